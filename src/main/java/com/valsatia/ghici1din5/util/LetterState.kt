/*
 * The four states a guessed letter can take, beginning with NONE.
 */
package com.valsatia.ghici1din5.util

enum class LetterState{
    NONE,
    ABSENT,
    CONTAINED,
    SAME
}

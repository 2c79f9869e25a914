/*
 * Points lost per letter state: CONTAINED_PENALTY.subtractFrom(80) gives 79, NONE and ABSENT cost
 * 2, and SAME costs nothing.
 */
package com.valsatia.ghici1din5.util

enum class LetterStatePenalty(val point: Int) {

    NONE_PENALTY(2),
    ABSENT_PENALTY(2),
    CONTAINED_PENALTY(1),
    SAME_PENALTY(0) ;
    fun subtractFrom(value: Int): Int = value - this.point
}

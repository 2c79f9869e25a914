/*
 * Bonus for the attempt that solved the challenge, falling from 20 on the first to 0 on the last.
 * Ordinal 0 is the first attempt.
 */
package com.valsatia.ghici1din5.util

enum class TryoutNoBonus(val point: Int) {

    FIRST_TRYOUT(20),
    SECOND_TRYOUT(15),
    THIRD_TRYOUT(11),
    FOURTH_TRYOUT(8),
    FIFTH_TRYOUT(5),
    SIXTH_TRYOUT(3),
    SEVENTH_TRYOUT(1),
    LAST_TRYOUT(0)
}

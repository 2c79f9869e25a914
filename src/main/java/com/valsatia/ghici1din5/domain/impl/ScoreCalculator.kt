/*
 * Turns game events into points using enum tables: penalties by letter state, a bonus by attempt
 * index, and a bonus by streak length. calculateCorrection1ActualPoints combines these into one
 * estimated score for a solved game.
 */
package com.valsatia.ghici1din5.domain.impl

import com.valsatia.ghici1din5.domain.ScoreCalculatorService
import com.valsatia.ghici1din5.util.LetterState
import com.valsatia.ghici1din5.util.LetterState.*
import com.valsatia.ghici1din5.util.LetterStatePenalty.*
import com.valsatia.ghici1din5.util.StreakLvlBonus.*
import com.valsatia.ghici1din5.util.TryoutNoBonus.*

class ScoreCalculator: ScoreCalculatorService {

    override fun getStreakLengthBonusValue(bonusLevel: Int): Int {
        // Ranges are tested in order. LVL_1_10 starts at 0, so a streak of zero gets the lowest
        // bonus; a level matching none of them (negative, or above 5000) gets LVL_350_UP.
        return if (bonusLevel <= LVL_1_10.maxLvl && LVL_1_10.minLvl <= bonusLevel) {
            LVL_1_10.point
        } else if (bonusLevel <= LVL_11_25.maxLvl && LVL_11_25.minLvl <= bonusLevel) {
            LVL_11_25.point
        } else if (bonusLevel <= LVL_26_70.maxLvl && LVL_26_70.minLvl <= bonusLevel) {
            LVL_26_70.point
        } else if (bonusLevel <= LVL_71_150.maxLvl && LVL_71_150.minLvl <= bonusLevel) {
            LVL_71_150.point
        } else if (bonusLevel <= LVL_151_350.maxLvl && LVL_151_350.minLvl <= bonusLevel) {
            LVL_151_350.point
        } else {
            LVL_350_UP.point
        }
    }

    // ABSENT and CONTAINED have their own penalties, and every other state is charged
    // SAME_PENALTY.
    override fun getRemainedPoints(currentPoints: Int, letterState: LetterState): Int {
        return when (letterState) {
            ABSENT -> ABSENT_PENALTY.subtractFrom(currentPoints)
            CONTAINED -> CONTAINED_PENALTY.subtractFrom(currentPoints)
            else -> SAME_PENALTY.subtractFrom(currentPoints)
        }
    }

    // attemptNo is zero-based: 0 to 6 map to the first to seventh tryout, and any other value,
    // negatives included, gets LAST_TRYOUT.
    override fun getSuccessfulAttemptBonus(attemptNo: Int): Int {
        return when (attemptNo) {
            0 -> FIRST_TRYOUT.point
            1 -> SECOND_TRYOUT.point
            2 -> THIRD_TRYOUT.point
            3 -> FOURTH_TRYOUT.point
            4 -> FIFTH_TRYOUT.point
            5 -> SIXTH_TRYOUT.point
            6 -> SEVENTH_TRYOUT.point
            else -> LAST_TRYOUT.point
        }
    }

    // A null attempt yields 0, and a null streak is scored as a streak of 1.
    override fun calculateCorrection1ActualPoints(attemptNo: Int?, currentStreakLength: Int?): Int {
        if (attemptNo == null) {
            return 0
        }
        var attNo = attemptNo
        // Zero or negative attempts become 8, then 7 after the decrement, which takes the
        // LAST_TRYOUT bonus; attemptNo 1 becomes 0 and takes FIRST_TRYOUT.
        if (attNo <= 0) {
            attNo = 8
        }
        // attNo now counts failed attempts. For example, attemptNo 3 gives attNo 2, so the absent
        // multiplier is 10 - 2 - 1 = 7 (150/100 truncates to 1) and the contained multiplier is 2.
        // The result is 40·ABSENT - (7·ABSENT + 2·CONTAINED) + THIRD_TRYOUT + the streak bonus.
        attNo-=1
        // estimated score of a solved game, with typical letter penalties charged for every failed attempt
        return ABSENT_PENALTY.point * 40 -
                ((attNo * 5 - attNo * 100 / 100 - attNo * 75 / 100) * ABSENT_PENALTY.point + (attNo * 100 / 100) * CONTAINED_PENALTY.point) +
                getSuccessfulAttemptBonus(attNo) +
                getStreakLengthBonusValue(currentStreakLength ?: 1)
    }


}

/*
 * Declares scoring rules: bonuses for the successful attempt and for streak level, point reduction
 * by letter state, and a recalculation used by a correction step.
 */
package com.valsatia.ghici1din5.domain

import com.valsatia.ghici1din5.util.LetterState

interface ScoreCalculatorService {
    fun getSuccessfulAttemptBonus(attemptNo: Int): Int
    fun getStreakLengthBonusValue(bonusLevel: Int): Int
    fun getRemainedPoints(currentPoints: Int, letterState: LetterState): Int
    /**
     * Both inputs are nullable, so implementations must handle missing values.
     */
    fun calculateCorrection1ActualPoints(attemptNo: Int?, currentStreakLength: Int?): Int
}

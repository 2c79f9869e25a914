/*
 * Holds one day's challenge outcome; id defaults to 0, and both point totals may be null.
 */
package com.valsatia.ghici1din5.model

data class DailyChallengeResult(
    var id: Int = 0,
    var date: String,
    var challengeWord: String,
    var usedGuesses: Int,
    var successFlag: Boolean,
    var currentStreakLength: Int,
    var dailyPoints: Int?,
    var totalPointsScore: Int?
) {

}

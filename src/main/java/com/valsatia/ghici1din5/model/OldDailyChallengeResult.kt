/*
 * Records one dated challenge's word, guesses used, success flag and streak length.
 */
package com.valsatia.ghici1din5.model

data class OldDailyChallengeResult(
    var id : Int = 0,
    var date : String,
    var challengeWord : String,
    var usedGuesses : Int,
    var successFlag : Boolean,
    var currentStreakLength : Int,
)

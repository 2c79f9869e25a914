package com.valsatia.ghici1din5.model

/**
 * For persisting the most recent game's data
 */
data class GameStatus(
    var lastChallengeDate : String,
    var challengeWord : String,
    var gameFinished : Boolean,
    var nextTryoutIndex : Int,
    var tryoutValue1 : String,
    var tryoutValue2 : String,
    var tryoutValue3 : String,
    var tryoutValue4 : String,
    var tryoutValue5 : String,
    var tryoutValue6 : String,
    var tryoutValue7 : String,
    var tryoutValue8 : String,
    var keyboardBackgroundColors : String,
)

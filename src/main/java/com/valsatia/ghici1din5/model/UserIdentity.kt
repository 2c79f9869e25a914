/*
 * Holds one player's identity, best score and counters; id defaults to 0, and four fields may be
 * null.
 */
package com.valsatia.ghici1din5.model

data class UserIdentity (
    var id: Int = 0,
    var gameGuid: String,
    var userName: String,
    var savedBestScore: Double,
    var actualPointScore: Int?,
    var playedGamesNo: Int?,
    var registeredRemote: Boolean?,
    var correctionVersion: Int?
)

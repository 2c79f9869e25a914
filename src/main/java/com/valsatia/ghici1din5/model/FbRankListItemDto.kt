/*
 * Holds one row of a ranked user list with its position and score.
 */
package com.valsatia.ghici1din5.model

data class FbRankListItemDto(
    var position: Int,
    var userGuid: String,
    var userName: String,
    var score: Int,
    var gamesNo: Int,
    var lastActive: Int
)

/*
 * Holds one row of a ranking list, which Jackson maps from the JSON keys Position, UserName, Score
 * and IsRequester.
 */
package com.valsatia.ghici1din5.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RankListItemDto(
        @JsonProperty ("Position")
        var position: Int,

        @JsonProperty ("UserName")
        var userName: String,

        @JsonProperty ("Score")
        var score: Int,

        @JsonProperty ("IsRequester")
        var isRequester: Boolean
)

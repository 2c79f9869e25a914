/*
 * Wraps a single text value that Jackson maps to and from the JSON key MessageText.
 */
package com.valsatia.ghici1din5.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SimpleRemoteMessage(
        @JsonProperty ("MessageText")
        var text: String
)

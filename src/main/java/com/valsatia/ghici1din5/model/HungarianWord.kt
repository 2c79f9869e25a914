/*
 * Pairs a word string with an integer id, which defaults to zero.
 */
package com.valsatia.ghici1din5.model

data class HungarianWord(
    var id :Int = 0,
    var wordValue : String
)

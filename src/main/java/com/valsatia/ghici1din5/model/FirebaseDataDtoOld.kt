/*
 * Maps a Firebase record holding a username and a Double score, ignoring any other keys.
 */
package com.valsatia.ghici1din5.model

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class FirebaseDataDtoOld(
    var username: String? = null,
    var score: Double? = null
)

/*
 * All-null defaults give Firebase the no-argument constructor it needs, and extra database keys
 * are ignored when mapping.
 */
package com.valsatia.ghici1din5.model

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class FirebaseDataDto(
    var username: String? = null,
    var score: Int? = null,
    var gameNo: Int? = null,
    var date: Long? = null
)

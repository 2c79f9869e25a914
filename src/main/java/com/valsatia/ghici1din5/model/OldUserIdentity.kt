/*
 * Stores a UUID, user name, best score and a nullable registration flag.
 */
package com.valsatia.ghici1din5.model

import java.util.UUID

data class OldUserIdentity(
    var id :Int = 0,
    var gameGuid: UUID,
    var userName: String,
    var savedBestScore: Double,
    var registeredRemote: Boolean?,
)

/*
 * Converts an OldUserIdentity into a UserIdentity and turns gameGuid into a String with toString.
 */
package com.valsatia.ghici1din5.model.assembler

import com.valsatia.ghici1din5.model.OldUserIdentity
import com.valsatia.ghici1din5.model.UserIdentity

class OldUserIdentityToUserIdentityAssembler {
    companion object{
        fun transform(identity: OldUserIdentity): UserIdentity{
            // The three counters that the old type lacks start as null, so later code must treat
            // them as unset.
            return UserIdentity(
                id = identity.id,
                gameGuid = identity.gameGuid.toString(),
                savedBestScore = identity.savedBestScore,
                userName = identity.userName,
                registeredRemote = identity.registeredRemote,
                actualPointScore = null,
                playedGamesNo = null,
                correctionVersion = null,
            )
        }
    }
}

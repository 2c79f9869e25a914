/*
 * Converts a UserIdentity into one of two remote record shapes; the older shape carries only the
 * name and the best score.
 */
package com.valsatia.ghici1din5.model.assembler

import com.valsatia.ghici1din5.model.FirebaseDataDto
import com.valsatia.ghici1din5.model.FirebaseDataDtoOld
import com.valsatia.ghici1din5.model.UserIdentity

import java.time.Instant

class UserIdentityToFirebaseDto {
    companion object{
        fun identityToFirebaseDtoOld(identity: UserIdentity): FirebaseDataDtoOld {
            return FirebaseDataDtoOld(
                username = identity.userName,
                score = identity.savedBestScore
            )
        }

        /**
         * Sends actualPointScore, not savedBestScore, as score, and stamps date with the current
         * Instant in epoch seconds; a null score or gameNo passes through unchanged.
         */
        fun identityToFirebaseDto(identity: UserIdentity): FirebaseDataDto {
            return FirebaseDataDto(
                username = identity.userName,
                score = identity.actualPointScore,
                gameNo = identity.playedGamesNo,
                date = Instant.now().epochSecond
            )
        }
    }
}

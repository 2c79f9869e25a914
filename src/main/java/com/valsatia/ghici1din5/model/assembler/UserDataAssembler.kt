package com.valsatia.ghici1din5.model.assembler

import com.valsatia.ghici1din5.model.UserDataDto
import com.valsatia.ghici1din5.model.UserIdentity

class UserDataAssembler {
    companion object {
        /**
         * secret is sent empty and the identity's gameGuid goes into gameIdentifier. A null score or game
         * count is sent as 0.
         */
        fun modelToDto(userIdentity: UserIdentity): UserDataDto {
            return UserDataDto(
                secret = "",
                gameIdentifier = userIdentity.gameGuid,
                userName = userIdentity.userName,
                bestScore = userIdentity.savedBestScore,
                actualPointScore = userIdentity.actualPointScore ?: 0,
                playedGamesNo = userIdentity.playedGamesNo ?: 0
            )
        }
    }
}

package com.valsatia.ghici1din5.model.assembler

import com.valsatia.ghici1din5.model.UserDataDto
import com.valsatia.ghici1din5.model.UserIdentity

class UserDataAssembler {
    companion object {
        /**
         * guid is sent empty and the identity's gameGuid goes into userGid. A null score or game
         * count is sent as 0.
         */
        fun modelToDto(userIdentity: UserIdentity): UserDataDto {
            return UserDataDto(
                guid = "",
                userGid = userIdentity.gameGuid,
                userName = userIdentity.userName,
                savedBestScore = userIdentity.savedBestScore,
                actualScore = userIdentity.actualPointScore ?: 0,
                allCount = userIdentity.playedGamesNo ?: 0
            )
        }
    }
}

/*
 * Declares identity operations centred on a game guid, covering creating, storing and checking it,
 * plus user name, remote-registration flag, posted best score and correction-process fields. Every
 * method is annotated as throwing ServiceException, which is unchecked, so @Throws only adds a
 * throws clause for Java callers.
 */
package com.valsatia.ghici1din5.domain

import com.valsatia.ghici1din5.model.UserDataDto
import com.valsatia.ghici1din5.model.UserIdentity

interface IdentityService {
    /**
     * Returns a nullable value, so callers must handle a missing guid, whereas createGameGuid
     * always returns one.
     */
    @Throws(ServiceException::class)
    fun getGameGuid(): String?
    @Throws(ServiceException::class)
    fun createGameGuid(): String
    @Throws(ServiceException::class)
    fun saveGameGuid(gameGuid: String)
    @Throws(ServiceException::class)
    fun updateGameGuid(gameGuid: String)
    @Throws(ServiceException::class)
    fun checkGameGuidExists(): Boolean

    @Throws(ServiceException::class)
    fun checkOldGameGuidExists(): Boolean
    @Throws(ServiceException::class)
    fun addUserName(userName: String)

    @Throws(ServiceException::class)
    fun updateUserName(gameGuid: String, userName: String)
    @Throws(ServiceException::class)
    fun updateUserRegistredRemote(gameGuid: String, registered: Boolean)
    @Throws(ServiceException::class)
    fun retrieveUserName(gameGuid: String): String?

    @Throws(ServiceException::class)
    fun retrieveUserIdentity(): UserIdentity

    @Throws(ServiceException::class)
    fun saveUserPostedBest(userDataDto: UserDataDto)

    /**
     * The nullable point and game counts let callers leave those values unset, while the saved
     * best score and correction version are required.
     */
    @Throws(ServiceException::class)
    fun updateIdentityAfterCorrectionProcess(
        gameGuid: String,
        savedBestScore: Double,
        actualPointScore: Int?,
        gamesNo: Int?,
        correctionVersion: Int
    )
}

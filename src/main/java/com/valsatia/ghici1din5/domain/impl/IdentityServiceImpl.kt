/*
 * Keeps the player's game identifier and profile in PermanentStorage, and turns each
 * SQLiteException into a ServiceException carrying that exception's cause. A new identifier from
 * createGameGuid must be stored with saveGameGuid before addUserName can build a profile, because
 * addUserName reads the stored identifier first. checkGameGuidExists also moves an older stored
 * identity into the current format when no identifier is found.
 */
package com.valsatia.ghici1din5.domain.impl

import android.database.sqlite.SQLiteException
import com.valsatia.ghici1din5.data.PermanentStorage
import com.valsatia.ghici1din5.domain.IdentityService
import com.valsatia.ghici1din5.domain.ServiceException
import com.valsatia.ghici1din5.model.UserDataDto
import com.valsatia.ghici1din5.model.UserIdentity
import com.valsatia.ghici1din5.model.assembler.OldUserIdentityToUserIdentityAssembler
import com.valsatia.ghici1din5.util.Constants
import java.util.UUID
import javax.inject.Inject

class IdentityServiceImpl @Inject
    constructor(private val permanentStorage: PermanentStorage): IdentityService{

    // When no identifier is stored, an old identity, if present, is converted by the assembler and
    // saved, and this counts as found. With neither, the result is false.
    override fun checkGameGuidExists(): Boolean {
        try {
            return if(permanentStorage.getGameGuid() != null) true else permanentStorage.getOldIdentity()?.let {
                val newUser = OldUserIdentityToUserIdentityAssembler.transform(it)
                permanentStorage.saveUserIdentity(newUser)
                true } ?: false
        } catch (ex: SQLiteException) {
            throw ServiceException(message = "Checking game identifier failed", cause = ex.cause)
        }
    }

    // Only reports whether an old-format identifier is stored, and unlike checkGameGuidExists it
    // migrates nothing.
    override fun checkOldGameGuidExists(): Boolean {
        try {
            return permanentStorage.getOldGameGuid() != null
        } catch (ex: SQLiteException) {
            throw ServiceException(message = "Checking game identifier failed", cause = ex.cause)
        }
    }

    // Returns a random version 4 UUID string without storing it.
    override fun createGameGuid(): String {
        return UUID.randomUUID().toString()
    }

    override fun saveGameGuid(gameGuid: String) {
        try {
            permanentStorage.addGameGuid(gameGuid)
        } catch(ex: SQLiteException) {
            throw ServiceException("Saving game identifier failed", ex.cause)
        }
    }

    override fun updateGameGuid(gameGuid: String) {
        try {
            permanentStorage.updateGameGuid(gameGuid)
        } catch(ex: SQLiteException) {
            throw ServiceException("Saving game identifier failed", ex.cause)
        }
    }

    override fun getGameGuid(): String? {
        try {
            return permanentStorage.getGameGuid()
        } catch(ex: SQLiteException) {
            throw ServiceException("Retrieving game identifier failed", ex.cause)
        }
    }

    // The identifier is read before the try block, so a storage failure there carries its own
    // message. With no identifier, the thrown ServiceException is not caught by the
    // SQLiteException handler. Milliseconds are divided by 1000 as Long, so the starting score
    // depends on whole seconds. The new profile starts with zero points and games and as not
    // registered remotely.
    override fun addUserName(userName: String) {
        val gameGuid = getGameGuid()
        try {
            gameGuid?.let {
                permanentStorage.saveUserIdentity(
                    UserIdentity(
                        gameGuid = it,
                        userName = userName,
                        // starting best score shrinks slightly with the registration time
                        savedBestScore = (1 - (System.currentTimeMillis() / 1000).toDouble() / Constants.EPOCH_MULTIPLIER),
                        actualPointScore = 0,
                        playedGamesNo = 0,
                        registeredRemote = false,
                        correctionVersion = Constants.CURRENT_CORRECTION_VERSION
                    )
                )
            } ?: throw ServiceException("Saving username failed")

        } catch(ex: SQLiteException) {
            throw ServiceException("Saving username failed", ex.cause)
        }
    }

    override fun retrieveUserName(gameGuid: String): String? {
        try {
            return permanentStorage.getUserName(gameGuid)
        } catch (ex: SQLiteException) {
            throw ServiceException("Retrieving username failed", ex.cause)
        }
    }

    override fun updateUserName(gameGuid: String, userName: String) {
        try {
            permanentStorage.updateUserName(gameGuid, userName)
        } catch (ex: SQLiteException) {
            throw ServiceException("Updating username failed", ex.cause)
        }
    }

    override fun saveUserPostedBest(userDataDto: UserDataDto) {
        try {
            permanentStorage.updateUserSavedBest(userDataDto)
        } catch (ex: SQLiteException) {
            throw ServiceException("Saving best score failed", ex.cause)
        }
    }

    // A missing identity makes !! throw NullPointerException, which is not turned into a
    // ServiceException.
    override fun retrieveUserIdentity(): UserIdentity {
        try {
            return permanentStorage.getUserIdentity()!!
        } catch (ex: SQLiteException) {
            throw ServiceException("Retrieving user identity failed", ex.cause)
        }
    }

    // The stored flag is written by updateUserRegisteredRemote. The line before only sets it on
    // the returned identity object, if any.
    override fun updateUserRegistredRemote(gameGuid: String, registered: Boolean) {
        try {
            permanentStorage.getUserIdentity()?.registeredRemote = registered
            permanentStorage.updateUserRegisteredRemote(gameGuid, registered)
        } catch (ex: SQLiteException) {
            throw ServiceException("Retrieving useridentity failed", ex.cause)
        }
    }

    // The score and the games count may be null, and they are passed to storage unchanged.
    override fun updateIdentityAfterCorrectionProcess(gameGuid: String, savedBestScore: Double, actualPointScore: Int?, gamesNo: Int?, correctionVersion: Int) {
        try {
            permanentStorage.updateIdentityAfterCorrectionProcess(
                gameGuid,
                savedBestScore,
                actualPointScore,
                gamesNo,
                correctionVersion
            )
        } catch (ex: SQLiteException) {
            throw ServiceException("Updating useridentity failed", ex.cause)
        }
    }
}

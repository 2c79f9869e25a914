/*
 * Declares the persistence contract for the word list, the daily challenge results and statistics
 * derived from them, and the user's identity, name and game GUID. Callers exchange only plain
 * values, lists and model objects, so the storage behind it can change without touching them.
 */
package com.valsatia.ghici1din5.data

import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.model.OldUserIdentity
import com.valsatia.ghici1din5.model.UserDataDto
import com.valsatia.ghici1din5.model.UserIdentity
import java.util.UUID

interface PermanentStorage {
    fun saveWord(wordValue: String)

    /**
     * Returns a list, so callers must handle both no match and several matching ids for one word.
     */
    fun getIdOfChallengeWord(challengeWord: String): List<Int>

    fun checkWordExists(word: String): Boolean

    fun getNoWords(): Int

    fun getWordById(id: Int): String

    fun saveDailyResult(dailyChallengeResult: DailyChallengeResult)

    fun updateDailyResults(list: List<DailyChallengeResult>): Int

    fun getAllResults(): List<DailyChallengeResult>

    fun deleteDailyResultsById(idList: List<Int>)

    fun deleteWordsByValue(listOfWords: List<String>)

    fun getAllGamesNo(): Int

    fun getGuessedChallengeNo(): Int

    fun getAverageScore(): Float

    fun getFrequencyOfScore(guessNo: Int): Int

    fun getUserName(gameGuid: String): String

    fun updateUserName(gameGuid: String, userName: String)

    fun updateUserRegisteredRemote(gameGuid: String, registered: Boolean)

    fun updateUserSavedBest(userDataDto: UserDataDto)

    fun getLastStreakLength(): Int

    fun getLongestStreakLength(): Int

    /**
     * Nullable, unlike the other score queries, so callers must handle the case where no best
     * value exists.
     */
    fun getDailyBest(): Int?

    fun getLastResult(): DailyChallengeResult?

    fun saveUserIdentity(userIdentity: UserIdentity)

    /**
     * Nullable, whereas getOldIdentity always returns an OldUserIdentity, so only the current
     * identity can be absent.
     */
    fun getUserIdentity(): UserIdentity?

    fun getOldIdentity(): OldUserIdentity

    fun updateUserIdentity(userIdentity: UserIdentity)

    fun updateIdentityAfterCorrectionProcess(
        gameGuid: String,
        savedBestScore: Double,
        actualPointScore: Int?,
        gamesNo: Int?,
        correctionVersion: Int
    )

    fun addGameGuid(gameGuid: String)

    fun updateGameGuid(gameGuid: String)

    /**
     * Returns a UUID while getGameGuid returns a String, so comparing the two needs a conversion
     * first.
     */
    fun getOldGameGuid(): UUID

    fun getGameGuid(): String


}

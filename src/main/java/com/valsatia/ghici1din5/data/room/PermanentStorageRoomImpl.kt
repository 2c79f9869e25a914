/*
 * Implements PermanentStorage on top of Room by handing each call to one of the injected DAOs.
 * Words go to WordDao, game results to DailyResultDao and the user identity to IdentityDao, while
 * OldIdentityDao reads the same identity row in its UUID form. Most methods return the DAO result
 * unchanged. The insert and update paths rebuild entities field by field, and addGameGuid fills in
 * the starting values of a new identity. No state is held beyond the DAO references, and every
 * call blocks until SQLite returns.
 */
package com.valsatia.ghici1din5.data.room

import com.valsatia.ghici1din5.data.PermanentStorage
import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.model.HungarianWord
import com.valsatia.ghici1din5.model.OldUserIdentity
import com.valsatia.ghici1din5.model.UserDataDto
import com.valsatia.ghici1din5.model.UserIdentity
import com.valsatia.ghici1din5.util.Constants
import java.util.UUID
import javax.inject.Inject

class PermanentStorageRoomImpl @Inject constructor(
    private val wordDAO: WordDao,
    private val dailyResultDao: DailyResultDao,
    private val identityDao: IdentityDao,
    private val oldIdentityDao: OldIdentityDao
): PermanentStorage {
    override fun saveWord(wordValue: String) {
        // WordDao inserts with REPLACE, so a word clashing with an existing row's key overwrites
        // that row instead of failing.
        wordDAO.saveIndividualWord(HungarianWord(wordValue = wordValue))
    }

    override fun getWordById(id: Int): String {
        return wordDAO.getWordById(id)
    }

    override fun checkWordExists(word: String): Boolean {
        // True when at least one stored word matches under SQLite LIKE, which ignores case for
        // ASCII letters only.
        return wordDAO.checkWordExists(word)
    }

    override fun getNoWords(): Int {
        return wordDAO.countWords()
    }

    override fun saveDailyResult(dailyChallengeResult: DailyChallengeResult) {
        // Copies every field except id into a fresh entity, so the caller's id is not carried into
        // the insert.
        dailyResultDao.saveDailyResult(
            DailyChallengeResult(
                date = dailyChallengeResult.date,
                challengeWord = dailyChallengeResult.challengeWord,
                usedGuesses = dailyChallengeResult.usedGuesses,
                successFlag = dailyChallengeResult.successFlag,
                currentStreakLength = dailyChallengeResult.currentStreakLength,
                dailyPoints = dailyChallengeResult.dailyPoints,
                totalPointsScore = dailyChallengeResult.totalPointsScore
            )
        )
    }

    override fun getLastResult(): DailyChallengeResult? {
        // Null until at least one result has been saved.
        return dailyResultDao.getLastResult()
    }

    override fun getAllResults(): List<DailyChallengeResult> {
        return dailyResultDao.getAllResults()
    }

    override fun getAllGamesNo(): Int {
        return dailyResultDao.getAllGamesNo()
    }

    override fun getGuessedChallengeNo(): Int {
        return dailyResultDao.getGuessedChallengeNo()
    }

    override fun getLongestStreakLength(): Int {
        return dailyResultDao.getLongestStreakLength()
    }

    override fun getAverageScore(): Float {
        return dailyResultDao.getAverageScore()
    }

    override fun getFrequencyOfScore(guessNo: Int): Int {
        // usedGuesses is matched with LIKE, so this counts the rows whose value equals guessNo.
        return dailyResultDao.getFrequencyOfScore(guessNo)
    }

    override fun getLastStreakLength(): Int {
        return dailyResultDao.getLastStreakLength()
    }

    override fun saveUserIdentity(userIdentity: UserIdentity){
        // Like saveDailyResult, the copy leaves out id.
        identityDao.saveUserIdentity(
            UserIdentity(
                gameGuid = userIdentity.gameGuid,
                userName = userIdentity.userName,
                savedBestScore = userIdentity.savedBestScore,
                actualPointScore = userIdentity.actualPointScore,
                playedGamesNo = userIdentity.playedGamesNo,
                registeredRemote = userIdentity.registeredRemote,
                correctionVersion = userIdentity.correctionVersion
            )
        )
    }

    override fun addGameGuid(gameGuid: String) {
        // Milliseconds are divided by 1000 as integers before the conversion to Double, so
        // identities created within the same second start with the same savedBestScore.
        // correctionVersion starts at CURRENT_CORRECTION_VERSION, whereas updateGameGuid later
        // sets it to 1.
        identityDao.saveUserIdentity(
            UserIdentity(
                gameGuid = gameGuid,
                userName = "",
                // Initial score just below 1, decreasing with the creation time in seconds
                savedBestScore = (1-(System.currentTimeMillis() / 1000).toDouble()/Constants.EPOCH_MULTIPLIER) ,
                actualPointScore = 0,
                playedGamesNo = 0,
                registeredRemote = false,
                correctionVersion = Constants.CURRENT_CORRECTION_VERSION
            )
        )
    }

    override fun updateGameGuid(gameGuid: String) {
        // Rewrites the GUID of every identity row and resets correctionVersion to 1.
        identityDao.updateGameGuid(gameGuid)
    }

    override fun getGameGuid(): String {
        return identityDao.getGameGuid()
    }

    override fun getOldGameGuid(): UUID {
        // Reads the same identity row as getGameGuid, but returns it as a UUID through the type
        // converter.
        return oldIdentityDao.getGameGuid()
    }

    override fun getOldIdentity(): OldUserIdentity {
        return oldIdentityDao.getUserIdentity()
    }

    override fun getUserName(gameGuid: String): String {
        return identityDao.getUserName(gameGuid)
    }

    override fun getUserIdentity(): UserIdentity {
        return identityDao.getUserIdentity()
    }

    override fun updateUserIdentity(userIdentity: UserIdentity) {
        // id is kept because @Update finds the row to overwrite by primary key.
        identityDao.updateUserIdentity(
            UserIdentity(
                id = userIdentity.id,
                gameGuid = userIdentity.gameGuid,
                userName = userIdentity.userName,
                savedBestScore = userIdentity.savedBestScore,
                registeredRemote = userIdentity.registeredRemote,
                actualPointScore = userIdentity.actualPointScore,
                playedGamesNo = userIdentity.playedGamesNo,
                correctionVersion = userIdentity.correctionVersion
            )
        )
    }

    override fun updateUserName(gameGuid: String, userName: String) {
        identityDao.updateUserName(gameGuid, userName)
    }

    override fun updateUserSavedBest(userDataDto: UserDataDto) {
        // gameIdentifier is the GUID filter; a null point score or game count is stored as NULL.
        identityDao.updateUserSavedBest(userDataDto.gameIdentifier, userDataDto.bestScore,
            userDataDto.actualPointScore, userDataDto.playedGamesNo)
    }

    override fun updateUserRegisteredRemote(gameGuid: String, registered: Boolean) {
        identityDao.updateUserRegisteredRemote(gameGuid, registered)
    }

    /**
     * Returns every id stored for the word, in a form deleteDailyResultsById accepts.
     */
    override fun getIdOfChallengeWord(challengeWord: String): List<Int> {
        return dailyResultDao.getIdOfChallengeWord(challengeWord)
    }

    override fun updateDailyResults(list: List<DailyChallengeResult>): Int {
        // Returns how many rows, matched by primary key, were updated.
        return dailyResultDao.updateDailyResults(list)
    }

    override fun deleteDailyResultsById(idList: List<Int>) {
        dailyResultDao.deleteDailyResultsById(idList)
    }

    override fun deleteWordsByValue(listOfWords: List<String>) {
        wordDAO.deleteWords(listOfWords)
    }

    override fun updateIdentityAfterCorrectionProcess(gameGuid: String, savedBestScore: Double,
                                                      actualPointScore: Int?,
                                                      gamesNo: Int?, correctionVersion: Int) {
        // gameGuid is written to every identity row rather than used to pick one.
        identityDao.updateAfterCorrectionProcess(gameGuid, savedBestScore, actualPointScore,
            gamesNo, correctionVersion)
    }

    override fun getDailyBest(): Int? {
        // Null when no results exist, because MIN over an empty table is NULL.
        return dailyResultDao.getDailyBest()
    }
}

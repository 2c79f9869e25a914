/*
 * Declares storage operations on daily challenge results: saving one result, bulk update, deletion
 * by id, and statistics such as longest streak, daily best, average, score frequency and game
 * counts. Every method may throw the unchecked ServiceException.
 */
package com.valsatia.ghici1din5.domain

import com.valsatia.ghici1din5.model.DailyChallengeResult

interface ResultService {
    @Throws(ServiceException::class)
    fun getAllResults(): List<DailyChallengeResult>

    /**
     * A challenge word can map to several ids, and the result may also be null.
     */
    @Throws(ServiceException::class)
    fun getIdOfChallengeWord(challengeWord: String): List<Int>?

    @Throws(ServiceException::class)
    fun saveDailyResult(dailyChallengeResult: DailyChallengeResult): DailyChallengeResult

    @Throws(ServiceException::class)
    fun updateDailyResults(list: List<DailyChallengeResult>): Int

    @Throws(ServiceException::class)
    fun getLongestStreakLength(): Int

    /**
     * Unlike the other statistics, this one is nullable, so callers must handle a missing best.
     */
    @Throws(ServiceException::class)
    fun getDailyBest(): Int?

    @Throws(ServiceException::class)
    fun getAverageScore(): Float

    @Throws(ServiceException::class)
    fun getFrequencyOfScore(guessNo: Int): Int

    @Throws(ServiceException::class)
    fun getAllGamesNo(): Int

    @Throws(ServiceException::class)
    fun getGuessedChallengeNo(): Int

    @Throws(ServiceException::class)
    fun deleteDailyResultsById(list: List<Int>)

    @Throws(ServiceException::class)
    fun getLastResult(): DailyChallengeResult?
}

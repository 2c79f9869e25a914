/*
 * Reads and writes the same DailyChallengeResult table as DailyResultDao, but maps rows onto
 * OldDailyChallengeResult. The query set mirrors the newer DAO minus getDailyBest. getLastResult
 * is declared non-null here.
 */
package com.valsatia.ghici1din5.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valsatia.ghici1din5.model.OldDailyChallengeResult

@Dao
interface OldDailyResultDao {

    @Insert
    fun saveDailyResult(dailyChallengeResult: OldDailyChallengeResult)

    @Update
    fun updateDailyResults(list: List<OldDailyChallengeResult>): Int

    /**
     * Ids absent from the table are ignored, and an empty list deletes nothing.
     */
    @Query("DELETE FROM DailyChallengeResult WHERE id IN (:resultIds)")
    fun deleteDailyResultsById(resultIds: List<Int>)

    /**
     * The return type is non-null, unlike DailyResultDao.getLastResult, so callers should use it
     * only once a result exists.
     */
    @Query("SELECT * FROM DailyChallengeResult as dcr ORDER BY date DESC LIMIT 1")
    fun getLastResult(): OldDailyChallengeResult

    @Query("SELECT * FROM DailyChallengeResult ORDER BY date DESC")
    fun getAllResults(): List<OldDailyChallengeResult>

    @Query("SELECT COUNT(id) FROM DailyChallengeResult")
    fun getAllGamesNo(): Int

    /**
     * usedGuesses is compared as text by LIKE, so guessNo 4 counts the rows holding 4.
     */
    @Query("SELECT COUNT(id) FROM (SELECT id FROM DailyChallengeResult WHERE usedGuesses LIKE :guessNo)")
    fun getFrequencyOfScore(guessNo: Int): Int

    @Query("SELECT currentStreakLength FROM DailyChallengeResult WHERE date = (SELECT max(date) FROM DailyChallengeResult)")
    fun getLastStreakLength(): Int

    @Query("SELECT AVG(usedGuesses) FROM DailyChallengeResult")
    fun getAverageScore(): Float

    @Query("SELECT COUNT(id) FROM DailyChallengeResult WHERE successFlag like 'SUCCESS'")
    fun getGuessedChallengeNo(): Int

    @Query("SELECT MAX(currentStreakLength) FROM DailyChallengeResult")
    fun getLongestStreakLength(): Int

    /**
     * May return several ids for one word, matched exactly by =.
     */
    @Query("SELECT id FROM DailyChallengeResult as dcr WHERE challengeWord = :challengeWord")
    fun getIdOfChallengeWord(challengeWord: String): List<Int>
}

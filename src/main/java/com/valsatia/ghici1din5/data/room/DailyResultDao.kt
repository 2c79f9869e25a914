/*
 * Declares the Room queries over the DailyChallengeResult table. They insert, bulk-update and
 * delete results, and read the aggregates used for statistics: counts, average, best score and
 * streaks. Every method is a plain blocking call, not a suspend function.
 */
package com.valsatia.ghici1din5.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valsatia.ghici1din5.model.DailyChallengeResult

@Dao
interface DailyResultDao {

    @Insert
    fun saveDailyResult(dailyChallengeResult: DailyChallengeResult)

    @Update
    fun updateDailyResults(list: List<DailyChallengeResult>): Int

    @Query("DELETE FROM DailyChallengeResult WHERE id IN (:resultIds)")
    fun deleteDailyResultsById(resultIds: List<Int>)

    /**
     * Returns null when the table is empty. On a date tie, SQLite picks one of the tied rows.
     */
    @Query("SELECT * FROM DailyChallengeResult as dcr ORDER BY date DESC LIMIT 1")
    fun getLastResult(): DailyChallengeResult?

    @Query("SELECT * FROM DailyChallengeResult ORDER BY date DESC")
    fun getAllResults(): List<DailyChallengeResult>

    @Query("SELECT COUNT(id) FROM DailyChallengeResult")
    fun getAllGamesNo(): Int

    /**
     * LIKE compares usedGuesses as text against the number, so guessNo 3 counts the rows whose
     * usedGuesses is 3. The inner select does not change the count.
     */
    @Query("SELECT COUNT(id) FROM (SELECT id FROM DailyChallengeResult WHERE usedGuesses LIKE :guessNo)")
    fun getFrequencyOfScore(guessNo: Int): Int

    /**
     * If several rows share the latest date, whichever row SQLite returns first decides the
     * streak.
     */
    @Query("SELECT currentStreakLength FROM DailyChallengeResult WHERE date = (SELECT max(date) FROM DailyChallengeResult)")
    fun getLastStreakLength(): Int

    @Query("SELECT AVG(usedGuesses) FROM DailyChallengeResult")
    fun getAverageScore(): Float

    @Query("SELECT COUNT(id) FROM DailyChallengeResult WHERE successFlag like 'SUCCESS'")
    fun getGuessedChallengeNo(): Int

    /**
     * MIN over no rows yields SQL NULL, which comes back here as null.
     */
    @Query("SELECT MIN(usedGuesses) FROM DailyChallengeResult")
    fun getDailyBest(): Int?

    @Query("SELECT MAX(currentStreakLength) FROM DailyChallengeResult")
    fun getLongestStreakLength(): Int

    /**
     * Can return several ids when the same word was stored more than once, and the list fits
     * straight into deleteDailyResultsById.
     */
    @Query("SELECT id FROM DailyChallengeResult as dcr WHERE challengeWord = :challengeWord")
    fun getIdOfChallengeWord(challengeWord: String): List<Int>
}

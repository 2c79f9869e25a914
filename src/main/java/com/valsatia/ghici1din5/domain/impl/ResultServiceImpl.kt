/*
 * Stores and queries daily challenge results and statistics through PermanentStorage, and turns
 * each SQLiteException into a ServiceException with that exception's cause. Only saveDailyResult
 * adds logic: it sets the streak on the result before saving and hands back the same object.
 * Callers therefore see the new streak without reading storage again.
 */
package com.valsatia.ghici1din5.domain.impl

import android.database.sqlite.SQLiteException
import com.valsatia.ghici1din5.data.PermanentStorage
import com.valsatia.ghici1din5.domain.ResultService
import com.valsatia.ghici1din5.domain.ServiceException
import com.valsatia.ghici1din5.model.DailyChallengeResult
import javax.inject.Inject

class ResultServiceImpl @Inject
    constructor(private val permanentStorage: PermanentStorage) : ResultService {

    // A success adds one to the streak the caller supplied, and a failure resets it: a streak of 3
    // becomes 4 on success or 0 on failure. The object is changed before the save, so it keeps the
    // new streak even if saving throws.
    override fun saveDailyResult(dailyChallengeResult: DailyChallengeResult): DailyChallengeResult {
        try {
            if (dailyChallengeResult.successFlag) dailyChallengeResult.currentStreakLength++
            else dailyChallengeResult.currentStreakLength = 0
            permanentStorage.saveDailyResult(dailyChallengeResult)
            return dailyChallengeResult
        } catch (ex: SQLiteException) {
            throw ServiceException(message = "Result save failed", cause = ex.cause)
        }

    }

    override fun getAllResults(): List<DailyChallengeResult> {
        try {
            return permanentStorage.getAllResults()
        } catch (ex: SQLiteException) {
            throw ServiceException(message = "Results retrieval failed", cause = ex.cause)
        }
    }

    override fun getLastResult(): DailyChallengeResult? {
        try {
            return permanentStorage.getLastResult()
        } catch (ex: SQLiteException) {
            throw ServiceException(message = "Result retrieval failed", cause = ex.cause)
        }
    }

    override fun getAllGamesNo(): Int {
        try {
            return permanentStorage.getAllGamesNo()
        } catch (ex: SQLiteException) {
            throw ServiceException(message = "Finished games number retrieval failed", cause = ex.cause)
        }
    }

    override fun getGuessedChallengeNo(): Int {
        try {
            return permanentStorage.getGuessedChallengeNo()
        } catch (ex: SQLiteException) {
            throw ServiceException(message = "Guessed challenge number retrieval failed", cause = ex.cause)
        }
    }

    override fun getLongestStreakLength(): Int {
        try {
            return permanentStorage.getLongestStreakLength()
        } catch (ex: SQLiteException) {
            throw ServiceException(message = "Longest streak length retrieval failed", cause = ex.cause)
        }
    }

    override fun getAverageScore(): Float {
        try {
            return permanentStorage.getAverageScore()
        } catch(ex:SQLiteException) {
            throw ServiceException(message = "Average result retrieval failed", cause = ex.cause)
        }
    }

    override fun getFrequencyOfScore(guessNo: Int): Int {
        try {
            return permanentStorage.getFrequencyOfScore(guessNo)
        }catch(ex:SQLiteException) {
            throw ServiceException(message = "Average result retrieval failed", cause = ex.cause)
        }
    }

    override fun getIdOfChallengeWord(challengeWord: String): List<Int> {
        try {
            return permanentStorage.getIdOfChallengeWord(challengeWord)
        } catch(ex:SQLiteException) {
            throw ServiceException(message = "Getting challenge word ID failed", cause = ex.cause)
        }
    }

    // The whole list goes to storage in one call, and the Int that storage returns is passed back.
    override fun updateDailyResults(list: List<DailyChallengeResult>): Int {
        try {
            return permanentStorage.updateDailyResults(list)
        } catch(ex:SQLiteException) {
            throw ServiceException(message = "Updating daily result failed", cause = ex.cause)
        }
    }

    override fun deleteDailyResultsById(list: List<Int>) {
        try {
            permanentStorage.deleteDailyResultsById(list)
        } catch(ex:SQLiteException) {
            throw ServiceException(message = "Clearing daily results failed", cause = ex.cause)
        }
    }

    // The result stays nullable as storage returns it, so callers must handle null.
    override fun getDailyBest(): Int? {
        try {
            return permanentStorage.getDailyBest()
        } catch(ex:SQLiteException) {
            throw ServiceException(message = "Getting daily best result failed", cause = ex.cause)
        }
    }

}

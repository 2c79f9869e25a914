/*
 * Runs a correction pass over stored daily challenge results: it loads them, writes back an edited
 * list, deletes results by id and words by value, then recomputes the user's identity record. Each
 * write runs on the IO dispatcher in viewModelScope and posts true to its own finished flag when
 * done. The flags start false and are never reset here.
 */
package com.valsatia.ghici1din5.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsatia.ghici1din5.domain.IdentityService
import com.valsatia.ghici1din5.domain.ResultService
import com.valsatia.ghici1din5.domain.WordService
import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.util.Constants
import com.valsatia.ghici1din5.util.DateHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CorrectionViewModel @Inject constructor(
    private val resultService: ResultService,
    private val wordService: WordService,
    private val identityService: IdentityService
) : ViewModel() {
    /**
     * Field-injected, so it must be set before updateUserIdentity reaches a result with a
     * non-empty date, or the lateinit access throws.
     */
    @Inject
    lateinit var dateHandler: DateHandler

    var playedGamesNo: Int = 0

    var dailyResultsList: MutableLiveData<List<DailyChallengeResult>> = MutableLiveData()

    var updatingResultsFinished: MutableLiveData<Boolean> = MutableLiveData(false)

    var deletingResultsFinished: MutableLiveData<Boolean> = MutableLiveData(false)

    var deletingWordsFinished: MutableLiveData<Boolean> = MutableLiveData(false)

    var updatingIdentityFinished: MutableLiveData<Boolean> = MutableLiveData(false)

    var progress: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Returns the same LiveData at once and fills it later through postValue, so callers must
     * observe it rather than read its value right away.
     */
    fun getCurrentDailyResultList(): LiveData<List<DailyChallengeResult>> {
        viewModelScope.launch(Dispatchers.IO) {
            val result = resultService.getAllResults()
            dailyResultsList.postValue(result)
        }
        return dailyResultsList
    }

    fun updateDailyResultsList(list: List<DailyChallengeResult>) {
        viewModelScope.launch(Dispatchers.IO) {
            resultService.updateDailyResults(list)
            updatingResultsFinished.postValue(true)
        }
    }

    fun getIdOfChallengeWord(challengeWord: String) = resultService.getIdOfChallengeWord(challengeWord)

    fun deleteDailyResults(list: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            resultService.deleteDailyResultsById(list)
            deletingResultsFinished.postValue(true)
        }
    }

    fun deleteWords(list: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            wordService.deleteWordsByValue(list)
            deletingWordsFinished.postValue(true)
        }
    }

    fun updateUserIdentity(guid: String, list: List<DailyChallengeResult>) {

        var lastGame: DailyChallengeResult? = null
        // Picks the result with the longest current streak; ties keep the earliest one because the
        // comparison is strict.
        for (result in list) {
            if (lastGame == null ||
                lastGame.currentStreakLength < result.currentStreakLength
            )
                lastGame = result
        }
        // The value subtracted from 1 comes from the best result's date, or from the current Unix
        // seconds when that date is empty or the list is empty.
        var streakDate: Double =
            if (lastGame != null) {
                if (lastGame.date != "") {
                    1 - dateHandler.transformDateOfString(lastGame.date)
                } else {
                    val timestamp = System.currentTimeMillis() / 1000
                    1 - (timestamp.toDouble() / Constants.EPOCH_MULTIPLIER)
                }
            } else {
                val timestamp = System.currentTimeMillis() / 1000
                1 - (timestamp.toDouble() / Constants.EPOCH_MULTIPLIER)
            }

        // A best streak of 4 gives streakDate + 4; an empty list gives streakDate alone.
        val streakLength: Double = streakDate + (lastGame?.currentStreakLength ?: 0)

        // Points and the result id both come from the last list element, so the caller's ordering
        // decides which result counts; an empty list sends 0 for both.
        val totalPoints =
            if (list.isNotEmpty()) (list.get(list.size - 1).totalPointsScore ?: 0) else 0

        viewModelScope.launch(Dispatchers.IO) {
            identityService.updateIdentityAfterCorrectionProcess(
                guid,
                streakLength,
                totalPoints,
                if (list.isNotEmpty()) list.get(list.size - 1).id else 0,
                Constants.CURRENT_CORRECTION_VERSION
            )  // update streak, points number and latest result id
            updatingIdentityFinished.postValue(true)
        }
    }
}

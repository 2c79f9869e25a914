/*
 * Builds the statistics screen data from ResultService and IdentityService: a Statistics record of
 * score frequencies with streak and score figures, the list of past challenge results, and the
 * saved identity. Each getter launches an IO coroutine in viewModelScope and returns LiveData that
 * receives the value once it is posted. The record is held in one field across calls, while
 * history and identity get a fresh LiveData per call. getChartYAxisLabels supplies the eight bar
 * labels that line up with freq1 to freq8.
 */
package com.valsatia.ghici1din5.ui.viewmodel

import androidx.cardview.widget.CardView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.domain.IdentityService
import com.valsatia.ghici1din5.domain.ResultService
import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.model.Statistics
import com.valsatia.ghici1din5.model.UserIdentity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StatisticsViewModel @Inject constructor(private val resultService: ResultService, private val identityService: IdentityService): ViewModel() {

    private val statisticsPicture = MutableLiveData<Statistics>()

    fun getStatisticsData(): LiveData<Statistics>{
        viewModelScope.launch (Dispatchers.IO){
            // One query per guess count from 1 to 8, in the order the Statistics constructor takes
            // them.
            val freq1 = resultService.getFrequencyOfScore(1)
            val freq2 = resultService.getFrequencyOfScore(2)
            val freq3 = resultService.getFrequencyOfScore(3)
            val freq4 = resultService.getFrequencyOfScore(4)
            val freq5 = resultService.getFrequencyOfScore(5)
            val freq6 = resultService.getFrequencyOfScore(6)
            val freq7 = resultService.getFrequencyOfScore(7)
            val freq8 = resultService.getFrequencyOfScore(8)

            // Each figure drawn from the last result falls back to 0 when no result exists, and
            // getLastResult is called again for every check and read.
            val currentStreak = if (resultService.getLastResult() != null) resultService.getLastResult()!!.currentStreakLength else 0
            val longestStreakLength = resultService.getLongestStreakLength()
            val noAllGames = if (resultService.getLastResult() != null) resultService.getLastResult()!!.id else 0
            val noWonGames = resultService.getGuessedChallengeNo()
            // A lost last game counts as 0 guesses: successFlag false with usedGuesses 5 gives 0.
            val usedGuesses = if (resultService.getLastResult() != null) {
                if (resultService.getLastResult()!!.successFlag) resultService.getLastResult()!!.usedGuesses else 0
            } else 0
            // A null totalPointsScore on an existing result also becomes 0.
            val totalPointsScore = if (resultService.getLastResult() != null) resultService.getLastResult()!!.totalPointsScore ?: 0 else 0
            val dailyBest = if (resultService.getDailyBest() != null) resultService.getDailyBest()!! else 0

            val record = Statistics(
                    freq1, freq2, freq3, freq4, freq5, freq6, freq7, freq8,
                    currentStreak, longestStreakLength, noAllGames, noWonGames, usedGuesses, totalPointsScore, dailyBest
            )
            statisticsPicture.postValue(record)
        }
        return  statisticsPicture
    }

    fun getChallengeHistoryData(): LiveData<List<DailyChallengeResult>> {
        val challengeHistoryData = MutableLiveData<List<DailyChallengeResult>>()
        viewModelScope.launch(Dispatchers.IO) {
            // Reversed, so the list is in the opposite order to what getAllResults returns.
            challengeHistoryData.postValue(resultService.getAllResults().reversed())
        }
        return  challengeHistoryData
    }

    fun getSavedUserIdentity(): LiveData<UserIdentity> {
        val identity = MutableLiveData<UserIdentity>()
        viewModelScope.launch(Dispatchers.IO) {
            val userIdentity = identityService.retrieveUserIdentity()
            identity.postValue(userIdentity)
        }
        return  identity
    }

    /**
     * Resolves the strings through the card's context, and the order matches freq1 through freq8.
     */
    fun getChartYAxisLabels(view: CardView) : List<String> {
        val context = view.context
        return listOf(
                context.getString(R.string._1_try),
                context.getString(R.string._2_try),
                context.getString(R.string._3_try),
                context.getString(R.string._4_try),
                context.getString(R.string._5_try),
                context.getString(R.string._6_try),
                context.getString(R.string._7_try),
                context.getString(R.string._8_try)
        )
    }

}

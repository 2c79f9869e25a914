/*
 * Holds the state of one guessing round: a grid of letter cells with their colors, position and
 * scoring counters, and the toolbar name. Cells and loaded data are LiveData that the screen
 * observes, while the counters are plain fields that callers set directly. Loading and saving run
 * on the IO dispatcher and publish results through postValue.
 */
package com.valsatia.ghici1din5.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.data.firebase.FirebaseDatabaseHandler
import com.valsatia.ghici1din5.domain.IdentityService
import com.valsatia.ghici1din5.domain.ResultService
import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.model.FirebaseDataDto
import com.valsatia.ghici1din5.model.UserIdentity
import com.valsatia.ghici1din5.model.assembler.UserDataAssembler
import com.valsatia.ghici1din5.util.Constants

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.Instant

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TryoutViewModel @Inject constructor(
    private val identityService: IdentityService,
    private val fbDbHandler: FirebaseDatabaseHandler,
    private val resultService: ResultService
) : ViewModel() {

    /**
     * Eight rows of five cells; each pair holds the cell text, starting empty, and a color
     * resource id, starting at white.
     */
    var tryouts = Array(8) { Array(5) { Pair(MutableLiveData(""), MutableLiveData(R.color.white)) } }
    var testNo: Int = 0
    var letterNo: Int = 0
    var currentStreak: Int = 0
    var successfulAttemptBonus: Int = 0
    var streakLevelBonus: Int = 0
    var remainedPoints: Int = Constants.MAX_POINTS
    var finished: Boolean = false
    var finalPoints: Int = 0
    var toolbarUserName = MutableLiveData<String>()
    var keyboardWidth: Int = Constants.KEYBOARD_WIDTH


    fun postUserName(userName: String) {
        // postValue allows calls from a background thread; observers receive the value later on
        // the main thread.
        toolbarUserName.postValue(userName)
    }

    /**
     * Replaces the grid with new LiveData objects, so observers must reattach to the new cells.
     * The streak, bonus and keyboard width fields keep their values.
     */
    fun reset() {
        tryouts = Array(8) { Array(5) { Pair(MutableLiveData(""), MutableLiveData(R.color.white)) } }
        testNo = 0
        letterNo = 0
        finished = false
        finalPoints = 0
        remainedPoints = Constants.MAX_POINTS
    }

    /**
     * Each call returns a new LiveData that stays empty until the IO coroutine posts the retrieved
     * identity.
     */
    fun getSavedUserIdentity(): LiveData<UserIdentity> {
        val liveUserIdentity: MutableLiveData<UserIdentity> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            liveUserIdentity.postValue(identityService.retrieveUserIdentity())
        }
        return liveUserIdentity
    }

    fun getDailyResult(): LiveData<DailyChallengeResult?> {
        val liveDailyResult: MutableLiveData<DailyChallengeResult?> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            liveDailyResult.postValue(resultService.getLastResult())
        }
        return liveDailyResult
    }

    /**
     * Stores the best score locally before sending the name, points, games played and current
     * epoch second to Firebase under the game guid.
     */
    fun updateUserScore(userIdentity: UserIdentity) {
        viewModelScope.launch(Dispatchers.IO) {
            identityService.saveUserPostedBest(UserDataAssembler.modelToDto(userIdentity))
            fbDbHandler.saveOrUpdateUser(
                userIdentity.gameGuid, FirebaseDataDto(
                    userIdentity.userName,
                    userIdentity.actualPointScore,
                    userIdentity.playedGamesNo,
                    Instant.now().epochSecond
                )
            )
        }
    }

}

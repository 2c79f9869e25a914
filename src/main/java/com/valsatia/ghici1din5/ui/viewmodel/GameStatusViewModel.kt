/*
 * Keeps one game's status in memory and saves or reloads it for a guid through PreferencesService
 * on the IO dispatcher. Saved and loaded data take different paths: saving hands over this whole
 * view model, while loading posts each emitted GameStatus into gameStatusParameters rather than
 * into actualGameStatus. Keyboard key colors travel as one "|"-joined string of Ints.
 */
package com.valsatia.ghici1din5.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.domain.PreferencesService
import com.valsatia.ghici1din5.model.GameStatus
import com.valsatia.ghici1din5.util.Constants

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameStatusViewModel @Inject constructor(
    private val preferencesService: PreferencesService
) : ViewModel() {

    var actualGameStatus: GameStatus

    init {
        // every key of the keyboard starts with the default key color
        val defaultParams = transformArrayToString(Constants.HU_ALPHABET.map { R.color.keyboard }.toTypedArray())
        actualGameStatus = GameStatus(
            "",
            "",
            false,
            0,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            defaultParams,
        )
    }

    var gameStatusParameters = MutableLiveData<GameStatus>()

    fun saveData(guid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The view model itself is passed, not just actualGameStatus, so the service can read
            // whatever state it needs from it.
            preferencesService.saveGameStatus(this@GameStatusViewModel, guid)
        }
    }

    fun updateData(guid: String) {
        // The flag is set before saving, so the stored status is already marked finished.
        actualGameStatus.gameFinished = true
        saveData(guid)
    }

    fun getData(guid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result means nothing is posted; otherwise every emission reaches observers
            // through postValue.
            preferencesService.getGameStatus(guid)?.collect {
                gameStatusParameters.postValue(it)
            }
        }
    }

    fun transformArrayToString(array: Array<Int>): String = array.joinToString(
        separator = "|"
    )

    /**
     * For example "3|5" gives [3, 5]; any part that is not a number, including an empty string,
     * makes toInt throw.
     */
    fun transformStringToArray(string: String): Array<Int> =
        string.split("|").map { it.toInt() }.toTypedArray()
}

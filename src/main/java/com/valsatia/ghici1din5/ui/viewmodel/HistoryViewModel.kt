/*
 * Loads every stored daily challenge result on the IO dispatcher and hands the list to the history
 * screen as LiveData.
 */
package com.valsatia.ghici1din5.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valsatia.ghici1din5.domain.ResultService
import com.valsatia.ghici1din5.model.DailyChallengeResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel @Inject constructor(
    private val resultService: ResultService
) : ViewModel() {
    fun getChallengeHistoryData(): LiveData<List<DailyChallengeResult>> {
        val ret = MutableLiveData<List<DailyChallengeResult>>()
        viewModelScope.launch(Dispatchers.IO) {
            // The list from getAllResults is reversed, so its last entry is shown first.
            ret.postValue(resultService.getAllResults().reversed())
        }
        // The returned LiveData is empty until the load finishes, and each call starts a new load.
        return ret
    }
}

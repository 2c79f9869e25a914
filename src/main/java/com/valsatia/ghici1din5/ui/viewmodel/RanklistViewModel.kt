/*
 * Exposes the Firebase ranklist through one long-lived mediator, so an observer keeps receiving
 * updates across repeated refreshes.
 */
package com.valsatia.ghici1din5.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.valsatia.ghici1din5.data.firebase.FirebaseDatabaseHandler
import com.valsatia.ghici1din5.model.FbRankListItemDto
import javax.inject.Inject

class RanklistViewModel @Inject constructor(private val fbDatabaseHandler: FirebaseDatabaseHandler) : ViewModel(){
    /**
     * One mediator for the whole ViewModel. Each getRanklist call replaces its source with the
     * handler's new LiveData.
     */
    private var ranklist = MediatorLiveData<List<FbRankListItemDto>>()
    private var rankListSource: LiveData<List<FbRankListItemDto>>? = null

    fun getRanklist(): LiveData<List<FbRankListItemDto>> {
        // On the first call there is no source yet. After that, the old source is removed so that
        // an older fetch stops posting into the mediator.
        rankListSource?.let { ranklist.removeSource(it) }
        val rankListFromFb = fbDatabaseHandler.getRanklist()
        rankListSource = rankListFromFb
        ranklist.addSource(rankListFromFb) { result ->
            ranklist.postValue(result)
        }
        // Each call returns the same mediator instance, so an observer attached earlier receives
        // the new list without observing again.
        return ranklist
    }
}

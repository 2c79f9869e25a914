package com.valsatia.ghici1din5.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.valsatia.ghici1din5.data.firebase.FirebaseDatabaseHandler
import com.valsatia.ghici1din5.model.FbRankListItemDto
import javax.inject.Inject

class RanklistViewModel @Inject constructor(private val fbDatabaseHandler: FirebaseDatabaseHandler) : ViewModel(){
    /**
     * One mediator for the whole ViewModel. Each getRanklist call adds the handler's LiveData to
     * it as another source.
     */
    private var ranklist = MediatorLiveData<List<FbRankListItemDto>>()

    fun getRanklist(): LiveData<List<FbRankListItemDto>> {
        val rankListFromFb = fbDatabaseHandler.getRanklist()
        ranklist.addSource(rankListFromFb) { result ->
            ranklist.postValue(result)
        }
        return ranklist
    }
}

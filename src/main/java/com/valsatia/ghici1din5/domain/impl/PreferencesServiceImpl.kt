/*
 * Passes game status and the last challenge date to and from PreferencesDataStore. saveGameStatus
 * stores the view model's actualGameStatus as read at call time under the given guid. The getters
 * return the store's flows as given, null included, and every call must run inside a coroutine.
 */
package com.valsatia.ghici1din5.domain.impl

import com.valsatia.ghici1din5.data.PreferencesDataStore
import com.valsatia.ghici1din5.domain.PreferencesService
import com.valsatia.ghici1din5.model.GameStatus
import com.valsatia.ghici1din5.ui.viewmodel.GameStatusViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PreferencesServiceImpl @Inject
constructor(private val dataStore: PreferencesDataStore): PreferencesService {

    override suspend fun saveGameStatus(viewModel: GameStatusViewModel, guid: String) {
        dataStore.saveGameStatus(viewModel.actualGameStatus, guid)
    }

    override suspend fun getGameStatus(guid: String): Flow<GameStatus>? {
        return dataStore.getGameStatus(guid)
    }

    override suspend fun getLastChallengeDate(): Flow<String>? {
        return dataStore.getLastChallengeDate()
    }

}

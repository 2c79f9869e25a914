/*
 * Declares suspending reads of saved game status, keyed by guid, and of the last challenge date,
 * plus a save that takes state from a view model.
 */
package com.valsatia.ghici1din5.domain

import com.valsatia.ghici1din5.model.GameStatus
import com.valsatia.ghici1din5.ui.viewmodel.GameStatusViewModel

import kotlinx.coroutines.flow.Flow

interface PreferencesService {
    /**
     * Callers must handle a null result as well as the values the flow emits.
     */
    suspend fun getGameStatus(guid: String): Flow<GameStatus>?
    suspend fun saveGameStatus(viewModel: GameStatusViewModel, guid: String)
    suspend fun getLastChallengeDate(): Flow<String>?
}

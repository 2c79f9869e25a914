/*
 * Contract for saving the in-progress game status under a guid and observing it, and the last
 * challenge date, as flows.
 */
package com.valsatia.ghici1din5.data

import com.valsatia.ghici1din5.model.GameStatus
import kotlinx.coroutines.flow.Flow

interface PreferencesDataStore {
        suspend fun saveGameStatus(gameStatus: GameStatus, guid: String)

        suspend fun getGameStatus(guid: String): Flow<GameStatus>

        suspend fun getLastChallengeDate(): Flow<String>
}

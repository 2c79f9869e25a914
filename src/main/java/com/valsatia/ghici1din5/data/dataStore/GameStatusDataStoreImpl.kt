/*
 * Persists the current game's status in the app's Preferences DataStore and reads it back as
 * flows. saveGameStatus writes every GameStatus field in one edit, encrypting only the challenge
 * word with a key derived from the guid. getGameStatus derives the same key and maps each stored
 * snapshot back into a GameStatus, filling defaults for absent keys, so saving and reading must
 * use the same guid for the word to decrypt. getLastChallengeDate exposes only the date and turns
 * read errors into an empty string.
 */
package com.valsatia.ghici1din5.data.dataStore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.valsatia.ghici1din5.data.PreferencesDataStore
import com.valsatia.ghici1din5.model.GameStatus
import com.valsatia.ghici1din5.util.Constants.Companion.CHALLENGE_WORD_KEY
import com.valsatia.ghici1din5.util.Constants.Companion.CURRENT_CHALLENGE_RESOLVED_KEY
import com.valsatia.ghici1din5.util.Constants.Companion.KEYBOARD_BACKGROUND_COLORS_KEY
import com.valsatia.ghici1din5.util.Constants.Companion.LAST_CHALLENGE_DATE_KEY
import com.valsatia.ghici1din5.util.Constants.Companion.NEXT_TRYOUT_NO_KEY
import com.valsatia.ghici1din5.util.Constants.Companion.TRYOUT_1_INPUT_KEY
import com.valsatia.ghici1din5.util.Constants.Companion.TRYOUT_2_INPUT_KEY
import com.valsatia.ghici1din5.util.Constants.Companion.TRYOUT_3_INPUT_KEY
import com.valsatia.ghici1din5.util.Constants.Companion.TRYOUT_4_INPUT_KEY
import com.valsatia.ghici1din5.util.Constants.Companion.TRYOUT_5_INPUT_KEY
import com.valsatia.ghici1din5.util.Constants.Companion.TRYOUT_6_INPUT_KEY
import com.valsatia.ghici1din5.util.Constants.Companion.TRYOUT_7_INPUT_KEY
import com.valsatia.ghici1din5.util.Constants.Companion.TRYOUT_8_INPUT_KEY
import com.valsatia.ghici1din5.util.EncrypterService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Context supplies the DataStore through its dataStore property; the encrypter handles key
 * derivation and the word cipher.
 */
class GameStatusDataStoreImpl @Inject constructor(
    private val context: Context,
    private val encrypter: EncrypterService,
) : PreferencesDataStore {

    override suspend fun saveGameStatus(gameStatus: GameStatus, guid: String) {
        // The key is rebuilt from the guid on each save and never stored, so only the guid links
        // saved data to its key.
        val secretKey = encrypter.generateKey(guid)
        val encryptedCS = encrypter.encrypt(gameStatus.challengeWord, secretKey)

        // All fields are written in one edit transaction, so a collector never observes a
        // half-written status; tryout inputs and keyboard colors stay in plain text.
        context.dataStore.edit { preferences ->
            preferences[LAST_CHALLENGE_DATE_KEY] = gameStatus.lastChallengeDate
            preferences[CHALLENGE_WORD_KEY] = encryptedCS
            preferences[CURRENT_CHALLENGE_RESOLVED_KEY] = gameStatus.gameFinished
            preferences[NEXT_TRYOUT_NO_KEY] = gameStatus.nextTryoutIndex
            preferences[TRYOUT_1_INPUT_KEY] = gameStatus.tryoutValue1
            preferences[TRYOUT_2_INPUT_KEY] = gameStatus.tryoutValue2
            preferences[TRYOUT_3_INPUT_KEY] = gameStatus.tryoutValue3
            preferences[TRYOUT_4_INPUT_KEY] = gameStatus.tryoutValue4
            preferences[TRYOUT_5_INPUT_KEY] = gameStatus.tryoutValue5
            preferences[TRYOUT_6_INPUT_KEY] = gameStatus.tryoutValue6
            preferences[TRYOUT_7_INPUT_KEY] = gameStatus.tryoutValue7
            preferences[TRYOUT_8_INPUT_KEY] = gameStatus.tryoutValue8
            preferences[KEYBOARD_BACKGROUND_COLORS_KEY] = gameStatus.keyboardBackgroundColors
        }
    }

    override suspend fun getGameStatus(guid: String): Flow<GameStatus> {
        // The key is derived once when the flow is built and reused for every later emission.
        val secretKey = encrypter.generateKey(guid)

        // This map runs again whenever any preference in the store changes, decrypting the word
        // each time; with no catch here, a read error reaches the collector.
        return context.dataStore.data
            .map { preferences ->
                // Values of up to 8 characters are taken as stored unencrypted
                val challengeWord =
                    if (preferences[CHALLENGE_WORD_KEY] == null)
                        ""
                    else if (preferences[CHALLENGE_WORD_KEY]!!.length > 8)
                        encrypter.decrypt(preferences[CHALLENGE_WORD_KEY]!!, secretKey)
                    else
                        preferences[CHALLENGE_WORD_KEY]!!

                // Absent keys fall back to defaults: an empty store yields empty word, date,
                // tryouts and colors, gameFinished false and nextTryoutIndex 0.
                GameStatus(
                    lastChallengeDate = preferences[LAST_CHALLENGE_DATE_KEY] ?: "",
                    challengeWord = challengeWord,
                    gameFinished = preferences[CURRENT_CHALLENGE_RESOLVED_KEY] ?: false,
                    nextTryoutIndex = preferences[NEXT_TRYOUT_NO_KEY] ?: 0,
                    tryoutValue1 = preferences[TRYOUT_1_INPUT_KEY] ?: "",
                    tryoutValue2 = preferences[TRYOUT_2_INPUT_KEY] ?: "",
                    tryoutValue3 = preferences[TRYOUT_3_INPUT_KEY] ?: "",
                    tryoutValue4 = preferences[TRYOUT_4_INPUT_KEY] ?: "",
                    tryoutValue5 = preferences[TRYOUT_5_INPUT_KEY] ?: "",
                    tryoutValue6 = preferences[TRYOUT_6_INPUT_KEY] ?: "",
                    tryoutValue7 = preferences[TRYOUT_7_INPUT_KEY] ?: "",
                    tryoutValue8 = preferences[TRYOUT_8_INPUT_KEY] ?: "",
                    keyboardBackgroundColors = preferences[KEYBOARD_BACKGROUND_COLORS_KEY]
                        ?: "",
                )
            }
    }

    override suspend fun getLastChallengeDate(): Flow<String> {
        return context.dataStore.data
            .catch {
                emit(emptyPreferences())
            }
            .map { preferences ->
                preferences[LAST_CHALLENGE_DATE_KEY] ?: ""
            }
    }
}

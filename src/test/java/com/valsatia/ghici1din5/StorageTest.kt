/*
 * Tests storage built through AppModule's provider functions. The permanent storage, made from
 * four DAOs, looks up words in the packaged word list and stores daily results. It derives counts,
 * streaks, the best score and the average from those results, and it holds both the current and
 * the old identity. The game-status DataStore must return a saved status unchanged, while the
 * challenge word is not stored as plain text.
 */
package com.valsatia.ghici1din5

import androidx.datastore.preferences.core.edit
import com.valsatia.ghici1din5.data.dataStore.dataStore
import com.valsatia.ghici1din5.di.AppModule
import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.model.GameStatus
import com.valsatia.ghici1din5.model.OldUserIdentity
import com.valsatia.ghici1din5.model.UserIdentity
import com.valsatia.ghici1din5.util.Constants
import com.valsatia.ghici1din5.util.impl.EncrypterServiceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    @Test
    fun newInstallAnswersFromBase5() {
        AppDriver.database { db ->
            val s = AppModule.providePermanentStorage(db.getWordDao(), db.getDailyResultDao(), db.getIdentityDao(), db.getOldIdentityDao())
            assertTrue(s.checkWordExists("ȘTIRE") && s.checkWordExists("ȚEAVĂ"))
            assertFalse(s.checkWordExists("ȘTIRX"))
            // The id is left at its default here, so Room assigns 1; the lost result brings its
            // own id 2.
            s.saveDailyResult(DailyChallengeResult(date = "2024-03-01", challengeWord = "ȘARPE", usedGuesses = 3,
                successFlag = true, currentStreakLength = 4, dailyPoints = 70, totalPointsScore = 300))
            val lost = DailyChallengeResult(2, "2024-03-02", "PEȘTE", 8, false, 0, 0, 300)
            s.saveDailyResult(lost)
            assertEquals(lost, s.getLastResult())
            // Results come back newest first.
            assertEquals(listOf("2024-03-02", "2024-03-01"), s.getAllResults().map { it.date })
            // Two games, one won, one game with 3 guesses and one with 8. The last streak is 0
            // from the loss, and the longest is 4 from the won result's stored streak. The daily
            // best is the win's 3 guesses.
            assertEquals(listOf(2, 1, 1, 1, 0, 4, 3), listOf(s.getAllGamesNo(), s.getGuessedChallengeNo(),
                s.getFrequencyOfScore(3), s.getFrequencyOfScore(8), s.getLastStreakLength(), s.getLongestStreakLength(), s.getDailyBest()))
            // 5.5 = (3 + 8) / 2, the mean of the used guesses over both games.
            assertEquals(5.5f, s.getAverageScore())

            val guid = UUID.randomUUID().toString()
            s.saveUserIdentity(UserIdentity(gameGuid = guid, userName = "Ana", savedBestScore = 2.8,
                actualPointScore = 300, playedGamesNo = 2, registeredRemote = true, correctionVersion = 1))
            // The identity row gets id 1 on insert.
            assertEquals(UserIdentity(1, guid, "Ana", 2.8, 300, 2, true, 1), s.getUserIdentity())
            assertEquals(guid, s.getGameGuid())

            db.getOldIdentityDao().saveUserIdentity(OldUserIdentity(gameGuid = OLD_GUID, userName = "Ion", savedBestScore = 4.83, registeredRemote = true))
            assertEquals(OldUserIdentity(1, OLD_GUID, "Ion", 4.83, true), s.getOldIdentity())
        }
    }

    @Test
    fun gameStatusKeepsTheChallengeWordEncrypted() = runBlocking<Unit> {
        val context = RuntimeEnvironment.getApplication()
        val store = AppModule.provideGameStatusDataStore(context, EncrypterServiceImpl())
        val status = GameStatus("2024-03-02", "ȘARPE", false, 2, "PEȘTE", "ȘTIRE", "", "", "", "", "", "", "1,2,3")
        store.saveGameStatus(status, OLD_GUID.toString())
        assertEquals(status, store.getGameStatus(OLD_GUID.toString()).first())
        // The raw preference under CHALLENGE_WORD_KEY must differ from the plain word, showing it
        // is stored encrypted.
        assertNotEquals("ȘARPE", context.dataStore.data.first()[Constants.CHALLENGE_WORD_KEY])
        context.dataStore.edit { it.clear() } // the store outlives this test in the JVM
    }

    companion object {
        val OLD_GUID: UUID = UUID.fromString("0f8fad5b-d9cb-469f-a165-70867728950e")
    }
}

/*
 * Tests of the game selector and the daily challenge screen. toSelector seeds a named identity and
 * an optional saved GameStatus, clears earlier DataStore contents, then drives the app from
 * welcome to the selector. Helpers read the tryout board, the keyboard and the activity-scoped
 * view models. Cell and key states are compared as ColorDrawable background colours. The tests
 * cover starting and same-day resuming, a previous day's unfinished game recorded as a loss,
 * replaying a finished game, and the selector's other cards.
 */
package com.valsatia.ghici1din5

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.GridView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.valsatia.ghici1din5.data.dataStore.GameStatusDataStoreImpl
import com.valsatia.ghici1din5.data.dataStore.dataStore
import com.valsatia.ghici1din5.model.GameStatus
import com.valsatia.ghici1din5.model.UserIdentity
import com.valsatia.ghici1din5.ui.InitFragmentArgs
import com.valsatia.ghici1din5.ui.viewmodel.GameStatusViewModel
import com.valsatia.ghici1din5.ui.viewmodel.TryoutViewModel
import com.valsatia.ghici1din5.util.Constants
import com.valsatia.ghici1din5.util.impl.EncrypterServiceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SelectorTest {
    /**
     * A fresh guid per test instance, so identities and saved statuses from other tests never
     * match it.
     */
    private val guid = UUID.randomUUID().toString()
    private val context get() = RuntimeEnvironment.getApplication()
    private val today = LocalDate.now().toString()
    /**
     * Builds a status with the fixed word "ABACĂ". The given rows are padded to eight with empty
     * strings, and the guess count is set to the number of rows. Every alphabet letter is marked
     * with the R.color.keyboard resource id, joined by "|". For example, status(d, false, "ARCUȘ")
     * has count 1, first row "ARCUȘ" and seven empty rows.
     */
    private fun status(date: String, finished: Boolean, vararg rows: String) = List(8) { rows.getOrElse(it) { "" } }.let {
        GameStatus(date, "ABACĂ", finished, rows.size, it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7],
            Constants.HU_ALPHABET.joinToString("|") { "${R.color.keyboard}" })
    }

    /** A named player (correctionVersion 1) with [saved] in the DataStore goes through the welcome screen to the selector. */
    private fun toSelector(saved: GameStatus? = null): AppDriver {
        AppDriver.database { it.getIdentityDao().saveUserIdentity(UserIdentity(0, guid, "Maria", 0.5, 0, 0, true, 1)) }
        runBlocking {
            // The DataStore is cleared so a status saved by another test in the same JVM cannot be
            // resumed here.
            context.dataStore.edit { it.clear() }
            // The status is written through the same encrypting store the app reads, under this
            // test's guid.
            saved?.let { GameStatusDataStoreImpl(context, EncrypterServiceImpl()).saveGameStatus(it, guid) }
        }
        val app = AppDriver().start()
        app.reach(R.id.welcomeFragment)
        app.view<View>(R.id.button).performClick()
        app.waitForScreen(R.id.gameSelectorFragment)
        return app
    }

    /**
     * advance after reaching the tryout screen lets the view model load or create the day's status
     * before it is read.
     */
    private fun AppDriver.startChallenge(): GameStatus {
        view<View>(R.id.startNewChallenge).performClick()
        waitForScreen(R.id.TryoutFragment)
        advance()
        return gameStatus().actualGameStatus
    }

    /** Back to the selector, once the tryout screen's save has reached the selector's view model. */
    private fun AppDriver.leave(saved: (GameStatus) -> Boolean) {
        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen(R.id.gameSelectorFragment)
        // Clicking back alone is not enough, because the save arrives asynchronously. A null
        // parameter value counts as not yet saved.
        waitUntil("game saved") { gameStatus().gameStatusParameters.value?.let(saved) == true }
    }

    /**
     * ViewModelProvider on the activity returns the activity-scoped instance shared with the
     * fragments, so these are the app's own values.
     */
    private fun AppDriver.gameStatus() = ViewModelProvider(activity)[GameStatusViewModel::class.java]
    private fun AppDriver.tryout() = ViewModelProvider(activity)[TryoutViewModel::class.java]

    private fun AppDriver.cell(row: Int, col: Int) =
        (view<TableLayout>(R.id.tryout_zone).getChildAt(row) as TableRow).getChildAt(col + 1) as TextView
    /**
     * Eight strings, one per board row, each made of the row's five cell texts; an unused row
     * gives "".
     */
    private fun AppDriver.rows() = (0..7).map { r -> (0..4).joinToString("") { cell(r, it).text } }
    private fun AppDriver.cellColours(row: Int) = (0..4).map { cell(row, it).colour() }
    /**
     * A key is found by its index in HU_ALPHABET, so the keyboard grid must follow that order.
     */
    private fun AppDriver.key(letter: Char) = view<GridView>(R.id.keyboard)
        .getChildAt(Constants.HU_ALPHABET.indexOf("$letter")).findViewById<TextView>(R.id.a_keyboard_button)
    private fun AppDriver.keyColours() = Constants.HU_ALPHABET.map { key(it[0]).colour() }
    /**
     * null when the background is not a plain ColorDrawable.
     */
    private fun View.colour() = (background as? ColorDrawable)?.color
    private fun colour(res: Int) = context.getColor(res)

    /**
     * Types the word on the on-screen keyboard, then sends it. The row counts as evaluated once
     * its first cell is no longer the input colour.
     */
    private fun AppDriver.guess(row: Int, word: String) {
        word.forEach { key(it).performClick() }
        advance()
        view<View>(R.id.send_button).performClick()
        waitUntil("row ${row + 1} marked") { cell(row, 0).colour() != colour(R.color.input) }
    }

    @Test
    fun challengeStartsOnAnEmptyBoardAndResumesTheSameDay() {
        val app = toSelector()
        val started = app.startChallenge()
        assertEquals(today, started.lastChallengeDate)
        assertTrue(AppDriver.database { it.getWordDao().checkWordExists(started.challengeWord) })
        assertEquals(List(8) { "" }, app.rows())
        // At most one of the three words can equal the challenge word, so at least two remain.
        // Guessing them does not win, and the board stays open to resume.
        val words = listOf("ARCUȘ", "CUȘAC", "ACTOR").filter { it != started.challengeWord }.take(2)
        words.forEachIndexed { row, word -> app.guess(row, word) }
        val cells = (0..2).map { app.cellColours(it) }
        val keys = app.keyColours()
        // The board colours, key colours and points are captured before leaving, so the resumed
        // screen can be compared with them.
        val points = app.tryout().remainedPoints
        app.leave { it.tryoutValue2 == words[1] }
        assertEquals(started.challengeWord, app.startChallenge().challengeWord)
        assertEquals(words + List(6) { "" }, app.rows())
        assertEquals(cells, (0..2).map { app.cellColours(it) })
        assertEquals(keys, app.keyColours())
        assertEquals(points, app.tryout().remainedPoints)
    }

    @Test
    fun gameLeftUnfinishedYesterdayCountsAsLostOnceAndANewWordStarts() {
        val yesterday = LocalDate.now().minusDays(1).toString()
        // Yesterday's unfinished game with one guess; starting today must replace it.
        val app = toSelector(status(yesterday, false, "ARCUȘ"))
        val started = app.startChallenge()
        assertEquals(today, started.lastChallengeDate)
        assertEquals(List(8) { "" }, app.rows())
        // The loss is written asynchronously, so the test waits until the results table has a row.
        app.waitUntil("lost result") { AppDriver.database { it.getDailyResultDao().getAllResults() }.isNotEmpty() }
        app.leave { it.lastChallengeDate == today }
        assertEquals(started.challengeWord, app.startChallenge().challengeWord)
        val lost = AppDriver.database { it.getDailyResultDao().getAllResults() }.single()
        // single() shows the loss was recorded only once, even after the challenge was reopened.
        // It keeps yesterday's date and the saved word, with success false.
        assertEquals(listOf(yesterday, "ABACĂ", false), listOf(lost.date, lost.challengeWord, lost.successFlag))
    }

    @Test
    fun replayColoursRowsAndKeysGreenOverYellowOverGrayAndAFinishedGameStaysFinished() {
        // A game finished today, with two guesses against ABACĂ.
        val app = toSelector(status(today, true, "ARCUȘ", "CUȘAC"))
        app.startChallenge()
        assertEquals(listOf("ARCUȘ", "CUȘAC") + List(6) { "" }, app.rows())
        val (g, y, l) = listOf(R.color.apple_green, R.color.honey_yellow, R.color.light_gray).map { colour(it) }
        // For ARCUȘ, A matches in place (green), C is elsewhere in the word (yellow), and R, U and
        // Ș are absent. For CUȘAC, C and A are misplaced (yellow). The last C is gray because
        // ABACĂ has only one C, which the first C already used.
        assertEquals(listOf(listOf(g, l, y, l, l), listOf(y, l, l, y, l)), (0..1).map { app.cellColours(it) })
        val keys = Constants.HU_ALPHABET.zip(app.keyColours()).toMap()
        // A key takes its best state across rows: A is green although it was yellow in row 2, and
        // C is yellow. R and Ș use the key gray, not the cells' light gray. B was never guessed,
        // so it keeps the keyboard colour.
        assertEquals(listOf(g, y, colour(R.color.gray), colour(R.color.gray), colour(R.color.keyboard)),
            listOf("A", "C", "R", "Ș", "B").map { keys[it] })
        assertEquals(80 - 7 - 8, app.tryout().remainedPoints)
        // Reopening a finished game shows the wait-for-next-challenge dialog.
        assertEquals(context.getString(R.string.dialog_wait_next_challenge_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_main_msg).text.toString())
        // On a finished game, a key tap must not type into the next row.
        app.key('B').performClick()
        app.advance()
        assertEquals("", app.rows()[2])
    }

    @Test
    fun cardsOpenStatisticsRulesAndTheNameScreen() {
        val app = toSelector()
        app.view<View>(R.id.statistics).performClick()
        app.waitForScreen(R.id.statisticsFragment)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.gameSelectorFragment)
        app.view<View>(R.id.rules).performClick()
        app.waitForScreen(R.id.rulesFragment)
        // Every string resource whose name starts with rules_ is read through R.string's fields,
        // and each must appear among the rules screen's texts.
        val rules = R.string::class.java.fields.filter { it.name.startsWith("rules_") }.map { context.getString(it.getInt(null)) }
        assertTrue(app.texts().containsAll(rules))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.gameSelectorFragment)
        app.view<View>(R.id.settingsButton).performClick()
        app.waitForScreen(R.id.initFragment)
        // Reached from settings, the name screen gets sourceIsStart false, unlike the first-run
        // path.
        assertFalse(InitFragmentArgs.fromBundle(app.fragment.requireArguments()).sourceIsStart)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.gameSelectorFragment)
        // Back from the selector finishes the activity instead of returning to welcome.
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.activity.isFinishing)
    }
}

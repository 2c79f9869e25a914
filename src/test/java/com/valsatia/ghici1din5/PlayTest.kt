/*
 * Plays the daily word game through the UI and checks colouring, dialogs, scores, and what is
 * saved in the database, in DataStore and remotely. openTryout seeds an identity with one earlier
 * win plus today's unfinished game, then walks from welcome through the game selector to the
 * try-out screen. send types a word on the on-screen keyboard and waits for either a coloured row
 * or a dialog. PlayRulesTest checks the letter comparison and the score tables without the UI.
 */
package com.valsatia.ghici1din5

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.valsatia.ghici1din5.data.dataStore.GameStatusDataStoreImpl
import com.valsatia.ghici1din5.data.dataStore.dataStore
import com.valsatia.ghici1din5.domain.WordHandler
import com.valsatia.ghici1din5.domain.WordService
import com.valsatia.ghici1din5.domain.impl.ScoreCalculator
import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.model.FirebaseDataDto
import com.valsatia.ghici1din5.model.GameStatus
import com.valsatia.ghici1din5.model.UserIdentity
import com.valsatia.ghici1din5.util.Constants
import com.valsatia.ghici1din5.util.LetterState.ABSENT
import com.valsatia.ghici1din5.util.LetterState.CONTAINED
import com.valsatia.ghici1din5.util.LetterState.SAME
import com.valsatia.ghici1din5.util.impl.EncrypterServiceImpl
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PlayTest {
    /**
     * Random per instance, so each test gets its own identity and remote path.
     */
    private val guid = UUID.randomUUID().toString()
    private val today = LocalDate.now().toString()
    private val context get() = RuntimeEnvironment.getApplication()
    private val store get() = GameStatusDataStoreImpl(context, EncrypterServiceImpl())
    private lateinit var app: AppDriver

    /** Ana won yesterday with a streak of 10 (500 points in all); today's stored game has the word CARTE. */
    private fun openTryout() {
        AppDriver.database { db ->
            db.getIdentityDao().saveUserIdentity(UserIdentity(0, guid, "Ana", 0.5, 500, 1, true, 1))
            db.getDailyResultDao().saveDailyResult(
                DailyChallengeResult(0, LocalDate.now().minusDays(1).toString(), "SALUT", 4, true, 10, 60, 500))
        }
        // Holds one entry per letter of HU_ALPHABET, each the R.color.keyboard resource id as
        // text, joined with |, so every key starts with the keyboard colour.
        val keys = Constants.HU_ALPHABET.joinToString("|") { "${R.color.keyboard}" }
        // Stores an unfinished game for today under this guid, with CARTE as the word and all
        // eight tries empty.
        runBlocking { store.saveGameStatus(GameStatus(today, "CARTE", false, 0, "", "", "", "", "", "", "", "", keys), guid) }
        app = AppDriver().start()
        app.reach(R.id.welcomeFragment)
        click(R.id.button)
        app.waitForScreen(R.id.gameSelectorFragment)
        click(R.id.startNewChallenge)
        app.waitForScreen(R.id.TryoutFragment)
    }

    /**
     * Looks the id up inside the current fragment's view, then runs the main looper so the click
     * takes effect.
     */
    private fun click(id: Int) { app.fragment.requireView().findViewById<View>(id).performClick(); app.advance() }

    /**
     * GridView children are only the visible cells, so the letter's alphabet index is shifted by
     * firstVisiblePosition. This works only for keys on screen.
     */
    private fun key(letter: Char): TextView = app.view<GridView>(R.id.keyboard).let {
        it.getChildAt(Constants.HU_ALPHABET.indexOf("$letter") - it.firstVisiblePosition).findViewById(R.id.a_keyboard_button)
    }

    /**
     * Child 0 of each row is skipped, so column 0 is the row's first letter cell.
     */
    private fun cell(row: Int, col: Int) = (app.view<ViewGroup>(R.id.tryout_zone).getChildAt(row) as ViewGroup).getChildAt(1 + col) as TextView

    private fun colour(v: View) = (v.background as ColorDrawable).color

    private fun colours(vararg ids: Int) = ids.map { context.getColor(it) }

    /** Types [word] on the keyboard and sends it; waits for the row to be coloured or for a dialog. */
    private fun send(word: String, row: Int) {
        word.forEach { key(it).performClick(); app.advance() }
        // The latest dialog is remembered and compared by identity, since ShadowDialog keeps
        // returning the previous one until a new dialog opens.
        val before = ShadowDialog.getLatestDialog()
        click(R.id.send_button)
        app.waitUntil("answer to $word") { ShadowDialog.getLatestDialog() !== before || colour(cell(row, 0)) != colours(R.color.input)[0] }
    }

    private val dialog get() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun dialogText(id: Int) = dialog.findViewById<TextView>(id)!!.text.toString()

    private fun results() = AppDriver.database { it.getDailyResultDao().getAllResults() }

    @Test
    fun aWinOnTheThirdTryScoresSavesAndIsStored() {
        openTryout()
        assertEquals("Ana", app.view<TextView>(R.id.toolbarUserName).text.toString())
        key('X').performClick(); app.advance(); click(R.id.delete_button)
        assertEquals("", cell(0, 0).text.toString())
        // RATAT: R and T elsewhere, A in place, the second A and T surplus: penalties 1+0+1+2+2
        send("RATAT", 0)
        assertEquals(colours(R.color.honey_yellow, R.color.apple_green, R.color.honey_yellow, R.color.light_gray, R.color.light_gray),
            (0..4).map { colour(cell(0, it)) })
        // MUNTE: M, U, N absent, T and E in place: 2+2+2+0+0; the yellow T key turns green, A stays green
        send("MUNTE", 1)
        assertEquals(colours(R.color.honey_yellow, R.color.apple_green, R.color.apple_green, R.color.gray),
            "RATM".map { colour(key(it)) })
        // After two rows are sent, only the third row has a click listener.
        assertEquals(listOf(false, false, true, false, false, false, false, false),
            listOf(R.id.row1card, R.id.row2card, R.id.row3card, R.id.row4card, R.id.row5card, R.id.row6card,
                R.id.row7card, R.id.row8card).map { app.view<View>(it).hasOnClickListeners() })
        // The dialog then shows 79 + 3 = 82, and 15 as the streak still needed: 26 minus the new
        // streak of 11.
        send("CARTE", 2)
        // 80 - 12 = 68 remain, + 11 for the third try; streak 11 gives a bonus of 3; the next level starts at 26
        assertEquals(listOf("79", "3", "82", context.getString(R.string.next_streak_bonus_after, "15")),
            listOf(R.id.dialog_daily_point_value, R.id.dialog_daily_bonus_value, R.id.dialog_daily_total_value,
                R.id.dialog_next_bonus_lvl).map { dialogText(it) })
        app.waitUntil("online record") { app.remote("pointResults/$guid", FirebaseDataDto::class.java)?.gameNo == 2 }
        // The new result has id 2, after the seeded one, with 3 guesses, streak 10 + 1 = 11, 82
        // points and a total of 500 + 82 = 582. The newest result comes first.
        assertEquals(DailyChallengeResult(2, today, "CARTE", 3, true, 11, 82, 582), results().first())
        val identity = AppDriver.database { it.getIdentityDao().getUserIdentity() }
        // The stored score goes from 500 to 582 and the following count from 1 to 2, matching the
        // remote gameNo. savedBestScore is checked only by its whole part.
        assertEquals(UserIdentity(1, guid, "Ana", identity.savedBestScore, 582, 2, true, 1), identity)
        assertEquals(11, identity.savedBestScore.toInt())
        // The date is nulled, so only name, score and game number are compared.
        assertEquals(FirebaseDataDto("Ana", 582, 2), app.remote("pointResults/$guid", FirebaseDataDto::class.java)!!.copy(date = null))

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.waitForScreen(R.id.statisticsFragment)
        app.waitUntil("game stored") { runBlocking { store.getGameStatus(guid).first() }.gameFinished }
        val stored = runBlocking { store.getGameStatus(guid).first() }
        // After the win the next try index is 8, and the tries after the third stay empty.
        assertEquals(listOf("RATAT", "MUNTE", "CARTE", "", 8), with(stored) { listOf(tryoutValue1, tryoutValue2, tryoutValue3, tryoutValue4, nextTryoutIndex) })
        assertEquals("CARTE", stored.challengeWord)
        // The value under CHALLENGE_WORD_KEY in the app's plain DataStore must not be the word in
        // clear text.
        assertNotEquals("CARTE", runBlocking { context.dataStore.data.first()[Constants.CHALLENGE_WORD_KEY] })
    }

    @Test
    fun fourLettersAndAnUnknownWordOnlyShowTheirDialogs() {
        openTryout()
        // CART has four letters, so sending it is refused with a dialog. Z then completes CARTZ,
        // which is refused as unknown.
        send("CART", 0)
        assertEquals(context.getString(R.string.error_dialog_text_less), dialogText(R.id.dialog_main_msg))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        send("Z", 0)
        assertEquals(context.getString(R.string.error_dialog_text_not_found, "CARTZ"), dialogText(R.id.dialog_main_msg))
        // Neither refusal colours the row or moves on, and no result is saved beyond the seeded
        // one.
        assertEquals(List(5) { colours(R.color.input)[0] }, (0..4).map { colour(cell(0, it)) })
        assertEquals(listOf(true, false), listOf(R.id.row1card, R.id.row2card).map { app.view<View>(it).hasOnClickListeners() })
        assertEquals(1, results().size)
    }

    /**
     * A lost game names the word and shows zero points. It saves a failed result with 9 guesses,
     * streak 0 and no points, with the total left at 500.
     */
    private fun assertLost() {
        assertEquals(context.getString(R.string.failed_dialog_text, "CARTE"), dialogText(R.id.dialog_main_msg))
        assertEquals("0", dialogText(R.id.dialog_daily_point_value))
        app.waitUntil("lost result") { results().size == 2 }
        assertEquals(DailyChallengeResult(2, today, "CARTE", 9, false, 0, 0, 500), results().first())
    }

    @Test
    fun eightWrongRowsLoseTheGame() {
        openTryout()
        listOf("SALUT", "MUNTE", "RATAT", "FLORI", "LUMEA", "APARE", "CASAT", "ACASĂ").forEachIndexed { row, word -> send(word, row) }
        assertLost()
    }

    @Test
    fun abandonWithNoGoesOnAndWithYesLosesTheGame() {
        openTryout()
        send("SALUT", 0)
        click(R.id.abandonIcon)
        assertEquals(context.getString(R.string.abandon_game_question), dialogText(R.id.dialog_main_msg))
        // Answering no keeps the game going, with the second row still the active one.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); app.advance()
        assertEquals(listOf(false, true), listOf(R.id.row1card, R.id.row2card).map { app.view<View>(it).hasOnClickListeners() })
        click(R.id.abandonIcon)
        // Answering yes ends the game as a loss, saved the same way as after eight wrong rows.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); app.advance()
        assertLost()
    }

    @Test
    fun theChallengeWordIsEncryptedWithTheGuidsKey() {
        val encrypter = EncrypterServiceImpl()
        val encrypted = encrypter.encrypt("CARTE", encrypter.generateKey(guid))
        // The ciphertext must be longer than 8 characters and must not contain the word. A key
        // from another guid decrypts it to five question marks.
        assertTrue(encrypted.length > 8 && !encrypted.contains("CARTE"))
        assertEquals("CARTE", encrypter.decrypt(encrypted, encrypter.generateKey(guid)))
        assertEquals("?????", encrypter.decrypt(encrypted, encrypter.generateKey(UUID.randomUUID().toString())))
    }
}

class PlayRulesTest {
    /**
     * WordHandler gets a dynamic proxy that returns null from every WordService call; these tests
     * call only compareInputToChallenge.
     */
    private val wh = WordHandler(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WordService::class.java)) { _, _, _ -> null } as WordService)

    private fun compare(challenge: String, input: String) = wh.compareInputToChallenge(challenge, input.map { "$it" })

    @Test
    fun repeatedLettersAreMarkedOnlyAsOftenAsTheChallengeHasThem() {
        // Exact matches are used first: in ABCDE against BBXYZ, the B in place is SAME and the
        // extra B is ABSENT.
        assertArrayEquals(arrayOf(ABSENT, SAME, ABSENT, ABSENT, ABSENT), compare("ABCDE", "BBXYZ"))
        assertArrayEquals(arrayOf(CONTAINED, ABSENT, ABSENT, ABSENT, ABSENT), compare("ABCDE", "BXBYZ"))
        assertArrayEquals(arrayOf(CONTAINED, CONTAINED, CONTAINED, ABSENT, ABSENT), compare("CACAO", "ACAXY"))
        // CACAO has two As. In AAAXY, the second A is SAME, the first is CONTAINED, and the third
        // is ABSENT because both are already used.
        assertArrayEquals(arrayOf(CONTAINED, SAME, ABSENT, ABSENT, ABSENT), compare("CACAO", "AAAXY"))
        assertArrayEquals(Array(5) { SAME }, compare("CARTE", "CARTE"))
    }

    @Test
    fun lettersCostPointsAndEarlyWinsEarnBonuses() {
        val score = ScoreCalculator()
        // From 80, an absent letter costs 2, a contained one 1 and a placed one nothing. A win on
        // try index 0 to 7 adds the bonus in the second list.
        assertEquals(listOf(78, 79, 80), listOf(ABSENT, CONTAINED, SAME).map { score.getRemainedPoints(80, it) })
        assertEquals(listOf(20, 15, 11, 8, 5, 3, 1, 0), (0..7).map { score.getSuccessfulAttemptBonus(it) })
    }

    @Test
    fun streakBonusGrowsAtEachLevel() {
        // At the sampled boundaries the bonus becomes 3 at a streak of 11, 6 at 26, 10 at 71, 15
        // at 151 and 20 at 351.
        assertEquals(listOf(0, 0, 0, 3, 3, 6, 6, 10, 10, 15, 15, 20),
            listOf(0, 1, 10, 11, 25, 26, 70, 71, 150, 151, 350, 351).map { ScoreCalculator().getStreakLengthBonusValue(it) })
    }
}

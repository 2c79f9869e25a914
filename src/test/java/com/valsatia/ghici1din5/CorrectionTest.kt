/*
 * Checks the app's one-time correction of data stored in the old format, and the Room migration
 * from schema 2 to 3. The first test seeds an old identity and three won results and runs the app
 * until the correction screen reports completion and the welcome screen shows. It then reads the
 * database back, and a second launch must go from the start screen straight to welcome. The second
 * test builds a version-2 daily_results table by hand and runs MIGRATION_2_3 on it directly.
 */
package com.valsatia.ghici1din5

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.valsatia.ghici1din5.di.AppModule
import com.valsatia.ghici1din5.domain.impl.ScoreCalculator
import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.model.OldUserIdentity
import com.valsatia.ghici1din5.ui.StartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class CorrectionTest {
    /**
     * Builds a won result with both point fields null.
     */
    private fun result(date: String, word: String, guesses: Int, streak: Int) =
        DailyChallengeResult(date = date, challengeWord = word, usedGuesses = guesses, successFlag = true,
            currentStreakLength = streak, dailyPoints = null, totalPointsScore = null)

    private fun startAndWaitFor(seen: MutableList<Int>): AppDriver {
        val app = AppDriver().start()
        app.waitForScreen(R.id.startFragment)
        // NavController also calls a new listener with the current destination, which is why the
        // second launch's list begins with startFragment.
        app.navController.addOnDestinationChangedListener { _, d, _ -> seen += d.id }
        // Waits until StartFragment has set job2 or job3, then lets 6 s of virtual time pass for
        // the start screen's timed navigation.
        app.waitUntil("identity read") { (app.fragment as StartFragment).run { job2 ?: job3 } != null }
        app.advance(6000)
        return app
    }

    @Test
    fun oldDataIsCorrectedOnceThenWelcome() {
        val guid = UUID.randomUUID()
        AppDriver.database { db ->
            db.getOldIdentityDao().saveUserIdentity(OldUserIdentity(gameGuid = guid, userName = "Ion", savedBestScore = 4.5, registeredRemote = true))
            listOf(result("2024-03-01", "ȘARPE", 3, 1), result("2024-03-02", "CARTE", 4, 2), result("2024-03-03", "PEȘTE", 5, 3))
                .forEach { db.getDailyResultDao().saveDailyResult(it) }
        }
        val seen = mutableListOf<Int>()
        val app = startAndWaitFor(seen)
        app.waitForScreen(R.id.correctionFragment)
        val done = app.activity.getString(R.string.finished_correction_msg)
        app.waitUntil("correction finished") { done in app.texts() }
        app.advance(2000)
        app.waitForScreen(R.id.welcomeFragment)

        // Expected points come from ScoreCalculator with each result's guesses and streak. Totals
        // add up oldest first, so the first kept result totals p1 and the last totals p1 + p3.
        val p1 = ScoreCalculator().calculateCorrection1ActualPoints(3, 1)
        val p3 = ScoreCalculator().calculateCorrection1ActualPoints(5, 3)
        AppDriver.database { db ->
            assertEquals(listOf(listOf<Any?>("PEȘTE", p3, p1 + p3), listOf<Any?>("ȘARPE", p1, p1)),
                db.getDailyResultDao().getAllResults().map { listOf(it.challengeWord, it.dailyPoints, it.totalPointsScore) })
            assertFalse(db.getWordDao().checkWordExists("CARTE"))
            // The corrected identity keeps the old guid, now as text, and records
            // correctionVersion 1 and the corrected total.
            val identity = db.getIdentityDao().getUserIdentity()
            assertEquals(listOf<Any?>(guid.toString(), 1, p1 + p3), listOf(identity.gameGuid, identity.correctionVersion, identity.actualPointScore))
        }
        app.controller.pause().stop().destroy()

        seen.clear()
        startAndWaitFor(seen).waitForScreen(R.id.welcomeFragment)
        assertEquals(listOf(R.id.startFragment, R.id.welcomeFragment), seen)
    }

    @Test
    fun migration2To3CopiesDailyResults() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name("v2.db")
            .callback(object : SupportSQLiteOpenHelper.Callback(2) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE `daily_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `challenge_date` TEXT NOT NULL, " +
                            "`challenge_word` TEXT NOT NULL, `guess_no` INTEGER NOT NULL, `success_flag` INTEGER NOT NULL, `current_streak` INTEGER NOT NULL)")
                    db.execSQL("INSERT INTO daily_results (challenge_date, challenge_word, guess_no, success_flag, current_streak) VALUES (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
                        arrayOf("2024-03-01", "ȘARPE", 3, 1, 1, "2024-03-02", "PEȘTE", 8, 0, 0))
                }
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        val helper = FrameworkSQLiteOpenHelperFactory().create(config)
        val db = helper.writableDatabase
        AppModule.MIGRATION_2_3.migrate(db)
        // Every column is read as text or null, so the assertion compares strings such as "3" and
        // a null daily_points for both copied rows.
        val rows = db.query("SELECT challenge_date, challenge_word, guess_no, success_flag, current_streak, daily_points FROM new_daily_results ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) (0..5).map { if (c.isNull(it)) null else c.getString(it) } else null }.toList()
        }
        helper.close()
        assertEquals(listOf(listOf("2024-03-01", "ȘARPE", "3", "1", "1", null), listOf("2024-03-02", "PEȘTE", "8", "0", "0", null)), rows)
    }
}

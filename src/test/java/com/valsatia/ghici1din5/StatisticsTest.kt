/*
 * Checks the statistics screen against three stored daily results, the figures and the guess-count
 * bar chart, then that back returns to the selector. The companion holds the seeded GUID, the
 * sample results and the openStatistics and tap helpers, which RankTest reuses.
 */
package com.valsatia.ghici1din5

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.valsatia.ghici1din5.model.DailyChallengeResult
import com.valsatia.ghici1din5.model.UserIdentity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    @Test
    fun threeStoredResultsGiveTheFiguresAndBarsAndBackOpensTheSelector() {
        val app = openStatistics()
        // The figures are filled asynchronously, so the test waits for the game count before
        // reading. advance then runs 1500 ms of posted work before the bars are read.
        app.waitUntil("figures") { app.view<TextView>(R.id.statisticsNoGame).text.isNotEmpty() }
        app.advance(1500)
        val figures = listOf(R.id.statisticsLastGame, R.id.statisticsNoGame, R.id.statisticsWonGame,
            R.id.statisticsCurrentStreak, R.id.statisticsLongestStreak, R.id.statisticsLostGames,
            R.id.statisticsTotalPoints, R.id.statisticsDailyBest, R.id.statisticsDailyAvg)
        // From the three results: 3 games, 2 won gives "66%" (2/3 cut down), and 1 lost. The
        // current streak is 0 after the loss, the longest is 2, and the total is 180. The best win
        // took 2 tries, and 60.0 equals 180 points over 3 games.
        assertEquals(listOf("0/8", "3", "66%", "0", "2", "1", "180", "2", "60.0"),
            figures.map { app.view<TextView>(it).text.toString() })
        val card = app.view<ViewGroup>(R.id.barChartCard)
        // The chart is the card's last child.
        val chart = card.getChildAt(card.childCount - 1)
        val bars = listOf(R.id.progressBar_R1, R.id.progressBar_R2, R.id.progressBar_R3, R.id.progressBar_R4,
            R.id.progressBar_R5, R.id.progressBar_R6, R.id.progressBar_R7, R.id.progressBar_R8)
        // Wins in 2 and 4 tries give two bars at 1000, full scale for the largest count of one.
        // The loss's 9 guesses fall outside the eight bars.
        assertEquals(listOf(0, 1000, 0, 1000, 0, 0, 0, 0), bars.map { chart.findViewById<ProgressBar>(it).progress })
        assertEquals((1..8).map { "$it" }, app.texts(chart.findViewById(R.id.barChartYAxis)))

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.gameSelectorFragment)
    }

    companion object {
        /**
         * Fixed so RankTest can key a remote record to the same player.
         */
        const val GUID = "5d0c6a53-0f3e-4c5e-9b7a-3a1f2e4d6c70"

        /** Two games won in 2 and 4 tries, then one lost (9 used guesses, as the app stores a loss). */
        val threeResults = listOf(
            DailyChallengeResult(0, "2024-03-01", "CARTE", 2, true, 1, 100, 100),
            DailyChallengeResult(0, "2024-03-02", "FLORI", 4, true, 2, 80, 180),
            DailyChallengeResult(0, "2024-03-03", "MUNTE", 9, false, 0, 0, 180)
        )

        /** Seeds a named, corrected identity and [results], then goes welcome → selector → statistics. */
        fun openStatistics(results: List<DailyChallengeResult> = threeResults): AppDriver {
            // Seeded before the activity starts. The identity's 180 points and 3 games match the
            // sample results.
            AppDriver.database { db ->
                db.getIdentityDao().saveUserIdentity(UserIdentity(0, GUID, "Ana", 0.0, 180, 3, true, 1))
                results.forEach { db.getDailyResultDao().saveDailyResult(it) }
            }
            val app = AppDriver().start()
            app.reach(R.id.welcomeFragment)
            app.tap(R.id.button)
            app.waitForScreen(R.id.gameSelectorFragment)
            app.tap(R.id.statistics)
            app.waitForScreen(R.id.statisticsFragment)
            return app
        }

        /**
         * Clicks a view in the current fragment and runs the resulting main-looper work.
         */
        fun AppDriver.tap(id: Int) {
            fragment.requireView().findViewById<View>(id).performClick()
            advance()
        }
    }
}

/*
 * Opens the history screen from statistics and checks its lines and its back button.
 */
package com.valsatia.ghici1din5

import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import com.valsatia.ghici1din5.StatisticsTest.Companion.openStatistics
import com.valsatia.ghici1din5.StatisticsTest.Companion.tap
import com.valsatia.ghici1din5.StatisticsTest.Companion.threeResults
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @Test
    fun historyCardListsOneColouredLinePerResultAndBackReturnsToStatistics() {
        // The results are passed in reversed order, yet the lines are expected in ascending date
        // order.
        val app = openStatistics(threeResults.reversed())
        app.tap(R.id.historyCardview)
        app.waitForScreen(R.id.historyFragment)
        val list = app.view<RecyclerView>(R.id.recyclerView)
        // Waits until RecyclerView has laid out three children before reading them.
        app.waitUntil("history lines") { list.childCount == 3 }
        val green = app.activity.getColor(R.color.apple_green)
        val red = app.activity.getColor(R.color.apple_red)
        // Each line gives its TextView texts followed by its background colour. Green lines show
        // guesses as n/8, and the red line shows an empty guess count.
        assertEquals(
            listOf(listOf("2024-03-01", "CARTE", "2/8", green), listOf("2024-03-02", "FLORI", "4/8", green),
                listOf("2024-03-03", "MUNTE", "", red)),
            (0 until 3).map { list.getChildAt(it).let { line -> app.texts(line) + (line.background as ColorDrawable).color } })

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.statisticsFragment)
    }
}

/*
 * Robolectric tests of the rank list. The statistics screen's rank card opens a list built from
 * the "pointResults" database node, and each row shows a position, name, score, a per-game figure
 * and a game count. An empty node gives a single no-data row, and no active network gives an error
 * screen. A second test calls FirebaseDatabaseHandler.getRanklist directly to check the top-fifty
 * cut and what happens when a newer request is made. A third binds adapter rows by hand to compare
 * row heights. Screen steps go through AppDriver and StatisticsTest's helpers, and each step is
 * followed by advance and a wait for the expected destination.
 */
package com.valsatia.ghici1din5

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.valsatia.ghici1din5.data.firebase.FirebaseDatabaseHandler
import com.valsatia.ghici1din5.model.FbRankListItemDto
import com.valsatia.ghici1din5.model.FirebaseDataDto
import com.valsatia.ghici1din5.StatisticsTest.Companion.GUID
import com.valsatia.ghici1din5.StatisticsTest.Companion.openStatistics
import com.valsatia.ghici1din5.StatisticsTest.Companion.tap
import com.valsatia.ghici1din5.ui.adapter.FirebaseRanklistAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class RankTest {
    /**
     * Epoch-second timestamp given to every seeded record in this class.
     */
    private val now = Instant.now().epochSecond

    /**
     * Taps the rank card up to taps times, then waits for the rank screen and its first row.
     * Returns the texts of each laid-out row, top to bottom. With taps = 2, the second tap counts
     * only if the card still takes clicks after the first.
     */
    private fun AppDriver.openRank(taps: Int = 1): List<List<String>> {
        val card = fragment.requireView().findViewById<View>(R.id.rankCardview)
        // As on a screen, a tap reaches the card only while it takes clicks.
        repeat(taps) { if (card.isClickable) card.performClick() }
        advance()
        waitForScreen(R.id.rankFragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Rows are read from RecyclerView children, so polling continues until the adapter's data
        // has been bound into at least one child.
        waitUntil("rank lines") { list.childCount > 0 }
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    @Test
    fun rankCardShowsTheListOnlineTheNoDataLineWithoutRecordsAndTheErrorScreenOffline() {
        val app = openStatistics()
        val records = app.activity.fbDbHandler.db.getReference("pointResults")
        // GUID is the identity that openStatistics seeds, so Ana's record is the local player's
        // and also fills the usersBest box.
        records.setValue(mapOf(GUID to FirebaseDataDto("Ana", 180, 3, now), "b" to FirebaseDataDto("Bea", 250, 5, now),
            "c" to FirebaseDataDto("Cid", 120, 2, now), "d" to FirebaseDataDto("Dan", 300, 6, now)))
        // The rows run by score, highest first: Dan 300, Bea 250, Ana 180, Cid 120. The fourth
        // column is score over games: 300/6 = 50.0, 250/5 = 50.0, 180/3 = 60.0, 120/2 = 60.0.
        assertEquals(listOf(listOf("1", "Dan", "300", "50.0", "6"), listOf("2", "Bea", "250", "50.0", "5"),
            listOf("3", "Ana", "180", "60.0", "3"), listOf("4", "Cid", "120", "60.0", "2")), app.openRank(taps = 2))
        // drop(1) skips the box's first text, so the rest must equal Ana's row in the list.
        assertEquals(listOf("3", "Ana", "180", "60.0", "3"), app.texts(app.view(R.id.usersBest)).drop(1))

        // With the node cleared, single() below also checks that exactly one row is shown, and its
        // second text must be the ranklist_404 string.
        records.setValue(null)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.statisticsFragment)
        assertEquals(app.activity.getString(R.string.ranklist_404), app.openRank().single()[1])

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.statisticsFragment)
        val cm = app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the connectivity check see no connection, so the card leads
        // to fragmentCommError instead of the list.
        shadowOf(cm).setActiveNetworkInfo(null)
        app.tap(R.id.rankCardview)
        app.waitForScreen(R.id.fragmentCommError)
        assertEquals(app.activity.getString(R.string.no_internet), app.texts(app.fragment.requireView()).first())
        // The error screen's button returns to the statistics screen.
        app.tap(R.id.button)
        app.waitForScreen(R.id.statisticsFragment)
    }

    @Test
    fun theFiftyHighestScoresAreListedHighestFirstWithPositionsOneToFifty() {
        // A separately named database instance keeps this test's records apart from the one the
        // app itself uses.
        val db = FirebaseDatabase.getInstance("rank-rule")
        // A fixed seed gives a repeatable shuffle, so insertion order differs from score order and
        // the handler has to sort.
        val scores = (1..53).shuffled(java.util.Random(7))
        // Player uN gets score N*10, so u53 has the top score of 530 and u1 the lowest, 10.
        db.getReference("pointResults").setValue(scores.associate { "u$it" to FirebaseDataDto("P$it", it * 10, 1, now) })
        val handler = FirebaseDatabaseHandler(RuntimeEnvironment.getApplication(), db)
        val list = handler.getRanklist()
        // The empty observer makes the LiveData active so its query runs, and idling the main
        // looper delivers the result.
        list.observeForever {}
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Fifty entries, u53 down to u4, where position = 54 - N; for example, u53 is 1 and u4 is
        // 50. u1 to u3 (10 to 30 points) fall outside the cut.
        assertEquals((53 downTo 4).map { Triple(54 - it, "u$it", it * 10) }, list.value!!.map { Triple(it.position, it.userGuid, it.score) })

        // A second request takes over: the first list is no longer kept up to date.
        val second = handler.getRanklist()
        db.getReference("pointResults/u1/score").setValue(1000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After u1 is raised to 1000, it heads the second list, while the first list still starts
        // with u53's 530.
        assertEquals("u1" to 530, second.value!!.first().userGuid to list.value!!.first().score)
    }

    @Test
    fun aRankedRowRecycledFromAnUnrankedOneKeepsItsHeight() {
        // The adapter is used without a RecyclerView; the parent only supplies layout params for
        // inflation.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Item 0 is an unranked placeholder with position -1; item 1 is a ranked player.
        val adapter = FirebaseRanklistAdapter(listOf(FbRankListItemDto(-1, "x", "Nimeni", 0, 0, -1),
            FbRankListItemDto(1, "a", "Ana", 180, 3, 1)))
        // Binds, then measures 720 px wide exactly with unbounded height, so the measured height
        // follows the bound content.
        fun FirebaseRanklistAdapter.ViewHolder.show(position: Int) = apply {
            adapter.onBindViewHolder(this, position)
            itemView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        }
        val fresh = adapter.onCreateViewHolder(parent, 0).show(1)
        // One holder is bound to the unranked row and then to the ranked one. It must measure the
        // same as a holder only ever bound to the ranked row, so nothing set for the unranked row
        // may stay behind.
        val recycled = adapter.onCreateViewHolder(parent, 0).show(0).show(1)
        assertEquals(fresh.userNameField.measuredHeight, recycled.userNameField.measuredHeight)
    }
}

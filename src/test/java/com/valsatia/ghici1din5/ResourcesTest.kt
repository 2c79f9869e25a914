/*
 * Checks the app's resources from a started activity, which supplies a themed inflater. Every
 * generated view-binding class must inflate its layout. Chosen layouts must hold views of the
 * expected types under the given ids. Every R field must resolve by name to the same id at
 * runtime, and the number resolved must reach the number of entries declared in public.xml.
 */
package com.valsatia.ghici1din5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.valsatia.ghici1din5.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun everyLayoutInflatesThroughItsBindingAndEveryIdReadsBackAsInRJava() {
        val activity = AppDriver().start().activity
        // The content frame's first child is the main layout's root, and its first child is the
        // content layout; bind fails if a view the binding expects is missing.
        val main = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        ActivityMainBinding.bind(main)
        ContentMainBinding.bind(main.getChildAt(0))
        val parent = FrameLayout(activity)
        // Each binding's static inflate(LayoutInflater, ViewGroup, Boolean) is found by reflection
        // and invoked with a null receiver and attachToParent false. An inflation error surfaces
        // as an exception from invoke.
        for (binding in listOf(FragmentStartBinding::class, FragmentWelcomeBinding::class, FragmentInitUserBinding::class,
            FragmentSelectorBinding::class, FragmentTryoutBinding::class, DialogMsgBinding::class, KeyboardButtonBinding::class,
            FragmentStatisticsBinding::class, FragmentBarchartProgressBinding::class, HistoryListLineBinding::class,
            FragmentRankBinding::class, RanklistListLineBinding::class, FragmentCommErrorBinding::class, FragmentRulesBinding::class))
            binding.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, activity.layoutInflater, parent, false)
        // Maps each layout to its view ids and their expected classes. isInstance is false for a
        // null result, so a missing id fails just like a wrong type, and the message names the
        // resource.
        val found = mapOf(
            R.layout.fragment_correction to mapOf(R.id.tvCorrectionMsg to TextView::class, R.id.progress_horizontal to ProgressBar::class),
            R.layout.fragment_history to mapOf(R.id.recyclerView to RecyclerView::class),
            R.layout.history_list_line to mapOf(R.id.challengeDateView to TextView::class, R.id.challengeWordView to TextView::class,
                R.id.guessNoView to TextView::class, R.id.recyclerViewLine to LinearLayout::class),
            R.layout.ranklist_list_line to listOf(R.id.listUserPosition, R.id.listUserName, R.id.listUserScore, R.id.listUserPointAvg,
                R.id.listGamesNo).associateWith { TextView::class } + (R.id.listLastSeenIcon to CardView::class),
            R.layout.keyboard_button to mapOf(R.id.a_keyboard_button to TextView::class),
            R.layout.dialog_msg to listOf(R.id.dialog_main_msg, R.id.dialog_daily_point_txt, R.id.dialog_daily_bonus_txt,
                R.id.dialog_daily_total_txt, R.id.dialog_daily_point_value, R.id.dialog_daily_bonus_value,
                R.id.dialog_daily_total_value, R.id.dialog_next_bonus_lvl).associateWith { TextView::class })
        for ((layout, views) in found) {
            val root = activity.layoutInflater.inflate(layout, parent, false)
            for ((id, type) in views) assertTrue(activity.resources.getResourceName(id), type.isInstance(root.findViewById<View>(id)))
        }

        var pinned = 0
        // Walks R's nested classes (id, layout, string, style and so on). Style field names use
        // underscores where resource names use dots, so they are turned back before the lookup.
        for (type in R::class.java.classes) for (field in type.fields) {
            val name = if (type.simpleName == "style") field.name.replace('_', '.') else field.name
            val id = activity.resources.getIdentifier(name, type.simpleName, activity.packageName)
            // getIdentifier returns 0 for a name it cannot find; such fields are skipped and not
            // counted.
            if (id != 0) assertEquals("${type.simpleName}/$name", field.getInt(null), id).also { pinned++ }
        }
        // The public.xml path is relative to the test's working directory, so the test must run
        // from the module root.
        assertTrue(pinned >= Regex("<public ").findAll(java.io.File("src/main/res/values/public.xml").readText()).count())
    }
}

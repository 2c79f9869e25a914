package com.valsatia.ghici1din5

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.valsatia.ghici1din5.data.room.WordDatabase
import com.valsatia.ghici1din5.di.AppModule
import com.valsatia.ghici1din5.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Runs the app under Robolectric as a person would: starts MainActivity, lets time pass, reads the screen. */
class AppDriver {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    fun start(): AppDriver {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return this
    }

    /** Lets the main thread run what is due, and the clock move on by [ms]. */
    fun advance(ms: Long = 0) {
        if (ms > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for background work (database, DataStore) until [done] holds. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            advance()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    val navController get() = activity.findNavController(R.id.nav_host_fragment_content_main)

    fun waitForScreen(destination: Int) =
        waitUntil("screen ${activity.resources.getResourceEntryName(destination)}") {
            navController.currentDestination?.id == destination && fragment.isResumed
        }

    /** Lets the clock run as a person waits, until the app's timed navigation shows [screen]. */
    fun reach(screen: Int) = waitUntil("screen ${activity.resources.getResourceEntryName(screen)}") {
        advance(200)
        navController.currentDestination?.id == screen && fragment.isResumed
    }

    /** The value at [path] in the app's Firebase stand-in (or in [db]), read as [type]. */
    fun <T> remote(path: String, type: Class<T>, db: FirebaseDatabase = activity.fbDbHandler.db): T? {
        var value: T? = null
        db.getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.getValue(type) }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        advance()
        return value
    }

    val fragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments.last()

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** The texts of every TextView under [root], in layout order. */
    fun texts(root: View = activity.window.decorView): List<String> =
        if (root is TextView) listOf(root.text.toString())
        else if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else emptyList()

    companion object {
        /** Opens the app's own database (base5.db on a new install) for setting up or reading back data. */
        fun <T> database(use: (WordDatabase) -> T): T =
            Executors.newSingleThreadExecutor().submit(Callable {
                val db = AppModule.provideWordDatabase(RuntimeEnvironment.getApplication())
                try { use(db) } finally { db.close() }
            }).get()
    }
}

/*
 * Robolectric tests of the welcome screen, driven through AppDriver on the in-memory Firebase
 * stubs. Each app test stores a local identity named Maria under a fresh guid, starts the app and
 * waits for the welcome fragment. A tap, or ten seconds without one, must then reach the game
 * selector, set the identity's registeredRemote flag and write the name under pointResults/<guid>;
 * offline, nothing is written and the flag stays false. One test calls FirebaseDatabaseHandler
 * directly on its own database instance.
 */
package com.valsatia.ghici1din5

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import com.google.firebase.database.FirebaseDatabase
import com.valsatia.ghici1din5.data.firebase.FirebaseDatabaseHandler
import com.valsatia.ghici1din5.model.FirebaseDataDto
import com.valsatia.ghici1din5.model.FirebaseDataDtoOld
import com.valsatia.ghici1din5.model.UserIdentity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    /**
     * JUnit builds a new instance for each test, so each test writes under its own remote key.
     */
    private val guid = UUID.randomUUID().toString()

    private fun registered() = AppDriver.database { it.getIdentityDao().getUserIdentity().registeredRemote }

    /** Starts the app with a stored named identity and waits for the welcome screen. */
    private fun welcome(online: Boolean = true): AppDriver {
        AppDriver.database { it.getIdentityDao().saveUserIdentity(UserIdentity(0, guid, "Maria", 0.5, 3, 2, false, 1)) }
        // Cleared before start, so the app never sees an active network.
        if (!online) shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager).setActiveNetworkInfo(null)
        val app = AppDriver().start()
        app.reach(R.id.welcomeFragment)
        return app
    }

    private fun AppDriver.assertRegisteredOnSelector() {
        waitForScreen(R.id.gameSelectorFragment)
        // Polled, since the flag need not be saved by the time the selector shows.
        waitUntil("flag set") { registered() == true }
        assertEquals("Maria", remote("pointResults/$guid/username", Any::class.java))
    }

    @Test
    fun welcomeShowsTheNameAndATapRegistersThePlayer() {
        val app = welcome()
        assertTrue(app.view<TextView>(R.id.welcome).text.endsWith(" Maria"))
        app.view<TextView>(R.id.button).performClick()
        app.assertRegisteredOnSelector()
    }

    @Test
    fun tenSecondsWithoutATapDoTheSame() {
        val app = welcome()
        // 10000 ms is the full ten-second wait, passed with no tap.
        app.advance(10000)
        app.assertRegisteredOnSelector()
    }

    @Test
    fun aWelcomeScreenRebuiltWithinTenSecondsStillLeadsOn() {
        val crashes = mutableListOf<Throwable>()
        // Under Robolectric, posted UI work runs on this thread, so exceptions after the rebuild
        // are collected here and checked once the handler is reset.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val app = welcome()
            app.controller.recreate()
            app.advance(10000)
            app.assertRegisteredOnSelector()
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun anExistingRecordIsReadBeforeItIsWritten() {
        val db = FirebaseDatabase.getInstance("save-rule")
        val handler = FirebaseDatabaseHandler(RuntimeEnvironment.getApplication(), db)
        fun <T> read(path: String, type: Class<T>) = AppDriver().remote(path, type, db)
        db.getReference("pointResults/g").setValue(FirebaseDataDto("Ana", 10, 2, 1L))
        db.getReference("results/g").setValue(FirebaseDataDtoOld("Ana", 10.0))

        // The stored record ("Ana", 10, 2, 1L) differs only in its last value, yet it is kept as
        // is and the returned value is true.
        val unchanged = handler.saveOrUpdateUser("g", FirebaseDataDto("Ana", 10, 2, 2L))
        // The stub posts its read callbacks to the main looper, so they run only when it is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, unchanged.value)
        assertEquals(FirebaseDataDto("Ana", 10, 2, 1L), read("pointResults/g", FirebaseDataDto::class.java))

        handler.saveOrUpdateUserOld("g", FirebaseDataDtoOld("Bea", 10.0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FirebaseDataDtoOld("Bea", 10.0), read("results/g", FirebaseDataDtoOld::class.java))
        // Writing results/g leaves pointResults/g alone, so the name there is still Ana.
        assertEquals("Ana", read("pointResults/g/username", String::class.java))
    }

    @Test
    fun offlineATapLeadsToTheSelectorWithoutAWrite() {
        val app = welcome(online = false)
        app.view<TextView>(R.id.button).performClick()
        app.waitForScreen(R.id.gameSelectorFragment)
        assertNull(app.remote("pointResults/$guid", Any::class.java))
        assertEquals(false, registered())
    }
}

package com.valsatia.ghici1din5

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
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
class WelcomeJobTest {
    private val guid = UUID.randomUUID().toString()

    private fun registered() = AppDriver.database { it.getIdentityDao().getUserIdentity().registeredRemote }

    /** Starts the app with a stored named identity and waits for the welcome screen. */
    private fun welcome(online: Boolean = true): AppDriver {
        AppDriver.database { it.getIdentityDao().saveUserIdentity(UserIdentity(0, guid, "Maria", 0.5, 3, 2, false, 1)) }
        if (!online) shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager).setActiveNetworkInfo(null)
        val app = AppDriver().start()
        app.reach(R.id.welcomeFragment)
        return app
    }

    private fun AppDriver.assertRegisteredOnSelector() {
        waitForScreen(R.id.gameSelectorFragment)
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
        app.advance(10000)
        app.assertRegisteredOnSelector()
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

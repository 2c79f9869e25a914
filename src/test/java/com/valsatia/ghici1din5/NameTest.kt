/*
 * Checks how initFragment takes a name, stores it in the identity table and registers it in the
 * remote database. On a first run, the first test enters a name the screen refuses and then one it
 * accepts. The second test starts from a registered identity with no network. It tries an
 * unchanged name, then a new name, then leaving with back.
 */
package com.valsatia.ghici1din5

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.TextView
import com.valsatia.ghici1din5.model.UserIdentity
import com.valsatia.ghici1din5.ui.InitFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class NameTest {
    private fun identity() = AppDriver.database { it.getIdentityDao().getUserIdentity() }

    /**
     * Reading InitFragment's private currentUserName lets the test wait until the stored name has
     * been loaded before typing.
     */
    private val currentUserNameField = InitFragment::class.java.getDeclaredField("currentUserName").apply { isAccessible = true }

    private fun AppDriver.enter(name: String) {
        view<EditText>(R.id.editText).setText(name)
        view<TextView>(R.id.button).performClick()
        advance()
    }

    private fun AppDriver.openSettings(shownName: String) {
        view<android.view.View>(R.id.settingsButton).performClick()
        waitForScreen(R.id.initFragment)
        // Waits until the field shows the name, which the screen may fill in after it appears.
        waitUntil("name shown") { view<EditText>(R.id.editText).text.toString() == shownName }
    }

    @Test
    fun firstRunNameIsCheckedStoredAndRegistered() {
        val app = AppDriver().start()
        app.reach(R.id.initFragment)
        app.waitUntil("stored name read") { currentUserNameField.get(app.fragment) != null }
        app.enter("Ana")
        // A refused name turns textView3 red and keeps initFragment on screen.
        assertEquals(Color.RED, app.view<TextView>(R.id.textView3).currentTextColor)
        assertEquals(R.id.initFragment, app.navController.currentDestination?.id)
        app.enter("Maria")
        app.waitForScreen(R.id.gameSelectorFragment)
        val guid = identity().gameGuid
        assertEquals("Maria", identity().userName)
        // Polls pointResults/<guid>/username until the record appears.
        app.waitUntil("record written") { app.remote("pointResults/$guid/username", Any::class.java) == "Maria" }
        app.waitUntil("registered flag stored") { identity().registeredRemote == true }
    }

    @Test
    fun fromSettingsUnchangedNameGoesBackAndOfflineNameIsNotRegistered() {
        val guid = UUID.randomUUID().toString()
        AppDriver.database { it.getIdentityDao().saveUserIdentity(UserIdentity(0, guid, "Maria", 0.5, 0, 0, true, 1)) }
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network leaves the device offline for the rest of the test.
        shadowOf(cm).setActiveNetworkInfo(null)
        val app = AppDriver().start()
        app.reach(R.id.welcomeFragment)
        app.view<TextView>(R.id.button).performClick()
        app.waitForScreen(R.id.gameSelectorFragment)

        app.openSettings("Maria")
        // Re-entering the current name returns to the game selector and leaves the registered flag
        // true.
        app.enter("Maria")
        assertEquals(R.id.gameSelectorFragment, app.navController.currentDestination?.id)
        assertEquals(true, identity().registeredRemote)

        app.openSettings("Maria")
        app.enter("Ioana")
        app.waitForScreen(R.id.gameSelectorFragment)
        app.waitUntil("name stored, not registered") { identity().let { it.userName == "Ioana" && it.registeredRemote == false } }
        // No remote record may exist under this guid after an offline rename.
        assertNull(app.remote("pointResults/$guid", Any::class.java))

        app.openSettings("Ioana")
        app.view<EditText>(R.id.editText).setText("Elena")
        // Back hands the typed name to the game selector as its userName argument without saving
        // it.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.gameSelectorFragment)
        assertEquals("Elena", app.fragment.requireArguments().getString("userName"))
        assertEquals("Ioana", identity().userName)
    }
}

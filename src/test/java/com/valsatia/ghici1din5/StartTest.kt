/*
 * Tests of the launch path, each seeding the Room database before the activity starts. With no
 * identity, the title letters appear and then the name screen, and Firebase anonymous sign-in
 * follows the activity's start and stop. A stored identity leads to the welcome screen, with
 * dependencies shared between view models and the activity. An old-format identity is written into
 * the new identity table and leads to the correction screen.
 */
package com.valsatia.ghici1din5

import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.valsatia.ghici1din5.model.OldUserIdentity
import com.valsatia.ghici1din5.model.UserIdentity
import com.valsatia.ghici1din5.ui.CorrectionFragment
import com.valsatia.ghici1din5.ui.CorrectionFragmentArgs
import com.valsatia.ghici1din5.ui.WelcomeFragment
import com.valsatia.ghici1din5.ui.WelcomeFragmentArgs
import com.valsatia.ghici1din5.ui.viewmodel.CorrectionViewModel
import com.valsatia.ghici1din5.ui.viewmodel.StartViewModel
import com.valsatia.ghici1din5.ui.viewmodel.WelcomeViewModel
import com.valsatia.ghici1din5.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Reads a private field by reflection. getDeclaredField sees only fields declared on the
     * object's own class, and !! fails the test on null.
     */
    private fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    @Test
    fun firstRunShowsTheTitleThenTheNameScreen() {
        // Signing out first means a current user after start can come only from the app's own
        // sign-in.
        FirebaseAuth.getInstance().signOut()
        val app = AppDriver().start()
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        app.waitForScreen(R.id.startFragment)
        // 5000 ms of main-looper time lets the title letters finish appearing before they are
        // read.
        app.advance(5000)
        assertEquals(Constants.LETTERS_OF_GAME_NAME.joinToString(""), app.texts(app.view(R.id.tryout)).joinToString(""))
        app.reach(R.id.initFragment)
        // Stopping the activity signs the user out, and restarting it signs the user in again.
        app.controller.pause().stop()
        assertNull(FirebaseAuth.getInstance().currentUser)
        app.controller.restart().start().resume()
        assertNotNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun storedNameLeadsToWelcomeThroughOneInjectedGraph() {
        val guid = UUID.randomUUID().toString()
        AppDriver.database { it.getIdentityDao().saveUserIdentity(UserIdentity(gameGuid = guid, userName = "Mărioara",
            savedBestScore = 0.5, actualPointScore = 0, playedGamesNo = 0, registeredRemote = false, correctionVersion = 1)) }
        // The user is signed in before start, so authenticateUser is expected to report success.
        FirebaseAuth.getInstance().signInAnonymously()
        val app = AppDriver().start()
        assertTrue(app.activity.fbDbHandler.authenticateUser())
        app.reach(R.id.welcomeFragment)
        assertEquals(guid, WelcomeFragmentArgs.fromBundle(app.fragment.requireArguments()).guidToTransfer)
        assertTrue(app.texts().any { "Mărioara" in it })

        val startModel = ViewModelProvider(app.activity)[StartViewModel::class.java]
        val welcomeModel = ViewModelProvider(app.activity)[WelcomeViewModel::class.java]
        assertNotNull((app.fragment as WelcomeFragment).cm)
        assertNotNull(startModel.encrypterService)
        // assertSame shows both view models got one identityService instance, and the welcome
        // model uses the activity's handler.
        assertSame(startModel.field("identityService"), welcomeModel.field("identityService"))
        assertSame(app.activity.fbDbHandler, welcomeModel.field("fbDbHandler"))
    }

    @Test
    fun anOldIdentityIsConvertedAndLedToCorrection() {
        val guid = UUID.randomUUID()
        // The old table keys the identity by a UUID, while the new one stores the guid as a
        // string; the check below compares the two.
        AppDriver.database { it.getOldIdentityDao().saveUserIdentity(OldUserIdentity(gameGuid = guid, userName = "Bătrânul",
            savedBestScore = 0.5, registeredRemote = true)) }
        val app = AppDriver().start()
        app.reach(R.id.correctionFragment)
        val args = CorrectionFragmentArgs.fromBundle(app.fragment.requireArguments())
        assertEquals(guid.toString() to "Bătrânul", args.guidToTransfer to args.currentUserName)
        assertEquals(guid.toString(), AppDriver.database { it.getIdentityDao().getGameGuid() })
        assertNotNull((app.fragment as CorrectionFragment).scoreCalculator)
        // This view model is scoped to the fragment, not the activity.
        assertNotNull(ViewModelProvider(app.fragment)[CorrectionViewModel::class.java].dateHandler)
    }
}

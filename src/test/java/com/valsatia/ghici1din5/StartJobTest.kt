package com.valsatia.ghici1din5

import com.valsatia.ghici1din5.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    @Test
    fun firstRunShowsTheTitleThenTheNameScreen() {
        val app = AppDriver().start()
        app.waitForScreen(R.id.startFragment)
        app.advance(5000)
        assertEquals(Constants.LETTERS_OF_GAME_NAME.joinToString(""), app.texts(app.view(R.id.tryout)).joinToString(""))
        app.waitUntil("guid stored") { AppDriver.database { it.getIdentityDao().getGameGuid() } != null }
        app.advance(6000)
        app.waitForScreen(R.id.initFragment)
    }
}

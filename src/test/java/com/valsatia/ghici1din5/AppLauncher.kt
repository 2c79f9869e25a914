/*
 * Runs the app once under Robolectric as a test and carries its storage across runs. Before the
 * activity starts, the databases and files folders under target/device, when present, are copied
 * over the app's data directory. After the activity is destroyed they are copied back, so the next
 * run resumes with that data. Screenshots are taken at start and on the screen that follows. If a
 * non-blank name system property is set while initFragment shows, another is taken after that name
 * is submitted.
 */
package com.valsatia.ghici1din5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.navigation.findNavController
import com.valsatia.ghici1din5.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The start command (README): runs the app in Robolectric, keeps its data in target/device, writes PNGs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class AppLauncher {
    private val device = File("target/device").absoluteFile
    private val screens = File("target/screens").absoluteFile

    @Test
    fun run() {
        screens.deleteRecursively()
        val data = RuntimeEnvironment.getApplication().dataDir
        for (dir in listOf("databases", "files")) File(device, dir).takeIf { it.isDirectory }?.copyRecursively(File(data, dir), true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val nav = activity.findNavController(R.id.nav_host_fragment_content_main)
        fun screen() = nav.currentDestination!!.id
        // Counts virtual time. Each pass moves the main looper 100 ms and sleeps 10 ms of real
        // time for background threads. It stops once busy is false or ms has passed; the 60000
        // default allows 600 passes.
        fun waitWhile(ms: Long = 60_000, busy: () -> Boolean) {
            var waited = 0L
            while (waited < ms && busy()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
                waited += 100
            }
        }
        fun shot(name: String) {
            val root = activity.window.decorView
            // The bitmap takes the decor view's current size, and NATIVE graphics mode makes
            // drawing produce real pixels.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            screens.mkdirs()
            val file = File(screens, "$name.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen ${activity.resources.getResourceEntryName(screen())}: $file")
        }
        waitWhile(5000) { true }
        shot("1-start")
        waitWhile { screen() == R.id.startFragment }
        waitWhile(1000) { true }
        shot("2-" + activity.resources.getResourceEntryName(screen()))
        val name = System.getProperty("name")
        if (!name.isNullOrBlank() && screen() == R.id.initFragment) {
            activity.findViewById<EditText>(R.id.editText).setText(name)
            activity.findViewById<Button>(R.id.button).performClick()
            waitWhile { screen() == R.id.initFragment }
            waitWhile(1000) { true }
            shot("3-" + activity.resources.getResourceEntryName(screen()))
        }
        controller.pause().stop().destroy()
        waitWhile(1000) { true }
        // Old copies are deleted first, so files the app removed during this run do not come back
        // next time.
        for (dir in listOf("databases", "files")) File(device, dir).deleteRecursively()
        for (dir in listOf("databases", "files")) File(data, dir).takeIf { it.isDirectory }?.copyRecursively(File(device, dir), true)
        println("App data kept in $device (delete it to start as a new install)")
    }
}

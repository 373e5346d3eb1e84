package start

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.melrorex.app.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.StartState

/**
 * The start (README "Start"): Robolectric, standing for the phone, creates MelrorexApplication and
 * launches MainActivity on a fresh install. The launcher prints each screen's semantics tree and
 * writes a PNG of the window to target/screens/: first the splash, then onboarding, where the
 * splash leads by itself.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartState()).around(app)

    @Test
    fun start() {
        // No frame is drawn past the first until the clock runs again: the splash stays in view.
        app.mainClock.autoAdvance = false
        show("1-splash")
        app.mainClock.autoAdvance = true
        app.waitUntil(10_000) { app.onAllNodes(hasText("Next")).fetchSemanticsNodes().isNotEmpty() }
        show("2-onboarding")
    }

    private fun show(name: String) {
        println("== $name\n" + app.onRoot(useUnmergedTree = true).printToString())
        val view = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   window drawn to $file")
    }
}

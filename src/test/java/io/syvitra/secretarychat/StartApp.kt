/*
 * Starts the launcher activity through to resumed, waits for its network work to land, then reads
 * the screen two ways: as the texts of the visible view tree and as a picture of the whole window.
 * The texts helper walks the tree depth-first. A hidden view drops its whole branch, a TickerView
 * counts as text, and a TextView with no text falls back to its hint in brackets.
 */
package io.syvitra.secretarychat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.robinhood.ticker.TickerView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.TestServer

/**
 * The start command (README): the stand-in server, then the app as Android starts it — the manifest's
 * Application, then the launcher activity through to resumed. Prints the texts the screen shows and
 * writes target/start-screen.png. Run only when asked: `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.idle()
        val root = activity.window.decorView
        println("== Screen texts")
        texts(root).forEach { println(it) }
        // The bitmap takes the decor view's size after setup, so the picture covers exactly the
        // window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect; the target folder must already
        // exist, or outputStream throws.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Picture: target/start-screen.png")
    }

    private fun texts(view: View): List<String> = when {
        // isShown is false when this view or any ancestor is not VISIBLE, so a hidden branch
        // yields nothing.
        !view.isShown -> emptyList()
        view is TickerView -> listOf(view.text)
        // A TextView whose text is "  " and whose hint is Name gives [Name]; with neither,
        // listOfNotNull gives an empty list.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

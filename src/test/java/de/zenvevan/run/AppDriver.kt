package de.zenvevan.run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.backend.BackendStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Drives the app under Robolectric the way a user would: starts it from its launcher, lets it
 * load from the backend stand-in, taps views by their text and follows every screen the app
 * opens. Each screen it reaches can be written to a folder (its texts, and a PNG where
 * Robolectric's graphics draw).
 */
class AppDriver(private val outputFolder: File? = null) : AutoCloseable {

    val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()
    private val activities = ArrayList<Activity>()
    private var screenNumber = 0

    /** The screen on top. */
    val current: Activity get() = activities.last { !it.isFinishing }

    /** Starts the launcher activity of the app's manifest. */
    fun launch(): AppDriver {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        open(launcher.setClassName(app, component.name))
        return settle()
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        activities.add(Robolectric.buildActivity(type, intent).setup().get())
    }

    /**
     * Runs the main looper until the app is quiet (no answer pending for a moment), opening every
     * activity the app starts meanwhile.
     */
    fun settle(): AppDriver {
        var quietSince = System.currentTimeMillis()
        val deadline = quietSince + 15_000
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 600) {
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle
            // Moves the clock on a frame, so layout passes, animations and delayed work run too.
            looper.idleFor(Duration.ofMillis(20))
            val started = shadowOf(app).nextStartedActivity
            if (started != null) open(started)
            if (busy || started != null) quietSince = System.currentTimeMillis()
            Thread.sleep(20)
        }
        activities.removeAll { it.isDestroyed }
        return this
    }

    /** The visible views of the screen on top, outermost first. */
    private fun visibleViews(): List<View> {
        val found = ArrayList<View>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(current.window.decorView)
        return found
    }

    /** The texts the screen on top shows, in layout order. */
    fun texts(): List<String> = visibleViews().mapNotNull { (it as? TextView)?.text?.toString()?.trim() }
        .filter { it.isNotEmpty() }

    /**
     * Taps the first visible view that shows this text, or is described by it (exactly, else as a
     * part), through its nearest clickable ancestor or as an item of its list; then lets the app
     * settle.
     */
    fun tap(text: String): AppDriver {
        val views = visibleViews()
        fun View.label() = ((this as? TextView)?.text ?: contentDescription)?.toString()?.trim()
        val target = views.firstOrNull { it.label() == text }
            ?: views.firstOrNull { it.label()?.contains(text, ignoreCase = true) == true }
            ?: throw AssertionError("No \"$text\" on ${current.javaClass.simpleName}: ${texts()}")
        var view: View = target
        while (true) {
            val parent = view.parent
            if (view.isClickable || view.hasOnClickListeners()) {
                view.performClick()
                break
            }
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(view)
                parent.performItemClick(view, position, parent.getItemIdAtPosition(position))
                break
            }
            if (parent is RecyclerView || parent !is View) {
                view.performClick()
                break
            }
            view = parent
        }
        return settle()
    }

    /** Writes the screen on top to the output folder: its texts, and a PNG of what it draws. */
    fun record(): AppDriver {
        val folder = outputFolder ?: return this
        folder.mkdirs()
        val name = "%02d-%s".format(++screenNumber, current.javaClass.simpleName)
        File(folder, "$name.txt").writeText(texts().joinToString("\n", postfix = "\n"))
        val root = current.window.decorView
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(folder, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return this
    }

    override fun close() {
        backend.close()
    }
}

package de.zenvevan.run

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.Html
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.android.material.textfield.TextInputLayout
import de.zenvevan.backend.BackendStandIn
import de.zenvevan.presentation.weather.managers.WeatherManager
import de.zenvevan.services.webservice.volley.VolleyManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Collections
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

    /** What takes each screen through its lifecycle, as Android does. */
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    private val requestsInFlight: MutableSet<Request<*>> = Collections.synchronizedSet(HashSet())
    private val watchedQueues = HashSet<RequestQueue>()

    /**
     * Whether the app's request queues (VolleyManager's, and the one WeatherManager keeps for the
     * weather) have a request whose answer is not delivered yet.
     */
    private fun requestsPending(): Boolean {
        for (queue in listOfNotNull(VolleyManager.instance().requestQueue, WeatherManager.getValidRequestQueue())) {
            if (!watchedQueues.add(queue)) continue
            queue.addRequestEventListener { request, event ->
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) requestsInFlight.add(request)
                if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) requestsInFlight.remove(request)
            }
        }
        return requestsInFlight.isNotEmpty()
    }

    /** Starts the launcher activity of the app's manifest. */
    fun launch(): AppDriver {
        requestsPending()
        startContentProviders()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        open(launcher.setClassName(app, component.name))
        return settle()
    }

    /**
     * Starts the app with a link, as Android hands it one (a link tapped in a mail or on a web
     * page): a view intent for the url, to the screen whose manifest entry takes such links.
     */
    fun openLink(url: String): AppDriver {
        if (activities.none { !it.isFinishing }) startContentProviders()
        requestsPending()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val screen = app.packageManager.resolveActivity(link, 0)?.activityInfo
            ?: throw AssertionError("No screen of the app takes $url")
        open(link.setClassName(app, screen.name))
        return settle()
    }

    /**
     * Creates the manifest's content providers, as Android does when the app's process starts
     * (Robolectric leaves each to its first use; androidx.startup's starts WorkManager).
     */
    private fun startContentProviders() {
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        for (authority in providers.orEmpty().flatMap { it.authority.split(";") }) {
            app.contentResolver.acquireContentProviderClient(authority)?.close()
        }
    }

    /** Intents the app started for other apps (a browser, a viewer, a dialer ...), oldest first. */
    val outsideIntents = ArrayList<Intent>()

    /**
     * Presses the back button on the window on top (a dialog shown over the screen, else the
     * screen itself), then lets the app settle.
     */
    fun back(): AppDriver {
        val dialog = windowsOverScreen().lastOrNull()
        if (dialog != null) {
            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        } else {
            @Suppress("DEPRECATION")
            current.onBackPressed()
        }
        return settle()
    }

    private fun open(intent: Intent) {
        // Only the app's own activities are built; what other apps would show is kept aside.
        if (intent.component == null) {
            app.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?.takeIf { it.packageName == app.packageName }?.let { intent.setClassName(app, it.name) }
        }
        if (intent.component?.packageName != app.packageName) {
            outsideIntents.add(intent)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        // As setup(), with the screen's web views reporting their pages once it lays them out.
        val screen = Robolectric.buildActivity(type, intent).create()
        screen.get().window.decorView.let { root -> root.viewTreeObserver.addOnGlobalLayoutListener { reportWebPages(root) } }
        activities.add(screen.start().postCreate(null).resume().visible().topActivityResumed(true).get())
        controllers[screen.get()] = screen
    }

    /**
     * Leaves the app and comes back to it (the home button, then the app again): the screen on
     * top stops, Android trims the hidden app's memory, and the screen starts again.
     */
    fun leaveAndReturn(): AppDriver {
        val screen = controllers.getValue(current)
        screen.pause().stop()
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        screen.restart().resume().topActivityResumed(true)
        return settle()
    }

    /** Turns the device: the screen on top is built again for the other orientation, with its saved state. */
    fun rotate(): AppDriver {
        val turned = current
        val screen = controllers.remove(turned)!!
        screen.configurationChange(Configuration(turned.resources.configuration).apply {
            orientation = if (orientation == Configuration.ORIENTATION_LANDSCAPE) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
        })
        activities[activities.indexOf(turned)] = screen.get()
        controllers[screen.get()] = screen
        return settle()
    }

    /** Screens started for a result, with the screen that waits for it and the intent it started them with. */
    private val resultsAwaited = HashMap<Activity, Pair<Activity, Intent>>()

    /** Opens a screen the app started; one started for a result (startActivityForResult, a result launcher) reports it back once closed. */
    private fun openAndAwaitResult(started: Intent) {
        val opener = activities.lastOrNull { !it.isFinishing }
        val forResult = opener?.let { shadowOf(it).nextStartedActivityForResult }?.takeIf { it.requestCode >= 0 && it.intent.filterEquals(started) }
        val count = activities.size
        open(started)
        if (forResult != null && activities.size > count) resultsAwaited[activities.last()] = opener to forResult.intent
    }

    /** Hands the result of each closed screen to the screen that started it for one. */
    private fun deliverResults() {
        for (closed in resultsAwaited.keys.filter { it.isFinishing }) {
            val (opener, request) = resultsAwaited.remove(closed)!!
            if (!opener.isDestroyed) shadowOf(opener).receiveResult(request, shadowOf(closed).resultCode, shadowOf(closed).resultIntent)
        }
    }

    /**
     * Runs the main looper until the app is quiet (no request or work pending for a moment),
     * opening every activity the app starts meanwhile.
     */
    fun settle(): AppDriver {
        var quietSince = System.currentTimeMillis()
        val deadline = quietSince + 15_000
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 600) {
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle
            // Moves the clock on a frame, so layout passes, animations and delayed work run too.
            looper.idleFor(Duration.ofMillis(20))
            stepScrolling()
            val started = shadowOf(app).nextStartedActivity
            if (started != null) openAndAwaitResult(started)
            deliverResults()
            if (busy || started != null || requestsPending()) quietSince = System.currentTimeMillis()
            Thread.sleep(20)
        }
        activities.removeAll { it.isDestroyed }
        return this
    }

    /** Lets [time] pass on the app's clock (work it delayed, such as a poll, comes due), then lets the app settle. */
    fun wait(time: Duration): AppDriver {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        return settle()
    }

    /**
     * Lets the views of the screen on top that move on only while drawn (a sliding menu, a
     * settling pager) take their step, as each frame of a display does; Robolectric draws nothing.
     */
    private fun stepScrolling() {
        fun step(view: View) {
            view.computeScroll()
            if (view is ViewGroup) for (i in 0 until view.childCount) step(view.getChildAt(i))
        }
        activities.lastOrNull { !it.isFinishing }?.window?.decorView?.let { step(it) }
    }

    /**
     * The visible views of the screen on top and of the windows shown over it (dialogs, bottom
     * sheets), outermost first.
     */
    private fun visibleViews(): List<View> = (listOf(current.window.decorView) + windowsOverScreen()).flatMap(::viewsIn)

    /** The visible views a user can reach: those of the dialog on top while one is shown. */
    private fun tappableViews(): List<View> = viewsIn(windowsOverScreen().lastOrNull() ?: current.window.decorView)

    private fun viewsIn(root: View): List<View> {
        val found = ArrayList<View>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    /**
     * The windows shown over the screen on top (its dialogs, bottom sheets), lowest first; not
     * those of screens closed meanwhile (Robolectric keeps their windows). A dialog the screen
     * shows while it starts is added before the screen's own window, so all of its windows count.
     */
    private fun windowsOverScreen(): List<View> {
        val windows = WindowInspector.getGlobalWindowViews()
        fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()
        return windows.filter { it !== current.window.decorView }
            .filter { it.isAttachedToWindow && it.visibility == View.VISIBLE && it.context.activity() == current }
    }

    /** The texts the screen on top shows, in layout order (those of its Compose parts too). */
    fun texts(): List<String> = visibleViews().flatMap { view ->
        if (view is ViewRootForTest) composeNodes(view).mapNotNull { it.text() }
        else listOfNotNull((view as? TextView)?.text?.toString()?.trim())
    }.filter { it.isNotEmpty() }

    /** The nodes of a Compose part's semantics tree, outermost first. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun composeNodes(root: ViewRootForTest): List<SemanticsNode> {
        // Robolectric draws no frames: first the layout a frame would do (a lazy list adds its new items there).
        root.measureAndLayoutForTest()
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.text(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.trim()

    /** The node's text, else its description (an icon's). */
    private fun SemanticsNode.label(): String? =
        text()?.takeIf { it.isNotEmpty() } ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")

    /** The Compose node of the dialog or screen on top that shows or is described by this text (exactly, else as a part). */
    private fun composeNode(text: String): SemanticsNode? {
        val nodes = tappableViews().filterIsInstance<ViewRootForTest>().flatMap(::composeNodes)
        return nodes.firstOrNull { it.label() == text } ?: nodes.firstOrNull { it.label()?.contains(text, ignoreCase = true) == true }
    }

    /** Taps the Compose node that shows or is described by this text through its nearest clickable node. */
    private fun tapComposeNode(text: String): Boolean {
        val target = composeNode(text) ?: return false
        val node = generateSequence(target) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } ?: return false
        if (SemanticsProperties.Disabled in node.config) throw AssertionError("\"$text\" is disabled on ${current.javaClass.simpleName}")
        return node.config[SemanticsActions.OnClick].action?.invoke() != null
    }

    /**
     * Taps the first visible view that shows this text, or is described by it (exactly, else as a
     * part), through its nearest clickable ancestor or as an item of its list; then lets the app
     * settle.
     */
    fun tap(text: String): AppDriver {
        val views = tappableViews()
        fun View.label() = ((this as? TextView)?.text?.takeIf { it.isNotEmpty() } ?: contentDescription)?.toString()?.trim()
        // Of equal texts the one that reacts to a tap goes first (a dialog's list item, not the same text as its title).
        fun View.reacts() = generateSequence(this) { it.parent as? View }
            .any { it.isClickable || it.hasOnClickListeners() || it.parent is AdapterView<*> || it.parent is RecyclerView }
        val target = views.firstOrNull { it.label() == text && it.reacts() } ?: views.firstOrNull { it.label() == text }
            ?: views.firstOrNull { it.label()?.contains(text, ignoreCase = true) == true }
            ?: if (tapComposeNode(text)) return settle()
            else throw AssertionError("No \"$text\" on ${current.javaClass.simpleName}: ${texts()}")
        return click(target)
    }

    /**
     * Presses and holds the first visible view that shows this text, through its nearest ancestor
     * that reacts to a long press; then lets the app settle.
     */
    fun longPress(text: String): AppDriver {
        val target = tappableViews().firstOrNull { (it as? TextView)?.text?.toString()?.trim() == text }
            ?: throw AssertionError("No \"$text\" on ${current.javaClass.simpleName}: ${texts()}")
        val view = generateSequence(target) { it.parent as? View }.firstOrNull { it.isLongClickable }
            ?: throw AssertionError("\"$text\" reacts to no long press on ${current.javaClass.simpleName}")
        view.performLongClick()
        return settle()
    }

    /**
     * Swipes the row of a list that shows this text to the left, across most of the list's width,
     * as a finger does; then lets the app settle.
     */
    fun swipeLeft(text: String): AppDriver {
        val label = tappableViews().firstOrNull { (it as? TextView)?.text?.toString()?.trim() == text }
            ?: throw AssertionError("No \"$text\" on ${current.javaClass.simpleName}: ${texts()}")
        val row = generateSequence(label) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }
            ?: throw AssertionError("\"$text\" is in no list on ${current.javaClass.simpleName}")
        val list = row.parent as RecyclerView
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) {
            val event = MotionEvent.obtain(down, down + step * 10L, action, list.width * (0.9f - step * 0.08f), y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 10)
        return settle()
    }

    /** Scrolls every list and scroll view of the window on top to its end, as a swipe up does; then lets the app settle. */
    fun scrollToEnd(): AppDriver {
        for (view in tappableViews()) when (view) {
            is RecyclerView -> view.adapter?.itemCount?.takeIf { it > 0 }?.let { view.scrollToPosition(it - 1) }
            is AbsListView -> view.count.takeIf { it > 0 }?.let { view.setSelection(it - 1) }
            is ScrollView -> view.fullScroll(View.FOCUS_DOWN)
            is NestedScrollView -> view.fullScroll(View.FOCUS_DOWN)
        }
        return settle()
    }

    /** Taps the first visible view with this id (e.g. a picture without text) as [tap] does. */
    fun tap(@IdRes viewId: Int): AppDriver {
        val target = tappableViews().firstOrNull { it.id == viewId }
            ?: throw AssertionError("No view ${app.resources.getResourceEntryName(viewId)} on ${current.javaClass.simpleName}")
        return click(target)
    }

    /** Types [text] into the visible text field with this id (replacing what it held), as a keyboard would. */
    fun type(@IdRes viewId: Int, text: String): AppDriver {
        val field = tappableViews().firstOrNull { it.id == viewId } as? TextView
            ?: throw AssertionError("No field ${app.resources.getResourceEntryName(viewId)} on ${current.javaClass.simpleName}")
        field.requestFocus()
        field.text = text
        return settle()
    }

    /**
     * Types [text] into the visible text field whose hint (its own or its TextInputLayout's; a
     * Compose field's placeholder) is [hint], replacing what it held.
     */
    /** The text fields of the window on top that [hint] names (their own hint or their layout's). */
    fun fieldsHinted(hint: String): List<EditText> {
        fun View.hints(): List<String> = generateSequence(this) { it.parent as? View }
            .mapNotNull { (it as? TextInputLayout)?.hint ?: (it as? TextView)?.hint }.map { it.toString().trim() }.toList()
        return tappableViews().filterIsInstance<EditText>().filter { hint in it.hints() }
    }

    fun type(hint: String, text: String): AppDriver {
        val field = fieldsHinted(hint).firstOrNull()
        if (field == null) {
            val composeField = composeNode(hint)?.let { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.SetText in it.config } }
                ?: throw AssertionError("No field \"$hint\" on ${current.javaClass.simpleName}")
            composeField.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
            return settle()
        }
        field.requestFocus()
        field.setText(text)
        return settle()
    }

    /**
     * Turns over the switch or check box that shows this text, else the first one after the view
     * showing it (a label above its switch).
     */
    fun check(text: String): AppDriver {
        val views = tappableViews()
        val label = views.indexOfFirst { (it as? TextView)?.text?.toString()?.trim() == text }
        if (label < 0) throw AssertionError("No \"$text\" on ${current.javaClass.simpleName}: ${texts()}")
        val button = views.drop(label).firstOrNull { it is CompoundButton }
            ?: throw AssertionError("No switch at \"$text\" on ${current.javaClass.simpleName}")
        button.performClick()
        return settle()
    }

    /**
     * Fills in and sends the form of the page the web view on screen was sent to, as a user would,
     * playing the web engine Robolectric lacks: the page and the form's answer are fetched over
     * HTTP, the web view's client hears of each page, and the answer's redirect is followed; one
     * to an address of a scheme no web engine loads (an app's own) fails as it does on a device.
     * Then lets the app settle.
     */
    fun submitWebForm(vararg fields: Pair<String, String>): AppDriver {
        val view = tappableViews().filterIsInstance<WebView>().firstOrNull()
            ?: throw AssertionError("No web view on ${current.javaClass.simpleName}")
        val page = showWebPage(view, shadowOf(view).lastLoadedUrl, null)
        val action = Regex("<form[^>]*action=\"([^\"]*)\"").find(page)?.groupValues?.get(1)
            ?: throw AssertionError("No form on ${shadowOf(view).lastLoadedUrl}")
        val answer = showWebPage(view, Html.fromHtml(action, 0).toString(),
            fields.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") })
        Regex("http-equiv=\"refresh\" content=\"\\d+; ?url=([^\"]*)\"").find(answer)?.let {
            val target = Html.fromHtml(it.groupValues[1], 0).toString()
            if (!shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, target)) showWebPage(view, target, null)
        }
        return settle()
    }

    /** Loads a page into the web view (POSTing [form] when given) and returns its HTML; "" for another scheme's address, which fails. */
    private fun showWebPage(view: WebView, url: String, form: String?): String {
        val client = shadowOf(view).webViewClient
        if (!url.startsWith("http")) {
            @Suppress("DEPRECATION")
            client.onReceivedError(view, WebViewClient.ERROR_UNSUPPORTED_SCHEME, "net::ERR_UNKNOWN_URL_SCHEME", url)
            return ""
        }
        client.onPageStarted(view, url, null)
        val connection = URL(url).openConnection() as HttpURLConnection
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        // An error answer's body is shown as its page, as a web engine does.
        val html = (if (connection.responseCode >= 400) connection.errorStream else connection.inputStream)
            .bufferedReader().use { it.readText() }
        client.onPageFinished(view, url)
        return html
    }

    /** The page each web view was last told of by [reportWebPages]. */
    private val webPagesReported = HashMap<WebView, String>()

    /**
     * Plays the web engine Robolectric lacks for each web view under [root] sent to a new http(s)
     * page: its client hears that the page started and finished loading (else a spinner shown
     * until then would animate, and the looper never idle, forever).
     */
    private fun reportWebPages(root: View) {
        for (view in viewsIn(root).filterIsInstance<WebView>()) {
            val url = shadowOf(view).lastLoadedUrl?.takeIf { it.startsWith("http") && webPagesReported[view] != it } ?: continue
            webPagesReported[view] = url
            view.post {
                shadowOf(view).webViewClient.onPageStarted(view, url, null)
                shadowOf(view).webViewClient.onPageFinished(view, url)
            }
        }
    }

    /**
     * Turns the video in the web view [webViewId] to full screen, as the user's tap on its player's
     * full-screen button does: the web engine Robolectric lacks hands the player's view to the web
     * view's chrome client. Then lets the app settle.
     */
    fun showVideoFullScreen(@IdRes webViewId: Int): AppDriver {
        val view = tappableViews().filterIsInstance<WebView>().firstOrNull { it.id == webViewId }
            ?: throw AssertionError("No video on ${current.javaClass.simpleName}")
        shadowOf(view).webChromeClient.onShowCustomView(View(current), WebChromeClient.CustomViewCallback { })
        return settle()
    }

    /**
     * Answers the last permission request of the screen on top as the user does in the system's
     * dialog: allows (or denies) each permission it asked for; then lets the app settle.
     */
    fun answerPermissionRequest(allow: Boolean): AppDriver {
        val request = shadowOf(current).lastRequestedPermission
            ?: throw AssertionError("No permission request on ${current.javaClass.simpleName}")
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Allowing notifications (Android 13 on) turns the app's notifications on.
        if (allow && Manifest.permission.POST_NOTIFICATIONS in request.requestedPermissions) {
            shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        }
        val answer = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { answer })
        return settle()
    }

    private fun click(target: View): AppDriver {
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

package de.zenvevan.utils

import android.os.Handler
import android.os.Looper
import de.zenvevan.services.webservice.response.BaseRestResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URLEncoder
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Helpers shared by the app's managers and screens.
 */
object Utility {

    /** True when the device has a network that reaches the internet. */
    @JvmStatic
    fun isNetworkConnected(): Boolean {
        val connectivityManager = ApplicationProvider.context()
            .getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
            ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Runs the block on the UI thread: at once when already there, else posted to it. */
    @JvmStatic
    fun runOnUIThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    /**
     * The type argument that the object's class (or its nearest generic superclass) gives, such as
     * X for a ResponseCallback<X>; BaseRestResponse when none is given.
     */
    fun getGenericType(instance: Any): Type {
        var type: Type? = instance.javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                val argument = type.actualTypeArguments[0]
                if (argument is Class<*> || argument is ParameterizedType) return argument
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as? Class<*>)?.genericSuperclass
            }
        }
        return BaseRestResponse::class.java
    }

    /**
     * The url with the params appended as URL-encoded query parameters, e.g. "v3/x" with
     * {api_key=k} gives "v3/x?api_key=k". A url that already has a query gets them after "&".
     */
    @JvmStatic
    fun createUrlWithParams(url: String, params: Map<String, String>?): String {
        if (params.isNullOrEmpty()) return url
        val query = params.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
        }
        return if (url.contains('?')) "$url&$query" else "$url?$query"
    }

    /** True for a null or empty text; when false, the compiler knows the text is not null. */
    @JvmStatic
    @OptIn(ExperimentalContracts::class)
    fun isNullOrEmpty(value: String?): Boolean {
        contract { returns(false) implies (value != null) }
        return value.isNullOrEmpty()
    }

    /** The constant of [enumClass] with that name; null for a null or unknown name. */
    @JvmStatic
    fun <T : Enum<T>> getEnumFromString(enumClass: Class<T>, name: String?): T? =
        name?.let { enumClass.enumConstants?.firstOrNull { constant -> constant.name == name } }

    /** The value written with Java serialization (a null value gives the bytes of null). */
    @JvmStatic
    fun serialize(value: Any?): ByteArray {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        return bytes.toByteArray()
    }

    /** Reads back what [serialize] wrote; null when the bytes are no [clazz] object. */
    @JvmStatic
    fun <T> deserialize(bytes: ByteArray, clazz: Class<T>): T? = try {
        ObjectInputStream(ByteArrayInputStream(bytes)).use { input ->
            input.readObject()?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
        }
    } catch (e: IOException) {
        null
    } catch (e: ClassNotFoundException) {
        null
    }

    /**
     * Downloads the image at the url and decodes it; null for a null or empty url, or when the
     * image cannot be loaded or decoded. It blocks on the network, so call it off the main thread.
     */
    fun getBitmapImageFromStringUrl(url: String?): android.graphics.Bitmap? {
        if (url.isNullOrEmpty()) return null
        return try {
            java.net.URL(url).openStream().use { android.graphics.BitmapFactory.decodeStream(it) }
        } catch (e: java.io.IOException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * An intent that starts the app's start screen (its launcher activity) for this payload. The
     * payload travels in the same extras a pushed notification's data brings ("id", "section",
     * "type", "base_id", "parent_id", "filter", "title", "body", "notification_id",
     * "remote_notification_data" and "google.sent_time"), so the start screen reads both with
     * NotificationPayload.createFromRemoteNotificationBundle.
     */
    fun createIntentToLaunchStartScreenForNotificationPayload(notificationPayload: de.zenvevan.data.notifications.NotificationPayload): android.content.Intent {
        val context = ApplicationProvider.context()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: android.content.Intent(android.content.Intent.ACTION_MAIN)
                .addCategory(android.content.Intent.CATEGORY_LAUNCHER)
                .setPackage(context.packageName)
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)

        intent.putExtra("id", notificationPayload.objectId)
        intent.putExtra("section", notificationPayload.section)
        intent.putExtra("type", notificationPayload.objectType)
        intent.putExtra("base_id", notificationPayload.baseId)
        intent.putExtra("parent_id", notificationPayload.parentId)
        intent.putExtra("filter", notificationPayload.filter)
        intent.putExtra("title", notificationPayload.alertTitle)
        intent.putExtra("body", notificationPayload.alertText)
        intent.putExtra("notification_id", notificationPayload.notificationId.toLong())
        notificationPayload.remoteNotificationData?.let { remoteData ->
            intent.putExtra("remote_notification_data", remoteData)
            remoteData.eventTime?.let { intent.putExtra("google.sent_time", it) }
        }
        return intent
    }

    /** The app's name as the launcher shows it. */
    @JvmStatic
    fun getApplicationName(): String {
        val context = ApplicationProvider.context()
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    /** The app's version name (for example "1.4.2"); "" when the package manager has none. */
    @JvmStatic
    fun getApplicationVersion(): String {
        val context = ApplicationProvider.context()
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            ""
        }
    }

    /** The file name without its last extension: "roboto-bold.ttf" gives "roboto-bold". */
    @JvmStatic
    fun getFileNameWithoutExtension(fileName: String): String {
        val dot = fileName.lastIndexOf('.')
        return if (dot > 0) fileName.substring(0, dot) else fileName
    }

    /** Opens the url in the device's browser; a null or empty url opens nothing. */
    @JvmStatic
    fun browseWebPage(activity: android.app.Activity, url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
        try {
            activity.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            timber.log.Timber.e("No browser to open $url")
        }
    }

    /**
     * Opens the url in a browser app, never in an app (this one included) that claims the link;
     * a null or empty url opens nothing.
     */
    @JvmStatic
    fun browseWebPageInExternalBrowser(activity: android.app.Activity, url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)).apply {
            // The selector limits the choice to apps in the browser category.
            selector = android.content.Intent.makeMainSelectorActivity(
                android.content.Intent.ACTION_MAIN, android.content.Intent.CATEGORY_APP_BROWSER
            )
        }
        try {
            activity.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            timber.log.Timber.e("No browser to open $url")
        }
    }

    /** True when the app's assets hold a file of this name (like "brand.css"). */
    @JvmStatic
    fun checkFileInAssets(fileName: String): Boolean = try {
        ApplicationProvider.context().assets.open(fileName).close()
        true
    } catch (e: IOException) {
        false
    }

    /**
     * Shows an alert with an OK and a Cancel button; a null text gives the system's "OK" /
     * "Cancel", and a null listener just closes the dialog.
     */
    @JvmStatic
    fun showOkCancelAlertDialog(
        context: android.content.Context,
        title: String?,
        message: String?,
        okListener: android.content.DialogInterface.OnClickListener?,
        okText: String?,
        cancelListener: android.content.DialogInterface.OnClickListener?,
        cancelText: String?
    ) {
        android.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(okText ?: context.getString(android.R.string.ok), okListener)
            .setNegativeButton(cancelText ?: context.getString(android.R.string.cancel), cancelListener)
            .show()
            .also { rememberDialog(it) }
    }

    /** Shows an alert with the system's OK and Cancel buttons. */
    @JvmStatic
    fun showOkCancelAlertDialog(
        context: android.content.Context,
        title: String?,
        message: String?,
        okListener: android.content.DialogInterface.OnClickListener?,
        cancelListener: android.content.DialogInterface.OnClickListener?
    ) = showOkCancelAlertDialog(context, title, message, okListener, null, cancelListener, null)

    /**
     * Shows an alert with a single button, labelled okText or else the system's "OK"; a null
     * listener just closes the dialog.
     */
    @JvmStatic
    @JvmOverloads
    fun showOkAlertDialog(
        context: android.content.Context,
        title: String?,
        message: String?,
        okListener: android.content.DialogInterface.OnClickListener? = null,
        okText: String? = null
    ) {
        android.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(okText ?: context.getString(android.R.string.ok), okListener)
            .show()
            .also { rememberDialog(it) }
    }

    /** The alert dialogs shown by these helpers and maybe still open, for hideDialogs. */
    private val shownDialogs = ArrayList<java.lang.ref.WeakReference<android.app.Dialog>>()

    /** The loading dialog on screen; null while none is shown. */
    private var loadingDialog: android.app.Dialog? = null

    private fun rememberDialog(dialog: android.app.Dialog) {
        shownDialogs.removeAll { it.get()?.isShowing != true }
        shownDialogs.add(java.lang.ref.WeakReference(dialog))
    }

    /** Closes the alert dialogs these helpers showed that are still open (e.g. when their screen pauses). */
    @JvmStatic
    fun hideDialogs() {
        shownDialogs.forEach { reference -> reference.get()?.let { dismissSafely(it) } }
        shownDialogs.clear()
    }

    /**
     * Shows a spinner that the guest can't dismiss, in place of one shown before, until
     * hideLoadingDialog. themeResId is the dialog's style (0 for the default dialog theme).
     */
    @JvmStatic
    @JvmOverloads
    fun showLoadingDialog(context: android.content.Context, themeResId: Int = 0) {
        hideLoadingDialog()
        loadingDialog = android.app.Dialog(context, themeResId).apply {
            requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
            setContentView(android.widget.ProgressBar(context))
            setCancelable(false)
            show()
        }
    }

    /** Closes the loading dialog, if one is shown. */
    @JvmStatic
    fun hideLoadingDialog() {
        loadingDialog?.let { dismissSafely(it) }
        loadingDialog = null
    }

    /** A dialog whose window is already gone (its activity closed) is just forgotten. */
    private fun dismissSafely(dialog: android.app.Dialog) {
        if (!dialog.isShowing) return
        try {
            dialog.dismiss()
        } catch (e: IllegalArgumentException) {
            timber.log.Timber.w(e, "Dialog window already gone")
        }
    }

    /**
     * A content:// uri for the app's file that other apps may read (to share or open it), made by
     * the app's FileProvider, whose authority is "<package name>.fileprovider".
     */
    @JvmStatic
    fun getFileProviderUriFromFile(context: android.content.Context, file: java.io.File): android.net.Uri =
        androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    /** The activity remembered by startClassActivityWithExtra or cacheActivity, for closeCachedActivity. */
    private var cachedActivity: java.lang.ref.WeakReference<android.app.Activity>? = null

    /**
     * Starts the activity of the given class with the extras. With shouldCacheActivity the starting
     * activity is remembered, so the new screen can close it later with closeCachedActivity (e.g.
     * once the flow it started is done).
     */
    @JvmStatic
    fun startClassActivityWithExtra(
        activity: android.app.Activity,
        activityClass: Class<*>,
        extras: android.os.Bundle?,
        shouldCacheActivity: Boolean
    ) {
        val intent = android.content.Intent(activity, activityClass)
        extras?.let { intent.putExtras(it) }
        if (shouldCacheActivity) cacheActivity(activity)
        activity.startActivity(intent)
    }

    /**
     * An intent back to the hotel's main screen (BaseNavigationActivity, named by class name as
     * the screens live in another package): an open instance is brought to the front and the
     * screens above it are closed, so a finished flow (e.g. the guest journey) returns there.
     */
    @JvmStatic
    fun createIntentForMainActivity(): android.content.Intent {
        val context = ApplicationProvider.context()
        return android.content.Intent()
            .setClassName(context, "de.zenvevan.presentation.BaseNavigationActivity")
            .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    /**
     * An intent that starts the hotel's main screen (BaseNavigationActivity) afresh on the app-menu
     * tab of navigationItemType (its "tab.key"), e.g. after a language change; the screens above an
     * open instance are closed and it is created again. childId and childClassName name an item
     * of that tab to open ("child.id", "child.key"), when given.
     */
    @JvmStatic
    fun createIntentToStartMainNavigationOnTab(
        navigationItemType: de.zenvevan.presentation.components.views.navigation.model.NavigationItemType,
        childId: String?,
        childClassName: String?
    ): android.content.Intent {
        val context = ApplicationProvider.context()
        return android.content.Intent()
            .setClassName(context, "de.zenvevan.presentation.BaseNavigationActivity")
            .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("tab.key", navigationItemType.name)
            .apply {
                childId?.let { putExtra("child.id", it) }
                childClassName?.let { putExtra("child.key", it) }
            }
    }

    /** Remembers the activity (weakly) as the one closeCachedActivity closes. */
    @JvmStatic
    fun cacheActivity(activity: android.app.Activity) {
        cachedActivity = java.lang.ref.WeakReference(activity)
    }

    /**
     * Finishes the remembered activity, if it is still open, and forgets it; the activity set with
     * setActivityToClearLatter is finished with it.
     */
    @JvmStatic
    fun closeCachedActivity() {
        cachedActivity?.get()?.let { if (!it.isFinishing) it.finish() }
        cachedActivity = null
        activityToClearLatter?.get()?.let { if (!it.isFinishing) it.finish() }
        activityToClearLatter = null
    }

    /** The start screen (e.g. brand info) that closeCachedActivity also closes once a hotel is checked in. */
    private var activityToClearLatter: java.lang.ref.WeakReference<android.app.Activity>? = null

    /**
     * Remembers (weakly) a start screen that stays under the screens it opens (e.g. brand info
     * under the hotel list), so closeCachedActivity closes it too once the guest is checked in;
     * null forgets it.
     */
    @JvmStatic
    fun setActivityToClearLatter(activity: android.app.Activity?) {
        activityToClearLatter = activity?.let { java.lang.ref.WeakReference(it) }
    }

    /**
     * Asks before calling: the number's title (if any) as the dialog title, the number as its
     * message, and a Call button that runs onCallListener. Shows nothing without a number.
     */
    @JvmStatic
    fun showDialogCallNumber(
        context: android.content.Context,
        phoneNumber: de.zenvevan.data.hotel.PhoneNumber?,
        onCallListener: android.content.DialogInterface.OnClickListener
    ) {
        val number = phoneNumber?.number
        if (number.isNullOrEmpty()) return
        android.app.AlertDialog.Builder(context)
            .setTitle(phoneNumber?.title)
            .setMessage(number)
            .setPositiveButton(context.getString(de.zenvevan.R.string.call), onCallListener)
            .setNegativeButton(context.getString(android.R.string.cancel), null)
            .show()
            .also { rememberDialog(it) }
    }

    /**
     * Opens the phone app with the number filled in; the guest starts the call there, so no call
     * permission is needed. Does nothing without a number or a phone app.
     */
    @JvmStatic
    fun callNumber(context: android.content.Context, phoneNumber: de.zenvevan.data.hotel.PhoneNumber?) {
        val number = phoneNumber?.number
        if (number.isNullOrEmpty()) return
        val intent = android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.fromParts("tel", number, null))
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            timber.log.Timber.e("No phone app to call $number")
        }
    }

    /**
     * Starts the app over after the backend no longer knows the user: the user and the checked
     * hotel are forgotten, every cache is cleared, and the launcher activity opens in a new task
     * that replaces the current screens.
     */
    @JvmStatic
    fun resetApplication(context: android.content.Context) {
        de.zenvevan.managers.PreferencesManager.instance().userToken = null
        de.zenvevan.managers.UserManager.user = null
        de.zenvevan.managers.HotelManager.checkedHotel = null
        de.zenvevan.managers.ObjectsManager.clearAllCache()

        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: android.content.Intent(android.content.Intent.ACTION_MAIN)
                .addCategory(android.content.Intent.CATEGORY_LAUNCHER)
                .setPackage(context.packageName)
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    /**
     * Opens a link tapped in the app's content: links of the app's own deep-link domains
     * ([de.zenvevan.utils.deepLinks.AppKnownDeepLinksLastPartDomains]) go to this app, every other
     * link (web, tel:, mailto: ...) to the app that handles it, like the browser. A null or empty
     * url opens nothing.
     */
    @JvmStatic
    fun handleURl(activity: android.app.Activity, url: String?) {
        if (url.isNullOrEmpty()) return
        val host = android.net.Uri.parse(url).host?.lowercase()
        val isAppLink = host != null && de.zenvevan.utils.deepLinks.AppKnownDeepLinksLastPartDomains.values()
            .any { host == it.value || host.endsWith("." + it.value) }
        if (isAppLink) {
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                .setPackage(activity.packageName)
            try {
                activity.startActivity(intent)
                return
            } catch (e: android.content.ActivityNotFoundException) {
                timber.log.Timber.e("No screen of the app opens $url, using the browser")
            }
        }
        browseWebPage(activity, url)
    }

    /**
     * The url as a link that can be opened: trimmed, with "https://" added when it has no scheme
     * (like "www.example.org/menu"). Null when nothing usable is left (blank, or no host for a
     * web link).
     */
    @JvmStatic
    fun sanitizeUrl(url: String?): String? {
        val trimmed = url?.trim()
        if (trimmed.isNullOrEmpty()) return null
        val withScheme = if (Regex("^[a-zA-Z][a-zA-Z0-9+-]*:").containsMatchIn(trimmed)) trimmed else "https://$trimmed"
        val uri = android.net.Uri.parse(withScheme)
        val scheme = uri.scheme?.lowercase()
        if ((scheme == "http" || scheme == "https") && uri.host.isNullOrEmpty()) return null
        return withScheme
    }

    /**
     * A text that may hold HTML markup or entities as plain text: tags removed, entities decoded,
     * surrounding white space trimmed. Null gives "".
     */
    @JvmStatic
    fun sanitizeString(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
            .toString().trim()
    }

    /**
     * A field value as text. JSON numbers arrive as doubles, so a whole number such as 2.0 gives
     * "2"; anything else gives its toString().
     */
    @JvmStatic
    fun convertToString(value: Any): String = when (value) {
        is Double -> if (value % 1.0 == 0.0 && !value.isInfinite()) value.toLong().toString() else value.toString()
        is Float -> if (value % 1f == 0f && !value.isInfinite()) value.toLong().toString() else value.toString()
        else -> value.toString()
    }

    /**
     * An intent for the camera app that saves the photo into [outputFile], handed over as a
     * FileProvider uri the camera may write to.
     */
    @JvmStatic
    fun createCameraIntent(context: android.content.Context, outputFile: java.io.File): android.content.Intent {
        val uri = getFileProviderUriFromFile(context, outputFile)
        return android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION or android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /** Puts the text on the clipboard as plain text. */
    @JvmStatic
    fun copyTextToClipboard(text: String) {
        val context = ApplicationProvider.context()
        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager
        clipboard?.setPrimaryClip(android.content.ClipData.newPlainText(getApplicationName(), text))
    }

    /** True while the device shows the app in landscape. */
    @JvmStatic
    fun isDeviceOrientationLandscape(): Boolean =
        ApplicationProvider.context().resources.configuration.orientation ==
            android.content.res.Configuration.ORIENTATION_LANDSCAPE

    /** The number in the text, e.g. an id from a deep link; 0 when the text is no number. */
    @JvmStatic
    fun convertStringToLong(value: String?): Long = value?.trim()?.toLongOrNull() ?: 0L

    /** Starts the activity of the given class without extras (see startClassActivityWithExtra). */
    @JvmStatic
    fun startClassActivity(activity: android.app.Activity, activityClass: Class<*>, shouldCacheActivity: Boolean) {
        startClassActivityWithExtra(activity, activityClass, null, shouldCacheActivity)
    }

    private const val GOOGLE_PDF_READER_URL = "https://docs.google.com/gview?embedded=true&url="

    /**
     * True for the url of a PDF file (its path ends with ".pdf") and for a PDF url already wrapped
     * for the Google PDF reader.
     */
    @JvmStatic
    fun isPdfUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val uri = android.net.Uri.parse(url.trim())
        if (url.startsWith(GOOGLE_PDF_READER_URL)) {
            return isPdfUrl(uri.getQueryParameter("url"))
        }
        return uri.path?.lowercase()?.endsWith(".pdf") == true
    }

    /**
     * A web view can't show PDF files itself: a PDF url is wrapped for the Google PDF reader,
     * any other url (and an already wrapped one) stays as it is. Null gives "".
     */
    @JvmStatic
    fun formatUrlForGooglePdfReaderIfNecessary(url: String?): String {
        val trimmed = url?.trim() ?: return ""
        if (!isPdfUrl(trimmed) || trimmed.startsWith(GOOGLE_PDF_READER_URL)) return trimmed
        return GOOGLE_PDF_READER_URL + URLEncoder.encode(trimmed, "UTF-8")
    }

    /**
     * For a web view's shouldOverrideUrlLoading: http(s) links are loaded in the same web view;
     * other schemes (mailto:, tel:, market: ...) are handed to the app that handles them. True
     * when the link was taken care of here.
     */
    @JvmStatic
    fun loadOverriddenHttpUrlIfNecessary(view: android.webkit.WebView?, url: String): Boolean {
        val scheme = android.net.Uri.parse(url).scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            view ?: return false
            view.loadUrl(url)
            return true
        }
        val context = view?.context ?: return false
        return try {
            context.startActivity(
                android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            true
        } catch (e: android.content.ActivityNotFoundException) {
            timber.log.Timber.e("No app to open $url")
            false
        }
    }

    /** Opens the url with the app that views it (e.g. the browser); false when no app can. */
    @JvmStatic
    fun couldStartViewIntent(activity: android.app.Activity, url: String): Boolean {
        return try {
            activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
            true
        } catch (e: android.content.ActivityNotFoundException) {
            timber.log.Timber.e("No app to open $url")
            false
        }
    }

    /**
     * Shows an offer website on the in-app website screen, in the right pane of a sliding pane
     * screen; a favourite change there is reported to favoriteStateListener.
     */
    @JvmStatic
    fun showOfferWebsiteDetailsScreen(
        offerWebsite: de.zenvevan.data.offer.OfferWebsite,
        activity: android.app.Activity,
        analyticsCategory: String?,
        favoriteStateListener: de.zenvevan.presentation.fragments.BaseFragment.BaseFragmentDetailsFavoriteStateListener?
    ) {
        val fragment = de.zenvevan.presentation.fragments.OfferWebsiteDetailsFragment.newInstance(offerWebsite).apply {
            analyticsCategoryPrefix = analyticsCategory
            this.favoriteStateListener = favoriteStateListener
        }
        (activity as? de.zenvevan.presentation.SlidingPaneActivity)?.changeRightContentIfExists(fragment, true)
    }

    /**
     * Shows a directory node's details from a sliding pane screen: a page, recipe or website in
     * the right pane (a website may open in the browser instead, as its url target says), a
     * document in the download dialog, a folder as the new list and the venues folder as the list
     * of all the brand's hotels (as on the brand screen). A favourite change on the
     * details is reported to favoriteStateListener.
     */
    @JvmStatic
    fun showDirectoryNodeDetails(
        activity: de.zenvevan.presentation.SlidingPaneActivity,
        node: de.zenvevan.data.BaseObjects,
        favoriteStateListener: de.zenvevan.presentation.fragments.BaseFragment.BaseFragmentDetailsFavoriteStateListener?,
        analyticsCategory: String,
        context: android.content.Context
    ) {
        val showDetails = { factory: de.zenvevan.presentation.components.views.contentDetails.ContentDetailsFactory ->
            (factory.create() as? de.zenvevan.presentation.fragments.BaseFragment)?.let { fragment ->
                fragment.favoriteStateListener = favoriteStateListener
                activity.changeRightContentIfExists(fragment, true)
            }
        }
        when (node) {
            is de.zenvevan.data.directory.Page ->
                showDetails(de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfPage(node, analyticsCategory))
            is de.zenvevan.data.directory.Recipe ->
                showDetails(de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfRecipe(node, analyticsCategory))
            is de.zenvevan.data.directory.Website -> node.urlTargetType.decideNavigation(node.url, context) {
                de.zenvevan.managers.DirectoryManager.selectedBaseContent = node
                val fragment = de.zenvevan.presentation.fragments.DirectoryWebsiteDetailsFragment().apply {
                    analyticsCategoryPrefix = analyticsCategory
                    this.favoriteStateListener = favoriteStateListener
                }
                activity.changeRightContentIfExists(fragment, true)
            }
            is de.zenvevan.data.directory.Document ->
                de.zenvevan.presentation.components.views.contentDetails.ContentDetailsNavigationActionDialogShow()
                    .navigateToContentDetails(
                        activity,
                        de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfDocument(node, analyticsCategory)
                    )
            is de.zenvevan.data.directory.DirectoryFolder ->
                de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfDirectoryFolder(node, analyticsCategory)
                    .create()?.let { activity.changeScreenContent(it, true) }
            is de.zenvevan.data.directory.VenuesFolderNode ->
                defaultStartupBeforeHotelCheckin(activity, de.zenvevan.presentation.hotels.ParticipatingHotelsActivity.SCREEN_TYPE.ALL_HOTELS_UP_NAVIGATION, node.title)
            else -> timber.log.Timber.e("No details screen for ${node.objectType}")
        }
    }

    /**
     * An intent for the calendar app that adds an event with the title, the description (HTML is
     * reduced to plain text) and the start and end times (milliseconds since the epoch).
     */
    @JvmStatic
    fun createCalendarIntent(title: String?, description: String?, startTime: Long, endTime: Long): android.content.Intent {
        val plainDescription = description?.let {
            androidx.core.text.HtmlCompat.fromHtml(it, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
        }
        return android.content.Intent(android.content.Intent.ACTION_INSERT)
            .setData(android.provider.CalendarContract.Events.CONTENT_URI)
            .putExtra(android.provider.CalendarContract.Events.TITLE, title)
            .putExtra(android.provider.CalendarContract.Events.DESCRIPTION, plainDescription)
            .putExtra(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
            .putExtra(android.provider.CalendarContract.EXTRA_EVENT_END_TIME, endTime)
    }

    /**
     * A new object of the class with that name (e.g. a deep link's content class), made with its
     * no-argument constructor; null when there is no such class or it can't be made.
     */
    @JvmStatic
    fun createObject(className: String): Any? = try {
        Class.forName(className).getDeclaredConstructor().newInstance()
    } catch (e: Exception) {
        timber.log.Timber.e("Can't create an object of $className: $e")
        null
    }

    /**
     * The start of a guest who is not checked in to a hotel: the list of the brand's hotels
     * (ParticipatingHotelsActivity) in the given screen type, with title as its title (its own
     * title when null).
     */
    @JvmStatic
    fun defaultStartupBeforeHotelCheckin(
        activity: android.app.Activity,
        screenType: de.zenvevan.presentation.hotels.ParticipatingHotelsActivity.SCREEN_TYPE,
        title: String?
    ) {
        val extras = android.os.Bundle().apply {
            putString(de.zenvevan.presentation.hotels.ParticipatingHotelsActivity.SCREEN_TYPE_KEY, screenType.name)
            title?.let { putString(de.zenvevan.presentation.hotels.ParticipatingHotelsActivity.SCREEN_TITLE_KEY, it) }
        }
        startClassActivityWithExtra(activity, de.zenvevan.presentation.hotels.ParticipatingHotelsActivity::class.java, extras, false)
    }

    /**
     * Lets the guest write an e-mail in a mail app: to the address (none when null), with the
     * subject and text filled in. Logs when no mail app is installed.
     */
    @JvmStatic
    fun sendEmail(activity: android.app.Activity, emailAddress: String?, subject: String?, message: String?) {
        val intent = android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"))
            .putExtra(android.content.Intent.EXTRA_SUBJECT, subject)
            .putExtra(android.content.Intent.EXTRA_TEXT, message)
        emailAddress?.takeIf { it.isNotBlank() }?.let { intent.putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf(it.trim())) }
        try {
            activity.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            timber.log.Timber.e("No mail app to send an e-mail")
        }
    }

    /** Opens the app's page in the Play Store app to rate it, or in the browser without it. */
    @JvmStatic
    fun rateAppOnGooglePlay(activity: android.app.Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(
                android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=$packageName"))
            )
        } catch (e: android.content.ActivityNotFoundException) {
            browseWebPage(activity, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    /**
     * Hands a link of a scheme other than http(s) (mailto:, tel:, an app's own scheme ...) to the
     * app that handles it. True when it was such a link and an app took it; web links and links no
     * app handles give false, so a web view keeps them.
     */
    @JvmStatic
    fun validateAndOpenCustomScheme(activity: android.app.Activity, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val scheme = android.net.Uri.parse(url).scheme?.lowercase() ?: return false
        if (scheme == "http" || scheme == "https" || scheme == "about" || scheme == "data" || scheme == "javascript") return false
        val intent = if (scheme == "intent") {
            try {
                android.content.Intent.parseUri(url, android.content.Intent.URI_INTENT_SCHEME).apply {
                    addCategory(android.content.Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            } catch (e: java.net.URISyntaxException) {
                return false
            }
        } else {
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
        }
        return try {
            activity.startActivity(intent)
            true
        } catch (e: android.content.ActivityNotFoundException) {
            timber.log.Timber.e("No app for $url")
            false
        }
    }

    /**
     * Removes all cookies of the app's web views (e.g. the login session after a log out). The
     * cookie manager must be used on the main thread, so this posts there when needed.
     */
    @JvmStatic
    fun clearCookiesFromMainThread() {
        runOnUIThread {
            val cookieManager = android.webkit.CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        }
    }
}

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
     * Shows an alert with a single OK button; a null listener just closes the dialog.
     */
    @JvmStatic
    @JvmOverloads
    fun showOkAlertDialog(
        context: android.content.Context,
        title: String?,
        message: String?,
        okListener: android.content.DialogInterface.OnClickListener? = null
    ) {
        android.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getString(android.R.string.ok), okListener)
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

    /** Remembers the activity (weakly) as the one closeCachedActivity closes. */
    @JvmStatic
    fun cacheActivity(activity: android.app.Activity) {
        cachedActivity = java.lang.ref.WeakReference(activity)
    }

    /** Finishes the remembered activity, if it is still open, and forgets it. */
    @JvmStatic
    fun closeCachedActivity() {
        cachedActivity?.get()?.let { if (!it.isFinishing) it.finish() }
        cachedActivity = null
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
}

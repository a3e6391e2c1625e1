package de.zenvevan.presentation.components.views

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A card asking the user to allow one permission ("location" or "notifications"), shown on the
 * home screen or the hotel list (the section). Its icon and text are shown on the card; a tap
 * opens the permission details screen with the details texts, which reports back the decision
 * with the permission type.
 */
class PermissionCardItem(
    val permissionType: String,
    val section: String,
    @DrawableRes val drawableId: Int,
    @StringRes val textId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
    @StringRes val enableButtonTextId: Int,
    @StringRes val disableButtonTextId: Int,
) {

    /**
     * Opens the permission details screen. When the hosting activity has a permission result
     * launcher (BaseActivity.getPermissionLauncher, found by name so this model does not depend
     * on the screens), the screen is started through it, so the activity hears the result;
     * otherwise it is just started.
     */
    fun performAction(context: Context) {
        val intent = createDetailsIntent(context)
        val activity = context.findActivity()
        val launcher = activity?.let { permissionLauncherOf(it) }
        when {
            launcher != null -> launcher.launch(intent)
            activity != null -> activity.startActivity(intent)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** The intent of the permission details screen, with the extras it reads. */
    fun createDetailsIntent(context: Context): Intent =
        Intent().setClassName(context, PERMISSION_DETAILS_ACTIVITY)
            .putExtra(TITLE_KEY, titleId)
            .putExtra(DESCRIPTION_KEY, descriptionId)
            .putExtra(ENABLE_BUTTON_TEXT_KEY, enableButtonTextId)
            .putExtra(DISABLE_BUTTON_TEXT_KEY, disableButtonTextId)
            .putExtra(ICON_KEY, drawableId)
            .putExtra(SECTION_KEY, section)
            .putExtra(PERMISSION_TYPE_KEY, permissionType)

    private fun Context.findActivity(): Activity? {
        var current: Context? = this
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    private fun permissionLauncherOf(activity: Activity): ActivityResultLauncher<Intent>? =
        try {
            activity.javaClass.getMethod("getPermissionLauncher").invoke(activity) as? ActivityResultLauncher<Intent>
        } catch (exception: ReflectiveOperationException) {
            null
        }

    companion object {
        /** The permission details screen and the keys of the extras it reads. */
        const val PERMISSION_DETAILS_ACTIVITY = "de.zenvevan.presentation.PermissionDetailsActivity"
        const val TITLE_KEY = "title"
        const val DESCRIPTION_KEY = "description"
        const val ENABLE_BUTTON_TEXT_KEY = "enable_button_text"
        const val DISABLE_BUTTON_TEXT_KEY = "disable_button_text"
        const val ICON_KEY = "icon"
        const val SECTION_KEY = "section"
        const val PERMISSION_TYPE_KEY = "permission_type"
    }
}

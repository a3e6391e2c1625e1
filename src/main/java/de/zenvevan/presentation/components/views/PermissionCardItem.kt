package de.zenvevan.presentation.components.views

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.PermissionDetailsActivity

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
     * launcher (BaseActivity.getPermissionLauncher), the screen is started through it, so the
     * activity hears the result; otherwise it is just started.
     */
    fun performAction(context: Context) {
        val intent = createDetailsIntent(context)
        val activity = context.findActivity()
        val launcher = (activity as? BaseActivity)?.getPermissionLauncher()
        when {
            launcher != null -> launcher.launch(intent)
            activity != null -> activity.startActivity(intent)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** The intent of the permission details screen, with the extras it reads. */
    fun createDetailsIntent(context: Context): Intent =
        Intent(context, PermissionDetailsActivity::class.java)
            .putExtra(PermissionDetailsActivity.TITLE_KEY, titleId)
            .putExtra(PermissionDetailsActivity.DESCRIPTION_KEY, descriptionId)
            .putExtra(PermissionDetailsActivity.ENABLE_BUTTON_TEXT_KEY, enableButtonTextId)
            .putExtra(PermissionDetailsActivity.DISABLE_BUTTON_TEXT_KEY, disableButtonTextId)
            .putExtra(PermissionDetailsActivity.ICON_KEY, drawableId)
            .putExtra(PermissionDetailsActivity.SECTION, section)
            .putExtra(PermissionDetailsActivity.PERMISSION_TYPE_KEY, permissionType)

    private fun Context.findActivity(): Activity? {
        var current: Context? = this
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}

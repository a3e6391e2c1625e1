/*
 * Builds the navigation directions for the two actions that leave the loading screen. One goes to
 * the list, with an optional error text and notification id. The other goes to the details, with
 * an already loaded response. Callers get them through the companion factories. Each returned
 * object pairs an action resource id with a Bundle that is rebuilt every time arguments is read.
 */
package de.zenvevan.presentation.notificationCenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.zenvevan.R
import de.zenvevan.services.webservice.response.NotificationDetailsRestResponse
import java.io.Serializable

class NotificationsLoadingFragmentDirections private constructor() {
  private data class ActionLoadingFragmentToListFragment(
    val errorText: String? = null,
    val notificationId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_loading_fragment_to_list_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null values are still put, so both keys are always present in the Bundle, even when the
        // caller gave no argument.
        result.putString("error_text", this.errorText)
        result.putString("notification_id", this.notificationId)
        return result
      }
  }

  private data class ActionLoadingFragmentToDetailsFragment(
    val notificationDetails: NotificationDetailsRestResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_loading_fragment_to_details_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check decides how the response is stored: as Parcelable if the class implements
        // it, otherwise as Serializable. If it implements neither, the exception is thrown only
        // when arguments is read, not when the directions object is created.
        if (Parcelable::class.java.isAssignableFrom(NotificationDetailsRestResponse::class.java)) {
          result.putParcelable("notification_details", this.notificationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotificationDetailsRestResponse::class.java)) {
          result.putSerializable("notification_details", this.notificationDetails as Serializable)
        } else {
          throw UnsupportedOperationException(NotificationDetailsRestResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  companion object {
    /**
     * Both parameters default to null, so a call with no arguments targets the list with both keys
     * holding null.
     */
    public fun actionLoadingFragmentToListFragment(errorText: String? = null, notificationId: String? = null): NavDirections = ActionLoadingFragmentToListFragment(errorText, notificationId)

    public fun actionLoadingFragmentToDetailsFragment(notificationDetails: NotificationDetailsRestResponse): NavDirections = ActionLoadingFragmentToDetailsFragment(notificationDetails)
  }
}

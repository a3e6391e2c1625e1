/*
 * Builds the navigation action that carries one notification's details from the list screen to the
 * details screen. The companion factory wraps the response in a private NavDirections, whose
 * arguments getter packs it into a new Bundle under a single key each time it is read.
 */
package de.zenvevan.presentation.notificationCenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.zenvevan.R
import de.zenvevan.services.webservice.response.NotificationDetailsRestResponse
import java.io.Serializable

class NotificationsListFragmentDirections private constructor() {
  private data class ActionListFragmentToDetailsFragment(
    val notificationDetails: NotificationDetailsRestResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_list_fragment_to_details_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. The check is made on the declared class, not on the instance.
        if (Parcelable::class.java.isAssignableFrom(NotificationDetailsRestResponse::class.java)) {
          result.putParcelable("notification_details", this.notificationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotificationDetailsRestResponse::class.java)) {
          result.putSerializable("notification_details", this.notificationDetails as Serializable)
        } else {
          throw UnsupportedOperationException(NotificationDetailsRestResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionListFragmentToDetailsFragment(notificationDetails: NotificationDetailsRestResponse):
        NavDirections = ActionListFragmentToDetailsFragment(notificationDetails)
  }
}

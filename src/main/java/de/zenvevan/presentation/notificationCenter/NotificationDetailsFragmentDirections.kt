/*
 * Builds the navigation action from the notification details screen back to the list, putting an
 * optional error text and notification id into the argument bundle under fixed keys that the list
 * screen must read.
 */
package de.zenvevan.presentation.notificationCenter

import android.os.Bundle
import androidx.navigation.NavDirections
import de.zenvevan.R

class NotificationDetailsFragmentDirections private constructor() {
  private data class ActionDetailsFragmentToListFragment(
    val errorText: String? = null,
    val notificationId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_details_fragment_to_list_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null values are still put, so both keys are present in every bundle this builds.
        result.putString("error_text", this.errorText)
        result.putString("notification_id", this.notificationId)
        return result
      }
  }

  companion object {
    fun actionDetailsFragmentToListFragment(errorText: String? = null,
        notificationId: String? = null): NavDirections =
        ActionDetailsFragmentToListFragment(errorText, notificationId)
  }
}

/*
 * Holds the single required navigation argument, a NotificationDetailsRestResponse stored under
 * the key "notification_details", and converts it to and from a Bundle or a SavedStateHandle. Each
 * conversion checks at runtime whether the response class is Parcelable or Serializable, tries
 * Parcelable first and throws UnsupportedOperationException when it is neither. Reading throws
 * IllegalArgumentException when the key is absent or maps to null, so a destination always
 * receives non-null details. NotificationDetailsFragment obtains it through navArgs, which reads
 * the fragment's arguments Bundle.
 */
package de.zenvevan.presentation.notificationCenter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import de.zenvevan.services.webservice.response.NotificationDetailsRestResponse
import java.io.Serializable

data class NotificationDetailsFragmentArgs(
  val notificationDetails: NotificationDetailsRestResponse
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(NotificationDetailsRestResponse::class.java)) {
      result.putParcelable("notification_details",
          this.notificationDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NotificationDetailsRestResponse::class.java)) {
      result.putSerializable("notification_details", this.notificationDetails as Serializable)
    } else {
      throw UnsupportedOperationException(
          "${NotificationDetailsRestResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NotificationDetailsRestResponse::class.java)) {
      result.set("notification_details", this.notificationDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NotificationDetailsRestResponse::class.java)) {
      result.set("notification_details", this.notificationDetails as Serializable)
    } else {
      throw UnsupportedOperationException("${NotificationDetailsRestResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationDetailsFragmentArgs {
      // Setting the class loader lets the Bundle rebuild app-defined classes such as the response
      // when it is unparcelled.
      bundle.setClassLoader(NotificationDetailsFragmentArgs::class.java.classLoader)
      val __notificationDetails : NotificationDetailsRestResponse?
      if (bundle.containsKey("notification_details")) {
        if (Parcelable::class.java.isAssignableFrom(NotificationDetailsRestResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(NotificationDetailsRestResponse::class.java)) {
          // A stored value of any other type throws ClassCastException here instead of reaching
          // the null check.
          __notificationDetails =
              bundle.get("notification_details") as NotificationDetailsRestResponse?
        } else {
          throw UnsupportedOperationException(
              "${NotificationDetailsRestResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__notificationDetails == null) {
          throw IllegalArgumentException("Argument \"notification_details\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notification_details\" is missing and does not have an android:defaultValue")
      }
      return NotificationDetailsFragmentArgs(__notificationDetails)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NotificationDetailsFragmentArgs {
      // Follows fromBundle step for step, without the class loader step, since values are read
      // from the handle rather than unparcelled.
      val __notificationDetails : NotificationDetailsRestResponse?
      if (savedStateHandle.contains("notification_details")) {
        if (Parcelable::class.java.isAssignableFrom(NotificationDetailsRestResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(NotificationDetailsRestResponse::class.java)) {
          __notificationDetails =
              savedStateHandle.get("notification_details") as NotificationDetailsRestResponse?
        } else {
          throw UnsupportedOperationException(
              "${NotificationDetailsRestResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__notificationDetails == null) {
          throw IllegalArgumentException("Argument \"notification_details\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notification_details\" is missing and does not have an android:defaultValue")
      }
      return NotificationDetailsFragmentArgs(__notificationDetails)
    }
  }
}

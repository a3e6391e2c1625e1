/*
 * Holds the stay form's single navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "opened_from_details_layout". Both readers fall back to false
 * when the key is absent, which matches the constructor default. So a form opened without
 * arguments acts as if it was not opened from the details layout.
 */
package de.zenvevan.presentation.kidsRegistration.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KidsStayRegistrationFormFragmentArgs(
  val openedFromDetailsLayout: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("opened_from_details_layout", this.openedFromDetailsLayout)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("opened_from_details_layout", this.openedFromDetailsLayout)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KidsStayRegistrationFormFragmentArgs {
      // The class loader is set before any value is read from the Bundle.
      bundle.setClassLoader(KidsStayRegistrationFormFragmentArgs::class.java.classLoader)
      val __openedFromDetailsLayout : Boolean
      if (bundle.containsKey("opened_from_details_layout")) {
        __openedFromDetailsLayout = bundle.getBoolean("opened_from_details_layout")
      } else {
        __openedFromDetailsLayout = false
      }
      return KidsStayRegistrationFormFragmentArgs(__openedFromDetailsLayout)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KidsStayRegistrationFormFragmentArgs {
      // This is nullable because reading from a SavedStateHandle can give back null.
      val __openedFromDetailsLayout : Boolean?
      if (savedStateHandle.contains("opened_from_details_layout")) {
        __openedFromDetailsLayout = savedStateHandle["opened_from_details_layout"]
        // A key that is present but mapped to null is rejected instead of defaulted, unlike a
        // missing key. For example, set("opened_from_details_layout", null) leads to this
        // exception.
        if (__openedFromDetailsLayout == null) {
          throw IllegalArgumentException("Argument \"opened_from_details_layout\" of type boolean does not support null values")
        }
      } else {
        __openedFromDetailsLayout = false
      }
      return KidsStayRegistrationFormFragmentArgs(__openedFromDetailsLayout)
    }
  }
}

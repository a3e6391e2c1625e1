/*
 * Carries the two navigation arguments of the child registration form, a child id and a screen
 * title, and moves them to and from a Bundle or a SavedStateHandle under the keys "child_id" and
 * "screen_title". The to-methods always write both keys, so reading their output back gives an
 * equal instance. The from-methods fill any absent key with the constructor defaults, -1 and an
 * empty string.
 */
package de.zenvevan.presentation.kidsRegistration.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KidsChildRegistrationFormFragmentArgs(
    val childId: Int = -1,
    val screenTitle: String = "",
) : NavArgs {
    /**
     * Writes both values even when they are the defaults, so a reader never has to fall back on
     * either key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("child_id", this.childId)
        result.putString("screen_title", this.screenTitle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("child_id", this.childId)
        result.set("screen_title", this.screenTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KidsChildRegistrationFormFragmentArgs {
            // Sets this class's loader on the bundle before any key is read, so any parcelled
            // values are unmarshalled with it.
            bundle.setClassLoader(KidsChildRegistrationFormFragmentArgs::class.java.classLoader)
            val __childId : Int
            if (bundle.containsKey("child_id")) {
                // getInt cannot return null, so unlike the title no null check follows; for
                // example, a bundle holding only child_id 7 gives childId 7 and screenTitle "".
                __childId = bundle.getInt("child_id")
            } else {
                __childId = -1
            }
            val __screenTitle : String?
            if (bundle.containsKey("screen_title")) {
                __screenTitle = bundle.getString("screen_title")
                if (__screenTitle == null) {
                    throw IllegalArgumentException("Argument \"screen_title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __screenTitle = ""
            }
            return KidsChildRegistrationFormFragmentArgs(__childId, __screenTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KidsChildRegistrationFormFragmentArgs
            {
            val __childId : Int?
            if (savedStateHandle.contains("child_id")) {
                __childId = savedStateHandle["child_id"]
                if (__childId == null) {
                    throw IllegalArgumentException("Argument \"child_id\" of type integer does not support null values")
                }
            } else {
                __childId = -1
            }
            // Unlike the bundle path, a title key that is present but holds null throws instead of
            // falling back to "".
            val __screenTitle : String?
            if (savedStateHandle.contains("screen_title")) {
                __screenTitle = savedStateHandle["screen_title"]
                if (__screenTitle == null) {
                    throw IllegalArgumentException("Argument \"screen_title\" is marked as non-null but was passed a null value")
                }
            } else {
                __screenTitle = ""
            }
            return KidsChildRegistrationFormFragmentArgs(__childId, __screenTitle)
        }
    }
}

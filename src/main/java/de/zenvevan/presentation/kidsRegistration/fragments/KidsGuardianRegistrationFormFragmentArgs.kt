/*
 * Holds the guardian form's navigation arguments, a guardian id and a screen title, and moves them
 * between this data class and a Bundle or a SavedStateHandle using the keys "guardian_id" and
 * "screen_title". Missing keys fall back to -1 and an empty string. A title that is present but
 * null throws IllegalArgumentException, and so does a null guardian_id in a SavedStateHandle.
 */
package de.zenvevan.presentation.kidsRegistration.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KidsGuardianRegistrationFormFragmentArgs(
    val guardianId: Int = -1,
    val screenTitle: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("guardian_id", this.guardianId)
        result.putString("screen_title", this.screenTitle)
        return result
    }

    /**
     * Stores both keys even at their default values, so fromSavedStateHandle on the result returns
     * an equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("guardian_id", this.guardianId)
        result.set("screen_title", this.screenTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KidsGuardianRegistrationFormFragmentArgs {
            bundle.setClassLoader(KidsGuardianRegistrationFormFragmentArgs::class.java.classLoader)
            val __guardianId : Int
            if (bundle.containsKey("guardian_id")) {
                // If guardian_id maps to a non-int value, getInt returns 0 rather than failing, so
                // no check follows.
                __guardianId = bundle.getInt("guardian_id")
            } else {
                __guardianId = -1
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
            return KidsGuardianRegistrationFormFragmentArgs(__guardianId, __screenTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KidsGuardianRegistrationFormFragmentArgs {
            val __guardianId : Int?
            if (savedStateHandle.contains("guardian_id")) {
                __guardianId = savedStateHandle["guardian_id"]
                // A handle can store null under a key, so a present but null id is rejected rather
                // than defaulting to -1. For example, a handle with guardian_id set to null
                // throws, and one without the key gives -1.
                if (__guardianId == null) {
                    throw IllegalArgumentException("Argument \"guardian_id\" of type integer does not support null values")
                }
            } else {
                __guardianId = -1
            }
            val __screenTitle : String?
            if (savedStateHandle.contains("screen_title")) {
                __screenTitle = savedStateHandle["screen_title"]
                if (__screenTitle == null) {
                    throw IllegalArgumentException("Argument \"screen_title\" is marked as non-null but was passed a null value")
                }
            } else {
                __screenTitle = ""
            }
            return KidsGuardianRegistrationFormFragmentArgs(__guardianId, __screenTitle)
        }
    }
}

/*
 * Builds the navigation actions that lead away from the kids-registration overview screen, each
 * pairing a fixed action id with an argument Bundle. Callers get them only through the companion
 * factories, because the action classes are private. Navigating with the result makes the
 * NavController read actionId and arguments. The defaults of -1 and an empty title are written
 * into the Bundle like any other value.
 */
package de.zenvevan.presentation.kidsRegistration.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import de.zenvevan.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class KidsRegistrationOverviewFragmentDirections private constructor() {
     companion object {
         fun actionOverviewFragmentToGuardianFragment(guardianId: Int = -1, screenTitle: String = ""): NavDirections {
            return ActionOverviewFragmentToGuardianFragment(guardianId, screenTitle)
        }

        fun actionOverviewFragmentToChildFragment(childId: Int = -1, screenTitle: String = ""): NavDirections {
            return ActionOverviewFragmentToChildFragment(childId, screenTitle)
        }

        fun actionOverviewFragmentToStayFragment(openedFromDetailsLayout: Boolean = false): NavDirections {
            return ActionOverviewFragmentToStayFragment(openedFromDetailsLayout)
        }
    }

    /**
     * As a data class, two actions with the same id and title compare equal.
     */
    private data class ActionOverviewFragmentToGuardianFragment(val guardianId: Int = -1, val screenTitle: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_overviewFragment_to_guardianFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These key strings must match the names the destination reads, for example
                // "guardian_id" for the id.
                result.putInt("guardian_id", this.guardianId)
                result.putString("screen_title", this.screenTitle)
                return result
            }
    }

    private data class ActionOverviewFragmentToChildFragment(val childId: Int = -1, val screenTitle: String = "") : NavDirections {
        override val actionId: Int = R.id.action_overviewFragment_to_childFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("child_id", this.childId)
                result.putString("screen_title", this.screenTitle)
                return result
            }
    }

    private data class ActionOverviewFragmentToStayFragment(val openedFromDetailsLayout: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_overviewFragment_to_stayFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This is the same key that KidsStayRegistrationFormFragmentArgs reads, so the
                // flag reaches the stay form unchanged.
                result.putBoolean("opened_from_details_layout", this.openedFromDetailsLayout)
                return result
            }
    }
}

package de.zenvevan.presentation.components.model

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * One tab of a paged screen: the screen's class, the arguments it is made with and the tab's title.
 */
class FragmentTabInfo(
    val fragmentClass: Class<out Fragment>,
    val arguments: Bundle?,
    val title: String?
)

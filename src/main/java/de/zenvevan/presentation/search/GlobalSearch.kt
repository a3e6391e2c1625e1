/*
 * Hosts global search in a sliding-pane layout, with GlobalSearchFragment in the left pane and
 * details opening in the right pane. onCreate inflates the binding and installs its toolbar as the
 * action bar. It then sets up the pane layout and registers this activity for pane-visibility
 * callbacks. binding is lateinit, so getToolbar works only after onCreate has run.
 */
package de.zenvevan.presentation.search

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import de.zenvevan.R
import de.zenvevan.databinding.ScreenSlidingPaneBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.interfaces.ActivityWithToolbarInterface
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class GlobalSearch : SlidingPaneActivity(), SlidingPaneActivity.OnDetailsSlidingListener,
    ActivityWithToolbarInterface {
    lateinit var binding: ScreenSlidingPaneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScreenSlidingPaneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        setupSlidingPaneLayout(R.id.sliding_pane_layout, savedInstanceState)
        //default handle page (only initialise when there is no saved state)
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the existing left fragment, so adding it
            // again here would put a second copy on top.
            addLeftContent(GlobalSearchFragment(), false)
        }

        setOnDetailsSlidingListener(this)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so returning to the screen from another activity logs the
        // screen again.
        AnalyticsTrackingManager.trackScreenName("Search", GlobalSearch::class.java.simpleName)
    }

    /**
     * The up arrow is enabled both when the detail pane opens and when it closes. Only closing
     * clears the right pane's back stack.
     */
    override fun onDetailsSlidingStateChanged(isDetailsPaneVisible: Boolean) {
        if (!isDetailsPaneVisible) {
            //remove fragment backStack if right fragment is closed
            clearRightFragmentBackStack()
        }
        //set back button on toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Returns the same toolbar that onCreate installed as the action bar.
     */
    override fun getToolbar(): MaterialToolbar {
        return binding.appBarLayout.toolbarActionbarTitle
    }

    companion object {
        const val SEARCH_SCOPE_EXTRA = "search_scope_extra"
        const val DIRECTORY_SEARCH_SCOPE = "directory_search_scope"
        const val OFFER_SEARCH_SCOPE = "offer_search_scope"
    }
}

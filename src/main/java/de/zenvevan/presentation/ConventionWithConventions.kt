package de.zenvevan.presentation

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import de.zenvevan.R
import de.zenvevan.databinding.ScreenSlidingPaneBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.components.interfaces.ActivityWithToolbarInterface
import de.zenvevan.presentation.fragments.ConventionsFragment

/**
 * The conventions screen of a guest who joined at least one convention: the conventions list
 * ([ConventionsFragment]) in the master pane, a convention's activities replacing it, and
 * details in the right pane.
 */
class ConventionWithConventions : SlidingPaneActivity(), SlidingPaneActivity.OnDetailsSlidingListener,
    ActivityWithToolbarInterface {

    private lateinit var binding: ScreenSlidingPaneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenSlidingPaneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupSlidingPaneLayout(R.id.sliding_pane_layout, savedInstanceState)
        setOnDetailsSlidingListener(this)

        // After recreation the fragment manager restores the list itself.
        if (savedInstanceState == null) {
            addLeftContent(ConventionsFragment(), false)
        }
    }

    /**
     * Shows title (the navigation title or the selected convention's title) on the app bar.
     */
    override fun displayTitleOnAppBar(title: String?) {
        binding.appBarLayout.customTitleToolBar.text = title
    }

    override fun onDetailsSlidingStateChanged(isDetailsPaneVisible: Boolean) {
        if (!isDetailsPaneVisible) {
            // The details pane was slid away: its fragments leave the back stack.
            clearRightFragmentBackStack()
        }
    }

    override fun getToolbar(): MaterialToolbar {
        return binding.appBarLayout.toolbarActionbarTitle
    }
}

/*
 * Shows content details in a sliding-pane layout whose left pane is a fragment built by a
 * serializable ContentDetailsFactory taken from the launch intent. onCreate sets up the layout and
 * toolbar, adds the left fragment, then configures the sliding pane and registers itself as the
 * listener for when the details pane opens or closes. When the details pane is hidden, the right
 * pane's back stack is cleared. newIntent stores the factory under the same extra key that
 * setUpFragment reads.
 */
package de.zenvevan.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.zenvevan.R
import de.zenvevan.databinding.ScreenSlidingPaneBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.components.interfaces.ActivityWithToolbarInterface
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsFactory
import com.google.android.material.appbar.MaterialToolbar
import java.io.Serializable

class ContentDetailsActivity : SlidingPaneActivity(), ActivityWithToolbarInterface,
    SlidingPaneActivity.OnDetailsSlidingListener {

    lateinit var binding: ScreenSlidingPaneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenSlidingPaneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)

        setUpFragment(savedInstanceState)
        setupSlidingPaneLayout(R.id.sliding_pane_layout, savedInstanceState)
        setOnDetailsSlidingListener(this)
    }

    override fun onDetailsSlidingStateChanged(isDetailsPaneVisible: Boolean) {
        if (!isDetailsPaneVisible) {
            clearRightFragmentBackStack()
        }
        // Up navigation is switched on whichever way the pane moved.
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setUpFragment(savedInstanceState: Bundle?) {
        // The safe cast gives null for a missing extra or a value of another type, and that leads
        // to finish() below.
        val contentDetailsFactory: ContentDetailsFactory? =
            intent.getSerializableExtra(EXTRA_CONTENT_DETAILS_FACTORY) as? ContentDetailsFactory
        val baseContentDetailsFragment = contentDetailsFactory?.create()
        if (baseContentDetailsFragment != null) {
            // The fragment is added only on a fresh start; after recreation the fragment manager
            // restores the existing left fragment, so adding it again would duplicate it.
            savedInstanceState ?: addLeftContent(baseContentDetailsFragment, false)
        } else finish()
    }

    override fun displayTitleOnAppBar(title: String?) {
        binding.appBarLayout.customTitleToolBar.text = title
    }

    override fun getToolbar(): MaterialToolbar? {
        return binding.appBarLayout.toolbarActionbarTitle
    }

    companion object {

        const val EXTRA_CONTENT_DETAILS_FACTORY = "extra_content_details_factory"

        fun newIntent(context: Context, contentDetailsFactory: ContentDetailsFactory?): Intent {
            return Intent(context, ContentDetailsActivity::class.java).apply {
                // The cast makes putExtra use its Serializable overload; a null factory is stored
                // as null, and setUpFragment then finishes.
                putExtra(EXTRA_CONTENT_DETAILS_FACTORY, contentDetailsFactory as Serializable?)
            }
        }
    }
}

/*
 * Shows a grid of products with category chips and a search action, all driven by
 * ExperiencePlatformViewModel. onCreate inflates the binding, then sets up the toolbar, adapter
 * and observers before it may start a load, so the view model's emissions always land on views
 * that exist. Chip taps, search text and retry clicks go to the view model. It answers through the
 * categories and products lists and through one-shot events for loading, search mode, an empty
 * list and an error message. Tapping a product opens its url in an external browser.
 */
package de.zenvevan.presentation.experiencePlatform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.chip.Chip
import de.zenvevan.R
import de.zenvevan.data.experiencePlatform.ExperiencePlatformCategory
import de.zenvevan.data.experiencePlatform.ExperiencePlatformProduct
import de.zenvevan.databinding.ActivityExperiencePlatformBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.extensions.setupCustomFont
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.adapters.ExperiencePlatformProductsAdapter
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.experiencePlatform.livedata.ExperiencePlatformViewModel
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsGUI

class ExperiencePlatformActivity : BaseActivity() {

    private lateinit var binding: ActivityExperiencePlatformBinding
    private lateinit var productsAdapter: ExperiencePlatformProductsAdapter
    /**
     * Null until the options menu is created; the retry handler keeps it so it can collapse an
     * open search.
     */
    private var searchItem: MenuItem? = null

    /**
     * Scoped to this activity, so the same instance and its data come back after a configuration
     * change.
     */
    private val experiencePlatformViewModel: ExperiencePlatformViewModel by lazy {
        ViewModelProvider(this)[ExperiencePlatformViewModel::class.java]
    }

    /**
     * Passed as the span count of the GridLayoutManager.
     */
    private val numberOfRows: Int by lazy {
        resources.getInteger(R.integer.experience_platform_number_of_rows)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExperiencePlatformBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureToolbar()
        configureRecyclerView()
        configureObserversForExperiencePlatformViewModel()

        // Loads on a fresh start, or on a restore when the retained view model reports no data;
        // otherwise the data it already holds is shown again.
        if (savedInstanceState == null || experiencePlatformViewModel.hasEmptyDataAfterSavedState()) {
            experiencePlatformViewModel.startLoading()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.search_view_menu, menu)
        setupSearchView(menu)
        return true
    }

    private fun setupSearchView(menu: Menu?) {
        searchItem = menu?.findItem(R.id.search_item)
        val searchView: SearchView? = searchItem?.actionView as? SearchView
        searchView?.setupCustomFont()
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets the SearchView run its default submit handling, while change
            // returns true as handled; both send the text, so filtering follows each keystroke.
            override fun onQueryTextSubmit(query: String): Boolean {
                experiencePlatformViewModel.searchQueryChanged(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                experiencePlatformViewModel.searchQueryChanged(newText)
                return true
            }
        })

        searchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Expand and collapse pass the two boolean flags in opposite order.
                UtilsGUI.animateSearchToolbar(binding.appBarLayout.toolbarActionbarLogo, 1, false, true, resources)
                // The view model then emits searchEnabled, which hides the category chips during a
                // search.
                experiencePlatformViewModel.searchStarted()
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                UtilsGUI.animateSearchToolbar(binding.appBarLayout.toolbarActionbarLogo, 1, true, false, resources)
                experiencePlatformViewModel.searchEnded()
                return true
            }
        })
    }

    private fun configureToolbar() {
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarLogo)
        // The title is null if the activity was started without the extra that newIntent sets.
        binding.appBarLayout.customLogoTitleToolBar.text = intent.getStringExtra(ACTIVITY_TITLE_EXTRA)
    }

    private fun configureRecyclerView() {
        productsAdapter = ExperiencePlatformProductsAdapter(context = this) { item ->
            Utility.browseWebPageInExternalBrowser(this, item.url)
        }

        binding.productsRecyclerview.adapter = productsAdapter
        binding.productsRecyclerview.layoutManager = GridLayoutManager(this, numberOfRows)
    }

    private fun configureObserversForExperiencePlatformViewModel() {
        experiencePlatformViewModel.categories.observe(this) { categories -> updateCategoriesLayout(categories) }
        experiencePlatformViewModel.products.observe(this) { products -> updateProductsLayout(products) }
        experiencePlatformViewModel.dataLoading.observeEvent(this) { isLoading ->
            if (isLoading) Utility.showLoadingDialog(this) else Utility.hideLoadingDialog()
        }
        experiencePlatformViewModel.searchEnabled.observeEvent(this) { searchEnabled ->
            binding.categoriesChipGroup.updateVisibility(!searchEnabled)
        }
        experiencePlatformViewModel.productsListEmpty.observeEvent(this) { productsEmpty ->
            binding.emptyTextView.updateVisibility(productsEmpty)
        }
        // An empty message means no error: content is shown and the retry layout hidden; a
        // non-empty message does the opposite and shows the text.
        experiencePlatformViewModel.dataErrorMessage.observeEvent(this) { errorMessage ->
            binding.experiencePlatformContent.updateVisibility(errorMessage.isEmpty())
            binding.retryLayout.root.updateVisibility(errorMessage.isNotEmpty())
            binding.retryLayout.retryTextView.text = errorMessage
            // Set again on each error event, replacing the earlier listener.
            binding.retryLayout.retryButton.setOnClickListener {
                // Collapsing first fires onMenuItemActionCollapse, so searchEnded reaches the view
                // model before the reload starts.
                if (searchItem?.isActionViewExpanded == true) searchItem?.collapseActionView()
                experiencePlatformViewModel.startLoading()
            }
        }
    }

    private fun updateCategoriesLayout(categories: ArrayList<ExperiencePlatformCategory>) {
        // Each categories emission rebuilds the whole group, so chips never pile up across
        // updates.
        binding.categoriesChipGroup.removeAllViews()
        for (item in categories) {
            val chip =
                layoutInflater.inflate(R.layout.experience_platform_category_chip, binding.categoriesChipGroup, false)
                        as Chip
            chip.text = item.name
            // A missing category id yields chip id 0
            chip.id = item.id.hashCode()
            chip.isChecked = item.selected
            // The view model receives the chip id, which is the category id's hash code, not the
            // id itself.
            chip.setOnClickListener { v ->
                experiencePlatformViewModel.categoriesSelectionChanged(v.id)
            }
            binding.categoriesChipGroup.addView(chip)
        }
    }

    private fun updateProductsLayout(products: ArrayList<ExperiencePlatformProduct>) {
        // The adapter takes the whole new list on each products emission.
        productsAdapter.updateDataSet(products)
    }

    companion object {
        private const val ACTIVITY_TITLE_EXTRA = "activity.title.extra"

        /**
         * Builds the intent that carries the toolbar title this activity reads in
         * configureToolbar.
         */
        fun newIntent(context: Context, title: String): Intent {
            val intent = Intent(context, ExperiencePlatformActivity::class.java)
            intent.putExtra(ACTIVITY_TITLE_EXTRA, title)
            return intent
        }
    }
}

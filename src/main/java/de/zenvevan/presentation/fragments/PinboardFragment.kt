/*
 * Shows a pinboard screen with two tabs, all posts and the user's own posts, in a ViewPager, plus
 * a toolbar search field and a button to add a post. onCreateView inflates the layout, applies
 * insets, sets the title, tracks the screen and wires the add button. onViewCreated shows an
 * introduction dialog once. onCreateOptionsMenu creates the SearchView first and then the pager
 * adapter, so the pager has no adapter until the menu exists. The one shared SearchView is handed
 * to whichever tab fragment is shown once a scroll settles, if that fragment implements
 * OnSearchConfigurator.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import de.zenvevan.R
import de.zenvevan.databinding.PinboardFragmentBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applyEdgeToEdgeInsetsMargin
import de.zenvevan.extensions.setupCustomFont
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForPinboard
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.PinboardValidatedUserActions.PinboardValidatedUserActionContextAddPost
import de.zenvevan.presentation.components.adapters.FragmentAdapter
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.presentation.components.model.FragmentTabInfo
import de.zenvevan.presentation.fragments.dialogs.PinboardIntroductionDialog
import de.zenvevan.presentation.fragments.dialogs.PinboardIntroductionFullScreenDialog
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class PinboardFragment : BaseFragment(), FragmentBackHandlerInterface {

    private lateinit var binding: PinboardFragmentBinding

    private lateinit var fragmentAdapter:FragmentAdapter
    private lateinit var searchView:SearchView

    private val accountLoginValidator = AccountLoginValidator()

    /**
     * Reads the lateinit searchView, so reading it before onCreateOptionsMenu has run throws
     * UninitializedPropertyAccessException.
     */
    val currentSearchQuery : String
        get() = searchView.query.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps this instance across configuration changes, so fields such as
        // accountLoginValidator carry over to the new view.
        retainInstance = true

        binding = PinboardFragmentBinding.inflate(layoutInflater)

        // handle bottom inset for ViewPager children
        binding.viewPager.applyBottomAndSideInsetsPadding()

        (activity as? BaseNavigationActivity)?.displayTitleOnAppBar(arguments?.getString("root.fragment.navigation.title"))

        AnalyticsTrackingManager.trackScreenName("Pinboard", "PinboardFragment")

        configureAddPostFloatingActionButton()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        displayIntroductionIfNecessary()
    }

    override fun onCreateOptionsMenu(menu:Menu, inflater:MenuInflater) {
        inflater.inflate(R.menu.pinboard_menu, menu)

        configureSearchView(menu)

        configureViewPagerAdapter()

        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun configureSearchView(menu: Menu) {
        val searchMenuItem = menu.findItem(R.id.action_local_search)
        searchView = searchMenuItem.actionView as SearchView

        searchView.setupCustomFont()

        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // Expansion is allowed only for the search item; returning false would keep the action
            // view collapsed.
            override fun onMenuItemActionExpand(item:MenuItem) : Boolean = item.itemId == R.id.action_local_search

            override fun onMenuItemActionCollapse(item:MenuItem) : Boolean {
                // Clearing the text means any query listener a tab fragment put on searchView sees
                // an empty query when search closes; returning true lets the item collapse.
                searchView.setQuery(null, true)
                return true
            }
        })
    }

    @Suppress("DEPRECATION")
    private fun configureViewPagerAdapter() {
        val tabInfos = ArrayList<FragmentTabInfo>()

        // mandar mi parametros TAB ALL
        val allArgs = Bundle()
        // The tab is passed as its enum ordinal, so PinboardPostsListFragment must map it back by
        // position; reordering Tab entries changes what each stored int means.
        allArgs.putInt("tab.key", PinboardPostsListFragment.Tab.ALL.ordinal)
        tabInfos.add(FragmentTabInfo((PinboardPostsListFragment::class.java), allArgs, getString(R.string.all)))

        // mandar mi parametros TAB MINE
        val mineArgs = Bundle()
        mineArgs.putInt("tab.key", PinboardPostsListFragment.Tab.MINE.ordinal)
        tabInfos.add(FragmentTabInfo((PinboardPostsListFragment::class.java), mineArgs, getString(R.string.my_posts)))

        // Built on childFragmentManager so the tab fragments are nested inside this fragment.
        fragmentAdapter = FragmentAdapter(childFragmentManager, activity, tabInfos)
        // onCreateOptionsMenu can run again when the menu is rebuilt; clearing first keeps one
        // listener instead of stacking copies that would track each tab change several times.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.adapter = fragmentAdapter
        binding.pinboardTabs.setupWithViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position:Int, positionOffset:Float, positionOffsetPixels:Int) {
                // An offset of 0 pixels means the page is at rest, so search is rebound to the
                // fragment now fully in view rather than to one half-scrolled.
                if (positionOffsetPixels == 0) {
                    fragmentAdapter.currentFragment?.let { setSearchConfiguratorListener(it) }
                }
            }

            override fun onPageSelected(position:Int) {
                val activity = activity as BaseNavigationActivity?
                activity?.removeRightFragment()
                binding.viewPager.currentItem = position
                // track tab change
                trackTabChange()
            }

            override fun onPageScrollStateChanged(state:Int) {} //nichts
        })
    }

    private fun configureAddPostFloatingActionButton() {
        binding.addPostFloatingActionButton.setOnClickListener {
            this.addPostButtonClicked()
        }

        // handle side insets
        binding.addPostFloatingActionButton.applyEdgeToEdgeInsetsMargin { params, insets ->
            params.leftMargin = insets.left
            params.rightMargin = insets.right
        }
    }

    private fun addPostButtonClicked() {
        // Runs only while the fragment is attached; the action object tells the validator that
        // adding a pinboard post is what the login is for.
        context?.let {
            val validatedUserAction = PinboardValidatedUserActionContextAddPost()
            val contextualLoginBehavior = ContextualLoginBehaviourForPinboard(validatedUserAction)
            accountLoginValidator.initiateUserLogin(it, contextualLoginBehavior)
        }
    }

    private fun setSearchConfiguratorListener(currentFragment:Fragment) {
        if (currentFragment is OnSearchConfigurator) {
            currentFragment.setupSearchView(searchView)
        }
    }

    /**
     * Always returns true, so the back press counts as handled here and the activity does the
     * navigation; if the activity is not a BaseNavigationActivity, nothing happens, yet true is
     * still returned.
     */
    override fun couldHandleOnBackPressed():Boolean {
        (activity as? BaseNavigationActivity?)?.backPressedFromFragment()
        return true
    }

    private fun displayIntroductionIfNecessary() {
        // display Introduction Dialog or Full Screen. Only once;
        if (!PreferencesManager.instance().wasPinboardIntroductionDisplayed) {
            // A resource flag picks the dialog: the full-screen one goes on parentFragmentManager,
            // the other goes in a child fragment transaction.
            val fullScreenIntro = resources.getBoolean(R.bool.show_pinboard_introduction_full_screen_dialog)
            if (fullScreenIntro) {
                val introDialog = PinboardIntroductionFullScreenDialog()
                introDialog.show(parentFragmentManager, "PinboardIntroductionFullScreenDialog")
            } else {
                val introDialog = PinboardIntroductionDialog()
                introDialog.show(childFragmentManager.beginTransaction(), "PinboardIntroductionDialog")
            }

            // The flag is set right after show, not on dismissal, so the intro never returns even
            // if it is closed at once.
            PreferencesManager.instance().wasPinboardIntroductionDisplayed = true
        }
    }

    private fun trackTabChange() {
        // Anything but MINE counts as All, including a current fragment that is null or of another
        // type. Example: the selected fragment has currentTab MINE, so "Pinboard Mine Only" and
        // pinboard_only_mine_clicked are logged.
        val selectedFragment = fragmentAdapter.currentFragment as? PinboardPostsListFragment
        if (selectedFragment?.currentTab == PinboardPostsListFragment.Tab.MINE) {
            AnalyticsTrackingManager.trackScreenName("Pinboard Mine Only", "PinboardFragment")
            AnalyticsTrackingManager.trackEvent(
                "Pinboard Posts List",
                "pinboard_only_mine_clicked",
                null,
                null
            )
        } else {
            AnalyticsTrackingManager.trackScreenName("Pinboard All", "PinboardFragment")
            AnalyticsTrackingManager.trackEvent(
                "Pinboard Posts List",
                "pinboard_all_messages_clicked",
                null,
                null
            )
        }
    }

    /**
     * Implemented by tab fragments that want to attach their own behaviour to the toolbar
     * SearchView.
     */
    interface OnSearchConfigurator {
        fun setupSearchView(searchMenuItem: SearchView)
    }
}

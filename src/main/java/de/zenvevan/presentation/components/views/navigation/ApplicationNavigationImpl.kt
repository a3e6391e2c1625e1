package de.zenvevan.presentation.components.views.navigation

import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import de.zenvevan.R
import de.zenvevan.databinding.NavigationAccountHeaderViewBinding
import de.zenvevan.extensions.models.getFirstItemEnabled
import de.zenvevan.extensions.models.getNavigationItemById
import de.zenvevan.extensions.models.getNavigationItemByNavigationType
import de.zenvevan.extensions.models.isAccountLogged
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.components.views.navigation.model.NavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * The app menu of BaseNavigationActivity: the drawer (R.id.drawer_layout) with its navigation view
 * (R.id.nav_view) holding one entry per NavigationItem, the drawer toggle on the toolbar and the
 * account header (checked hotel, guest's name and e-mail; a tap opens the login or the profile).
 * Selecting an entry with an app-menu screen is handed to NavigationCallbacks; an entry without
 * one just runs its action.
 */
class ApplicationNavigationImpl(private val navigationCallbacks: NavigationCallbacks) {

    interface NavigationCallbacks {
        fun onNavigationItemSelected(navigationItem: NavigationItem)
    }

    private var activity: AppCompatActivity? = null
    private var drawerLayout: DrawerLayout? = null
    private var navigationView: NavigationView? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    /** The activity's own toolbar, its action bar; root screens without a toolbar of their own show it. */
    private var activityToolbar: Toolbar? = null
    private var headerBinding: NavigationAccountHeaderViewBinding? = null
    private var navigationItems = ArrayList<NavigationItem>()
    private var selectedNavigationItem: NavigationItem? = null

    /**
     * Wires the drawer of activity to its toolbar; call once the activity's content is set.
     */
    fun setUp(toolbar: Toolbar, activity: AppCompatActivity) {
        this.activity = activity
        activityToolbar = toolbar
        drawerLayout = activity.findViewById(R.id.drawer_layout)
        navigationView = activity.findViewById<NavigationView>(R.id.nav_view)?.also { navView ->
            navView.setNavigationItemSelectedListener { menuItem ->
                navigationItems.getNavigationItemById(menuItem.itemId)?.let { selectNavigationItem(it) }
                true
            }
            headerBinding = NavigationAccountHeaderViewBinding.inflate(LayoutInflater.from(activity), navView, false).also {
                navView.addHeaderView(it.root)
                it.root.setOnClickListener { accountHeaderClicked() }
            }
        }
        configureDrawerToggle(toolbar, activity)
        updateHeaderView()
    }

    /**
     * Makes toolbar's navigation button open the drawer (the activity's toolbar, or a screen's own
     * toolbar such as the home screen's). The activity's toolbar is its action bar: its button
     * reaches the toggle through onHomeMenuSelected, and shows the up arrow instead while
     * displayHomeUp asks for it.
     */
    fun configureDrawerToggle(toolbar: Toolbar, activity: AppCompatActivity) {
        val drawerLayout = drawerLayout ?: activity.findViewById<DrawerLayout>(R.id.drawer_layout) ?: return
        drawerToggle?.let { drawerLayout.removeDrawerListener(it) }
        drawerToggle = if (toolbar == activityToolbar) {
            ActionBarDrawerToggle(activity, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        } else {
            ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        }.also {
            drawerLayout.addDrawerListener(it)
            it.syncState()
        }
    }

    /** Rebuilds the drawer's entries; the screen shown stays until an entry is selected. */
    fun updateNavigationItems(navigationItems: ArrayList<NavigationItem>) {
        this.navigationItems = navigationItems
        val activity = activity ?: return
        val menu = navigationView?.menu ?: return
        menu.clear()
        navigationItems.forEach { it.addMenuItem(activity, menu) }
        selectedNavigationItem?.let { selected -> menu.findItem(selected.id)?.isChecked = true }
    }

    fun navigateToItemByType(navigationItemType: NavigationItemType) {
        navigationItems.getNavigationItemByNavigationType(navigationItemType)?.let { selectNavigationItem(it) }
    }

    fun navigateToFirstItem() {
        navigationItems.getFirstItemEnabled()?.let { selectNavigationItem(it) }
    }

    /**
     * Back on a root screen: goes to the first entry (the start screen of the menu), or leaves
     * the app when that entry is already shown.
     */
    fun navigateToStartIfPossible() {
        val firstItem = navigationItems.getFirstItemEnabled()
        if (firstItem != null && firstItem != selectedNavigationItem) {
            selectNavigationItem(firstItem)
        } else {
            activity?.finish()
        }
    }

    /**
     * The toolbar's home button: opens or closes the drawer while the drawer icon is shown; true
     * when it did.
     */
    fun onHomeMenuSelected(item: MenuItem): Boolean = drawerToggle?.onOptionsItemSelected(item) ?: false

    /** Shows the up arrow instead of the drawer icon while showUp is true. */
    fun displayHomeUp(actionBar: ActionBar, showUp: Boolean) {
        // The home button shows the drawer icon when not the up arrow, so it stays on with a drawer.
        actionBar.setDisplayHomeAsUpEnabled(showUp || drawerToggle != null)
        drawerToggle?.let {
            it.isDrawerIndicatorEnabled = !showUp
            if (!showUp) it.syncState()
        }
    }

    fun closeDrawer() {
        drawerLayout?.closeDrawer(GravityCompat.START)
    }

    /** Shows the checked hotel and the guest's account (or the login call) in the header. */
    fun updateHeaderView() {
        val binding = headerBinding ?: return
        val user = UserManager.user
        val account = user?.account
        binding.headerHotelNameTextView.setTextOrHide(HotelManager.checkedHotel?.title)
        if (user != null && user.isAccountLogged()) {
            val name = listOfNotNull(account?.firstName, account?.lastName).joinToString(" ")
            binding.headerAccountNameTextView.text = name.ifEmpty { binding.root.context.getString(R.string.account) }
            binding.headerAccountEmailTextView.setTextOrHide(account?.email)
        } else {
            binding.headerAccountNameTextView.text = binding.root.context.getString(R.string.login_title_general_context)
            binding.headerAccountEmailTextView.setTextOrHide(null)
        }
    }

    private fun accountHeaderClicked() {
        closeDrawer()
        // Logs in first when needed, then opens the account profile.
        activity?.let { AccountLoginValidator().initiateUserLogin(it) }
    }

    private fun selectNavigationItem(navigationItem: NavigationItem) {
        closeDrawer()
        val activity = activity
        if (navigationItem.appMenuNavigationConfig() == null) {
            activity?.let { navigationItem.performAction(it) }
            return
        }
        selectedNavigationItem = navigationItem
        navigationView?.menu?.findItem(navigationItem.id)?.isChecked = true
        // An entry's screen shown as the content is a new root under the activity's toolbar, so the
        // drawer button goes back to it (the home screen moves it onto its own toolbar again).
        if (navigationItem.appMenuNavigationConfig()?.fragmentClass != null) {
            activityToolbar?.let { toolbar -> activity?.let { configureDrawerToggle(toolbar, it) } }
        }
        navigationCallbacks.onNavigationItemSelected(navigationItem)
    }
}

/*
 * Loads the navigation groups behind the app menu and home page and publishes them to observers as
 * LiveData. startLoading records the login state, marks loading and asks NavigationsManager to
 * fetch. The inner handler then routes the result to the success or failure path. On success, the
 * new groups are compared with the held ones, and a MenuInvalidation decides whether to rebuild
 * the app menu, which also picks the tab to select, or only the home page. On failure, held data
 * is kept and flagged as offline; with nothing held and no response, the manager loads from its
 * database through the same listener.
 */
package de.zenvevan.presentation.components.views.navigation.livedata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.data.navigation.NavigationGroups
import de.zenvevan.data.navigation.NavigationGroupsExtras
import de.zenvevan.extensions.models.isAccountLogged
import de.zenvevan.managers.NavigationsManager
import de.zenvevan.managers.ObjectsManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.components.model.eventLiveData.VoidEvent
import de.zenvevan.presentation.components.views.navigation.NavigationItemsFactory
import de.zenvevan.presentation.components.views.navigation.model.NavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.NavigationsRestResponse
import kotlin.concurrent.thread
import timber.log.Timber

class NavigationGroupsSharedViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Holds NavigationItems built by NavigationItemsFactory, while the home-page LiveData carries
     * the raw Navigation list and extras.
     */
    val navigationsAppMenu = MutableLiveData<ArrayList<NavigationItem>>()
    val navigationsHomePage = MutableLiveData<ArrayList<Navigation>>()
    val navigationExtras = MutableLiveData<NavigationGroupsExtras>()
    val customNavigationTypeAppMenu = MutableLiveData<Event<NavigationItemType>>()
    val customNavigationTypeInvalid = MutableLiveData<VoidEvent>()
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val dataErrorMessage = MutableLiveData<Event<String>>()
    val dataLoadedInOfflineMode = MutableLiveData<Event<String>>()
    var userLoginWasChanged = MutableLiveData<Event<Boolean>>()

    private var userIsLogged = false
    /**
     * Tab type requested under the saved-state key "tab.key"; every app-menu rebuild tries to
     * select it until removeTabTypeExtra clears it.
     */
    private var tabTypeCustomNavigationExtra = savedStateHandle.get<String>("tab.key")
    private val navigationGroupManager = NavigationsManager()
    private val listener = NavigationGroupsResponseHandler()
    /**
     * Replaced on each success. While its app menu is empty, a success rebuilds both menus and a
     * failure is not treated as offline.
     */
    private var navigationGroups = NavigationGroups()
    private var navigationEnabledTypes = NavigationEnabledTypes()

    /**
     * Call this function explicitly to start data-loading.
     *
     */
    fun startLoading() {
        // Records the login state at load time as the baseline that
        // checkIfUserLoginWasChangedToRefreshNavigations compares against.
        userIsLogged = (UserManager.user?.isAccountLogged() ?: false)
        dataLoading.value = Event(true)
        // The listener's handlers set MutableLiveData.value, which is only allowed on the main
        // thread, so the manager's callbacks must arrive there.
        navigationGroupManager.loadNavigations(listener)
    }

    fun checkIfUserLoginWasChangedToRefreshNavigations() {
        val isAccountLogged = (UserManager.user?.isAccountLogged() ?: false)
        // Emits only on a change. For example, logged out at load and logged in now emits
        // Event(true) and moves the baseline, so the event fires once.
        if (userIsLogged != isAccountLogged) {
            userIsLogged = isAccountLogged
            userLoginWasChanged.value = Event(userIsLogged)
        }
    }

    fun getCurrentNavigationGroups() = navigationGroups
    fun removeTabTypeExtra() {
        tabTypeCustomNavigationExtra = null
    }

    fun getCurrentHomePageItems() = navigationGroups.getHomePage()
    fun getCurrentExtras() = navigationGroups.getExtras()
    fun getCurrentNavigationEnabledTypes() = navigationEnabledTypes
    /**
     * True while the held groups have no app-menu entries, for example before any successful load.
     */
    fun hasEmptyAppMenuAfterSavedState() = navigationGroups.getAppMenu().isEmpty()

    /**
     * Always posts an error event as well; callers pass an empty string when there is no error to
     * show.
     */
    private fun updateLoadingStateFinished(messageError: String) {
        dataLoading.value = Event(false)
        dataErrorMessage.value = Event(messageError)
    }

    private fun configureCustomNavigationAppMenu() {
        // Picks the tab: the item whose type matches the extra, else the first item, else NONE. If
        // an extra was given but matches nothing, customNavigationTypeInvalid fires; if it
        // matches, the custom-navigation cache is cleared through ObjectsManager. Example: an
        // extra absent from menu [A, B] fires the invalid event and selects A.
        val navigationItemTypeFromExtra = NavigationItemType.createByName(tabTypeCustomNavigationExtra)
        val navigationItems = navigationsAppMenu.value ?: arrayListOf()
        val finalNavigationItemType =
            navigationItems.firstOrNull { item -> item.navigationItemType == navigationItemTypeFromExtra }
        if (tabTypeCustomNavigationExtra != null) {
            finalNavigationItemType ?: customNavigationTypeInvalid.run { value = VoidEvent() }
            finalNavigationItemType?.run { ObjectsManager.deleteLocalCacheForCustomNavigationIfNotOfflineMode() }
        }
        customNavigationTypeAppMenu.value = Event(finalNavigationItemType?.navigationItemType?.let { it } ?: (navigationItems.firstOrNull()?.navigationItemType?.let { it } ?: NavigationItemType.NONE))
        Timber.e("tabTypeCustomNavigationExtra=${tabTypeCustomNavigationExtra}")
    }

    /**
     * Order matters. An empty held app menu or a changed app menu rebuilds both menus, and the
     * home page plus extras are compared only when the app menu is unchanged.
     */
    private fun checkInvalidationOfMenu(currentNavigationGroups: NavigationGroups, newNavigationGroups: NavigationGroups): MenuInvalidation {
        Timber.e("----->> check invalid")
        return if (currentNavigationGroups.getAppMenu().isEmpty()) {
            MenuInvalidation.createInvalidationBothMenus()
        } else if (!currentNavigationGroups.hasTheSameAppMenu(newNavigationGroups.getAppMenu())) {
            MenuInvalidation.createInvalidationBothMenus()
        } else if (!currentNavigationGroups.hasTheSameHomeMenu(newNavigationGroups.getHomePage(), newNavigationGroups.getExtras())) {
            MenuInvalidation.createInvalidationHomeMenu()
        } else {
            MenuInvalidation.createNothingToInvalidate()
        }
    }

    private fun handleSuccessResponse(response: NavigationsRestResponse) {
        updateLoadingStateFinished("")
        val newNavigationGroups = response.navigations
        // Must compare against the old groups before the assignment below replaces them.
        val menuInvalidation = checkInvalidationOfMenu(navigationGroups, newNavigationGroups)
        //init with new data
        navigationGroups = newNavigationGroups
        navigationEnabledTypes = response.navigationEnabledTypes
        //update lists if necessary
        if (menuInvalidation.invalidateAppMenu) {
            updateAppMenu(navigationGroups)
            Timber.e("----->> should invalidate invalidateAppMenu")
        } else if (menuInvalidation.invalidateHomePage) {
            updateHomeMenu(navigationGroups)
            Timber.e("----->> should invalidate invalidateHomePage")
        }
    }

    private fun updateAppMenu(navigationGroups: NavigationGroups) {
        //update menu
        val navigationsAppMenu = navigationGroups.getAppMenu()
        navigationsAppMenu.let {
            // Must be posted before configureCustomNavigationAppMenu, which reads
            // navigationsAppMenu.value to choose the tab.
            this.navigationsAppMenu.value = NavigationItemsFactory().createNavigationItems(it)
            configureCustomNavigationAppMenu()
            // Runs on a new background thread, using the navigationEnabledTypes that
            // handleSuccessResponse assigned just before.
            thread { navigationGroupManager.invalidateLocalCacheWhenNavigationIsChanged(navigationEnabledTypes) }

        }
        Timber.e("----->> update APP menu")
    }

    private fun updateHomeMenu(navigationGroups: NavigationGroups) {
        //update menu
        val navigationsHomePage = navigationGroups.getHomePage()
        this.navigationsHomePage.value = navigationsHomePage
        this.navigationExtras.value = navigationGroups.getExtras()
        Timber.e("----->> update Home menu")
    }

    /**
     * Example: an onFailure call with app-menu entries held keeps them and posts the message to
     * dataLoadedInOfflineMode. With nothing held, a null response triggers the database fallback,
     * while onError, which passes a response, shows the message as an error.
     */
    private fun handleFailureResponse(response: NavigationsRestResponse?, messageError: String?) {
        val finalMessageError = messageError ?: ""
        if (navigationGroups.getAppMenu().isNotEmpty()) {
            //no update to lists, data from cached is displayed
            //update offline mode state with a message
            dataLoadedInOfflineMode.value = Event(finalMessageError)
            updateLoadingStateFinished("")
        } else {
            if (response == null) {
                // dataLoading is not reset here; that is left to whichever handler the database
                // result reaches through the listener.
                navigationGroupManager.loadNavigationsFromDBAsync(finalMessageError, listener)
            } else {
                //response is present so should show error message
                updateLoadingStateFinished(finalMessageError)
            }
        }
    }

    /**
     * An inner class, so its callbacks reach the view model's private handlers. onFailure passes a
     * null response, which is what selects the database fallback, while onError passes the
     * response and its own message.
     */
    private inner class NavigationGroupsResponseHandler : ResponseCallbackSimpleImpl<NavigationsRestResponse>(CallbackType.NAVIGATIONS) {

        override fun onSuccess(response: NavigationsRestResponse) {
            handleSuccessResponse(response)
        }

        override fun onFailure(messageError: String?) {
            handleFailureResponse(null, messageError)
        }

        override fun onError(response: NavigationsRestResponse, customErrorType: ResponseCallback.CustomErrorType?) {
            handleFailureResponse(response, response.getMessage())
        }
    }
}

/*
 * Lets the user join a convention by code, lists the conventions they belong to, and leave one
 * through a long-press action mode. Every server call goes through ConventionManager with a
 * ConventionResponseHandler tagged by a CallbackType. A CONVENTION_USER success replaces
 * conventionsArray and refreshes the adapter, while LOG_IN and LOG_OUT successes chain a new
 * CONVENTION_USER load. ConventionManager.selectedConvention is the shared state: tap, long tap
 * and the about button set it, and the check-out action and ConventionDetailsFragment read it.
 * Pane navigation casts the host activity with !!, so it only works inside a
 * ConventionWithConventions or SlidingPaneActivity.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.AdapterView.OnItemLongClickListener

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment

import de.zenvevan.R
import de.zenvevan.data.Convention
import de.zenvevan.databinding.ScreenConventionCodeConventionsBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applySideInsetsPadding
import de.zenvevan.managers.ConventionManager
import de.zenvevan.presentation.ConventionWithConventions
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.activities.ConventionActivitiesFragment
import de.zenvevan.presentation.components.adapters.ConventionsListAdapter
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.ConventionRestResponse
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsGUI

/**
 * Fragment that displays convention Code to Sign, as well details for current conventions
 */
class ConventionsFragment : BaseFragment(), ActionMode.Callback,
    ConventionsListAdapter.ConventionsAdapterButtonsDelegate {
    /**
     * Starts empty and is replaced by each CONVENTION_USER response. A null response closes the
     * screen, and the size decides whether leaving a convention closes the screen or reloads the
     * list.
     */
    private var conventionsArray: ArrayList<Convention>? = ArrayList<Convention>()
    private lateinit var adapter: ConventionsListAdapter
    /**
     * Non-null only between startSupportActionMode and onDestroyActionMode; a tap and onPause both
     * finish it.
     */
    private var actionMode: ActionMode? = null
    private lateinit var binding: ScreenConventionCodeConventionsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScreenConventionCodeConventionsBinding.inflate(
            inflater, container, false
        )

        // Show the navigation title on the app bar when hosted by a ConventionWithConventions
        if (activity is ConventionWithConventions) {
            (activity as ConventionWithConventions?)
                ?.displayTitleOnAppBar(activity?.intent?.getStringExtra("root.fragment.navigation.title"))
        }

        // Add a non-selectable separator header to the list
        val blankHeader =
            inflater.inflate(R.layout.black_separator_line, binding.listView, false) as ViewGroup
        // The header is added as not selectable and takes list position 0. The listeners therefore
        // read items through parent.getItemAtPosition, which accounts for the header, rather than
        // indexing the adapter directly.
        binding.listView.addHeaderView(blankHeader, null, false)

        // Apply Paddings
        binding.listView.applySideInsetsPadding()
        binding.logInConventionLayout.applyBottomAndSideInsetsPadding()

        // The adapter starts with the initial empty list; later data arrives through
        // updateDateSet.
        adapter = ConventionsListAdapter(activity, conventionsArray)
        adapter.setDelegate(this)
        binding.listView.adapter = adapter

        binding.loginBtn.setOnClickListener(View.OnClickListener {
            val password = binding.conventionCode.text.toString()
            // An empty code never reaches the server; it only puts an error on the field. A
            // non-empty code shows the progress bar before signing in.
            if (password.isNotEmpty()) {
                showLoadingProgressBar()
                ConventionManager.signInToConvention(
                    password,
                    ConventionResponseHandler(CallbackType.CONVENTION_LOG_IN)
                )
            } else {
                binding.conventionCode.error = getString(R.string.error_empty_field)
            }
        })


        // Listener For Tap
        binding.listView.onItemClickListener = OnItemClickListener { parent: AdapterView<*>,
                                                                     view: View?,
                                                                     position: Int,
                                                                     long: Long ->
            if (actionMode != null) actionMode!!.finish()
            // Any open action mode is finished first, so the check-out menu never stays up while
            // the user navigates away.
            val convention = parent.getItemAtPosition(position) as Convention
            ConventionManager.selectedConvention = convention
            // The convention's activities open in the left pane, and the right pane is cleared so
            // stale details do not stay visible.
            val activitiesFragment: Fragment = ConventionActivitiesFragment.newInstance(convention)
            (activity as ConventionWithConventions?)!!
                .changeLeftContent(activitiesFragment, true)
            (activity as ConventionWithConventions?)!!.removeRightFragment()
        }

        // Listener For Long Tap
        binding.listView.onItemLongClickListener = OnItemLongClickListener { parent, view, position,
                                                                             id ->
            val convention = parent.getItemAtPosition(position) as Convention
            ConventionManager.selectedConvention = convention
            // Long press starts check-out mode for the convention just stored as selected.
            // Returning true consumes the press, so the tap listener does not also fire.
            actionMode =
                (activity as AppCompatActivity?)!!.startSupportActionMode(this@ConventionsFragment)
            binding.listView.setItemChecked(position, true)
            true
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so it is current when the user returns from other
        // screens.
        loadUserConventions()
    }

    private fun loadUserConventions() {
        showLoadingProgressBar()
        ConventionManager.loadUserConventions(ConventionResponseHandler(CallbackType.CONVENTION_USER))
    }

    override fun onPause() {
        super.onPause()
        // Finishing on pause leads to onDestroyActionMode, which clears actionMode.
        if (actionMode != null) {
            actionMode!!.finish()
        }
    }

    // ActionMode.Callback
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.check_out_menu, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returning false tells the framework the menu was not changed.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId == R.id.action_check_out) {
            // Check-out acts on the convention stored by the long press. If nothing is selected,
            // it returns false and the mode stays open.
            val convention = ConventionManager.selectedConvention ?: return false

            ConventionManager.signOutConvention(
                convention.code,
                ConventionResponseHandler(CallbackType.CONVENTION_LOG_OUT)
            )
            // The mode closes right away, before the sign-out response arrives.
            mode.finish()
            return true
        }
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        actionMode = null
    }

    override fun aboutButtonClicked(convention: Convention, position: Int) {
        ConventionManager.selectedConvention = convention
        (activity as SlidingPaneActivity?)!!.changeRightContent(ConventionDetailsFragment(), true)
        // Sets the shared selection before creating ConventionDetailsFragment, which reads it, and
        // highlights the row in the right pane.
        binding.listView.setItemChecked(position, true)
    }

    private inner class ConventionResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<ConventionRestResponse>(requestType) {
        override fun handleSuccess(response: ConventionRestResponse): Boolean {
            when (callbackType) {
                CallbackType.CONVENTION_USER -> {
                    // The response list becomes the fragment's list, so a later LOG_OUT decision
                    // uses the latest size.
                    conventionsArray = response.conventionsArray

                    // Close the screen when no conventions are returned
                    if (conventionsArray == null) {
                        activity?.finish()
                    } else {
                        // The adapter update is posted to the UI thread because this callback may
                        // arrive on another thread.
                        Utility.runOnUIThread { adapter.updateDateSet(conventionsArray) }
                    }
                    // The progress bar shown by loadUserConventions or by the login button is
                    // dismissed here, after the list load completes.
                    dismissAllLoadingDialogs()
                }
                // The login branch never dismisses the progress bar itself; the chained
                // CONVENTION_USER load dismisses it when it finishes.
                CallbackType.CONVENTION_LOG_IN -> {
                    // Fetch New Conventions from Server now that we have joined one
                    ConventionManager.loadUserConventions(
                        ConventionResponseHandler(
                            CallbackType.CONVENTION_USER
                        )
                    )

                    // Reset Edittext UI
                    binding.conventionCode.setText("")
                    UtilsGUI.hideKeyboard(activity, binding.conventionCode)
                }
                CallbackType.CONVENTION_LOG_OUT -> {
                    // Close the screen if the last convention was left, otherwise reload the list
                    if (conventionsArray?.size == 1) {
                        activity?.finish()
                    } else {
                        (activity as ConventionWithConventions?)!!.removeRightFragment()
                        ConventionManager.loadUserConventions(
                            ConventionResponseHandler(
                                CallbackType.CONVENTION_USER
                            )
                        )
                    }
                }
                else -> {}
            }
            // Every success branch returns false.
            return false
        }

        override fun onFailure(messageError: String) {
            // Only list-load failures use the base handler's behaviour. Login and logout failures
            // hide the progress bar and show the server's message as a toast, leaving the current
            // list unchanged.
            if (callbackType === CallbackType.CONVENTION_USER) {
                super.onFailure(messageError)
            } else {
                hideLoadingProgressBar()
                UtilsGUI.createCustomDefaultToast(activity, messageError)
            }
        }
    }

    /**
     * A retry runs the same list load as onResume, with its progress bar and CONVENTION_USER
     * handler.
     */
    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        loadUserConventions()
    }
}

/*
 * Shows a kids-club registration overview with guardian and kid lists, consent switches, stay
 * dates, a save and close toolbar, and a delete-consent area. Every click, switch change and back
 * press goes to KidsRegistrationOverviewPresenter, which is built in onViewCreated with a weak
 * reference to this fragment. The public setup, update, delete and navigate methods let the view
 * be filled, refreshed and moved between screens. A left swipe on either list reaches
 * onItemRemoved, which passes the swiped item to the presenter. If the current user's stay for the
 * checked hotel is not valid for kids club, the stay screen opens first.
 */
package de.zenvevan.presentation.kidsRegistration.fragments

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import de.zenvevan.R
import de.zenvevan.data.kidsClub.KidsOverviewTexts
import de.zenvevan.data.kidsClub.KidsRegistrationObject
import de.zenvevan.databinding.KidsOverviewBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applyTopAndSideInsetsPadding
import de.zenvevan.extensions.models.getStayForHotel
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.components.adapters.KidsOverviewRecyclerViewAdapter
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presenters.KidsRegistrationOverviewPresenter
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.kidsRegistration.KidsRegistrationItemSwipeController
import java.lang.ref.WeakReference
import java.util.ArrayList

class KidsRegistrationOverviewFragment : BaseFragment(),
    KidsRegistrationItemSwipeController.ItemTouchHelperListener {

    /**
     * Assigned in onCreateView, so every method that touches views must run after that.
     */
    private lateinit var binding: KidsOverviewBinding

    /**
     * Created in onViewCreated before any listener is set, because the toolbar, back and click
     * handlers all call it.
     */
    private lateinit var overviewPresenter: KidsRegistrationOverviewPresenter
    /**
     * Assigned only in setGuardiansRecyclerView, so updateGuardiansList, deleteGuardianFromAdapter
     * and onItemRemoved throw for an uninitialized lateinit if called before it.
     */
    private lateinit var guardiansAdapter: KidsOverviewRecyclerViewAdapter
    /**
     * Assigned only in setKidsRecyclerView, with the same rule for the kid methods.
     */
    private lateinit var kidsAdapter: KidsOverviewRecyclerViewAdapter

    /**
     * Set in setupTexts and read by both recycler setup methods, so setupTexts must run before
     * them or the lateinit read throws.
     */
    private lateinit var deleteText: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment's container adds the returned root itself.
        binding = KidsOverviewBinding.inflate(inflater, container, false)
        binding.scrollView.applyBottomAndSideInsetsPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the presenter exists, and the rest of this setup still continues after the
        // navigation.
        attemptStayNavigation()

        // The weak reference keeps the presenter from holding this fragment alive after its view
        // is gone.
        overviewPresenter = KidsRegistrationOverviewPresenter(WeakReference(this))

        //adding underline
        binding.responsibilitiesTextView.paintFlags =
            binding.responsibilitiesTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.privacyTextView.paintFlags =
            binding.privacyTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        configureToolBar()
        configureOnBackPressed()
        setClickListeners()

        // Called last, after all listeners are wired, so anything the presenter sets on the view
        // is already in place.
        overviewPresenter.viewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super, once the view hierarchy is torn down.
        overviewPresenter.onDestroy()
    }

    private fun configureToolBar() {
        binding.appBarLayout.customTitleToolBar.text =
            getString(R.string.kidsregistration_overview_header)

        binding.appBarLayout.toolbarActionbarTitle.applyTopAndSideInsetsPadding()

        binding.appBarLayout.toolbarActionbarTitle.setNavigationIcon(R.drawable.ic_action_close)

        binding.appBarLayout.toolbarActionbarTitle.setNavigationOnClickListener {
            overviewPresenter.cancelButtonPressed()
        }

        binding.appBarLayout.toolbarActionbarTitle.inflateMenu(R.menu.save_menu)
        // Only the save item triggers tracking and the presenter.
        binding.appBarLayout.toolbarActionbarTitle.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_save) {
                AnalyticsTrackingManager.trackEvent("Kids Club", "kids_club_saved")
                overviewPresenter.saveButtonPressed()
            }
            // Returning true marks every menu click as handled, including items other than save.
            return@setOnMenuItemClickListener true
        }
    }

    private fun configureOnBackPressed() {
        // Enabled from the start, so system back always goes to the presenter's cancel path
        // instead of popping the navigation stack.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                overviewPresenter.cancelButtonPressed()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // is not registered twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setClickListeners() {

        binding.holidayIntervalButtonText.setOnClickListener {
            overviewPresenter.stayButtonPressed()
        }

        binding.addChildButton.setOnClickListener {
            overviewPresenter.addChildButtonPressed()
        }

        binding.addGuardianButton.setOnClickListener {
            overviewPresenter.addGuardianButtonPressed()
        }

        // These listeners also fire when a switch is changed in code and its state actually
        // changes, as the update switch methods below do.
        binding.responsibilitiesSwitch.setOnCheckedChangeListener { _, checked ->
            overviewPresenter.responsibilitiesStateChanged(checked)
        }

        binding.gdprSwitch.setOnCheckedChangeListener { _, checked ->
            overviewPresenter.gdprStateChanged(checked)
        }

        binding.gdprKidsSwitch.setOnCheckedChangeListener { _, checked ->
            overviewPresenter.gdprKidsStateChanged(checked)
        }

        binding.deleteConsentButton.setOnClickListener {
            overviewPresenter.deleteButtonPressed()
        }

        binding.responsibilitiesTextView.setOnClickListener {
            overviewPresenter.responsibilitiesPressed()
        }

        binding.privacyTextView.setOnClickListener {
            overviewPresenter.privacyPressed()
        }
    }

    /**
     * Sets the given result code with an empty intent and finishes the host activity, and does
     * nothing when the fragment is detached.
     */
    fun closeActivity(result: Int) {
        val intent = Intent()
        activity?.setResult(result, intent)
        activity?.finish()
    }

    fun navigateToKidDetails(kidsId: Int, screenTitle: String) {
        // The nav controller is looked up on the activity's nav host by id, and with no activity
        // the call is skipped.
        activity?.findNavController(R.id.kids_registration_nav)?.navigate(
            KidsRegistrationOverviewFragmentDirections.actionOverviewFragmentToChildFragment(
                kidsId,
                screenTitle
            )
        )
    }

    fun navigateToGuardianDetails(guardianId: Int, screenTitle: String) {
        activity?.findNavController(R.id.kids_registration_nav)?.navigate(
            KidsRegistrationOverviewFragmentDirections.actionOverviewFragmentToGuardianFragment(
                guardianId,
                screenTitle
            )
        )
    }

    /**
     * The stay screen is opened with the single argument true.
     */
    fun navigateToStayDetails() {
        activity?.findNavController(R.id.kids_registration_nav)?.navigate(
            KidsRegistrationOverviewFragmentDirections.actionOverviewFragmentToStayFragment(
                true,
            )
        )
    }

    /**
     * Null texts become empty strings, so any labels already shown are cleared rather than left as
     * they were.
     */
    fun setupButtons(texts: KidsOverviewTexts) {
        binding.addGuardianButton.text = texts.addGuardian ?: ""
        binding.addChildButton.text = texts.addKid ?: ""
        binding.deleteConsentButton.text = texts.deleteConsentLabel ?: ""
        binding.holidayDetailsTextView.text = texts.stayLabel ?: ""
    }

    fun setupToggles(texts: KidsOverviewTexts) {
        binding.gdprTextView.text = texts.gdprLabel ?: ""
        binding.gdprKidsTextView.text = texts.gdprKidsLabel ?: ""
        binding.responsibilitiesTextView.text = texts.responsibilitiesLabel ?: ""
    }

    fun setupTexts(texts: KidsOverviewTexts) {
        binding.headlineTextView.text = texts.headline ?: ""
        binding.guardiansHeader.text = texts.guardianHeadline ?: ""
        binding.kidsHeader.text = texts.kidHeadline ?: ""
        binding.privacyTextView.text = texts.gdprInfo ?: ""
        binding.deleteConsentTextView.text = texts.deleteConsentInfo ?: ""
        // Kept for the swipe controllers, which take it as their display text.
        deleteText = texts.deleteLabel ?: ""
    }

    fun setStayDetailsText(text: String) {
        binding.holidayIntervalButtonText.text = text
    }

    fun setKidsRecyclerView() {
        kidsAdapter = KidsOverviewRecyclerViewAdapter(context) { kid ->
            overviewPresenter.kidButtonPressed(kid.id.toInt())
        }
        binding.kidsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.kidsRecyclerView.adapter = kidsAdapter

        // dragDirs 0 turns off dragging, so only a left swipe acts, and isChild true sends it to
        // the kids branch of onItemRemoved.
        val kidsItemTouchHelperCallback = KidsRegistrationItemSwipeController(
            context = view?.context,
            displayText = deleteText,
            itemTouchHelperListener = this,
            isChild = true,
            dragDirs = 0, swipeDirs = ItemTouchHelper.LEFT
        )
        val itemTouchHelper = ItemTouchHelper(kidsItemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.kidsRecyclerView)
    }

    fun setGuardiansRecyclerView() {
        guardiansAdapter = KidsOverviewRecyclerViewAdapter(context) { guardian ->
            overviewPresenter.guardianButtonPressed(guardian.id.toInt())
        }
        binding.guardiansRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.guardiansRecyclerView.adapter = guardiansAdapter

        val guardianItemTouchHelperCallback = KidsRegistrationItemSwipeController(
            context = view?.context,
            displayText = deleteText,
            itemTouchHelperListener = this,
            isChild = false,
            dragDirs = 0, swipeDirs = ItemTouchHelper.LEFT
        )
        val itemTouchHelper = ItemTouchHelper(guardianItemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.guardiansRecyclerView)
    }

    /**
     * A null list is ignored and the adapter keeps its current items.
     */
    fun updateKidsList(
        kids: ArrayList<KidsRegistrationObject>?
    ) {
        if (kids == null) {
            return
        }
        kidsAdapter.updateDataset(kids)
    }

    fun updateGuardiansList(
        guardians: ArrayList<KidsRegistrationObject>?
    ) {
        if (guardians == null) {
            return
        }
        guardiansAdapter.updateDataset(guardians)
    }

    /**
     * Exactly one of the two layouts is visible: the delete-consent block or the consent switches.
     */
    fun showDeleteLayout(shouldDisplayDelete: Boolean) {
        if (shouldDisplayDelete) {
            binding.deleteConsentLayout.visibility = View.VISIBLE
            binding.consentLayout.visibility = View.GONE
        } else {
            binding.deleteConsentLayout.visibility = View.GONE
            binding.consentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * An empty string hides the view and leaves its old text, and any other string shows it.
     */
    fun setErrors(errors: String) {
        if (errors.isEmpty()) {
            binding.errorsTextView.visibility = View.GONE
        } else {
            binding.errorsTextView.visibility = View.VISIBLE
            binding.errorsTextView.text = errors
        }
    }

    /**
     * notifyDataSetChanged runs even when child is null, so the list redraws in every case,
     * including after a swipe that removed nothing.
     */
    fun deleteChildFromAdapter(child: KidsRegistrationObject? = null) {
        if (child != null) {
            kidsAdapter.removeItem(child)
        }
        kidsAdapter.notifyDataSetChanged()
    }

    /**
     * Same pattern as deleteChildFromAdapter, but for the guardians list.
     */
    fun deleteGuardianFromAdapter(guardian: KidsRegistrationObject?) {
        if (guardian != null) {
            guardiansAdapter.removeItem(guardian)
        }
        guardiansAdapter.notifyDataSetChanged()
    }

    /**
     * Setting isChecked here calls the listener in setClickListeners when the value changes, so
     * the presenter hears the change too.
     */
    fun updateResponsibilitiesSwitchState(isChecked: Boolean) {
        binding.responsibilitiesSwitch.isChecked = isChecked
    }

    fun updateGdprSwitchState(isChecked: Boolean) {
        binding.gdprSwitch.isChecked = isChecked
    }

    fun updateGdprKidsSwitchState(isChecked: Boolean) {
        binding.gdprKidsSwitch.isChecked = isChecked
    }

    /**
     * The position comes from the swipe controller, and the item is read from the matching adapter
     * before it is handed to the presenter.
     */
    override fun onItemRemoved(position: Int, isChild: Boolean) {
        if (isChild) {
            overviewPresenter.deleteChild(kidsAdapter.getItem(position))
        } else {
            overviewPresenter.deleteGuardian(guardiansAdapter.getItem(position))
        }
    }

    private fun attemptStayNavigation() {
        if (!userHasValidStay()) {
            // Uses the action id directly instead of the generated directions, so no arguments are
            // passed.
            activity?.findNavController(R.id.kids_registration_nav)
                ?.navigate(R.id.action_overviewFragment_to_stayFragment)
        }
    }

    /**
     * Returns true only when a user exists, has a stay for the checked hotel, and that stay's
     * kidsClubStayValid is true; any null along the way gives false.
     */
    private fun userHasValidStay(): Boolean {
        val checkedHotel = HotelManager.checkedHotel
        val currentUser = UserManager.user
        val stay = currentUser?.getStayForHotel(checkedHotel)
        return stay?.kidsClubStayValid == true
    }
}

/*
 * Base for the kids registration form screens: it inflates a form layout and wires save, close,
 * back and delete actions to a presenter that subclasses must assign in onViewCreated after
 * calling super. It also offers helpers for adding field views, navigating within the registration
 * graph, showing the delete button and finishing the activity with a result.
 */
package de.zenvevan.presentation.kidsRegistration.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.databinding.RegistrationFormBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applyTopAndSideInsetsPadding
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldValueUpdatedListener
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presenters.BaseRegistrationPresenter

open class KidsBaseRegistrationFragment : BaseFragment(), FieldValueUpdatedListener {

    /**
     * Field edits are ignored here; subclasses may override this to react.
     */
    override fun onUpdatedFieldValue(field: Field, fieldView: FieldViewCreator.FieldView) {
    }

    lateinit var binding: RegistrationFormBinding

    lateinit var registrationFormPresenter: BaseRegistrationPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  RegistrationFormBinding.inflate(inflater, container, false)

        binding.scrollView.applyBottomAndSideInsetsPadding()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // registrationFormPresenter is lateinit, so this throws if a subclass never assigned it
        // before the view is destroyed.
        registrationFormPresenter.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners read the presenter only when clicked, which is why subclasses can assign
        // it after this super call.
        binding.deleteButton.setOnClickListener {
            registrationFormPresenter.deleteButtonPressed()
        }

        configureOnBackPressed()
        configureToolBar()
    }

    private fun configureOnBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                registrationFormPresenter.cancelButtonPressed()
            }
        }

        // Tied to viewLifecycleOwner so the callback goes away with the view; while enabled it
        // takes every back press and routes it to cancel instead of popping.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun configureToolBar() {
        binding.appBarLayout.toolbarActionbarTitle.applyTopAndSideInsetsPadding()
        binding.appBarLayout.toolbarActionbarTitle.setNavigationIcon(R.drawable.ic_action_close)
        binding.appBarLayout.toolbarActionbarTitle.setNavigationOnClickListener{
            registrationFormPresenter.cancelButtonPressed()
        }

        binding.appBarLayout.toolbarActionbarTitle.inflateMenu(R.menu.save_menu)

        binding.appBarLayout.toolbarActionbarTitle.setOnMenuItemClickListener{
            when (it.itemId) {
                R.id.action_save -> {
                    registrationFormPresenter.saveButtonPressed()
                }
                else -> {}
            }
            // Every menu click reports handled, including ids other than save.
            return@setOnMenuItemClickListener true
        }
    }

    protected fun setToolBarTitle(title: String) {
        binding.appBarLayout.customTitleToolBar.text = title
    }

    fun addField(field: Field) {
        // Returns silently when the fragment is detached, so no field view is created or reported
        // to the presenter.
        val context  = context ?: return
        val fieldView = FieldViewCreator.with(context, field, this)
        binding.fieldsLayout.addView(fieldView.view)

        registrationFormPresenter.fieldAddedToLayout(field, fieldView)
    }

    fun navigateTo(nextFragment: Int) {
        run {
            // Navigates through the activity's nav host; with no activity attached this does
            // nothing.
            activity?.findNavController(R.id.kids_registration_nav)?.navigate(nextFragment)
        }
    }
    fun showRemoveButton() {
        binding.deleteButton.visibility = View.VISIBLE
    }

    fun closeActivityWithResult(result: Int) {
        val intent = Intent()
        // The result intent carries no extras, only the result code.
        activity?.setResult(result, intent)
        activity?.finish()
    }
}

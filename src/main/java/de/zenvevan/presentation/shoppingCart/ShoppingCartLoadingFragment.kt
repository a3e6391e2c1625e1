package de.zenvevan.presentation.shoppingCart

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import de.zenvevan.R
import de.zenvevan.databinding.LoadingFragmentBinding
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import de.zenvevan.utils.Utility

/**
 * Fragment that loads the shopping cart products and redirect the users to the catalog or taxonomies page depending
 * on the shopping cart configuration. If the shopping cart is mandatory
 * it will redirect to the taxonomies page if not to the catalog.
 */
class ShoppingCartLoadingFragment : BaseFragment() {

    lateinit var binding: LoadingFragmentBinding

    /**
     * Scoped to the activity, so it holds the booking form model that other screens of the same
     * activity have set.
     */
    private val sharedViewModel: ShoppingCartSharedViewModel by activityViewModels()
    private val viewModel: ShoppingCartLoadingViewModel by lazy {
        ViewModelProvider(this).get(ShoppingCartLoadingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LoadingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before the first load starts.
        configureViewModelObservers()
        // Inject booking form model to view model
        viewModel.bookingFormModel = sharedViewModel.bookingFormModel.value
        viewModel.loadProducts()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        // This repeats the same request with the booking form model that onViewCreated already
        // passed in.
        viewModel.loadProducts()
    }

    /**
     * Observes the data from the view model.
     */
    private fun configureViewModelObservers() {
        viewModel.dataLoaded.observeEvent(viewLifecycleOwner) {
            decideNavigation(it)
        }
        viewModel.dataLoading.observeEvent(viewLifecycleOwner) {
            if (it) {
                Utility.showLoadingDialog(requireContext())
            } else {
                Utility.hideLoadingDialog()
            }
        }
        viewModel.dataLoadingError.observeEvent(viewLifecycleOwner) {
            showCloseActivityErrorMessage(it)
        }
        viewModel.dataLoadingFailure.observeEvent(viewLifecycleOwner) {
            showNetworkErrorRetryView(it.first, it.second)
        }
    }

    private fun showCloseActivityErrorMessage(errorMsg: String) {
        Utility.showOkAlertDialog(
            requireContext(),
            getString(R.string.error),
            errorMsg,
        { _: DialogInterface?, _: Int -> requireActivity().finish() })
    }

    /**
     * Navigate to the taxonomies page if the shopping cart mode is mandatory otherwise will navigate directly to
     * the catalog fragment.
     */
    private fun decideNavigation(data: ShoppingCartProductsRestResponse) {
        // The flag is nullable, so null counts as not mandatory and leads to the catalog.
        if (data.shoppingCartIsMandatory == true) {
            // Only the taxonomies route carries the loaded response as an argument. The catalog
            // route carries none.
            val action =
                ShoppingCartLoadingFragmentDirections.actionLoadingFragmentToTaxonomiesFragment(data)
            // The NavController is looked up from the activity's nav host view, not from this
            // fragment's view.
            requireActivity().findNavController(R.id.shopping_cart_fragment).navigate(action)
        } else {
            requireActivity().findNavController(R.id.shopping_cart_fragment)
                .navigate(R.id.action_loadingFragment_to_catalogFragment)
        }
    }
}

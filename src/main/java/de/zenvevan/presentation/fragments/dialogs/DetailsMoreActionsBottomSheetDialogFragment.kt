package de.zenvevan.presentation.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.zenvevan.databinding.DetailsMoreActionsLayoutBinding
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailLeftIconButtonView
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

/**
 * The "More" sheet of a details screen: every action of the screen's action stack as a row (icon
 * and title); a tap runs the action and closes the sheet.
 */
class DetailsMoreActionsBottomSheetDialogFragment : BottomSheetDialogFragment(), DetailView.OnDetailButtonClickedListener {

    private var detailsButtons: List<DetailsButton<*>> = emptyList()
    private lateinit var binding: DetailsMoreActionsLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailsMoreActionsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The actions live only in memory; a sheet restored without them has nothing to show.
        if (detailsButtons.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        val container = binding.root as ViewGroup
        detailsButtons.filter { it.isValid() }.forEach { button ->
            DetailLeftIconButtonView(container, button).clickedListener = this
        }
    }

    override fun onDetailButtonClicked(detailsButton: DetailsButton<*>) {
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(detailsButtons: List<DetailsButton<*>>): DetailsMoreActionsBottomSheetDialogFragment {
            return DetailsMoreActionsBottomSheetDialogFragment().apply {
                this.detailsButtons = ArrayList(detailsButtons)
            }
        }
    }
}

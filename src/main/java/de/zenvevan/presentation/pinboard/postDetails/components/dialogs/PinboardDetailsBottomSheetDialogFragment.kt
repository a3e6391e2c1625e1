package de.zenvevan.presentation.pinboard.postDetails.components.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.zenvevan.R
import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItem

/**
 * Bottom sheet with the actions on a pinboard post (copy, report, open/close). A tapped row is
 * passed to its item's click listener, which also dismisses the sheet.
 */
class PinboardDetailsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Kept in memory only: the items carry their listener. After the app process was recreated
     * the sheet has no items and closes itself.
     */
    private var items: ArrayList<PinboardDetailsBottomSheetItem> = arrayListOf()

    companion object {
        @JvmStatic
        fun newInstance(items: ArrayList<PinboardDetailsBottomSheetItem>) =
            PinboardDetailsBottomSheetDialogFragment().apply { this.items = items }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.bottom_sheet_dialog_layout, container, false)
        val itemsLayout = root.findViewById<LinearLayout>(R.id.bottom_sheet_items_layout)
        items.forEach { item ->
            val row = inflater.inflate(R.layout.bottom_sheet_dialog_item, itemsLayout, false)
            row.findViewById<ImageView>(R.id.bottom_sheet_item_icon).setImageResource(item.icon)
            row.findViewById<TextView>(R.id.bottom_sheet_item_title).setText(item.title)
            row.setOnClickListener { item.clickListener?.onItemClicked(item) }
            itemsLayout.addView(row)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (items.isEmpty()) dismissAllowingStateLoss()
    }
}

/*
 * Card that shows one permission request. update copies an item's drawable and text resources into
 * the inflated layout. It also makes the whole card run that item's action when tapped.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import de.zenvevan.R
import de.zenvevan.databinding.PermissionRequestViewBinding

class PermissionCardView : CardView {
    private var item: PermissionCardItem? = null
    /**
     * This is assigned in each constructor rather than in an init block, so every constructor
     * inflates the layout itself.
     */
    private val binding: PermissionRequestViewBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.permission_request_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.permission_request_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.permission_request_view, this, true)
    }

    fun update(permissionItem: PermissionCardItem) {
        item = permissionItem
        binding.permissionImage.setImageDrawable(ContextCompat.getDrawable(context, permissionItem.drawableId))
        binding.permissionDescription.text = context.getString(permissionItem.textId)
        // Each update replaces the card's click listener, so a tap runs only the most recent
        // item's action.
        setOnClickListener {
            permissionItem.performAction(context)
        }
    }
}

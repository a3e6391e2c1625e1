/*
 * Binds one shopping cart line item: name, quantity, total, optional comment and the quantity and
 * delete buttons. The row has two modes. When the item is marked readyToDelete, taps on the row or
 * on either stepper button cancel the pending delete. Otherwise those buttons add or reduce the
 * quantity. Every callback passes the position captured at bind time.
 */
package de.zenvevan.presentation.components.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.data.LineItem
import de.zenvevan.databinding.OrderListItemBinding
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldShoppingCart
import de.zenvevan.presentation.shoppingCart.utils.ShoppingCartUtils

class OrderViewHolder(val binding: OrderListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        product: LineItem,
        position: Int,
        listener: FieldShoppingCart.QuantityAdjustedListener?
    ) {

        binding.productName.text = product.name ?: ""
        // The stepper's number is set directly here, and no button changes it; the listener must
        // act and the row be bound again.
        binding.quantityAdjustLayout.productQuantityTextView.text = product.quantity.toString()
        binding.productPrice.text = product.total ?: ""
        binding.productComment.text = product.comment ?: ""
        // INVISIBLE rather than GONE, so the row keeps the same height with or without a comment.
        binding.productComment.updateVisibility(
            !product.comment.isNullOrEmpty(),
            View.INVISIBLE
        )

        // The add button is disabled once the quantity reaches LINE_ITEM_MAX_LIMIT or more.
        binding.quantityAdjustLayout.addQuantityButton.markDisabledStatus(product.quantity >= ShoppingCartUtils.LINE_ITEM_MAX_LIMIT)
        // Delete is wired in both modes.
        binding.deleteLayout.setOnClickListener {
            listener?.itemRemoved(position)
        }

        if (product.readyToDelete == true) {
            binding.productView.setOnClickListener {
                listener?.cancelDelete(position)
            }
            binding.quantityAdjustLayout.addQuantityButton.setOnClickListener {
                listener?.cancelDelete(position)
            }
            binding.quantityAdjustLayout.removeQuantityButton.setOnClickListener {
                listener?.cancelDelete(position)
            }

        } else {
            // The empty listener replaces a cancel-delete handler left over from an earlier
            // binding of this recycled view.
            binding.productView.setOnClickListener {  }
            binding.quantityAdjustLayout.addQuantityButton.setOnClickListener {
                listener?.quantityAdded(position)
            }
            binding.quantityAdjustLayout.removeQuantityButton.setOnClickListener {
                listener?.quantityReduced(position)
            }
        }
    }
}

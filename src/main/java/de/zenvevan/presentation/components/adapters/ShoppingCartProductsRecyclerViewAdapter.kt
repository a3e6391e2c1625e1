/*
 * Shows a taxonomy's products in a RecyclerView. updateDataset replaces the product list and
 * redraws every row. onBindViewHolder passes the product at a position and the click callback to
 * ProductViewHolder.bind. The holder finds its three text views once when it is created, then on
 * each bind sets their texts and a new click listener for that product.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.presentation.components.views.CustomFontTextView

/**
 * The products of one catalog taxonomy: name, caption and price per row; a tap on a row calls
 * [onItemClicked] with its product.
 */
class ShoppingCartProductsRecyclerViewAdapter(
    private val context: Context?,
    private val onItemClicked: (ShoppingCartProduct) -> Unit
) : RecyclerView.Adapter<ShoppingCartProductsRecyclerViewAdapter.ProductViewHolder>() {

    /**
     * The list passed to updateDataset is held as is, not copied.
     */
    private var products: ArrayList<ShoppingCartProduct> = arrayListOf()

    /** Shows [newProducts] instead of the current rows. */
    fun updateDataset(newProducts: ArrayList<ShoppingCartProduct>) {
        products = newProducts
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // When no context was given, the parent's context inflates the row.
        val inflater = LayoutInflater.from(context ?: parent.context)
        return ProductViewHolder(inflater.inflate(R.layout.shopping_cart_product_list_item, parent, false))
    }

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(products[position], onItemClicked)
    }

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: CustomFontTextView = view.findViewById(R.id.product_name_text_view)
        private val caption: CustomFontTextView = view.findViewById(R.id.product_caption_text_view)
        private val price: CustomFontTextView = view.findViewById(R.id.product_price_text_view)

        fun bind(product: ShoppingCartProduct, onItemClicked: (ShoppingCartProduct) -> Unit) {
            // A null name or price is shown as empty text, so a recycled row does not keep the
            // previous product's text.
            name.text = product.name ?: ""
            caption.setTextOrHide(product.caption)
            price.text = product.price ?: ""
            // The listener is replaced on every bind, so a tap always reports the product now
            // bound to this row.
            itemView.setOnClickListener { onItemClicked(product) }
        }
    }
}

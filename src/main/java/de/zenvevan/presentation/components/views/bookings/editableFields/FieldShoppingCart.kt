/*
 * Shows the booking form's shopping cart and its "add products" button. FieldViewCreator builds it
 * with the field and both listeners: init inflates and wires the list and button, then update
 * shows the label, button text, disabled state and errors. The hosting screen fills the rows with
 * setOrderProducts or updateProduct and the heading and fee with setPrices. Rows report quantity
 * changes and removals by their index in products. Swipe removal needs setItemSwipeListener before
 * attachSwipeListenerToRecyclerView.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.LineItem
import de.zenvevan.data.booking.Field
import de.zenvevan.data.shoppingCart.ShoppingCartOrder
import de.zenvevan.databinding.OrderListItemBinding
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.presentation.components.adapters.OrderViewHolder
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.utils.ItemSwipeController

/**
 * The "shopping_cart" field of a booking form: the products ordered with the booking (quantity
 * buttons, swipe or tap to remove), the order's service fee and a button that opens the catalog.
 * The button reports the field to onValueUpdatedListener; the cart itself is sent as the order's
 * line items, so the field has no typed value.
 */
class FieldShoppingCart : FrameLayout, FieldViewCreator.FieldView {

    /**
     * Told about the quantity buttons and the remove/undo actions of a product row, by its
     * position in the list given to [setOrderProducts].
     */
    interface QuantityAdjustedListener {
        fun quantityReduced(position: Int)
        fun quantityAdded(position: Int)
        fun itemRemoved(position: Int)
        fun cancelDelete(position: Int)
    }

    /**
     * Set by update. The button reads it at tap time, so a view built from XML must get update
     * before it is tapped.
     */
    override lateinit var field: Field
    /**
     * Null means a tap on the button does nothing.
     */
    override var onValueUpdatedListener: FieldValueUpdatedListener? = null
    /**
     * Passed to each row when it is bound.
     */
    private var quantityAdjustedListener: QuantityAdjustedListener? = null
    /**
     * Read only when attachSwipeListenerToRecyclerView runs; setting it later does not reach a
     * controller that is already attached.
     */
    private var itemSwipeListener: ItemSwipeController.ItemTouchHelperListener? = null

    override val typedValue: String? get() = null
    override val view: View get() = this

    private lateinit var labelTextView: CustomFontTextView
    private lateinit var headingTextView: CustomFontTextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var serviceFeeLayout: LinearLayout
    private lateinit var serviceFeeName: CustomFontTextView
    private lateinit var serviceFeeTotal: CustomFontTextView
    private lateinit var button: Button
    private lateinit var errorTextView: CustomFontTextView

    /**
     * The adapter's rows. Every position a listener reports is an index into this list.
     */
    private val products = ArrayList<LineItem>()
    /**
     * Property initializers run before a constructor body, so the adapter exists when init
     * attaches it.
     */
    private val adapter = OrderAdapter()

    constructor(
        context: Context,
        field: Field,
        listener: FieldValueUpdatedListener?,
        quantityAdjustedListener: QuantityAdjustedListener?
    ) : super(context) {
        // Comes first, because update writes to the views init looks up.
        init()
        this.onValueUpdatedListener = listener
        this.quantityAdjustedListener = quantityAdjustedListener
        // Runs after both listeners are set, so the first state is shown with them in place.
        update(field)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }

    private fun init() {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.field_shopping_cart, this, true)
        labelTextView = findViewById(R.id.shopping_cart_label)
        headingTextView = findViewById(R.id.shopping_cart_heading)
        recyclerView = findViewById(R.id.shopping_cart_recycler_view)
        serviceFeeLayout = findViewById(R.id.shopping_cart_service_fee_layout)
        serviceFeeName = findViewById(R.id.shopping_cart_service_fee_name)
        serviceFeeTotal = findViewById(R.id.shopping_cart_service_fee_total)
        button = findViewById(R.id.shopping_cart_button)
        errorTextView = findViewById(R.id.shopping_cart_error_text_view)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The lambda reads field and the listener at tap time, so it reports the field from the
        // latest update.
        button.setOnClickListener { onValueUpdatedListener?.onUpdatedFieldValue(field, this) }
    }

    override fun update(field: Field) {
        this.field = field
        labelTextView.setTextOrHide(field.label)
        // The placeholder is the button's text when the backend sends one.
        button.text = if (field.placeholder.isNullOrEmpty()) context.getString(R.string.shopping_cart_add_products) else field.placeholder
        button.markDisabledStatus(field.disabled)
        setErrors(field.errors)
    }

    /**
     * setErrors is the only code that changes this visibility.
     */
    override fun hasErrorsDisplayed(): Boolean = errorTextView.visibility == View.VISIBLE

    /**
     * A null or empty list hides the text. Otherwise the errors are joined, e.g. ["a", "b"] gives
     * "a, " then "b" on the next line.
     */
    private fun setErrors(errors: ArrayList<String>?) {
        if (!errors.isNullOrEmpty()) {
            errorTextView.visibility = View.VISIBLE
            errorTextView.text = TextUtils.join(", \n", errors)
        } else {
            errorTextView.visibility = View.GONE
        }
    }

    fun setItemSwipeListener(listener: ItemSwipeController.ItemTouchHelperListener?) {
        itemSwipeListener = listener
    }

    /** Swiping a product row to the left reports it to the swipe listener for removal. */
    fun attachSwipeListenerToRecyclerView() {
        val callback = ItemSwipeController(context, itemSwipeListener, 0, ItemTouchHelper.LEFT)
        ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
    }

    /**
     * Copies the items, so later changes to the caller's list show only after another call. All
     * rows are rebound.
     */
    fun setOrderProducts(orderProducts: ArrayList<LineItem>) {
        products.clear()
        products.addAll(orderProducts)
        adapter.notifyDataSetChanged()
    }

    /**
     * A position outside the list is ignored; e.g. position 3 with three products changes nothing.
     * Only that row is rebound.
     */
    fun updateProduct(product: LineItem, position: Int) {
        if (position !in products.indices) return
        products[position] = product
        adapter.notifyItemChanged(position)
    }

    /**
     * Shows the order's heading while the cart holds items, and the service fee row when the
     * order has one.
     */
    fun setPrices(hasItems: Boolean, order: ShoppingCartOrder?, serviceFeeLineItem: LineItem?) {
        // The heading is hidden while the cart is empty or there is no order.
        headingTextView.setTextOrHide(if (hasItems) order?.heading else null)
        // The fee row needs both items in the cart and a fee item; a missing name or total is
        // shown as an empty text.
        if (hasItems && serviceFeeLineItem != null) {
            serviceFeeLayout.visibility = View.VISIBLE
            serviceFeeName.text = serviceFeeLineItem.name ?: ""
            serviceFeeTotal.text = serviceFeeLineItem.total ?: ""
        } else {
            serviceFeeLayout.visibility = View.GONE
        }
    }

    /**
     * Inner, so it can read products and quantityAdjustedListener of this field.
     */
    private inner class OrderAdapter : RecyclerView.Adapter<OrderViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
            OrderViewHolder(OrderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = products.size

        override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
            // The position goes to the row so that its buttons report the index in products.
            holder.bind(products[position], position, quantityAdjustedListener)
        }
    }
}

package de.zenvevan.presentation.shoppingCart.utils

import de.zenvevan.data.LineItem
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.extensions.createIdListFromQuantities
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.services.webservice.volley.PostObject

object ShoppingCartUtils {

    const val SHOPPING_CART_HEADLINE = "shopping_cart_headline"

    const val LINE_ITEM_MIN_LIMIT = 1
    const val LINE_ITEM_MAX_LIMIT = 100

    const val DEBOUNCE_MILLIS_FOR_ADD_REMOVE_ITEM_TO_CART_ACTION: Long = 1000

    /**
     * Format pattern; %s takes the field id, so field "color" gives "order[fields][color][]", one
     * entry per selected option.
     */
    const val FIELD_OPTIONS_KEY = "order[fields][%s][]"
    const val PRODUCT_ID_KEY = "[product_id]"
    const val QUANTITY_KEY = "[quantity]"
    const val COMMENT_KEY = "[comment]"
    /**
     * Each line item's three entries share this key and differ only in the sub-key.
     */
    const val LINE_ITEM_KEY = "order[line_items][]"

    /**
     * Method for creating an [ArrayList] of Objects which represents all line_items
     * inside the shopping cart.
     * All line_items will be sent to the backend.
     *
     * @param lineItemsList List of [LineItem] Objects which represent all products in the cart.
     * @return [ArrayList] of Objects with the keys `order[line_items][]`,
     * the `product_id`, the `quantity` and `comment` for every product. All Objects will be
     * created with every product.
     */
    fun createLineItemsObjects(lineItemsList: ArrayList<LineItem>?): ArrayList<PostObject> {
        val postObjects = ArrayList<PostObject>()
        // A null list yields an empty result rather than an error.
        lineItemsList?.let {
            for (lineItem in it) {
                // For each item, product id, quantity and comment are added in this order, so one
                // item's three entries are always next to each other.
                postObjects.add(
                    PostObject(
                        LINE_ITEM_KEY,
                        PRODUCT_ID_KEY,
                        "${lineItem.productId}"
                    )
                )
                postObjects.add(
                    PostObject(
                        LINE_ITEM_KEY,
                        QUANTITY_KEY,
                        "${lineItem.quantity}"
                    )
                )
                postObjects.add(
                    PostObject(
                        LINE_ITEM_KEY,
                        COMMENT_KEY,
                        "${lineItem.comment}"
                    )
                )
            }
        }

        return postObjects
    }

    /**
     * Method for creating a new [ArrayList] of Objects which represents a
     * product to be added to the backend.
     * This method is used to add a product to the users shopping cart.
     *
     * @param lineItem [LineItem] Object which represents the product and all data
     * which is necessary inside the cart by the backend.
     * @return [ArrayList] of Objects with the keys `order[line_items][]`,
     * the `product_id`, the `quantity` and `comment` for the product.
     */
    fun createLineItemsForProduct(lineItem: LineItem): ArrayList<PostObject> {
        val postObjects = ArrayList<PostObject>()
        postObjects.add(
            PostObject(
                LINE_ITEM_KEY,
                PRODUCT_ID_KEY,
                "${lineItem.productId}"
            )
        )
        postObjects.add(
            PostObject(
                LINE_ITEM_KEY,
                QUANTITY_KEY,
                "${lineItem.quantity}"
            )
        )
        postObjects.add(
            PostObject(
                LINE_ITEM_KEY,
                COMMENT_KEY,
                "${lineItem.comment}"
            )
        )

        return postObjects
    }

    /**
     * Creates all necessary fields for the cart view.
     * These are pairs of values:
     *
     * 1. key = id of the field as [String]<br>
     * value = typed value of the field<br>
     * 2. key = id of the field as array of [String]<br>
     * value = selected field options within a field
     *
     * @param fieldViews HashMap of [FieldViewCreator.FieldView] Objects.<br>
     *        key = id of the field, value = current [FieldViewCreator.FieldView].
     * @param fieldValues HashMap of [String] for the field values.<br>
     *        key = id of the field, value = typed values of the field.
     * @param arrayFieldValues HashMap of [ArrayList] of [String] for the field values.<br>
     *        key = id of the field (for multi-select fields), value = selected items (field options).
     */
    fun createFieldsParams(fieldViews: HashMap<String,
            FieldViewCreator.FieldView>,
            fieldValues: HashMap<String, String>,
            arrayFieldValues: HashMap<String, ArrayList<String>>) {
        // Iterates over a copy of the entries, so the order of fields is unspecified; the results
        // go into maps, so order does not matter.
        val entries: Set<Map.Entry<String, FieldViewCreator.FieldView>> = HashSet(fieldViews.entries)

        for (entry in entries) {
            val key: String = entry.key
            val fieldView = entry.value

            val fieldValue = fieldView.typedValue
            val fieldOptions: ArrayList<FieldOption> = fieldView.selectedFieldOptions

            // Selected options and a typed value are handled independently, so one field can end
            // up in both maps.
            if (fieldOptions.isNotEmpty()) {
                // Field "size" with options gives key "order[fields][size][]"; an existing entry
                // for that key in the caller's map is replaced.
                val fieldKey = String.format(FIELD_OPTIONS_KEY, key)
                arrayFieldValues[fieldKey] = fieldOptions.createIdListFromQuantities()
            }

            // The headline is never sent as a typed value, but its selected options, if any, are
            // still added above.
            if (!fieldValue.isNullOrEmpty() && key != SHOPPING_CART_HEADLINE) {
                // The plain key has no trailing "[]", e.g. "order[fields][note]".
                val fieldKey = "order[fields][$key]"
                fieldValues[fieldKey] = fieldValue
            }
        }
    }

}

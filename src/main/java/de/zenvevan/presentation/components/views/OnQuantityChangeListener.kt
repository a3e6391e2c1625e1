/*
 * Callback interface that receives the new integer quantity after a change.
 */
package de.zenvevan.presentation.components.views

interface OnQuantityChangeListener {
    fun onQuantityChanged(newQuantity: Int)
}

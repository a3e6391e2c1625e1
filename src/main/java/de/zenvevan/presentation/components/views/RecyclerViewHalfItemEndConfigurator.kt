/*
 * Computes horizontal padding so that a RecyclerView of fixed-width cells shows whole cells plus
 * half a cell at its end. When there are too few items to fill the row, it centres them.
 * calculateCellDimensionsAndPadding must run first, after layout, because
 * addLeftPaddingIfNecessary reads the width, fit count and spacing it stores.
 */
package de.zenvevan.presentation.components.views

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToLong

class RecyclerViewHalfItemEndConfigurator(
    private val recyclerView: RecyclerView,
    private val itemWidth: Float,
    private val paddingReference: Int
) {
    private var spaceBetweenCells: Int = 0
    private var numberOfCellsToFit: Long = 0
    private var cellWidth: Float = 0f
    private var recyclerViewWidth: Int = 0

    fun calculateCellDimensionsAndPadding(): Int {
        recyclerViewWidth = recyclerView.measuredWidth
        cellWidth = itemWidth
        numberOfCellsToFit = (recyclerView.width / cellWidth).roundToLong()
        // For example, with width 1000 and cell 300, the fit rounds 3.33 to 3. Then ((850 / 2 −
        // 300) · 2 / 2.5) / 2 gives 50 per side and 100 between cells.
        val cellPadding = (((((recyclerViewWidth - cellWidth / 2) / (numberOfCellsToFit - 1) - cellWidth) * (numberOfCellsToFit - 1))
                / (numberOfCellsToFit - 0.5)) / 2).toInt()
        spaceBetweenCells = cellPadding * 2
        return cellPadding
    }

    fun addLeftPaddingIfNecessary() {
        val numberOfCells = recyclerView.adapter?.itemCount ?: 0

        if (numberOfCellsToFit > numberOfCells) {
            val cellSpace = cellWidth * numberOfCells
            val outerCellSpace = spaceBetweenCells * (numberOfCells - 1)
            val totalSpaceBetweenCells = cellSpace + outerCellSpace
            val paddingLeft = (recyclerViewWidth - totalSpaceBetweenCells) / 2
            recyclerView.setPadding(paddingLeft.toInt(), paddingReference, 0, paddingReference)
        } else {
            recyclerView.setPadding(0, paddingReference, 0, paddingReference)
        }
    }
}

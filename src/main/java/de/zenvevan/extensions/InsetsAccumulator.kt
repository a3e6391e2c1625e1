package de.zenvevan.extensions

/**
 * The insets of one dispatch added to a view's original margins or padding, side by side. The
 * initial values are stored once per view, so repeated dispatches never add the insets twice.
 */
data class InsetsAccumulator(
    val initialTop: Int,
    val newTop: Int,
    val initialBottom: Int,
    val newBottom: Int,
    val initialStart: Int,
    val newStart: Int,
    val initialEnd: Int,
    val newEnd: Int,
) {
    val top: Int get() = initialTop + newTop
    val bottom: Int get() = initialBottom + newBottom
    val left: Int get() = initialStart + newStart
    val right: Int get() = initialEnd + newEnd
}

/*
 * Wires a persistent bottom sheet so that an arrow icon rotates as the sheet slides and a tap on
 * the sheet toggles it between collapsed and expanded. configureBottomSheetLayout must run before
 * anything else, because it sets the behavior that the click handler reads.
 */
package de.zenvevan.presentation.components.views

import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetPersistentComponent {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    companion object {
        const val ROTATION_HALF_CIRCLE_GRADES = 180
    }

    fun configureBottomSheetLayout(bottomSheetLayout: View, imageViewArrow: ImageView) {
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            // Turns the arrow along with the sheet's slide offset
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 0 gives 0 degrees, 1 gives 180 degrees and 0.5 gives 90 degrees.
                imageViewArrow.rotation = slideOffset * ROTATION_HALF_CIRCLE_GRADES
            }
        })

        bottomSheetLayout.setOnClickListener {
            // Taps in any other state, such as while dragging or settling, are ignored.
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.STATE_EXPANDED -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

    }
}

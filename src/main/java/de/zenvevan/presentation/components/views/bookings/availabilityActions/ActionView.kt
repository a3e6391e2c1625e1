/*
 * Row view that shows a label and an optional icon taken from an ActionViewModel; tapping the icon
 * runs the model's action with this view's context. The secondary constructor takes a model and
 * calls update. Otherwise the model stays empty until a caller assigns one and calls update
 * itself.
 */
package de.zenvevan.presentation.components.views.bookings.availabilityActions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import de.zenvevan.databinding.AvailabilityActionViewBinding

class ActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    val binding: AvailabilityActionViewBinding = AvailabilityActionViewBinding.inflate(
        LayoutInflater.from(context), this, true)

    var actionViewModel: ActionViewModel = ActionViewModel()

    /**
     * Delegating to the primary constructor first means the binding is inflated before update
     * reads it.
     */
    constructor(context: Context, viewModel: ActionViewModel) : this(context) {
        actionViewModel = viewModel
        update()
    }

    fun update() {
        binding.actionLabel.text = actionViewModel.label
        if (actionViewModel.icon != null) {
            binding.actionIcon.setImageDrawable(ContextCompat.getDrawable(context, actionViewModel.icon!!))
            // The listener is on the icon only, so when the icon is GONE the action cannot be
            // triggered.
            binding.actionIcon.setOnClickListener(this)
            binding.actionIcon.visibility = View.VISIBLE
        } else {
            binding.actionIcon.visibility = View.GONE
        }

    }

    override fun onClick(v: View?) {
        if (actionViewModel.action != null) {
            actionViewModel.action!!.invoke(context)
        }
    }
}

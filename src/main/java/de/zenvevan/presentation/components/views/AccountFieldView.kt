/*
 * Compound row that inflates its label-and-value layout into itself and lets callers replace both
 * texts in one call.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.zenvevan.databinding.AccountFieldViewBinding

class AccountFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = AccountFieldViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Passing null for either argument leaves that text view empty.
     */
    fun update(label: String?, value: String?) {
        binding.accountLabelTextView.text = label
        binding.accountValueTextView.text = value
    }
}

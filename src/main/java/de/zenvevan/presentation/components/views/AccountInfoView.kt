/*
 * Compound view that inflates an info layout into itself and shows one line of text next to an
 * icon.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.zenvevan.databinding.AccountInfoViewBinding

class AccountInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = AccountInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * icon is a drawable resource id, and a null info clears the text.
     */
    fun update(info: String?, icon: Int) {
        binding.accountInfoTextView.text = info
        binding.accountInfoImageView.setImageResource(icon)
    }
}

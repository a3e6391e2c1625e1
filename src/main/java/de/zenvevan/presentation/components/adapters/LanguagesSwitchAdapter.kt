package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.TextView
import de.zenvevan.R
import de.zenvevan.presentation.components.model.LanguageItemList

/**
 * The languages of LanguageSwitchActivity's list, one row each with its name and a check mark on
 * the language in use (checkedItemPosition, an index into languages; -1 for none).
 */
class LanguagesSwitchAdapter(
    context: Context,
    private val languages: List<LanguageItemList>,
    private var checkedItemPosition: Int
) : BaseAdapter() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = languages.size

    override fun getItem(position: Int): LanguageItemList = languages[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: layoutInflater.inflate(R.layout.checkbox_list_item, parent, false)
        val languageItem = getItem(position)
        view.findViewById<TextView>(R.id.option_text_view).text = languageItem.languageName
        view.findViewById<CheckBox>(R.id.option_checkbox).apply {
            // The row takes the tap; the check box only shows the choice.
            isClickable = false
            isFocusable = false
            isChecked = position == checkedItemPosition
        }
        view.contentDescription = "aqa_language_" + languageItem.languageIdentifier
        return view
    }

    /**
     * Moves the check mark to the clicked row. listPosition is the row's position in the list
     * view, which shows one header row above the languages.
     */
    fun updateCheckedItemPosition(listPosition: Int) {
        checkedItemPosition = listPosition - HEADER_ROWS
        notifyDataSetChanged()
    }

    companion object {
        /** The header row LanguageSwitchActivity adds above the languages. */
        private const val HEADER_ROWS = 1
    }
}

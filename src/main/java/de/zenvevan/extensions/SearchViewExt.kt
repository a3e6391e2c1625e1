package de.zenvevan.extensions

import android.widget.TextView
import androidx.appcompat.widget.SearchView
import de.zenvevan.R
import de.zenvevan.utils.customFont.FontBinding

/**
 * Gives the search field of this SearchView the app font (R.string.font_default), as
 * CustomFontTextView does for the app's texts.
 */
fun SearchView.setupCustomFont() {
    val searchText = findViewById<TextView>(androidx.appcompat.R.id.search_src_text) ?: return
    FontBinding.bindCustomFont(searchText, context.getString(R.string.font_default))
}

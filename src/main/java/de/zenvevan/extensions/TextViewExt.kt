/*
 * TextView helpers that set text and hide the view when the text is empty, pick a text color from
 * a disabled flag, and render HTML with link taps sent to a callback. For HTML, the markup is
 * parsed and set first. Then its URL spans are rewritten into clickable spans over the same
 * ranges. The second step reads the text that the first one set, so they must run in this order.
 */
package de.zenvevan.extensions

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import de.zenvevan.R

/**
 * Empty or null text also clears the old text, so a reused view never shows a stale value while
 * hidden.
 */
fun TextView.setTextOrHide(textToSet: CharSequence?, visibilityWhenEmpty: Int = View.GONE) {
    if (TextUtils.isEmpty(textToSet)) {
        visibility = visibilityWhenEmpty
        text = null
    } else {
        visibility = View.VISIBLE
        text = textToSet
    }
}

/**
 * The color comes from a Context extension that takes the same nullable flag and color id.
 */
fun TextView.setFieldDisabledColorOrDefault(disabled: Boolean?, enabledColorId: Int = R.color.black) {
    setTextColor(context.getFieldDisabledColorOrDefault(disabled, enabledColorId))
}

/**
 * Links no longer open on their own; each tap passes that link's URL string to onLinkClick.
 */
fun TextView.setHtmlText(htmlText: String?, onLinkClick: (String) -> Unit) {
    setHtmlTextOrHide(this, htmlText)
    handleUrlClicks(this) { clickedUrl ->
        onLinkClick.invoke(clickedUrl)
    }
}

private fun setHtmlTextOrHide(textView: TextView, htmlText: String?) {
    if (!htmlText.isNullOrEmpty()) {
        textView.visibility = View.VISIBLE
        // The separator flags give paragraphs, divs, lists, list items, headings and blockquotes a
        // single line break instead of the blank line that legacy mode alone would insert.
        @Suppress("DEPRECATION")
        textView.text = Html.fromHtml(
                htmlText,
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                        Html.FROM_HTML_MODE_LEGACY,
        )
    } else {
        textView.visibility = View.GONE
        textView.text = null
    }
}

private fun handleUrlClicks(textView: TextView, onLinkClick: (String) -> Unit) {
    // Copies the current text into a builder whose spans can be edited; for hidden, empty text
    // there are no spans and the loop is skipped.
    val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder.valueOf(textView.text)
    val urlSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length, URLSpan::class.java)
    for (urlSpan: URLSpan in urlSpans) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                onLinkClick(urlSpan.url)
            }
        }
        // The clickable span is laid over the URL span's exact range before that span is removed,
        // so each link keeps its position in the text.
        spannableStringBuilder.setSpan(
                clickableSpan, spannableStringBuilder.getSpanStart(urlSpan),
                spannableStringBuilder.getSpanEnd(urlSpan),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.removeSpan(urlSpan)
    }
    textView.text = spannableStringBuilder
    // Without LinkMovementMethod, taps on the text would never reach the clickable spans.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

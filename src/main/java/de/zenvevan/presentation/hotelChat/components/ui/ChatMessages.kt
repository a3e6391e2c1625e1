/*
 * Renders a chat conversation as a scrolling list grouped under sticky date headers. Each message
 * is drawn either as plain text with tappable links or as a card showing linked content.
 * ChatMessagesList walks the grouped sections and hands each message to ChatMessageRow, which
 * picks a body by the message's hasContent flag. When content details are not yet on the item,
 * HandleBodyWithContent collects a flow from the view model and shows a spinner until it emits. It
 * then copies the fetched title, icon and deeplink onto the item. Link and card taps reach the
 * caller only through onUrlClickedListener.
 */
package de.zenvevan.presentation.hotelChat.components.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.zenvevan.R
import de.zenvevan.presentation.composeCommonViews.AsyncImage
import de.zenvevan.presentation.hotelChat.HotelChatViewModel
import de.zenvevan.presentation.hotelChat.components.model.ChatMessageItem
import de.zenvevan.presentation.hotelChat.components.model.ChatMessageItemsSection
import de.zenvevan.utils.Utility
import de.zenvevan.utils.fontFamily

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun ChatMessagesList(
    messagesGrouped: List<ChatMessageItemsSection>,
    lastItemIndex: Int,
    modifier: Modifier,
    onUrlClickedListener: (String) -> Unit,
    viewModel: HotelChatViewModel
) {
    val listState = rememberLazyListState()

    // Keyed on lastItemIndex, so the scroll animation runs on first composition and again whenever
    // the value changes. The index is a position among all lazy items, and that count includes
    // every sticky header.
    LaunchedEffect(lastItemIndex) {
        listState.animateScrollToItem(lastItemIndex)
    }

    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        // Each section is destructured into its date string and its message list. The header is
        // emitted before that section's messages.
        messagesGrouped.forEach { (date, messages) ->
            stickyHeader {
                DateHeaderRow(date)
            }

            // Keys come from message ids, so ids must be unique across all sections, because
            // LazyColumn rejects duplicate keys. Stable keys also keep row state attached to the
            // right message when the list changes.
            items(messages.size, key = { messages[it].id }) { index ->
                ChatMessageRow(
                    messages[index],
                    onUrlClickedListener,
                    viewModel
                )
            }
        }

    }
}

@Composable
fun ChatMessageRow(
    message: ChatMessageItem,
    onUrlClickedListener: (String) -> Unit,
    viewModel: HotelChatViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        horizontalAlignment = message.alignment
    ) {
        // The bubble is capped at 70% of the row width. Alignment is repeated here so the bubble
        // still sits on the side given by message.alignment.
        Column(
            modifier = Modifier.fillMaxWidth(0.7f),
            horizontalAlignment = message.alignment
        ) {

            when {
                message.hasContent -> HandleBodyWithContent(message, onUrlClickedListener, viewModel)
                else -> BodyWithoutContent(message, onUrlClickedListener)
            }
        }
    }
}

@Composable
fun HandleBodyWithContent(message: ChatMessageItem,
                          onUrlClickedListener: (String) -> Unit,
                          viewModel: HotelChatViewModel) {

    when {
        // This is only reached when hasContent is true, so the deeplink check alone decides. An
        // item that already carries a deeplink is drawn directly, without loading.
        message.hasContent && message.contentDeeplink != null -> BodyWithContent(message, onUrlClickedListener)
        else -> {
            // With initial = null, a null value means the flow has not emitted yet. getOrNull then
            // separates failure or empty data from usable content.
            viewModel.loadMessageContent(message.chatMessage).collectAsState(initial = null).value.also {
                when {
                    it == null -> {
                        // Show progress while loading
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(24.dp),
                        )
                    }
                    // On failure or a null payload, the message falls back to the plain-text body,
                    // so its text still shows.
                    it.getOrNull() == null -> {
                        BodyWithoutContent(message, onUrlClickedListener)
                    }
                    else -> {
                        // This mutates the message item itself. Once contentDeeplink is set, later
                        // compositions of this item take the first branch above and do not load
                        // again.
                        message.apply {
                            this.contentDeeplink = it.getOrNull()?.contentDeeplink
                            this.contentTitle = it.getOrNull()?.contentTitle
                            this.contentIconUrl = it.getOrNull()?.contentIconUrl
                        }

                        BodyWithContent(message, onUrlClickedListener)
                    }
                }
            }
        }
    }
}

@Composable
fun BodyWithContent(message: ChatMessageItem, onUrlClickedListener: (String) -> Unit) {

    // The whole card is one click target. A tap passes the deeplink, converted to a string, to the
    // listener.
    Column(
        modifier = Modifier
            .background(
                colorResource(message.backgroundColor),
                shape = RoundedCornerShape(8.dp)
            )
            .widthIn(50.dp)
            .clickable {
                // Handle content click
                onUrlClickedListener(message.contentDeeplink.toString())
            }
            .padding(2.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                message.contentIconUrl,
                Modifier
                    .size(50.dp)  // Ensure proper size
                    .padding(end = 8.dp)
                    .clip(RoundedCornerShape(topStart = 5.dp))
            )

            // Long titles are limited to two lines and end with an ellipsis.
            Text(
                message.contentTitle.toString(),
                modifier = Modifier.padding(end = 3.dp),
                fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                fontFamily = fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        Divider(
            thickness = 1.dp,
            color = Color.LightGray
        )

        // Font sizes reuse the dimension resource's numeric value as sp. For example, a 14dp
        // resource becomes 14sp text.
        Text(
            message.text.toString(),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = 3.dp, top = 8.dp),
            style = TextStyle(
                color = colorResource(message.textColor),
                fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily
            ),
        )

        Text(
            message.displayHour.toString(),
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 3.dp),
            color = colorResource(message.dateTextColor),
            fontSize = dimensionResource(R.dimen.text_size_small).value.sp,
            fontFamily = fontFamily
        )
    }

}


@Composable
fun BodyWithoutContent(message: ChatMessageItem, onUrlClickedListener: (String) -> Unit) {

    // The annotated string is rebuilt on every recomposition, because createAnnotatedString is not
    // wrapped in remember.
    val annotatedString = createAnnotatedString(message.text.toString())

    Column(
        modifier = Modifier
            .background(
                colorResource(message.backgroundColor),
                shape = RoundedCornerShape(8.dp)
            )
            .widthIn(50.dp)
            .padding(5.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // onClick receives the character offset that was tapped. Only a "URL" annotation covering
        // that offset is used. If sanitizeUrl returns null, the listener is not called.
        ClickableText(
            text = annotatedString,
            modifier = Modifier.align(Alignment.Start),
            style = TextStyle(
                color = colorResource(message.textColor),
                fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily
            ),
            onClick = { offset ->
                // Handle URL click
                annotatedString.getStringAnnotations(start = offset, end = offset)
                    .firstOrNull { it.tag == "URL" }?.let { result ->
                        Utility.sanitizeUrl(result.item)?.let { it1 ->
                            onUrlClickedListener.invoke(it1)
                        }
                    }
            }
        )

        Text(
            message.displayHour.toString(),
            modifier = Modifier
                .align(Alignment.End),
            color = colorResource(message.dateTextColor),
            fontSize = dimensionResource(R.dimen.text_size_small).value.sp,
            fontFamily = fontFamily
        )
    }

}


@Composable
fun DateHeaderRow(date: String) {
    //date row
    Column(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The color is resolved here, in composable scope, because colorResource cannot be called
        // inside the drawBehind lambda.
        val color = colorResource(id = R.color.color_primary_lighter)
        Column(
            modifier = Modifier
                .alpha(0.7f)
                .drawBehind {
                    // The rounded rectangle fills the inner column's bounds behind the text. The
                    // 0.7 alpha above fades both the background and the date text.
                    drawRoundRect(
                        color = color,
                        cornerRadius = CornerRadius(10f, 10f)
                    )
                },
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                date,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp),
                color = colorResource(R.color.black_60_opacity),
                fontSize = dimensionResource(R.dimen.text_size_small).value.sp,
                fontFamily = fontFamily,
            )
        }
    }
}

@Composable
fun createAnnotatedString(text: String): AnnotatedString {
    val urlRegex = Regex("""\b(?:https?://)?www\.[^\s,;?!]+\w(?:\.\w+)?|\bhttps?://[^\s,;?!]+\w(?:\.\w+)?""")
    val matches = urlRegex.findAll(text)

    return buildAnnotatedString {
        var lastEndIndex = 0

        matches.forEach { match ->
            val start = match.range.first
            // range.last is inclusive, so adding one gives the exclusive end index that substring
            // expects.
            val end = match.range.last + 1
            val urlText = match.value

            // Append text before the URL
            append(text.substring(lastEndIndex, start))

            // Apply styling to the URL
            pushStyle(SpanStyle(
                color = Color.Blue,
                textDecoration = TextDecoration.Underline
            ))
            // pop in finally closes the blue underline style, so text appended after the URL is
            // not styled as a link.
            try {
                append(urlText)
                // Add annotation for the URL
                addStringAnnotation(
                    tag = "URL",
                    annotation = urlText,
                    start = length - urlText.length,
                    end = length
                )
            } finally {
                pop()
            }

            // findAll returns non-overlapping matches in ascending order. Moving lastEndIndex past
            // this match therefore keeps the next substring call in range.
            lastEndIndex = end
        }

        // Append remaining text
        append(text.substring(lastEndIndex, text.length))
    }
}

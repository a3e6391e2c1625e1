/*
 * Draws a one-row chat composer whose text field is controlled by the caller: it shows only the
 * message passed in, so typed text appears only once the caller feeds onTextChanged's value back.
 * The send button's enabled state and tint follow canSend, which is recomputed on every
 * recomposition from the current message and connection state.
 */
package de.zenvevan.presentation.hotelChat.components.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.zenvevan.R
import de.zenvevan.utils.getFontFamily

/**
 * The chat's input row: a text field holding [message] (each edit goes to [onTextChanged]) and a
 * send button that calls [onMessageSend]. Sending needs some text and a connected chat; while
 * [isChatOffline] the typed text stays in the field until the chat is back.
 */
@Composable
fun ChatInputBox(
    message: String,
    isChatOffline: Boolean,
    onMessageSend: () -> Unit,
    onTextChanged: (String) -> Unit
) {
    // Whitespace-only text counts as empty, e.g. "   " cannot be sent.
    val canSend = message.isNotBlank() && !isChatOffline
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the field all the width the send button leaves; dimensionResource
        // yields dp and its number is reused as sp, e.g. a 16dp dimension gives 16sp text;
        // transparent colors remove the background and underline.
        TextField(
            value = message,
            onValueChange = { onTextChanged(it) },
            modifier = Modifier.weight(1f),
            textStyle = TextStyle(
                color = colorResource(R.color.black_87_opacity),
                fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                fontFamily = getFontFamily()
            ),
            placeholder = {
                Text(
                    text = stringResource(R.string.write_a_message),
                    color = colorResource(R.color.black_30_opacity),
                    fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                    fontFamily = getFontFamily(),
                    textAlign = TextAlign.Center,
                )
            },
            maxLines = 4,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        // Disabled while offline or empty, so a press cannot send; the caller's message is
        // untouched and the text stays in the field.
        IconButton(
            onClick = { onMessageSend() },
            enabled = canSend
        ) {
            // The auto-mirrored icon flips in right-to-left layouts; its tint repeats the enabled
            // state, the primary color when sending is possible and faded otherwise.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Send,
                contentDescription = stringResource(R.string.chat_send_message),
                tint = if (canSend) colorResource(R.color.color_primary) else colorResource(R.color.black_30_opacity)
            )
        }
    }
}

/*
 * Shows a full-width offline banner, a wifi-off icon beside a message, only when the caller passes
 * true, and emits nothing otherwise. The preview renders the banner in its visible state.
 */
package de.zenvevan.presentation.hotelChat.components.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.zenvevan.R
import de.zenvevan.utils.getFontFamily

@Composable
fun ChatOfflineRow(visible: Boolean) {
    // Returning before any composable is emitted means the hidden banner takes no space at all, so
    // callers toggle it just by changing the flag.
    if (!visible) return

    Row(
        modifier = Modifier
            .background(colorResource(R.color.color_primary_lighter))
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Height and width read the same dimension, so the icon stays square, and its tint matches
        // the text colour.
        Icon(
            painter = painterResource(R.drawable.wifi_off),
            contentDescription = "chat_offline_icon",
            modifier = Modifier
                .height(dimensionResource(R.dimen.chat_intro_icon_size))
                .width(dimensionResource(R.dimen.chat_intro_icon_size)),
            tint = colorResource(R.color.black_60_opacity)
        )
        // The dimension's raw number is reused as sp, so a 16dp resource gives 16.sp and the text
        // follows the user's font scale.
        Text(
            text = stringResource(R.string.application_offline_message),
            modifier = Modifier.padding(start = 10.dp),
            color = colorResource(R.color.black_60_opacity),
            fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
            fontFamily = getFontFamily()
        )
    }
}

@Preview
@Composable
fun ChatOfflinePreview() {
    // Passing false here would leave the preview empty.
    ChatOfflineRow(true)
}

package de.zenvevan.presentation.composeCommonViews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.zenvevan.R
import de.zenvevan.utils.fontFamily

/**
 * A bar at the bottom with a failure message and a retry button, shown while [message] is not
 * empty. The button calls [onRetry], which is expected to clear the message.
 */
@Composable
fun RetryToast(message: String?, onRetry: () -> Unit) {
    if (message.isNullOrEmpty()) return
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Snackbar(
            modifier = Modifier.padding(16.dp),
            action = {
                TextButton(onClick = onRetry) {
                    Text(text = stringResource(id = R.string.retry), fontFamily = fontFamily)
                }
            }
        ) {
            Text(text = message, fontFamily = fontFamily)
        }
    }
}

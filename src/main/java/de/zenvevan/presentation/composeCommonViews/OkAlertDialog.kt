/*
 * Shows a one-button Material 3 alert dialog, composed only while dialogText is non-empty. The
 * title falls back to the error string resource when dialogTitle is null.
 */
package de.zenvevan.presentation.composeCommonViews

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import de.zenvevan.R
import de.zenvevan.utils.fontFamily

@Composable
fun OkAlertDialog(
    dialogTitle: String? = null,
    dialogText: String,
    onConfirmation: () -> Unit
) {
    // An empty dialogText composes nothing, so callers hide the dialog by clearing the text,
    // typically inside onConfirmation.
    if (dialogText.isNotEmpty()) {
        // Dismissing by tapping outside or pressing back runs the same onConfirmation as the Ok
        // button, so the caller handles a single outcome.
        AlertDialog(
            onDismissRequest = { onConfirmation() },
            confirmButton = {
                TextButton(
                    onClick = { onConfirmation() }
                ) {
                    Text(text = "Ok", fontFamily = fontFamily)
                }
            },
            title = {
                Text(
                    text = dialogTitle ?: stringResource(id = R.string.error),
                    style = TextStyle(
                        fontFamily = fontFamily
                    )
                )
            },
            text = {
                Text(
                    text = dialogText,
                    style = TextStyle(
                        fontFamily = fontFamily
                    )
                )
            }
        )
    }
}

package de.zenvevan.presentation.hotelChat.components.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.getFontFamily

/**
 * The chat's introduction, shown the first time the guest opens the chat. "Get started" (or
 * dismissing it) closes it for good
 * ([PreferencesManager.wasChatOnboardingDisplayed]).
 */
@Composable
fun OnboardingDialog() {
    var visible by remember { mutableStateOf(!PreferencesManager.instance().wasChatOnboardingDisplayed) }
    if (!visible) return

    val close = {
        PreferencesManager.instance().wasChatOnboardingDisplayed = true
        visible = false
    }
    AlertDialog(
        onDismissRequest = close,
        title = {
            Text(text = stringResource(R.string.chat_onboarding_title), fontFamily = getFontFamily())
        },
        text = {
            Text(text = stringResource(R.string.chat_onboarding_message), fontFamily = getFontFamily())
        },
        confirmButton = {
            TextButton(onClick = close) {
                // uppercase() uses the invariant locale, whatever the device language.
                Text(
                    text = stringResource(R.string.get_started).uppercase(),
                    fontFamily = getFontFamily(),
                )
            }
        }
    )
}

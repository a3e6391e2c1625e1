/*
 * Holds one shared composable lambda, with a RowScope receiver, that writes the onboarding
 * dialog's start label using the app font.
 */
package de.zenvevan.presentation.hotelChat.components.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

import de.zenvevan.R
import de.zenvevan.utils.getFontFamily

object `ComposableSingletons$OnboardingDialogKt` {
    /** Label of the onboarding dialog's start button. */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
        -1438645687,
        false,
        @Composable fun RowScope.() {
            // uppercase() without a locale uses invariant rules, so the label shows in capitals
            // whatever case the string resource has in any translation.
            Text(
                text = stringResource(R.string.get_started).uppercase(),
                fontFamily = getFontFamily(),
            )
        },
    ) as (RowScope, Composer, Int) -> Unit
}

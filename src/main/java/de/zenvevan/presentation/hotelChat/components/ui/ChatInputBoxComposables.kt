/*
 * Holds one shared composable lambda that draws the chat input's placeholder text; as a field of
 * an object it is built on first access and then reused. It takes a Composer and an Int, and it
 * reads the text, colour, size and font from app resources each time it composes.
 */
package de.zenvevan.presentation.hotelChat.components.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import de.zenvevan.R
import de.zenvevan.utils.getFontFamily

object `ComposableSingletons$ChatInputBoxKt` {
    /** Placeholder text shown in the empty chat input field. */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        755403161,
        false,
        @Composable {
            // The dimension resource's raw number is applied as sp, so a resource of 16dp gives
            // 16sp text.
            Text(
                text = stringResource(R.string.write_a_message),
                color = colorResource(R.color.black_30_opacity),
                fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                fontFamily = getFontFamily(),
                textAlign = TextAlign.Center,
            )
        },
    ) as (Composer, Int) -> Unit
}

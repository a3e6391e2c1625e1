/*
 * Builds the hotel chat screen from a Material 3 Scaffold with a custom app bar and a full-size
 * white column holding the offline row, the message list, a divider, the input box and the
 * onboarding dialog. All chat state and callbacks come in as parameters and are passed down
 * unchanged, so the screen owns no state except the app bar scroll state. Insets are split: the
 * scaffold supplies only the top padding, and the column applies the bottom and side insets
 * itself.
 */
package de.zenvevan.presentation.hotelChat.components.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import de.zenvevan.R
import de.zenvevan.presentation.composeCommonViews.CustomAppBar
import de.zenvevan.presentation.hotelChat.HotelChatViewModel
import de.zenvevan.presentation.hotelChat.components.model.ChatMessageItemsSection

/**
 * Callers hoist the message text and the offline flag; each text edit must come back through
 * onTextChanged for the input box to update.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScaffold(
    screenTitle: String,
    onNavIconPressed: () -> Unit,
    messagesGrouped: List<ChatMessageItemsSection>,
    lastItemIndex: Int,
    message: String,
    isChatOffline: Boolean,
    onMessageSend: () -> Unit,
    onTextChanged: (String) -> Unit,
    onUrlClickedListener: (String) -> Unit,
    viewModel: HotelChatViewModel
) {

    // Remembered so the app bar state survives recomposition; the pinned behavior keeps the bar
    // fixed while still reading the list's scroll through nestedScroll.
    val appbarState = rememberTopAppBarState()
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(
        state = appbarState
    )

    // Navigation bar and keyboard insets are removed here because the column adds safeDrawing
    // bottom padding itself; keeping them would count that space twice.
    val insets = ScaffoldDefaults.contentWindowInsets
        .exclude(WindowInsets.navigationBars)
        .exclude(WindowInsets.ime)

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CustomAppBar(
                title = screenTitle,
                onNavIconPressed = { onNavIconPressed() },
            )
        },
        contentWindowInsets = insets,
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(top = contentPadding.calculateTopPadding())
                .windowInsetsPadding(
                    WindowInsets.safeDrawing.only(
                        WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal,
                    ),
                )
        ) {
            ChatOfflineRow(visible = isChatOffline)
            // weight(1f) gives the list all the height the fixed rows leave, which keeps the input
            // box pinned to the bottom edge.
            ChatMessagesList(
                messagesGrouped = messagesGrouped,
                lastItemIndex = lastItemIndex,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 20.dp),
                onUrlClickedListener = onUrlClickedListener,
                viewModel = viewModel
            )
            Divider(
                modifier = Modifier.padding(bottom = 5.dp),
                thickness = 1.dp,
                color = colorResource(id = R.color.black_12_opacity)
            )
            // The offline flag goes to the input box too, not just to the banner above.
            ChatInputBox(
                message = message,
                isChatOffline = isChatOffline,
                onMessageSend = { onMessageSend() },
                onTextChanged = { onTextChanged(it) }
            )
            OnboardingDialog()
        }

    }
}

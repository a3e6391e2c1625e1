/*
 * Groups chat message items under one header in an observable Compose list.
 */
package de.zenvevan.presentation.hotelChat.components.model

import androidx.compose.runtime.snapshots.SnapshotStateList

data class ChatMessageItemsSection(
    var header: String,
    var messageItems: SnapshotStateList<ChatMessageItem>
)

package de.zenvevan.presentation.pinboard.postDetails.components.model

import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PostDetailsItem

/**
 * The date header above the answers of one day, e.g. "Today".
 */
class PostDetailsDateItem(val date: String) : PostDetailsItem(ViewHolderType.POST_LIST_DATE_ITEM)

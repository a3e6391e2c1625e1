package de.zenvevan.presentation.components.model

import androidx.annotation.ColorRes
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.Offer
import de.zenvevan.extensions.models.getBookingStateTextAndColor
import de.zenvevan.utils.UtilsDate

/**
 * What one row of a content list shows, made from the content object it stands for
 * ([referenceObject]) at [position] in the list.
 */
class MainListItemViewModel(val referenceObject: BaseObjects, val position: Int) {

    var title: String? = null
    /** The time text, e.g. "9:00 - 11:00". */
    var subtitle: String? = null
    var placeName: String? = null
    var isFavorite: Boolean = false
    var hasConventionCode: Boolean = false
    /** The availability text of bookable content; null when there is none. */
    var bookableStateText: String? = null
    /** Color resource of the availability bubble; null hides it. */
    @ColorRes
    var bookableStateColor: Int? = null

    companion object {

        @JvmStatic
        fun createForActivity(activity: Activity, position: Int): MainListItemViewModel =
            MainListItemViewModel(activity, position).also {
                it.title = activity.title
                it.subtitle = UtilsDate.formatActivityTime(activity)
                it.placeName = activity.placeName ?: activity.place
                it.isFavorite = activity.isFavorite()
                it.hasConventionCode = activity.conventionCode != null
                setBookableState(it, activity)
            }

        /** A row of a directory list; bookable pages also show their availability. */
        @JvmStatic
        fun createForBaseDirectoryContent(content: BaseDirectoryContent, position: Int): MainListItemViewModel =
            MainListItemViewModel(content, position).also {
                it.title = content.title
                it.placeName = content.getPlaceNameFormatted()
                it.isFavorite = content.isFavorite()
                if (content is BookableContent) setBookableState(it, content)
            }

        /** The rows of a directory folder's children, in their order. */
        @JvmStatic
        fun createForBaseDirectoryContentArray(children: List<BaseDirectoryContent>): ArrayList<MainListItemViewModel> =
            children.mapIndexedTo(ArrayList()) { position, content -> createForBaseDirectoryContent(content, position) }

        /** A row of an offer list; offers also show their place and availability. */
        @JvmStatic
        fun createForOfferContent(content: BaseOfferContent, position: Int): MainListItemViewModel =
            MainListItemViewModel(content, position).also {
                it.title = content.title
                it.isFavorite = content.isFavorite()
                if (content is Offer) {
                    it.placeName = content.placeName ?: content.place
                    setBookableState(it, content)
                }
            }

        /** Takes the availability text and color of the content into the row; null rows are skipped. */
        @JvmStatic
        fun setBookableState(viewModel: MainListItemViewModel?, bookableContent: BookableContent) {
            viewModel ?: return
            val (text, color) = bookableContent.getBookingStateTextAndColor()
            viewModel.bookableStateText = text
            viewModel.bookableStateColor = color
        }
    }
}

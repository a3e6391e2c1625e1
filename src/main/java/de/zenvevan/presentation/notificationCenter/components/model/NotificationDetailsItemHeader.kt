/*
 * Builds the header model for a notification's detail view from whatever content the notification
 * points to: an external URL, an activity, directory items, offers or a booking. Each createFor
 * overload starts from a blank header and fills the display fields its source can supply. It then
 * attaches a details-screen factory tagged "Notification" and, in a few cases, a different
 * navigation action. Two private setDataFor overloads share the field copying for directory and
 * offer content. setBookableStateTextAndColor fills the bottom text and bubble color from the
 * content's booking state. Fields an overload does not touch keep their null defaults.
 */
package de.zenvevan.presentation.notificationCenter.components.model

import de.zenvevan.data.ImageSet
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.Document
import de.zenvevan.data.directory.Page
import de.zenvevan.data.directory.Recipe
import de.zenvevan.data.directory.Website
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.extensions.models.getBookingStateTextAndColor
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsFactory
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsNavigationAction
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsNavigationActionActivityShow
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsNavigationActionDialogShow
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsNavigationActionExternalUrlOpen
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfActivity
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfBooking
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfDirectoryFolder
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfDocument
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfExternalUrl
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfOffer
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfOfferFolder
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfOfferWebsite
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfPage
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfRecipe
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsScreenFactoryOfWebsite
import de.zenvevan.utils.StringUtils
import de.zenvevan.utils.UtilsDate

/**
 * Every display field is mutable and defaults to null, so a factory can create an empty instance
 * and set only what its source provides; the navigation action is the one non-null field and
 * defaults to ActivityShow.
 */
class NotificationDetailsItemHeader(
    var icon: ImageSet? = null,
    var placeName: String? = null,
    var date: String? = null,
    var title: String? = null,
    var bubbleColor: Int? = null,
    var bottomDetailsText: String? = null,
    var contentDetailsFactory: ContentDetailsFactory? = null,
    var contentDetailsNavigationAction: ContentDetailsNavigationAction =
            ContentDetailsNavigationActionActivityShow()
) {
    companion object {
        /**
         * Only title, factory and navigation action are set here; icon, place name, date, bottom
         * text and bubble color stay null, and a null URL is passed on unchanged to the factory.
         */
        fun createFor(externalURL: String?, title: String?): NotificationDetailsItemHeader {
            return NotificationDetailsItemHeader().apply {
                this.title = title
                contentDetailsFactory =
                        ContentDetailsScreenFactoryOfExternalUrl(externalURL, "Notification")
                // Replaces the default ActivityShow action with ExternalUrlOpen for this header
                // only.
                contentDetailsNavigationAction = ContentDetailsNavigationActionExternalUrlOpen()
            }
        }

        fun createFor(activity: Activity) =
                NotificationDetailsItemHeader().apply {
                    icon = activity.icon
                    placeName = activity.placeName
                    title = activity.title
                    // Activity and booking are the only sources that fill the date; every other
                    // overload leaves it null.
                    date = UtilsDate.formatActivityDateAndTime(activity)
                    contentDetailsFactory = ContentDetailsScreenFactoryOfActivity(activity, "Notification")

                    // Activity is passed as BookableContent, so its booking state supplies the
                    // bottom text and bubble color.
                    setBookableStateTextAndColor(activity, this)
                }

        fun createFor(directoryFolder: DirectoryFolder) =
                NotificationDetailsItemHeader().apply {
                    // The directory helper fills icon, formatted place name and title; the factory
                    // is attached afterwards.
                    setDataFor(directoryFolder, this)
                    contentDetailsFactory =
                            ContentDetailsScreenFactoryOfDirectoryFolder(
                                    directoryFolder,
                                    "Notification"
                            )
                }


        fun createFor(page: Page) =
                NotificationDetailsItemHeader().apply {
                    // Booking state and setDataFor write disjoint fields (bottom text and color
                    // versus icon, place name and title), so swapping these two calls changes
                    // nothing.
                    setBookableStateTextAndColor(page, this)
                    setDataFor(page, this)
                    contentDetailsFactory = ContentDetailsScreenFactoryOfPage(page, "Notification")
                }

        fun createFor(document: Document) =
                NotificationDetailsItemHeader().apply {
                    setDataFor(document, this)
                    contentDetailsFactory =
                            ContentDetailsScreenFactoryOfDocument(document, "Notification")
                    // Document is the only directory type that swaps the default action for
                    // DialogShow.
                    contentDetailsNavigationAction = ContentDetailsNavigationActionDialogShow()
                }


        fun createFor(website: Website) =
                NotificationDetailsItemHeader().apply {
                    setDataFor(website, this)
                    contentDetailsFactory =
                            ContentDetailsScreenFactoryOfWebsite(website, "Notification")
                }

        fun createFor(recipe: Recipe) =
                NotificationDetailsItemHeader().apply {
                    setDataFor(recipe, this)
                    contentDetailsFactory =
                            ContentDetailsScreenFactoryOfRecipe(recipe, "Notification")
                }

        fun createFor(offer: Offer) =
                NotificationDetailsItemHeader().apply {
                    // The place name is built by StringUtils from both the offer's place and its
                    // own placeName string.
                    placeName = StringUtils.formatPlaceNameString(offer.place, offer.placeName)

                    // Offer content shows its booking state just like Activity and Page.
                    setBookableStateTextAndColor(offer, this)
                    setDataFor(offer, this)
                    contentDetailsFactory = ContentDetailsScreenFactoryOfOffer(offer, "Notification")
                }


        fun createFor(offerWebsite: OfferWebsite) =
                NotificationDetailsItemHeader().apply {
                    // No booking state is set, so bottomDetailsText and bubbleColor stay null for
                    // offer websites.
                    setDataFor(offerWebsite, this)
                    contentDetailsFactory =
                            ContentDetailsScreenFactoryOfOfferWebsite(offerWebsite, "Notification")
                }

        fun createFor(offerFolder: OfferFolder) =
                NotificationDetailsItemHeader().apply {
                    // Like offer websites, offer folders get only the shared fields and their
                    // factory.
                    setDataFor(offerFolder, this)
                    contentDetailsFactory =
                            ContentDetailsScreenFactoryOfOfferFolder(offerFolder, "Notification")
                }


        /**
         * Here the bottom text carries the booking code instead of a booking state, so bubbleColor
         * stays null.
         */
        fun createFor(booking: Booking<BookableContent>) =
                NotificationDetailsItemHeader().apply {
                    val bookable = booking.bookable
                    title = booking.title

                    bottomDetailsText = booking.code
                    // Uses the bookable's first image; a null or empty image list leaves the icon
                    // null.
                    icon = bookable.images?.firstOrNull()
                    placeName = bookable.placeName
                    // The date is a validated interval built from the booking's display start and
                    // end times.
                    date =
                            UtilsDate.getValidatedIntervalFormatted(
                                    booking.timeForDisplay,
                                    booking.endTimeForDisplay
                            )

                    contentDetailsFactory =
                            ContentDetailsScreenFactoryOfBooking(booking, "Notification")
                }

        /**
         * Writes only icon, place name and title, so fields a caller sets before or after this
         * call are kept.
         */
        private fun setDataFor(
                directoryContent: BaseDirectoryContent,
                notificationDetailsHeaderItem: NotificationDetailsItemHeader
        ) {
            notificationDetailsHeaderItem.apply {
                icon = directoryContent.icon
                placeName = directoryContent.getPlaceNameFormatted()
                title = directoryContent.title
            }
        }

        /**
         * Writes only title and icon; place name, date and bottom text are left as the caller set
         * them.
         */
        private fun setDataFor(
                offerContent: BaseOfferContent,
                notificationDetailsHeaderItem: NotificationDetailsItemHeader
        ) {
            notificationDetailsHeaderItem.apply {
                title = offerContent.title
                icon = offerContent.icon
            }
        }

        private fun setBookableStateTextAndColor(
                bookableContent: BookableContent,
                notificationDetailsHeaderItem: NotificationDetailsItemHeader
        ) {
            // The returned pair holds the state text first and the bubble color second; both are
            // copied as they are.
            val bookingStateRes = bookableContent.getBookingStateTextAndColor()
            notificationDetailsHeaderItem.bottomDetailsText = bookingStateRes.first
            notificationDetailsHeaderItem.bubbleColor = bookingStateRes.second
        }
    }
}

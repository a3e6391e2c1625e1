/*
 * Chooses the requester that can load a notification's referenced content. createFor reads the
 * reference section: activities, bookings and external URLs map straight to one requester, while
 * offers and directory entries branch again on the reference type through the private helpers. Any
 * unmatched section or type yields null, so callers must handle that case.
 */
package de.zenvevan.presentation.notificationCenter.utils.contentRequester

import de.zenvevan.data.notifications.Notification

class NotificationContentRequesterFactory {

    companion object {

        fun createFor(notification: Notification): NotificationContentRequester? {
            val reference = notification.reference
            // Sections are compared as strings against the enum's section values, so an unknown or
            // differently cased section falls to null.
            return when (reference.section) {
                Notification.NotificationReferenceSection.ACTIVITIES.section -> ActivityNotificationContentRequester()
                Notification.NotificationReferenceSection.OFFERS.section -> createForOfferContent(reference.type)
                Notification.NotificationReferenceSection.DIRECTORY.section -> createForDirectoryContent(reference.type)
                Notification.NotificationReferenceSection.BOOKINGS.section -> BookingNotificationContentRequester()
                // Only this requester receives the notification itself, because it builds its
                // header from the stored link and title.
                Notification.NotificationReferenceSection.EXTERNAL_URL.section -> ExternalUrlNotificationContentRequester(notification)
                else -> null
            }
        }

        private fun createForDirectoryContent(objectType: String): NotificationContentRequester? {
            return when (objectType) {
                Notification.NotificationReferenceType.PAGE.type -> PageNotificationContentRequester()
                Notification.NotificationReferenceType.WEBSITE.type -> WebsiteNotificationContentRequester()
                Notification.NotificationReferenceType.DOCUMENT.type -> DocumentNotificationContentRequester()
                Notification.NotificationReferenceType.RECIPE.type -> RecipeNotificationContentRequester()
                Notification.NotificationReferenceType.FOLDER.type -> FolderNotificationContentRequester()
                else -> null
            }
        }

        private fun createForOfferContent(objectType: String): NotificationContentRequester? {
            return when (objectType) {
                Notification.NotificationReferenceType.OFFER.type -> OfferNotificationContentRequester()
                // WEBSITE and FOLDER map to offer-specific requesters here but to other requesters
                // under the directory section, so the section picks the requester.
                Notification.NotificationReferenceType.WEBSITE.type -> OfferWebsiteNotificationContentRequester()
                Notification.NotificationReferenceType.FOLDER.type -> OfferFolderNotificationContentRequester()
                else -> null
            }
        }

    }
}

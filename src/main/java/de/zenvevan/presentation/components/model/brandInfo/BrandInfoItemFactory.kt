package de.zenvevan.presentation.components.model.brandInfo

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.user.User
import de.zenvevan.data.user.UserStay
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.views.StayCountDownViewModel
import org.joda.time.Days
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * Builds the items of the brand info screen from the brand directory.
 */
class BrandInfoItemFactory {

    /** A sub-folder's screen: a tile for each of the folder's children. */
    fun create(directoryFolder: DirectoryFolder): ArrayList<BrandInfoItem> {
        return directoryFolder.children.mapTo(ArrayList<BrandInfoItem>()) { BrandInfoItemNode(it) }
    }

    /**
     * The brand's start screen: the brand picture with its name (when the brand has a picture),
     * a count-down for each stay of the guest that has not ended yet, a tile for each child of the
     * root folder and the imprint (when the brand has an imprint page).
     */
    fun createRootBrandFolder(
        directoryFolder: DirectoryFolder,
        applicationInfo: ApplicationInfo?,
        user: User?
    ): ArrayList<BrandInfoItem> {
        val items = ArrayList<BrandInfoItem>()
        applicationInfo?.images?.firstOrNull()?.let { image ->
            val imageUrl = image.twoToOne_L ?: image.twoToOne_M ?: image.oneToOne_L ?: image.oneToOne_M
            items.add(BrandInfoItemHeader(imageUrl, applicationInfo.brandName))
        }
        user?.stays?.mapNotNullTo(items) { stay -> createStayCountDown(stay) }
        items.addAll(create(directoryFolder))
        if (!applicationInfo?.imprintUrl.isNullOrEmpty()) {
            items.add(BrandInfoImprint())
        }
        return items
    }

    /**
     * The count-down of a stay that has not ended: the days until the arrival (0 from the arrival
     * day on, at most 99) as two digits, e.g. 7 days give "0" and "7".
     */
    private fun createStayCountDown(stay: UserStay): BrandInfoItemStayCountDown? {
        val today = LocalDate.now()
        val arrival = parseDate(stay.arrival) ?: return null
        val departure = parseDate(stay.departure) ?: arrival
        if (departure.isBefore(today)) return null

        val daysLeft = Days.daysBetween(today, arrival).days.coerceIn(0, MAX_DAYS_SHOWN)
        val digits = daysLeft.toString().padStart(2, '0')
        val viewModel = StayCountDownViewModel(
            hotelName = stay.venueName ?: "",
            hotelId = stay.venueId.toInt(),
            daysLeftFirstNumber = digits[0].toString(),
            daysLeftSecondNumber = digits[1].toString()
        )
        return BrandInfoItemStayCountDown(viewModel)
    }

    private fun parseDate(date: String?): LocalDate? {
        if (date.isNullOrBlank()) return null
        return try {
            LocalDate.parse(date.trim().take(DATE_LENGTH))
        } catch (e: IllegalArgumentException) {
            Timber.e("Not a stay date: $date")
            null
        }
    }

    companion object {
        private const val MAX_DAYS_SHOWN = 99
        private const val DATE_LENGTH = "yyyy-MM-dd".length
    }
}

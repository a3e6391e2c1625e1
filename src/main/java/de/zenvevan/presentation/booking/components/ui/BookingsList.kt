package de.zenvevan.presentation.booking.components.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.BookingsGroup
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.fontFamily

/**
 * The bookings of one tab, grouped by day: a sticky date header per group, then one row per
 * booking (title, place, time and state). A tap on a row calls [onItemClicked].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BookingsList(
    bookings: List<BookingsGroup>,
    modifier: Modifier = Modifier,
    onItemClicked: (booking: Booking<BookableContent>) -> Unit
) {
    LazyColumn(modifier = modifier) {
        bookings.forEach { group ->
            group.date?.let { date ->
                stickyHeader {
                    Text(
                        text = UtilsDate.getDayFormatted(date, UtilsDate.DAY_OF_WEEK_AND_MONTH_FORMAT),
                        fontFamily = fontFamily,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(id = R.color.black_87_opacity),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                }
            }
            items(group.bookings) { booking ->
                BookingRow(booking = booking, onItemClicked = onItemClicked)
                HorizontalDivider()
            }
        }
    }
}

@Composable
private fun BookingRow(
    booking: Booking<BookableContent>,
    onItemClicked: (booking: Booking<BookableContent>) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClicked(booking) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(
            text = booking.title ?: "",
            fontFamily = fontFamily,
            fontSize = 16.sp,
            color = colorResource(id = R.color.black_87_opacity)
        )
        val place = booking.bookable.placeName
        val time = booking.timeForDisplay?.let { start ->
            booking.endTimeForDisplay?.let { end -> UtilsDate.getIntervalFormatted(start, end) }
                ?: UtilsDate.getTimeFormatted(start)
        }
        val details = listOfNotNull(time, place?.takeIf { it.isNotEmpty() }).joinToString(" · ")
        if (details.isNotEmpty()) {
            Text(
                text = details,
                fontFamily = fontFamily,
                fontSize = 14.sp,
                color = colorResource(id = R.color.black_60_opacity)
            )
        }
        booking.stateForDisplay?.takeIf { it.isNotEmpty() }?.let {
            Text(
                text = it,
                fontFamily = fontFamily,
                fontSize = 14.sp,
                color = colorResource(id = R.color.color_primary)
            )
        }
    }
}

/**
 * Shown instead of the list when a tab has no bookings.
 */
@Composable
fun EmptyMessageTextView() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(id = R.string.no_bookings),
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.black_60_opacity),
            modifier = Modifier.padding(24.dp)
        )
    }
}

/*
 * A Compose screen that shows bookings in three tabs over a horizontal pager, with one page per
 * tab and each page reading its list from viewModel.bookingsForTabs by page index. The selected
 * tab index and the pager state drive each other through two effects. When a scroll settles, the
 * current page becomes the selected tab and that tab's data is requested from the view model. A
 * reload flag on the view model, an error dialog and a retry toast each act on whichever tab is
 * selected at that moment.
 */
package de.zenvevan.presentation.booking.components.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.presentation.booking.BookingsViewModel
import de.zenvevan.presentation.booking.components.model.BookingTab
import de.zenvevan.presentation.composeCommonViews.OkAlertDialog
import de.zenvevan.presentation.composeCommonViews.RetryToast
import de.zenvevan.utils.getFontFamily

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BookingsComposableFragment(
    viewModel: BookingsViewModel,
    onItemClicked: (booking: Booking<BookableContent>) -> Unit,
) {
    // The list order fixes the page indices (0 upcoming, 1 cancelled, 2 past), and these indices
    // are also the keys used for bookingsForTabs and for tabs[selectedTabIndex].
    val tabs = listOf(
        BookingTab.createUpcomingBookingsTab(),
        BookingTab.createCancelledBookingsTab(),
        BookingTab.createPastBookingsTab())
    // rememberSaveable keeps the chosen tab across recreation, and the pager starts at page 0 to
    // match the initial index.
    val selectedTabIndex = rememberSaveable { mutableIntStateOf(0) }
    val pagerState = rememberPagerState(initialPage = 0) { tabs.size }
    val reloadData = viewModel.reloadData

    // Keeps the pager and the selected tab in sync in both directions.
    LaunchedEffect(key1 = selectedTabIndex.intValue) {
        pagerState.animateScrollToPage(selectedTabIndex.intValue)
    }
    // Keying on isScrollInProgress makes the effect run again when a swipe ends, even if the page
    // is unchanged. While a swipe is in progress nothing is loaded. On first composition this
    // loads page 0.
    LaunchedEffect(key1 = pagerState.currentPage, key2 = pagerState.isScrollInProgress) {
        if (!pagerState.isScrollInProgress) {
            selectedTabIndex.intValue = pagerState.currentPage
            viewModel.loadDataForTab(tabs[selectedTabIndex.intValue])
        }
    }
    // The flag is reset after the load, so the effect runs once more with false and does nothing
    // until the flag is set to true again.
    LaunchedEffect(reloadData.value) {
        if (reloadData.value) {
            viewModel.loadDataForTab(tabs[selectedTabIndex.intValue])
            reloadData.value = false
        }
    }

    Column(modifier = Modifier.windowInsetsPadding(
        WindowInsets.safeDrawing.only(
            WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal
        ))) {
        TabRow(
            selectedTabIndex = selectedTabIndex.intValue,
            containerColor = Color.White,
            indicator = { tabPositions ->
                if (selectedTabIndex.intValue < tabPositions.size) {
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex.intValue]),
                        color = colorResource(id = R.color.color_primary),
                    )
                }
            },
            tabs = {
                tabs.forEachIndexed { index, tab ->
                    val tabModifier = Modifier.semantics { contentDescription = tab.contentDescription }
                    val onClick = {
                        selectedTabIndex.intValue = index
                        Unit
                    }
                    Tab(
                        selected = selectedTabIndex.intValue == index,
                        onClick = remember(selectedTabIndex, index) { onClick },
                        modifier = tabModifier,
                        text = {
                            Text(
                                text = stringResource(tab.titleResource),
                                fontFamily = getFontFamily(),
                            )
                        },
                        selectedContentColor = colorResource(id = R.color.color_primary),
                        unselectedContentColor = colorResource(id = R.color.gray_dark),
                    )
                }
            }
        )

        HorizontalPager(state = pagerState, modifier = Modifier
            .fillMaxWidth()
            .weight(1f)) { page: Int ->
            val bookings = viewModel.bookingsForTabs[page]
            // A null list and an empty list both show the empty message. The null case covers, for
            // example, a page whose data has not been stored yet.
            if (bookings != null && bookings.isNotEmpty()) {
                BookingsList(
                    bookings = bookings,
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    onItemClicked = onItemClicked
                )
            } else {
                EmptyMessageTextView()
            }
        }
    }

    OkAlertDialog(
        dialogText = viewModel.errorMessage.value,
        onConfirmation = remember(viewModel) { { viewModel.errorMessage.value = "" } }
    )

    // The failure message is cleared first, and then the load is repeated for the tab selected
    // when the retry is pressed.
    RetryToast(viewModel.failureMessage.value) {
        viewModel.failureMessage.value = ""
        viewModel.loadDataForTab(tabs[selectedTabIndex.intValue])
    }
}

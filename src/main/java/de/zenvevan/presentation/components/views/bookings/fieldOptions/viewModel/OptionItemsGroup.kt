package de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel

/**
 * The options a booking field can pick from (e.g. the suggested times of a booking), shown under
 * their title in one scrolling row by FieldOptionsGroupView.
 */
class OptionItemsGroup(var title: String = "", var options: ArrayList<OptionItem> = arrayListOf())

/*
 * Holds a hotel's name and id with two day-count strings.
 */
package de.zenvevan.presentation.components.views

class StayCountDownViewModel(var hotelName: String, var hotelId: Int, var daysLeftFirstNumber: String, var daysLeftSecondNumber: String)

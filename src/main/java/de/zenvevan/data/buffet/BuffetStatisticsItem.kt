package de.zenvevan.data.buffet

/**
 * One dish in the voting statistics with the number of votes it got and its share in percent.
 */
class BuffetStatisticsItem(
    var name: String? = null,
    var image: String? = null,
    var votes: Int = 0,
    var percentage: Double = 0.0
)

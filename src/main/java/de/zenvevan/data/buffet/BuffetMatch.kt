package de.zenvevan.data.buffet

/**
 * One match of the rolling knockout voting. The id names the match when its winner is sent back,
 * section names the part of the buffet it belongs to, and voted tells whether the user has
 * already picked a winner.
 */
class BuffetMatch(
    var id: String = "",
    var section: String? = null,
    var voted: Boolean = false,
    // The backend's answer also names the user's pick and the competing dishes; neither is stored.
    var winnerId: String? = null,
    var contenders: ArrayList<BuffetDish> = ArrayList()
)

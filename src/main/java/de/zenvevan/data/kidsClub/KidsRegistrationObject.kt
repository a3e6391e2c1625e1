package de.zenvevan.data.kidsClub

/**
 * A registered child or guardian of the kids club, listed by name on the registration overview.
 */
class KidsRegistrationObject(
    var id: Long = 0,
    var name: String? = null
)

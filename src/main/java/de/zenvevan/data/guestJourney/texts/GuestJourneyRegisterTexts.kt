package de.zenvevan.data.guestJourney.texts

/**
 * Texts shown with a found reservation: its headline and text above the stay.
 */
class GuestJourneyRegisterTexts(
    var headline: String? = null,
    var text: String? = null
) : GuestJourneyTexts()

package de.zenvevan.data.guestJourney.texts

/**
 * Texts of the stay form, the invoice and the loading dialog: header, hints, privacy note, the
 * cancel button and the labels of the open balance.
 */
class GuestJourneyStayUpdatedTexts(
    var headline: String? = null,
    var text: String? = null,
    var hint: String? = null,
    var submitHint: String? = null,
    var htmlPrivacyHint: String? = null,
    var cancelButton: String? = null,
    var balanceLabel: String? = null,
    var detailsButton: String? = null
) : GuestJourneyTexts()

package de.zenvevan.presentation.components.views.contentDetails

/**
 * Factory creator for external URL
 */
class ContentDetailsScreenFactoryOfExternalUrl(externalUrl: String?, trackingCategory: String) : ContentDetailsFactoryOf<String>(externalUrl, trackingCategory) {
    /**
     * External URL should open external browser.
     */
    override var actionType = ActionType.EXTERNAL_URL_OPEN
}

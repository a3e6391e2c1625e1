package de.zenvevan.utils.brandConfig

import de.zenvevan.R
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utility

/**
 * Texts that name the brand: the brand's name from the application info (the app's name before it
 * is loaded) and the app's store link are put into the translated templates.
 */
object BrandParametrizedStrings {

    private const val STORE_URL = "https://play.google.com/store/apps/details?id=%s"

    private fun brandName(): String =
        ApplicationInfoManager.loadApplicationInfo()?.brandName?.takeIf { it.isNotBlank() }
            ?: Utility.getApplicationName()

    private fun storeUrl(): String = STORE_URL.format(ApplicationProvider.context().packageName)

    /** The subject of the e-mail that recommends the app, e.g. "Have a look at the Seeblick app". */
    @JvmStatic
    fun recommendSubjectTranslation(): String =
        ApplicationProvider.context().getString(R.string.recommend_app_subject, brandName())

    /** The text of the e-mail that recommends the app, with the app's store link. */
    @JvmStatic
    fun recommendMessageTranslation(): String =
        ApplicationProvider.context().getString(R.string.recommend_app_message, brandName(), storeUrl())
}

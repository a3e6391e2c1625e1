/*
 * Stores a theme's logo and background URLs and its tile colours as an embedded Realm object, and
 * copies them back into a plain ApplicationInfoTheme.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.ApplicationInfoTheme

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring ApplicationInfoTheme. A null colour list stays null. It is embedded: it
 * lives only inside its ApplicationInfoRealm.
 */
@RealmClass(embedded = true)
open class ApplicationInfoThemeRealm(
    var logoUrl: String? = null,
    var tileBackgroundUrl: String? = null,
    var detailScreenBackgroundUrl: String? = null,
    var colorTiles: RealmList<String>? = null
) : RealmObject(), RealmPersistable<ApplicationInfoTheme, ApplicationInfoThemeRealm> {

    override fun createRealmInstance(referenceObject: ApplicationInfoTheme): ApplicationInfoThemeRealm = apply {
        logoUrl = referenceObject.logoUrl
        tileBackgroundUrl = referenceObject.tileBackgroundUrl
        detailScreenBackgroundUrl = referenceObject.detailScreenBackgroundUrl
        // Copies the colours into a fresh RealmList rather than keeping the plain list; a null
        // list stays null and an empty one stays empty.
        colorTiles = referenceObject.colorTiles?.let { colors -> RealmList<String>().apply { addAll(colors) } }
    }

    /**
     * The colours come back as an ArrayList copy, so the plain theme is not tied to the RealmList.
     */
    override fun detachRealmInstance(): ApplicationInfoTheme = ApplicationInfoTheme(
        logoUrl,
        tileBackgroundUrl,
        detailScreenBackgroundUrl,
        colorTiles?.let { ArrayList(it) }
    )
}

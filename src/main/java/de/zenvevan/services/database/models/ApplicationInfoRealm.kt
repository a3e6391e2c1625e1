/*
 * Maps an ApplicationInfo to a Realm row and back. createRealmInstance copies the plain object's
 * fields onto this row and hands the nested theme, intercom and image values to their own Realm
 * types. detachRealmInstance then rebuilds a new ApplicationInfo from the stored fields.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.data.ImageSet
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

/**
 * The primary key defaults to 1 and neither conversion sets it, so rows built through
 * createRealmInstance all share key 1 unless the caller assigns another id.
 */
open class ApplicationInfoRealm(

	@PrimaryKey
	var id : Int = 1,
	var brandName : String? = null,
	var brandSlug : String? = null,
	var showBrandInfo : Boolean = false,
	var autocheckin : String? = null,
	var privacyStatementUrl : String? = null,
	var imprintUrl : String? = null,
	var images : RealmList<ImageSetRealm>? = null,
	@RealmField("theme")
	var theme : ApplicationInfoThemeRealm? = null,
	@RealmField("uxCamApiKey")
	var uxCamApiKey : String? = null,
	@RealmField("usercentricsApiKey")
	var usercentricsApiKey : String? = null,
	@RealmField("intercom")
	var intercom : IntercomKeysRealm? = null,

) : RealmObject(), RealmPersistable<ApplicationInfo, ApplicationInfoRealm> {

	/**
	 * Mutates and returns this same instance through apply; a null nested value on the source
	 * stays null here rather than becoming an empty Realm object.
	 */
	override fun createRealmInstance(referenceObject: ApplicationInfo): ApplicationInfoRealm = apply {

		brandName = referenceObject.brandName
		brandSlug = referenceObject.brandSlug
		showBrandInfo = referenceObject.showBrandInfo
		this.autocheckin = referenceObject.autocheckin
		privacyStatementUrl = referenceObject.privacyStatementUrl
		imprintUrl = referenceObject.imprintUrl
		showBrandInfo = referenceObject.showBrandInfo
		images = referenceObject.images?.convertToRealmList(ImageSetRealm::class.java)
		theme = referenceObject.theme?.let { ApplicationInfoThemeRealm().createRealmInstance(it) }
		uxCamApiKey = referenceObject.uxCamApiKey
		usercentricsApiKey = referenceObject.usercentricsApiKey
		intercom =  referenceObject.intercom?.let { IntercomKeysRealm().createRealmInstance(it) }
	}

	/**
	 * Builds a fresh ApplicationInfo on each call; the nested theme, intercom and image values go
	 * back through their own detach methods, and null values stay null.
	 */
	override fun detachRealmInstance(): ApplicationInfo = ApplicationInfo().also {
		it.brandName = brandName
		it.brandSlug = brandSlug
		it.showBrandInfo = showBrandInfo
		it.autocheckin = autocheckin
		it.privacyStatementUrl = privacyStatementUrl
		it.imprintUrl = imprintUrl
		it.showBrandInfo = showBrandInfo
		it.images = images?.detachRealmList<ImageSet>()
		it.theme = theme?.detachRealmInstance()
		it.uxCamApiKey = uxCamApiKey
		it.usercentricsApiKey = usercentricsApiKey
		it.intercom = intercom?.detachRealmInstance()
	}
}

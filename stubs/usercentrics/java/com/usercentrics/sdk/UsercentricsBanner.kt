/* Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk), which no registry here serves: only the members the app calls. */
package com.usercentrics.sdk

import android.app.AlertDialog
import android.content.Context

/**
 * The consent banner, shown as a dialog. The first layer offers "Accept All" / "Deny All" and the
 * way to the second layer; the second layer lets the user choose service by service. The callback
 * gets the resulting consents, or null when the banner is closed without a decision (or
 * Usercentrics is not ready).
 */
class UsercentricsBanner(private val context: Context) {

    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val store = Usercentrics.consentStore() ?: return callback(null)
        val services = Usercentrics.SERVICES.joinToString(separator = "\n") { "• ${it.dataProcessor}" }
        AlertDialog.Builder(context)
            .setTitle("Privacy Settings")
            .setMessage("We use the following services to improve the app and show maps. They are only used with your consent.\n\n$services")
            .setPositiveButton("Accept All") { _, _ -> callback(UsercentricsConsentUserResponse(store.saveAll(true))) }
            .setNegativeButton("Deny All") { _, _ -> callback(UsercentricsConsentUserResponse(store.saveAll(false))) }
            .setNeutralButton("More Information") { _, _ -> showSecondLayer(callback) }
            .setOnCancelListener { callback(null) }
            .show()
    }

    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val store = Usercentrics.consentStore() ?: return callback(null)
        val services = Usercentrics.SERVICES
        val current = store.consents()
        val checked = BooleanArray(services.size) { index -> current[index].status }
        AlertDialog.Builder(context)
            .setTitle("Privacy Settings")
            .setMultiChoiceItems(services.map { it.dataProcessor }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton("Save Settings") { _, _ ->
                val statuses = services.mapIndexed { index, service -> service.templateId to checked[index] }.toMap()
                callback(UsercentricsConsentUserResponse(store.save(statuses)))
            }
            .setNeutralButton("Accept All") { _, _ -> callback(UsercentricsConsentUserResponse(store.saveAll(true))) }
            .setNegativeButton("Deny All") { _, _ -> callback(UsercentricsConsentUserResponse(store.saveAll(false))) }
            .setOnCancelListener { callback(null) }
            .show()
    }
}

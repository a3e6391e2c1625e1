/*
 * Serializable value holder describing a notification's target object: its identifiers, type,
 * section, optional time window and external link.
 */
package de.zenvevan.data.notifications

import java.io.Serializable

import org.joda.time.DateTime

class NotificationReference(
    var id: String = "",
    var type: String = "",
    var baseId: String = "",
    var section: String = "",
    var startsAt: DateTime? = null,
    var endsAt: DateTime? = null,
    var externalUrl: String? = null
) : Serializable

/*
 * Carries the routing details of a push or local notification: the object id, type, section,
 * parent and base ids and filter, plus alert text and remote metadata. Instances are built either
 * by hand from an id or content object with tab and details types, or by the companion factories
 * from a messaging data map or an Android bundle. Both remote factories finish in
 * setRemoteNotificationDataIfNecessary, which sets notificationId and may attach remote data and
 * redirect the section to HOME. That call must stay last, after the fields it inspects are filled.
 */
package de.zenvevan.data.notifications

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.extensions.shouldOpenInHomeSection
import de.zenvevan.utils.MainMenuUtility
import java.io.Serializable

class NotificationPayload : Serializable{

    var action: String? = null

    var alertText: String? = null

    @SerializedName("filter")
    var filter: String? = null

    var imageUrl: String? = null

    var notificationCount = 0

    var notificationId = 0


    /**
     * Get the parent to which the object belongs
     */
    @SerializedName("parent_id")
    var parentId: String? = null

    var remoteNotificationData: RemoteNotificationData? = null

    /**
     * Gson maps the annotated properties to the JSON keys named in their annotations; unannotated
     * properties such as section and alertTitle are read under their own names.
     */
    @SerializedName("type")
    var objectType: String? = null

    var section: String? = null

    @SerializedName("id")
    var objectId: String? = null

    @SerializedName("base_id")
    var baseId: String? = null

    var alertTitle: String? = null

    override fun toString(): String {
        return "[notifId=" + notificationId +
                ", alertTitle=$alertTitle, objectId=$objectId, objectType=$objectType section=$section, baseId=$baseId parentId=${parentId}filter=$filter]"
    }

    constructor()

    constructor(
        id: String?,
        tabType: MainMenuUtility.TAB_TYPE?,
        detailsType: MainMenuUtility.DETAILS_TYPE?
    ) {
        objectId = id
        section = tabType?.typeName
        this.objectType = detailsType?.typeName
    }

    constructor(
        baseObjects: BaseObjects?,
        tabType: MainMenuUtility.TAB_TYPE?,
        detailsType: MainMenuUtility.DETAILS_TYPE?
    ) {
        this.objectType = detailsType?.typeName
        section = tabType?.typeName
        // When baseObjects is null, getId() yields null and toString turns it into the text null,
        // so objectId is never null here; baseId is only set for BookableContent.
        objectId = baseObjects?.getId().toString()
        baseId = (baseObjects as? BookableContent)?.baseId
        alertTitle = baseObjects?.getTitle()
    }

    companion object {
        fun createForRemoteNotificationData(
            data: Map<String, String>,
            notification: RemoteMessage.Notification?
        ): NotificationPayload {
            // A data map holding a payload key is parsed as JSON, with the alert entry as its
            // text; otherwise the flat id, section and type keys are read alongside the
            // notification's title and body.
            val notificationPayload = if (data.containsKey("payload")) {
                createFromDataPayload(
                    data["payload"],
                    data["alert"]
                )
            } else {
                createFromRemoteNotificationData(
                    data,
                    notification
                )
            }

            setRemoteNotificationDataIfNecessary(
                notificationPayload,
                data["notification_id"]?.toLong(),
                notification?.eventTime
            )
            return notificationPayload
        }

        fun createFromRemoteNotificationBundle(bundle: Bundle): NotificationPayload? {
            val notificationPayload = NotificationPayload()
            // id, section and type are required: if any of them is missing, the factory returns
            // null before reading the rest.
            notificationPayload.objectId = bundle.getString("id") ?: return null
            notificationPayload.section = bundle.getString("section") ?: return null
            notificationPayload.objectType = bundle.getString("type") ?: return null
            notificationPayload.baseId = bundle.getString("base_id")
            notificationPayload.parentId = bundle.getString("parent_id")
            notificationPayload.filter = bundle.getString("filter")
            notificationPayload.alertTitle = bundle.getString("title")
            notificationPayload.alertText = bundle.getString("body")
            notificationPayload.remoteNotificationData = bundle.getSerializable("remote_notification_data") as? RemoteNotificationData
            setRemoteNotificationDataIfNecessary(
                notificationPayload,
                bundle.getLong("notification_id"),
                bundle.getLong("google.sent_time")
            )
            return notificationPayload
        }

        private fun createFromRemoteNotificationData(
            data: Map<String, String>,
            notification: RemoteMessage.Notification?
        ): NotificationPayload {
            val notificationPayload = NotificationPayload()
            notificationPayload.objectId = data["id"]
            notificationPayload.section = data["section"]
            notificationPayload.objectType = data["type"]
            notificationPayload.baseId = data["base_id"]
            notificationPayload.parentId = data["parent_id"]
            notificationPayload.filter = data["filter"]
            notificationPayload.alertTitle = notification?.title
            notificationPayload.alertText = notification?.body
            notificationPayload.imageUrl = notification?.imageUrl?.toString()
            notificationPayload.notificationCount = notification?.notificationCount ?: 0
            return notificationPayload
        }

        private fun createFromDataPayload(
            notificationPayloadString: String?,
            alertText: String?
        ): NotificationPayload {
            // Gson fills the object through its no-argument constructor, so fields absent from the
            // JSON keep their defaults, e.g. notificationCount stays 0.
            val notificationPayload = Gson().fromJson(
                notificationPayloadString,
                NotificationPayload::class.java
            )
            notificationPayload.alertText = alertText
            return notificationPayload
        }

        private fun setRemoteNotificationDataIfNecessary(
            notificationPayload: NotificationPayload,
            remoteNotificationId: Long?, eventTime: Long?
        ) {
            // Payloads that open in the home section keep their remote data and are redirected to HOME.
            notificationPayload.notificationId = remoteNotificationId?.toInt() ?: 0
            if (notificationPayload.shouldOpenInHomeSection()) {
                notificationPayload.remoteNotificationData =
                    RemoteNotificationData.createFor(notificationPayload, remoteNotificationId, eventTime)
                notificationPayload.section = MainMenuUtility.TAB_TYPE.HOME.typeName
            }
        }
    }
}

/*
 * Maps a video's URL and type to an embedded Realm object and back.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.VideoStream
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring [VideoStream], embedded in the row that shows the video.
 */
@RealmClass(embedded = true)
open class VideoStreamRealm(

    var url: String? = null,
    var videoType: String? = null

) : RealmObject(), RealmPersistable<VideoStream, VideoStreamRealm> {

    /**
     * Overwrites both fields and returns this instance; nulls are stored as null.
     */
    override fun createRealmInstance(referenceObject: VideoStream): VideoStreamRealm = apply {
        url = referenceObject.url
        videoType = referenceObject.videoType
    }

    /**
     * The arguments are positional: URL first, then type.
     */
    override fun detachRealmInstance(): VideoStream = VideoStream(url, videoType)
}

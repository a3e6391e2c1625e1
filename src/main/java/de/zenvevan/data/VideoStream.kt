/*
 * Holds one video reference parsed from JSON, where the "value" key fills url, plus a type string
 * that lint restricts to the platform constants below.
 */
package de.zenvevan.data

import android.annotation.SuppressLint
import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoStream(@SerializedName("value") var url: String? = null,
                       @VideoType var videoType: String? = VIDEO_UNKNOWN) :
        Serializable {

    companion object {
        const val VIDEO_YOUTUBE = "youtube"
        const val VIDEO_BRIGHTCOVE = "brightcove"
        const val VIDEO_VIMEO = "vimeo"
        /**
         * The empty string marks an unknown type and is the default for videoType.
         */
        const val VIDEO_UNKNOWN = ""
    }

    @SuppressLint("LintAnnotationValues")
    @StringDef(VIDEO_YOUTUBE, VIDEO_BRIGHTCOVE, VIDEO_VIMEO, VIDEO_UNKNOWN)
    @Retention(AnnotationRetention.SOURCE)
    annotation class VideoType
}

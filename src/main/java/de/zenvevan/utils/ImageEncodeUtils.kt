package de.zenvevan.utils

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Turns images into Base64 text for form fields, such as a registration photo or a signature.
 */
object ImageEncodeUtils {

    private const val JPEG_QUALITY = 90

    /**
     * The bitmap as JPEG in Base64, without line breaks.
     */
    @JvmStatic
    fun getBase64EncodedImage(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * The bitmap as a data URI: the prefix, a comma, then the Base64 JPEG. The prefix
     * "data:image/jpg;base64" gives "data:image/jpg;base64,/9j/...".
     */
    @JvmStatic
    fun getBase64EncodedImageWithPrefix(bitmap: Bitmap, prefix: String): String =
        "$prefix,${getBase64EncodedImage(bitmap)}"

    /**
     * The image of a data URI made by [getBase64EncodedImageWithPrefix]: the prefix and its comma
     * are dropped (text without the prefix is decoded as it is). Null when the text is no image.
     */
    @JvmStatic
    fun getBase64DecodedImageWithPrefix(encoded: String, prefix: String): Bitmap? {
        val data = if (encoded.startsWith(prefix)) encoded.substring(prefix.length).removePrefix(",") else encoded
        return try {
            val bytes = Base64.decode(data, Base64.DEFAULT)
            android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}

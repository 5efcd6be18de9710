/*
 * Groups image-loading helpers: bitmap config choices by API level, quiet closing, MIME lookup
 * from a URL's extension, asset-URI detection, and mapping a dimension to an integer bound.
 */
package app.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import app.layout.dimension.Bound
import app.layout.dimension.PixelDimension
import java.io.Closeable

object ImageUtils {

    /**
     * API 26 and above also permits RGBA_F16; older levels allow only ARGB_8888.
     */
    val ALLOWED_CONFIGS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        arrayOf(
            Bitmap.Config.ARGB_8888,
            Bitmap.Config.RGBA_F16
        )
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    }

    /**
     * Hardware bitmaps are available only from API 26, so older levels default to ARGB_8888.
     */
    val DEFAULT_CONFIG =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888

    val NO_HEADERS = m40.x_2(arrayOf<String>())

    /**
     * Runtime exceptions propagate, and every other exception from close is swallowed.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
        }
    }

    /**
     * Drops the fragment, then the query, then the path, and takes the text after the last dot, so
     * "a/b/photo.jpg?x=1#top" looks up "jpg". A name without a dot looks up an empty extension.
     */
    fun getMimeType(map: MimeTypeMap, url: String?) = if (url.isNullOrBlank()) {
        null
    } else {
        map.getMimeTypeFromExtension(
            url
                .substringBeforeLast('#')
                .substringBeforeLast('?')
                .substringAfterLast('/')
                .substringAfterLast('.', "")
        )
    }

    /**
     * True for file URIs whose first path segment is android_asset.
     */
    fun isAssetUri(uri: Uri) =uri.scheme == ContentResolver.SCHEME_FILE &&
        uri.pathSegments.firstOrNull() == "android_asset"


    /**
     * A PixelDimension yields its pixel count, and any other dimension maps to Int.MIN_VALUE for
     * the lower bound or Int.MAX_VALUE for the upper.
     */
    fun getPriorityValue(dimension: com.bumptech.glide.e_2, bound: Bound): Int {
        return if (dimension is PixelDimension) {
            dimension.pixels
        } else when (bound) {
            Bound.LOWER -> Int.MIN_VALUE
            Bound.UPPER -> Int.MAX_VALUE
        }
    }
}

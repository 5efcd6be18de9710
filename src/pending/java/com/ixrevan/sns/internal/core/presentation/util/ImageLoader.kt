/*
 * Decodes image files into ImageViews off the main thread and keeps the results in a memory cache
 * sized to a quarter of the heap limit. load first cancels any pending decode for the same view,
 * so an older request for that view is dropped. It then either shows a cached bitmap directly or
 * starts an IO coroutine that decodes the file, then sets the image and caches it on the main
 * thread. clear cancels all pending jobs and empties the cache.
 */
package com.ixrevan.sns.internal.core.presentation.util

import android.graphics.Bitmap
import android.util.LruCache
import android.widget.ImageView
import com.ixrevan.sns.internal.core.common.L
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ImageLoader(private val scope: CoroutineScope) {
    private val jobs = ConcurrentHashMap<ImageView, Job>()
    private val dispatcher = Dispatchers.IO
    // Max memory in kilobytes; a quarter of it is used for the bitmap cache.
    private val maxCacheSize = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    /**
     * Both limits are in kilobytes; for example, a 256 MB heap limit gives 262144 KB and a 65536
     * KB cache.
     */
    private val bitmapCache: LruCache<Int, Bitmap> = BitmapCache(maxCacheSize / 4)

    fun load(imageView: ImageView?, file: File, length: Int, width: Int) {
        if (imageView == null) return
        val existingJob = jobs[imageView]
        existingJob?.cancel()
        // The cache is keyed by file path and width, so each file at each width has its own
        // entry.
        val cacheKey = "${file.absolutePath}#$width".hashCode()
        val bitmap = bitmapCache.get(cacheKey)
        if (bitmap != null && bitmap.isRecycled.not()) {
            imageView.setImageBitmap(bitmap)
        } else {
            val newJob = scope.launch(dispatcher) {
                val decodeSampledBitmap = L.decodeSampledBitmap(file, length, width)
                withContext(Dispatchers.Main) {
                    imageView.setImageBitmap(decodeSampledBitmap)
                    bitmapCache.put(cacheKey, decodeSampledBitmap)
                }
                // Removing the finished job keeps the map limited to views whose decodes are still
                // running.
                jobs.remove(imageView)
            }
            jobs[imageView] = newJob
        }
    }

    fun clear() {
        jobs.forEach { it.value.cancel() }
        jobs.clear()
        bitmapCache.evictAll()
    }

    // Sizes entries in kilobytes.
    private class BitmapCache(maxSize: Int) : LruCache<Int, Bitmap>(maxSize) {
        override fun sizeOf(key: Int, bitmap: Bitmap): Int {
            return bitmap.byteCount / 1024
        }
    }
}

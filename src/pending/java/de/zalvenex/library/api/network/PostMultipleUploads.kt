/*
 * Uploads a bundle of tasks one after another and reports combined progress to a
 * PostMultipleCallback. Each item gets a log-scaled weight. While an item is posted, a
 * FakeProgressReporter ticks upward from the current percentage, and the item's own callback stops
 * it and publishes the real figure. An error sets a flag that the loop checks before starting each
 * next item, and the bundle's onSuccess fires only when the last item succeeds.
 */
package de.zalvenex.library.api.network

import de.zalvenex.library.network.BinaryUploadTask
import de.zalvenex.library.network.JsonUploadTask
import de.zalvenex.library.network.RestCaller
import de.zalvenex.library.network.UploadTask
import de.zalvenex.mobile.io.ktor.http.ContentType
import de.zalvenex.mobile.io.ktor.http.content.ByteArrayContent
import de.zalvenex.mobile.io.ktor.http.content.TextContent
import kotlin.math.ln1p
import kotlin.math.roundToInt

/**
 * Rounds to the nearest whole percent, so part 6.9 of total 20.7 gives 33; a total of zero or less
 * yields 100.
 */
private fun toPercentage(part: Double, total: Double): Int =
    if (total > 0.0) (part / total * 100).roundToInt() else 100

internal suspend fun postMultipleUploads(
    bundle: List<UploadTask>,
    caller: RestCallerImpl,
    callback: RestCaller.PostMultipleCallback
) {
    // Holds the summed weights of the items uploaded so far, not raw bytes.
    var transferredBytesSum = 0.0
    var totalTransferredPercentage = 0
    var abortNextUploads = false
    // Belongs to the item now uploading and is replaced on each pass of the loop.
    var fakeProgressReporter: RestCallerImpl.FakeProgressReporter? = null

    // Progress is weighted by the natural log of one plus each size, so large items do not dominate. For
    // sizes 1000 and 1000000 the weights are about 6.9 and 13.8, so the first success reports
    // about 33%.
    val bundleSize = bundle.sumOf { ln1p(it.size.toDouble()) }

    for(i in bundle.indices) {
        val uploadItem = bundle[i]
        val callbackUpload = object : RestCaller.AnswerCallback<Unit> {
            override fun onError(e: Exception) {
                callback.onError(e)
                fakeProgressReporter?.stop()
                abortNextUploads = true
            }

            override fun onSuccess(answer: Unit) {
                fakeProgressReporter?.stop()
                val uploadedBytesLn = ln1p(uploadItem.size.toDouble())
                transferredBytesSum += uploadedBytesLn
                // A zero-byte item has zero weight. A bundle whose total weight is zero reports 100.
                totalTransferredPercentage = toPercentage(transferredBytesSum, bundleSize)
                callback.onProgressChanged(totalTransferredPercentage)
                // Success of the whole bundle is tied to the last index, not to a count of
                // finished items.
                if (i == bundle.lastIndex) {
                    callback.onSuccess()
                }
            }
        }

        // The flag is set by onError of an earlier item, so no further item is posted after a
        // failure.
        if (abortNextUploads) {
            break
        }

        // This is the percentage the bundle will reach once this item succeeds; with the weights
        // above, it is 33 for the first item.
        val totalTransferredPercentageEstimation =
            toPercentage(transferredBytesSum + ln1p(uploadItem.size.toDouble()), bundleSize)

        // The upper bound sits one below the estimate, so fake progress stays under the value a
        // real success will report, here 0 up to 32.
        fakeProgressReporter =
            RestCallerImpl.FakeProgressReporter(
                totalTransferredPercentage,
                totalTransferredPercentageEstimation - 1,
                500
            ) { progress ->
                callback.onProgressChanged(progress)
            }.apply { start() }

        // Items of any other type are not posted and get no callback, so a skipped last item never
        // triggers onSuccess.
        if (uploadItem is BinaryUploadTask) {
            val url = caller.getFullUrl(uploadItem.path)
            val body = ByteArrayContent(uploadItem.jpgContent, ContentType.Image.JPEG)
            caller.suspendPost(url, body, callbackUpload)
        } else if (uploadItem is JsonUploadTask) {
            val url = caller.getFullUrl(uploadItem.path)
            val body = TextContent(uploadItem.json, ContentType.Application.Json)
            caller.suspendPost(url, body, callbackUpload)
        }
    }
}

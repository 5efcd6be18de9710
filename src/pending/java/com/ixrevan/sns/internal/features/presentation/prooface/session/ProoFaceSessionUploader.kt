/*
 * Turns a captured bitmap, its calibration and device data into one Base64 string for a ProoFace
 * session. createSession derives a seed, builds the session payload and encodes it as JSON, then
 * encrypts the payload and the JPEG separately with the same seed-derived key and iv.
 * encodePayload then joins both parts with length prefixes, passes the result to the remote
 * source's encrypt and Base64-encodes the output.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import android.util.Size
import com.ixrevan.sns.internal.core.common.ActivityUtils
import com.ixrevan.sns.internal.core.common.AppInfo
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetection.EncodedJpeg
import com.ixrevan.sns.internal.features.data.model.prooface.CalibrationResult
import com.ixrevan.sns.internal.features.data.model.prooface.ProoFaceDeviceInfo
import com.ixrevan.sns.internal.features.data.model.prooface.ProoFaceResultFactory
import com.ixrevan.sns.internal.features.data.model.prooface.ProoFaceSessionPayload
import com.ixrevan.sns.internal.features.data.network.prooface.ProoFaceCrypto
import com.ixrevan.sns.internal.features.data.network.prooface.ProoFaceRemoteSource
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ProofaceLogger
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Builds the encrypted ProoFace session payload.
 */
internal class ProoFaceSessionUploader(
    private val json: Json,
    private val api: ProoFaceRemoteSource,
    private val sessionId: String,
    private var encodedSeed: String,
    private val errorReporter: SessionErrorListener,
    private val metadataSource: FingerprintCollector
) {

    /**
     * Built once per instance from the OS release and the app's package, version name and version
     * code, and sent in every payload this uploader creates.
     */
    private val userAgent: String =
        "msdk2 / 1.38.0 (Android ${Build.VERSION.RELEASE}) - App ${AppInfo.packageName} ${AppInfo.versionName} / ${AppInfo.versionCode}"

    suspend fun createSession(bitmap: Bitmap, size: Size, deviceModel: String, calibration: CalibrationResult): Any? {
        val seedBytes = createSeedBytes()
        // Only the first seed byte is used as the key, and it is passed to both encrypt calls.
        val key = seedBytes[0]
        // The iv is the first eight seed bytes read big-endian, so the seed must hold at least
        // eight bytes.
        val iv = ByteBuffer.wrap(seedBytes).getLong(0)

        val imageWidth = bitmap.width
        val imageHeight = bitmap.height
        val jpeg = compressBitmap(bitmap)
        val payload = ProoFaceSessionPayload(
            userAgent = userAgent,
            sessionId = sessionId,
            deviceId = ActivityUtils.deviceId(),
            width = size.width,
            height = size.height,
            channel = "user",
            time = dateFormat.format(Calendar.getInstance().time),
            imageWidth = imageWidth,
            imageHeight = imageHeight,
            deviceInfo = ProoFaceDeviceInfo(deviceModel),
            calibration = calibration,
            metadata = metadataSource.collect()
        )
        val payloadBytes = json.encodeToString(payload).toByteArray()
        // Each ensureActive throws CancellationException once the coroutine is cancelled, so a
        // cancelled session stops between the costly encode and encrypt steps instead of finishing
        // them.
        coroutineContext.ensureActive()
        val encryptedMetadata = ProoFaceCrypto.encrypt(payloadBytes, 0, payloadBytes.size, key, iv)
        coroutineContext.ensureActive()
        val encryptedImage = ProoFaceCrypto.encrypt(jpeg.bytes, 0, jpeg.bytes.size, key, iv)
        coroutineContext.ensureActive()
        val encoded = encodePayload(encryptedMetadata, encryptedImage, seedBytes)
        coroutineContext.ensureActive()
        return ProoFaceResultFactory.create(encoded);
    }

    fun encodePayload(encryptedMetadata: ByteArray, encryptedImage: ByteArray, seedBytes: ByteArray): String {
        // The extra eight bytes hold the two Int length prefixes. With 100 metadata bytes and 2000
        // image bytes the buffer is 2108 bytes long: 4, 100, 4, 2000.
        val output = ByteBuffer.allocate(encryptedMetadata.size + encryptedImage.size + 8)
        output.putInt(encryptedMetadata.size)
        output.put(encryptedMetadata)
        output.putInt(encryptedImage.size)
        output.put(encryptedImage)
        val encryptedMessage = output.array()

        // The remote source wraps the whole buffer again together with the seed, and NO_WRAP keeps
        // the Base64 output on one line.
        val encryptedWrapper = api.encrypt(encryptedMessage, seedBytes)
        return Base64.encodeToString(encryptedWrapper, Base64.NO_WRAP)
    }

    fun compressBitmap(bitmap: Bitmap): EncodedJpeg {
        val stream = ByteArrayOutputStream()
        // Compresses to JPEG at quality 92, and the result records the bitmap's own size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 92, stream)
        val result = EncodedJpeg(bitmap.width, bitmap.height, stream.toByteArray())
        stream.close()
        return result
    }

    /** Decodes the base64 seed to a long; on error falls back to System.nanoTime(). */
    fun createSeedBytes(): ByteArray {
        return try {
            // If the decoded seed is shorter than eight bytes, getLong throws and the catch below
            // takes over, the same as for malformed Base64.
            val decoded = Base64.decode(encodedSeed, Base64.NO_WRAP)
            ProoFaceCrypto.generateSeed(ByteBuffer.wrap(decoded).getLong(0))
        } catch (e: Exception) {
            ProofaceLogger.logDebug(e.message.orEmpty(), e)
            // The failure is reported, but the session still goes on with a time-based seed.
            errorReporter.onError(e)
            ProoFaceCrypto.generateSeed(System.nanoTime())
        }
    }

    private companion object {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    }
}

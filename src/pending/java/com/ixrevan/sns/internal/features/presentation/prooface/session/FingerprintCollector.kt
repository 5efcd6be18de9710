/*
 * Builds one flat string map describing the device for a face-check session, or returns null when
 * the fingerprint feature flag is off. It starts from the fingerprinter's map and merges device,
 * system, app and camera details plus an emulator flag into it.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import com.ixrevan.log.logger.Logger
import com.ixrevan.sns.internal.core.common.toStringMap
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.ff.FeatureFlags
import com.ixrevan.sns.internal.fingerprint.Fingerprinter
import com.ixrevan.sns.internal.fingerprint.getFingerprint
import com.ixrevan.sns.internal.log.AppLoggers
import com.ixrevan.sns.internal.util.camera.CameraUtil

internal class FingerprintCollector(
    private val fingerprinter: Fingerprinter,
    private val dataRepository: CommonRepository,
    private val cameraUtil: CameraUtil,
) {

    suspend fun collect(): Map<String, String>? {
        // The flag is checked first, so when it is off no fingerprint or repository data is
        // collected.
        if (!FeatureFlags.fingerprint().isEnabled()) {
            AppLoggers.log.d("Fingerprinter", "Fingerprint is disabled")
            return null
        }

        AppLoggers.log.d("Fingerprinter", "Fingerprint is enabled, collecting...")
        val fingerprint = fingerprinter.getFingerprint();

        // Entries are merged into a copy in this order, so a key from a later source replaces an
        // earlier one, and "is_emulator" always has the final value.
        return fingerprint.toMutableMap().apply {
            putAll(dataRepository.deviceInfo().collect().toStringMap())
            putAll(dataRepository.systemInfo().collect().toStringMap())
            putAll(dataRepository.appInfo().collect().toStringMap())
            putAll(cameraUtil.cameraInfo().collect().toStringMap())
            put("is_emulator", dataRepository.isEmulator().toString())
        }.also {
            // This counts distinct keys, so merged duplicates are counted once.
            AppLoggers.log.d("Fingerprinter", "Fingerprint size: ${it.size}")
        }
    }

}

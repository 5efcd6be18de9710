/*
 * Builds the eID feature settings from a token URL and an optional backend context. When the
 * context is null, there are zero tries left, defect fields are disabled and there is no OCR
 * fallback.
 */
package de.zalvenex.library.network

import de.zalvenex.library.network.model.features.RestEidFeatureContext
import java.net.URL

data class EidFeatureInfo(
    var tcTokenUrl: URL = URL("http://www.example.org"),
    var tcTokenTriesLeft: Int,
    val uploadDefectFieldsFeatureEnabled: DefectFieldsFeatureMode = DefectFieldsFeatureMode.DISABLED,
    val allowOcrFallbackIfNfcUnavailable: Boolean
) {

    companion object {
        fun newInstance(tcTokenUrl: URL, eidFeatureContext: RestEidFeatureContext?): EidFeatureInfo {
            val tcTokenTriesLeft = eidFeatureContext?.tcTokenTriesLeft ?: 0
            // Defect-field upload is enabled only when enterDefectFields is set, and userEntry
            // then chooses between the two enabled modes.
            val uploadDefectFieldsFeatureEnabled: DefectFieldsFeatureMode = when {
                eidFeatureContext != null && eidFeatureContext.enterDefectFields && eidFeatureContext.userEntry ->
                    DefectFieldsFeatureMode.WITH_USER_ENTRY

                eidFeatureContext != null && eidFeatureContext.enterDefectFields && !eidFeatureContext.userEntry ->
                    DefectFieldsFeatureMode.WITHOUT_USER_ENTRY

                else -> DefectFieldsFeatureMode.DISABLED
            }
            return EidFeatureInfo(tcTokenUrl, tcTokenTriesLeft, uploadDefectFieldsFeatureEnabled, eidFeatureContext?.allowOcrFallbackIfNfcUnavailable ?: false)
        }
    }
}

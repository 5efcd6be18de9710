/*
 * Cleans caller-supplied metadata before use: filter copies the labels, then rebuilds Metadata
 * from a trimmed, length-checked external id and a pruned label map. Each part becomes null when
 * nothing valid is left, and a null input gives null.
 */
package com.sdk.getidlib.internal

import com.sdk.getidlib.model.app.metadata.Metadata

class MetadataFilter {

    private fun String?.filterExternalId(): String? {
        val filteredExternalId = this?.trim()
        // A blank id, or one over 256 characters after trimming, gives null; for example "  ab "
        // becomes "ab".
        return if (filteredExternalId.isNullOrEmpty() || filteredExternalId.length > 256) {
            null
        } else {
            filteredExternalId
        }
    }

    private fun MutableMap<String, String>?.filterLabelsMap(): MutableMap<String, String>? {
        return if (this.isNullOrEmpty()) {
            null
        } else {
            val maxSize = 31
            val maxValueLength = 256
            val maxKeyLength = 256
            val filteredLabels = emptyMap<String, String>().toMutableMap()
            this.forEach { entry ->
                if (filteredLabels.size < maxSize && entry.key.length <= maxKeyLength && entry.value.length <= maxValueLength) {
                    // Blank entries are dropped, but kept ones are stored untrimmed.
                    if (entry.key.trim().isNotEmpty() && entry.value.trim().isNotEmpty()) {
                        filteredLabels[entry.key] = entry.value
                    }
                }
            }
            if (filteredLabels.isEmpty()) {
                null
            } else {
                filteredLabels
            }
        }
    }

    fun filter(metadata: Metadata?): Metadata? {
        if (metadata == null) return null
        val filteredMetadata = Metadata(
                metadata.externalId.filterExternalId(),
                metadata.labels?.toMutableMap().filterLabelsMap())
        return filteredMetadata
    }
}

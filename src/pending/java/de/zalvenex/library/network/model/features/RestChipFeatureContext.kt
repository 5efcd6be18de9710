/*
 * Serializable chip feature settings; mode has no default, so a payload without it fails to
 * decode.
 */
package de.zalvenex.library.network.model.features

import kotlinx.serialization.Serializable

@Serializable
data class RestChipFeatureContext(val mode: ChipMode)

package be.evvaria.meridianbet.core.api.dto.request

/**
 * Three required string fields describing the integration type and library used.
 */
data class MetaData(
    val integration_type: String,
    val library_version: String,
    val library: String,
)

/*
 * Analytics event: category and action, with optional additional data text.
 */
package de.zalvenex.library.api.analytics

data class EventData(
    val category: String,
    val action: String,
    val additionalData: String? = null
)

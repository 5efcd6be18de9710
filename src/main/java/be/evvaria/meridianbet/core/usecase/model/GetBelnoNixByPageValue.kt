/*
 * Immutable data class holding one page id; equality compares only pageId.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetBelnoNixByPageValue(
    val pageId: Int
)

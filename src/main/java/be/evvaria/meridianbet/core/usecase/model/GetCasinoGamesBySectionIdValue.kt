/*
 * Groups a sectionId with pageId and limit integers, compared by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoGamesBySectionIdValue(val sectionId: Int, val pageId: Int, val limit: Int)

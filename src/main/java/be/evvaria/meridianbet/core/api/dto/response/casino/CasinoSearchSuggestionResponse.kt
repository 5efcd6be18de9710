/*
 * Search suggestions arrive as a plain list of strings; the class itself is that list.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import core.mapping.Mapper

/**
 * The overrides only delegate to ArrayList, so they behave like a normal string list.
 */
class CasinoSearchSuggestionResponse : ArrayList<String>(), Mapper<CasinoSearchSuggestionResponse, List<String>> {
    override val size: Int
        get() = super.size

    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }

    /**
     * Returns the argument itself rather than a copy, so later changes to it show in the result.
     */
    override fun map(response: CasinoSearchSuggestionResponse): List<String> {
        return response
    }
}

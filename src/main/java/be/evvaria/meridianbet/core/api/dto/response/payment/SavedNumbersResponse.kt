/*
 * An ArrayList of strings that implements Mapper, whose map returns the given instance unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import core.mapping.Mapper

class SavedNumbersResponse : ArrayList<String>(), Mapper<SavedNumbersResponse, SavedNumbersResponse> {
    override fun map(value: SavedNumbersResponse): SavedNumbersResponse {
        return value
    }
}

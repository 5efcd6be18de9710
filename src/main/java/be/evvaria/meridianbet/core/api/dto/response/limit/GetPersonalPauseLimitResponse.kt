/*
 * Copies the two fields of the pause payload into a PersonalPauseLimitUI.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.modelui.PersonalPauseLimitUI
import core.mapping.Mapper

class GetPersonalPauseLimitResponse : Mapper<GetPersonalPauseLimitResponse, PersonalPauseLimitUI> {

    /**
     * Defaults to an empty payload, so mapping without data yields excludedUntil 0 and an empty
     * duration.
     */
    val payload: GetPersonalPauseLimitPayload = GetPersonalPauseLimitPayload()

    override fun map(value: GetPersonalPauseLimitResponse): PersonalPauseLimitUI {
        return PersonalPauseLimitUI(payload.excludedUntil, payload.exclusionDuration)
    }
}

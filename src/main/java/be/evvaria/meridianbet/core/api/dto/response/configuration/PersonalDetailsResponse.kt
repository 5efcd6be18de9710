/*
 * Converts a map from personal-detail keys to visibility and editability flags into a map of UI
 * config objects under the same keys.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

import be.evvaria.meridianbet.core.modelui.PersonalDetailsItemConfigUI
import core.mapping.Mapper

class PersonalDetailsResponse : Mapper<PersonalDetailsResponse, HashMap<String, PersonalDetailsItemConfigUI>> {

    val payload = hashMapOf<String, PersonalDetailsItemResponse>()

    // Maps this instance's own payload; the argument's payload is not read.
    override fun map(from: PersonalDetailsResponse): HashMap<String, PersonalDetailsItemConfigUI> {
        val resultMap = HashMap<String, PersonalDetailsItemConfigUI>()
        // Each entry is converted through mapToModel, and an empty payload gives an empty map.
        payload.forEach {
            resultMap[it.key] = it.value.mapToModel()
        }
        return resultMap
    }

}

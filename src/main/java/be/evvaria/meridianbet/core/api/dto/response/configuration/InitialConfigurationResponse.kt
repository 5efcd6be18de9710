/*
 * Wraps the configuration payload and an error code, and maps the payload into
 * InitialConfigurationModels as two models built from it.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModels
import core.mapping.Mapper

class InitialConfigurationResponse : Mapper<InitialConfigurationResponse, InitialConfigurationModels> {
    val payload = InitialConfigurationPayload()
    val errorCode:String? = null

    /**
     * Reads the argument's payload rather than this instance's, and both models come from that
     * single payload.
     */
    override fun map(initialConfigurationResponse: InitialConfigurationResponse): InitialConfigurationModels {
        return InitialConfigurationModels(initialConfigurationModel1 = mapToModel1(initialConfigurationResponse.payload), initialConfigurationModel2 = mapToModel2(initialConfigurationResponse.payload))
    }
}

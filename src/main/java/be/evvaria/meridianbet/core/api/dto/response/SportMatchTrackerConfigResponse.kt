/*
 * Reads the per-sport tracker configuration from the JSON key tracker_config into a map keyed by
 * string and builds a storage model from it. The map starts empty, so a response without that key
 * gives an empty configuration.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.SportMatchTrackerConfigModel
import com.google.gson.annotations.SerializedName as JsonKey
import core.mapping.Mapper

class SportMatchTrackerConfigResponse : Mapper<SportMatchTrackerConfigResponse, SportMatchTrackerConfigModel> {
    @JsonKey("tracker_config")
    var trackerConfig: HashMap<String, DataPerSport> = HashMap()

    /**
     * Reads trackerConfig from this instance and ignores the value argument.
     */
    override fun map(value: SportMatchTrackerConfigResponse): SportMatchTrackerConfigModel {
        return SportMatchTrackerConfigModel(
            trackerConfig = this.trackerConfig
        )
    }
}

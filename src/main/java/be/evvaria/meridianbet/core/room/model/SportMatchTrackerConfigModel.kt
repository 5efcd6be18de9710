/*
 * Holds a nullable map from string keys to DataPerSport, starting empty.
 */
package be.evvaria.meridianbet.core.room.model

import be.evvaria.meridianbet.core.api.dto.response.DataPerSport

import java.util.HashMap

class SportMatchTrackerConfigModel(
        var trackerConfig: HashMap<String, DataPerSport>? = HashMap(),
)

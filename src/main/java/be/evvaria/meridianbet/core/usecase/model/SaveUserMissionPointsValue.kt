/*
 * Wraps one MissionPointsModel in a data class so it can be passed as a single value.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.MissionPointsModel

data class SaveUserMissionPointsValue(val data: MissionPointsModel)

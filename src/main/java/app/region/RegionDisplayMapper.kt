/*
 * Turns a region request into one of two success results, chosen by the kind passed to the
 * constructor. Kind 0 yields a display name for the region, falling back to the sport's outright
 * regions when the stored region has no name. Every other kind yields the region and sport ids
 * used to open a notification.
 */
package app.region

import app.dao.RoomQueryFunction
import app.result.SuccessState
import app.storage.TimeSyncer
import be.evvaria.meridianbet.core.modelui.RegionDisplayModel
import be.evvaria.meridianbet.core.modelui.RegionForOpenNotificationUI
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel
import be.evvaria.meridianbet.core.usecase.model.GetRegionValue
import app.base.BaseRepository
import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.model.RegionModel

class RegionDisplayMapper(val regionRepository: TimeSyncer, private val kind: Int) :
    BaseRepository() {

    suspend fun map(request: GetRegionValue): Any =
        when (kind) {
            0 -> {
                val region = regionRepository.syncTime(request.regionId) as RegionModel?
                var regionName: String? = region?.name ?: ""
                // A missing region or a blank name triggers the lookup. The first outright entry
                // whose regionId matches supplies the name; with no match, the name stays empty.
                if (regionName.isNullOrEmpty()) {
                    // Without a stored name, the name is taken from the sport's outright regions
                    val outrightRegion = (
                        performSuspending(
                            regionRepository.clockRepository.database.database,
                            true,
                            false,
                            RoomQueryFunction(request.sportId, 14),
                        ) as List<RegionOutrightModel>)
                        .firstOrNull { it.regionId == request.regionId }
                    if (outrightRegion != null) {
                        regionName = outrightRegion.regionName
                    }
                }
                SuccessState(
                    RegionDisplayModel(regionName.toString())
                )
            }

            else -> {
                // A region that cannot be found yields 0 for both the region and the sport id
                // rather than an error.
                val region = regionRepository.syncTime(request.regionId) as RegionModel?
                SuccessState(
                    RegionForOpenNotificationUI(
                        regionId = region?.id ?: 0L,
                        sportId = region?.sportId ?: 0L,
                    )
                )
            }
        }
}

/*
 * Fetches mission history reports and mission awards from gateway.repositoryA and adds tier data
 * loaded through loadDefault. getMissionHistoryReports sends a request, filters the returned
 * reports again by time window and transaction type, then copies each report's tier type from the
 * tier with the same name. loadAwardsPerType loads all awards and fetches each award's per-type
 * rows by the award's type. It pads those rows with empty rows and turns tier types into display
 * names. Both methods change the loaded UI objects in place.
 */
package app.missions.continuation

import be.evvaria.meridianbet.core.api.dto.request.GetMissionHistoryReportsRequest
import be.evvaria.meridianbet.core.modelui.missions.EmptyMissionRow
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerType
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsUI
import be.evvaria.meridianbet.core.modelui.missions.MissionHistoryReportUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsTiersUI
import be.evvaria.meridianbet.core.usecase.model.GetMissionHistoryReportsValue
import app.result.SessionBase
import app.result.SuccessState
import app.storage.RepositoryBundle
import base.BaseUseCase

class MissionHistoryRepository(val gateway: RepositoryBundle) : BaseUseCase() {


    suspend fun getMissionHistoryReports(
        value: GetMissionHistoryReportsValue
    ): SessionBase {
        val request = GetMissionHistoryReportsRequest(value.startTime, value.endTime, value.transactionType)
        val reportsResult = gateway.repositoryA.getMissionHistoryReports(request)

        // A failed reports call yields a success holding an empty list, so this method does not
        // pass that error on to its caller.
        if (reportsResult !is SuccessState)
            return SuccessState(listOf<MissionHistoryReportUI>())

        val tiersResult = gateway.repositoryA.loadDefault()

        val reports = (reportsResult.data as List<MissionHistoryReportUI>?)
            ?.filterTo(ArrayList()){
                val date = it.date
                // Both bounds are inclusive: with startTime 100 and endTime 200, a report dated
                // 200 is kept, and reports without a date are dropped.
                date != null && (value.startTime..value.endTime).contains(date)
                        && value.transactionType.contains(it.transactionType)
            }?.apply {
                forEach {
                    val name = it.tierName
                    // If tiers failed to load, or no tier has the same name, tierType becomes an
                    // empty string.
                    it.tierType = if(tiersResult !is SuccessState) "" else {
                        (tiersResult.data as List<MissionsTiersUI>?)?.firstOrNull {
                            it.name == name
                        }?.type?:""
                    }
                }
            }
        return SuccessState(reports)
    }

    suspend fun loadAwardsPerType(
    ): SessionBase {
        val awardsResult = gateway.repositoryA.loadAll()
        val tiersResult = gateway.repositoryA.loadDefault()
        val awards = (awardsResult as? SuccessState)?.data as List<MissionAwardsUI>? ?: return awardsResult
        awards.forEach { award ->
            val awardsPerTypeResult = gateway.repositoryA.loadByName(award.type)
            if(awardsPerTypeResult is SuccessState) {
                var awardsPerType = awardsPerTypeResult.data as List<MissionAwardsPerType>?
                if(awardsPerType != null && awardsPerType.size != 1) {
                    awardsPerType = arrayListOf<MissionAwardsPerType>().apply {
                        add(EmptyMissionRow)
                        addAll(awardsPerType?: listOf())
                        add(EmptyMissionRow)
                    }
                }

                award.awardsPerType = awardsPerType ?: listOf()
                award.awardsPerType.forEach {
                    if(it is MissionAwardsPerTypeUI) {
                        it.typeAsString = award.type
                        it.tierIncludedDisplayNames = arrayListOf<String>().apply {
                            if(tiersResult is SuccessState)
                                it.tiersIncluded.forEach {
                                    val tierName = (tiersResult.data as List<MissionsTiersUI>?)?.firstOrNull {
                                        t -> t.type == it
                                    }?.name

                                    // A tier type with no matching tier keeps its raw value as its
                                    // display name.
                                    add(tierName ?: it)
                                }
                        }
                    }
                }

            }
        }
        // Returns the original result, whose award objects now carry their per-type rows.
        return awardsResult
    }



}

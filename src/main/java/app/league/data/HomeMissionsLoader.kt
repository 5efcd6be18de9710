/*
 * Builds the home screen list from rows read through the section repository's database connection,
 * with a missions entry placed before them when the startup configuration enables missions.
 */
package app.league.data

import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.modelui.HomeMissions
import base.BaseUseCase
import app.result.SuccessState
import app.result.SessionBase
import config.AppConfigHolder
import app.database2.DatabaseQueryFunction as QueryFunction
import app.storage.BalanceSyncer

class HomeMissionsLoader(
    val repository: BalanceSyncer,
) : BaseUseCase() {

    suspend fun getHomeItems(): SessionBase {
        val list: MutableList<Any> = mutableListOf()
        // read-only query outside of a transaction
        val items = performSuspending(repository.balanceRepository.sectionRepository.__db, true, false, QueryFunction(23)) as List<Any>
        val config = AppConfigHolder.initialConfiguration
        if (config != null && config.enableMissions) {
            // The entry goes in before the query rows, so with missions on and four rows the list
            // holds five, missions first. A null configuration counts as missions off.
            list.add(HomeMissions(-1L))
        }
        list.addAll(items)
        return SuccessState(list)
    }
}

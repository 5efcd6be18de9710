package app.league.data

import be.evvaria.meridianbet.core.modelui.HomeMissions
import app.util2.AppUtils
import app.result.SuccessState
import app.result.SessionBase
import app.config.AppConfigHolder
import app.coroutine.CoroutineHelper
import app.dao.QueryFunction
import app.storage.BalanceSyncer

class HomeMissionsLoader(
    val repository: BalanceSyncer,
) : AppUtils() {

    /**
     * When missions are enabled, the mission entry always comes first, ahead of the stored items.
     */
    suspend fun getHomeItems(): SessionBase<MutableList<Any>> {
        val list: MutableList<Any> = mutableListOf()
        // read-only query outside of a transaction
        val items = CoroutineHelper.execute(repository.local.dao.database, true, false, QueryFunction(23)) as List<Any>
        val config = AppConfigHolder.initialConfiguration
        // A missing configuration leaves the mission entry out.
        if (config != null && config.enableMissions) {
            list.add(HomeMissions(-1L))
        }
        list.addAll(items)
        return SuccessState(list)
    }
}

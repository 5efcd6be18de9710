/*
 * Packs five unrelated suspend jobs into one callable. Each job has its own kind, which only the
 * matching secondary constructor sets, along with the fields that job reads with !!. invoke
 * dispatches on kind: it submits a self-exclusion form, threads data through settings migrations,
 * consumes a channel and launches one task per value, fetches mission categories with their
 * missions into a FlowCollector, or sets up pointer input. Every job returns Unit except the
 * migration pass, which returns the migrated data.
 */
package app.viewmodel

import android.content.SharedPreferences
import app.result.SuccessState
import app.livedata.postResult
import app.missions.MissionCategoriesUseCase
import app.repository.MissionsRepository
import be.evvaria.meridianbet.core.modelui.missions.MissionsCategoriesPerTierUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import be.evvaria.meridianbet.core.usecase.model.GetMissionCategoriesPerTierValue
import be.evvaria.meridianbet.core.usecase.model.SelfDeactivateSelfExclusionValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Suspend block whose work is chosen by kind; the receiver's type depends on the kind.
class MissionFetchContinuation private constructor(
        private val kind: Int,
        private val contentOwner: ContentViewModel? = null,
        private val missionsList: List<String>? = null,
        private val code: String? = null,
        private val password: String? = null,
        private val note: String? = null,
        private val migrations: List<s5.c_2>? = null,
        private val cleanUps: ArrayList<Any?>? = null,
        private val channel: Channel<Any?>? = null,
        private val animatable: s0.c_2? = null,
        private val firstState: t1.c1_2? = null,
        private val secondState: t1.c1_2? = null,
        private val tierValue: GetMissionCategoriesPerTierValue? = null,
        private val repositoryBundle: MissionCategoriesUseCase? = null,
        private val pointerScope: a3.z_2? = null,
        private val gestureHandler: e10.o_2? = null,
        private val onStart: Function1<*, *>? = null,
        private val onStop: Function1<*, *>? = null,
        private val onCancel: Function1<*, *>? = null
) : suspend (Any?) -> Any? {

    /**
     * code, password and note may be null and go into the request unchanged.
     */
    constructor(contentOwner: ContentViewModel, missionsList: List<String>, code: String?, password: String?, note: String?) :
            this(kind = 0, contentOwner = contentOwner, missionsList = missionsList, code = code, password = password, note = note)

    /**
     * cleanUps is filled in place, so the caller sees the recorded entries after invoke returns.
     */
    constructor(migrations: List<s5.c_2>, cleanUps: ArrayList<Any?>) :
            this(kind = 1, migrations = migrations, cleanUps = cleanUps)

    constructor(channel: Channel<Any?>, animatable: s0.c_2, firstState: t1.c1_2, secondState: t1.c1_2) :
            this(kind = 2, channel = channel, animatable = animatable, firstState = firstState, secondState = secondState)

    constructor(repositoryBundle: MissionCategoriesUseCase, tierValue: GetMissionCategoriesPerTierValue) :
            this(kind = 3, repositoryBundle = repositoryBundle, tierValue = tierValue)

    constructor(pointerScope: a3.z_2, gestureHandler: e10.o_2, onStart: Function1<*, *>, onStop: Function1<*, *>, onCancel: Function1<*, *>) :
            this(kind = 4, pointerScope = pointerScope, gestureHandler = gestureHandler, onStart = onStart, onStop = onStop, onCancel = onCancel)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> submitSelfExclusion()
        1 -> collectSettings(receiver)
        2 -> collectLeagueEvents(receiver as CoroutineScope)
        3 -> fetchMissionCategories(receiver as FlowCollector<Any?>)
        else -> collectAndEmit(receiver as CoroutineScope)
    }

    private suspend fun submitSelfExclusion(): Any {
        val owner = contentOwner!!
        val liveData = owner.stateLiveData
        val repo = owner.configRepository
        val request = SelfDeactivateSelfExclusionValue(missionsList!!, code, password, note)
        // The result of the submission, success or failure, is posted to the owner's
        // stateLiveData.
        postResult(repo.submitSelfExclusionForm(request), liveData)
        return Unit
    }

    // Applies every migration that asks for it and records its clean-up.
    private suspend fun collectSettings(initialData: Any?): Any? {
        val items = migrations!!
        val cleanUpList = cleanUps!!
        // Data is threaded through in list order, so each applied migration receives the previous
        // one's output; if none applies, the input comes back unchanged.
        var data = initialData
        val iterator1 = items.iterator()
        while (iterator1.hasNext()) {
            val migration = iterator1.next()
            if (migration.a(data) as Boolean) {
                cleanUpList.add(p5.f_2(migration, null, 0))
                data = migration.b(s5.e_2(migration.e.value as SharedPreferences, migration.f), data)
            }
        }
        return data
    }

    // For each received value, the newest queued one (if any) is handled instead.
    private suspend fun collectLeagueEvents(scope: CoroutineScope): Any {
        val source = channel!!
        // The loop suspends between values and ends only when the channel closes; tryReceive takes
        // at most one extra value, so with 1, 2 and 3 queued the first pass launches for 2 and the
        // next for 3.
        for (received in source) {
            val latest = source.tryReceive().getOrNull() ?: received
            // Each task is a child of the receiver scope, so cancelling that scope also cancels
            // tasks still running.
            scope.launch(block = LatestValueTask(latest, animatable, firstState, secondState, null))
        }
        return Unit
    }

    /**
     * Makes one categories call for the tier, then one missions call per category, in sequence,
     * and emits exactly once.
     */
    private suspend fun fetchMissionCategories(collector: FlowCollector<Any?>): Any {
        val value = tierValue!!
        val repository = repositoryBundle!!.repository as MissionsRepository
        val response = repository.dataSource.fetchCategories(value.tierId)
        val data = (response as? SuccessState<*>)?.data
        // A failed response, or a success whose data is null, is emitted unchanged and no missions
        // are fetched.
        if (data == null) {
            collector.emit(response)
            return Unit
        }
        val list = ArrayList<MissionsCategoriesPerTierUI>()
        val iterator = (data as List<*>).iterator()
        while (iterator.hasNext()) {
            val category = iterator.next() as MissionsCategoriesPerTierUI
            val missionsResponse = repository.dataSource.fetchMissions(value.tierId, category.category)
            // If a missions fetch fails, the category is still added with the missions it already
            // had; a success with null data gives an empty list.
            if (missionsResponse is SuccessState<*>) {
                @Suppress("UNCHECKED_CAST")
                val missions = missionsResponse.data as List<MissionsPerCategoryUI>? ?: emptyList()
                category.missions = missions
                // Each mission is stamped with its parent category's value.
                val missionsIterator = category.missions.iterator()
                while (missionsIterator.hasNext()) {
                    missionsIterator.next().category = category.category
                }
            }
            list.add(category)
        }
        // toList copies the mutable list, so the emitted data is a separate read-only list.
        val result = SuccessState(list.toList())
        collector.emit(result)
        return Unit
    }

    private suspend fun collectAndEmit(scope: CoroutineScope): Any {
        val target = pointerScope!!
        val tracker = v0.t0_2(target)
        // The receiver scope and the three callbacks are handed to the handler together with the
        // tracker built from the pointer scope.
        val handler = v0.y1_2(scope, gestureHandler, onStart, onStop, onCancel, tracker, null)
        com.google.android.gms.internal.measurement.n5_2.i(target, handler)
        return Unit
    }
}

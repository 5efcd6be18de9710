/*
 * Routes every value a flow hands to this collector into one of several behaviours, selected by
 * caseIndex, with receiver and extra carrying that behaviour's state or output target and cast
 * only when a value arrives. Some cases keep running state across calls: an event list turned into
 * a bitmask or an error flag, a one-shot START flag, or a running index. Other cases map, index or
 * enrich a value and pass it on to a downstream FlowCollector. A caseIndex paired with the wrong
 * receiver or extra types fails with a ClassCastException on the first emit, not at construction.
 */
package collectors

import androidx.collection.MutableObjectList
import be.evvaria.meridianbet.core.modelui.HomeCasinoGamesSectionUI
import be.evvaria.meridianbet.core.modelui.HomeBelnoNixUI
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import app.casino2.CasinoTournamentsInteractor
import com.bumptech.glide.f_2
import app.dao.ConstraintTracker
import errors.ErrorEvent
import errors.ErrorHandler
import events.ItemAdded
import events.ItemChanged
import events.ItemCleared
import events.ItemDeleted
import events.ItemInserted
import events.ItemRemoved
import events.ItemReset
import events.ItemUpdated
import events.ListEvent
import holders.ValueHolder
import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import mapper.toEventRowsWithHeaders
import mapper.toGameHeaderItems
import mapper.toMyAccountUI
import node.NodeChainUtils
import render.EventRenderer
import render.SyncValueAction
import app.result.SuccessState
import session.GameSessionController
import session.LiveSessionController
import session.SessionFactoryHolder
import state.MutableState
import units.Millis

/**
 * caseIndex is fixed for the collector's lifetime, so one instance always runs the same branch of
 * emit, and receiver and extra must match the types that branch casts them to.
 */
class CasinoProvidersViewModel(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val extra: Any?,
) : FlowCollector<Any?> {

    // Emits START a single time, once the count first becomes positive.
    suspend fun emitStartOnce(count: Int) {
        // Counts of zero or below do nothing; because the BooleanRef in receiver persists between
        // calls, only the first positive count emits, e.g. counts 0, 2, 5 emit START once, on 2.
        if (count > 0) {
            @Suppress("UNCHECKED_CAST")
            val firedFlag = receiver as Ref.BooleanRef
            if (!firedFlag.element) {
                firedFlag.element = true
                @Suppress("UNCHECKED_CAST")
                val emitter = extra as FlowCollector<Any?>
                emitter.emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = receiver as MutableObjectList<ListEvent>
                @Suppress("UNCHECKED_CAST")
                val state = extra as ListChangeTracker

                // The mask is rebuilt from zero on every event, so it describes the whole current
                // list, not just the event just received.
                var flags = 0

                // Insert, add and update events are appended as event objects, while the four
                // removal kinds remove the item they carry from the list.
                @Suppress("UNCHECKED_CAST")
                when (val event = value as ListEvent) {
                    is ItemInserted -> list.add(event)
                    is ItemAdded -> list.add(event)
                    is ItemUpdated -> list.add(event)
                    is ItemRemoved -> list.remove(event.item)
                    is ItemDeleted -> list.remove(event.item)
                    is ItemCleared -> list.remove(event.item)
                    is ItemReset -> list.remove(event.item)
                }

                // Combine one bit per kind of event still present in the list.
                for (i in 0 until list.size) {
                    // Each surviving ItemAdded, ItemInserted or ItemUpdated sets bit 1, 2 or 4;
                    // any other entry adds nothing, e.g. one ItemAdded plus one ItemUpdated gives
                    // 1 or 4 = 5.
                    when (list[i]) {
                        is ItemInserted -> flags = flags or 2
                        is ItemAdded -> flags = flags or 1
                        is ItemUpdated -> flags = flags or 4
                    }
                }
                state.target.setFlags(flags)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val mutableState = receiver as ValueHolder<Millis>
                // Both the incoming and the held value are unwrapped to raw numbers so they can go
                // through f_2.M and Millis.kindOf.
                val newMillis = (value as Millis).value
                val currentMillis = (mutableState.current() as Millis).value
                // The holder is updated at once unless both values pass f_2.M and their kinds
                // differ; only that last combination launches SyncValueAction in the scope from
                // extra.
                if (
                    !f_2.M(currentMillis) ||
                    !f_2.M(newMillis) ||
                    Millis.kindOf(currentMillis) == Millis.kindOf(newMillis)
                ) {
                    mutableState.update(Millis(newMillis))
                } else {
                    (extra as CoroutineScope).launch(block = SyncValueAction(mutableState, newMillis))
                }
            }
            2 -> {
                val repository = extra as CasinoTournamentsInteractor
                @Suppress("UNCHECKED_CAST")
                val emitter = receiver as FlowCollector<Any?>
                // Anything that is not a SuccessState, such as a loading or error state, is
                // forwarded unchanged.
                if (value !is SuccessState) {
                    emitter.emit(value)
                } else {
                    // A null data payload becomes an empty section list, so every section check
                    // below is false and no repository call is made.
                    @Suppress("UNCHECKED_CAST")
                    var sections = (value.data as List<HomeCasinoGamesSectionUI>?)?.toMutableList()
                        ?: mutableListOf()
                    // Each extra fetch runs only when a section of the matching type is present;
                    // otherwise an empty list stands in and the repository is not queried.
                    var missions = if (sections.any { it.casinoPageSectionType == "CASINO_MISSIONS" })
                        repository.getCasinoMissions().toMutableList()
                    else mutableListOf()
                    var tournaments = if (sections.any { it.casinoPageSectionType == "CASINO_TOURNAMENT" })
                        repository.getActiveTournaments()
                    else mutableListOf()
                    // The limit comes from the first RECENTLY_PLAYED section, falling back to 10
                    // when its gameLimit is null.
                    var recent = if (sections.any { it.casinoPageSectionType == "RECENTLY_PLAYED" })
                        repository.getRecentlyPlayedGames(
                            sections.firstOrNull { it.casinoPageSectionType == "RECENTLY_PLAYED" }?.gameLimit
                                ?: 10
                        )
                    else mutableListOf()
                    var providers = if (sections.any { it.casinoPageSectionType == "PROVIDERS" }) {
                        // A non-success providers result, or a null payload, becomes an empty list
                        // instead of failing the whole home payload.
                        val providersResult = repository.casinoGamesRepository.dispatchSuspended()
                        @Suppress("UNCHECKED_CAST")
                        if (providersResult is SuccessState)
                            (providersResult.data as List<Any?>?) ?: mutableListOf()
                        else mutableListOf()
                    } else mutableListOf()
                    // The fetches above run one after another in this coroutine, so the combined
                    // SuccessState is emitted only after all of them and getTournamentsPageId have
                    // returned.
                    emitter.emit(
                        SuccessState(
                            HomeBelnoNixUI(
                                sections,
                                missions,
                                tournaments,
                                recent,
                                providers,
                                repository.getTournamentsPageId()
                            )
                        )
                    )
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val controller = receiver as GameSessionController
                @Suppress("UNCHECKED_CAST")
                when (val event = value as ListEvent) {
                    is ItemUpdated -> {
                        // The session factory is built on first use and cached on the controller,
                        // so later updates reuse it.
                        var sessionFactory = controller.sessionFactory
                        if (sessionFactory == null) {
                            sessionFactory = SessionFactoryHolder.create(controller.sessionFactoryHolder)
                            controller.sessionFactory = sessionFactory
                        }

                        // Every ItemUpdated starts a fresh session with the controller's current
                        // game, locale, currency, colour and config values.
                        val session = sessionFactory.createSession(controller)
                        session.start(
                            event,
                            controller.gameId,
                            controller.language,
                            controller.currency,
                            controller.colorStops.value.color,
                            controller.gameConfig.value.config,
                            controller.platform,
                        )
                        // Publishing the session here is what lets later ItemCleared or ItemReset
                        // events reach it through sessionState; if none is set, release is skipped
                        // by the safe call.
                        controller.sessionState.value = session
                    }
                    is ItemCleared -> controller.sessionState.value?.release()
                    is ItemReset -> controller.sessionState.value?.release()
                    else -> controller.renderer.render(event, extra as CoroutineScope)
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val liveController = receiver as LiveSessionController
                if (value is ItemChanged) {
                    // ItemChanged events are dispatched only once the controller is ready; earlier
                    // ones are kept in pendingEvents, which this branch never flushes.
                    if (liveController.isReady) {
                        liveController.dispatchEvent(value)
                    } else {
                        liveController.pendingEvents.add(value)
                    }
                } else {
                    // The renderer is created once per controller; NodeChainUtils.attach runs
                    // before it is stored, so attach happens again only if eventRenderer is
                    // cleared.
                    val renderer = liveController.eventRenderer ?: run {
                        val newRenderer = EventRenderer(liveController.flag, liveController.theme)
                        NodeChainUtils.attach(liveController)
                        liveController.eventRenderer = newRenderer
                        newRenderer
                    }
                    renderer.render(value as ListEvent, extra as CoroutineScope)
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val transform = extra as suspend (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                val emitter = receiver as FlowCollector<Any?>
                // Applies the suspending transform from extra and forwards its result, so the
                // emitter sees only transformed values.
                emitter.emit(transform(value))
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val index = extra as Ref.IntRef
                // The index is read before it is incremented, so the first value is paired with 0,
                // the second with 1.
                val currentIndex = index.element
                index.element = currentIndex + 1
                // Once the counter wraps past Int.MAX_VALUE it reads as negative and every later
                // value throws rather than emitting a negative index.
                if (currentIndex < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                @Suppress("UNCHECKED_CAST")
                val emitter = receiver as FlowCollector<Any?>
                emitter.emit(IndexedValue(currentIndex, value))
            }
            // Each incoming number is treated as a count, and START goes to the collector in extra
            // at most once.
            7 -> emitStartOnce((value as Number).toInt())
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val list: ArrayList<ListEvent> = receiver as ArrayList<ListEvent>
                @Suppress("UNCHECKED_CAST")
                val isShowingErrorState = extra as MutableState<Boolean>
                // Only ItemAdded and ItemDeleted change the list; every other event kind is
                // ignored, though the flag below is still recomputed.
                when (val event = value as ListEvent) {
                    is ItemAdded -> list.add(event)
                    is ItemDeleted -> list.remove(event.item)
                    else -> Unit
                }
                // The error state stays shown while at least one ItemAdded remains unmatched by an
                // ItemDeleted for its item.
                isShowingErrorState.value = list.isNotEmpty()
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = receiver as ErrorHandler
                // Pairs each error with the ConstraintTracker from extra and leaves all decisions
                // to the handler.
                handler.handle(extra as ConstraintTracker, value as ErrorEvent)
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val emitter = receiver as FlowCollector<Any?>
                @Suppress("UNCHECKED_CAST")
                val myAccountModel = value as MyAccountModel?
                val userBonusPlansMap = extra as HashMap<*, *>
                // A null account model yields a SuccessState holding null rather than skipping the
                // emission.
                val result = myAccountModel?.toMyAccountUI(userBonusPlansMap)
                emitter.emit(SuccessState(result))
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val emitter = receiver as FlowCollector<Any?>
                @Suppress("UNCHECKED_CAST")
                val useCase = extra as GetStandardEventValue
                // Standard events use the use case's time setting, keep the three boolean options
                // false, and pass 30 as the last argument.
                val result = (value as List<*>).toEventRowsWithHeaders(
                    useCase.isTime, false, false, false, 30
                )
                emitter.emit(SuccessState(result))
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val emitter = receiver as FlowCollector<Any?>
                @Suppress("UNCHECKED_CAST")
                val useCase = extra as GetStandardEventByRegionValue
                // Regional events take header and bottom padding options from the use case and
                // pass 24 as the last argument.
                val result = (value as List<*>).toEventRowsWithHeaders(
                    useCase.isTime,
                    useCase.addHeader,
                    useCase.addBottomPadding,
                    false,
                    24
                )
                emitter.emit(SuccessState(result))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val emitter = receiver as FlowCollector<Any?>
                // Any caseIndex not matched above, including negative ones, lands here and needs
                // extra to be a String and value a List.
                val result = toGameHeaderItems(0, 1, extra as String, value as List<*>)
                emitter.emit(SuccessState(result))
            }
        }
    }

}

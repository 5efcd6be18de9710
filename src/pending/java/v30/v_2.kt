// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalCoroutinesApi::class)

package v30

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.work.Constraints
import androidx.work.Logger
import api.EventApiImpl
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import be.evvaria.meridianbet.core.api.dto.response.getOutrightId
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import cache.LeagueRequestCache
import app.database2.EventDaoImpl
import dao.EventPairQueryBlock
import dao.EventQueryBlock
import dao.GameQueryBlock
import dao.LeagueQueryBlock
import dao.NoArgQueryBlock
import dao.OutrightQueryBlock
import dao.PromoQueryBlock
import data.LiveEventRepositoryImpl
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import league.LeagueEventsUseCase
import query.CasinoQueryBlock
import app.sync2.AccountRepository
import app.sync2.CasinoRepository
import repository.CollectorAction
import repository.CollectorCallback
import repository.CollectorStep
import repository.DaoFlowBody
import repository.DaoFlowStep
import repository.EventFlowBody
import repository.EventRepository
import repository.GameRepository
import repository.LeagueRepository
import repository.OutrightRepository
import repository.PromoRepository
import repository.RegionRepository
import repository.SelectionFlowBody
import repository.TicketRepository
import resource.ResourceStates
import usecase.LiveEventsBySportUseCase

/**
 * Several suspend lambda bodies merged into one class; [selector] picks the body that runs.
 */
class v_2 : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Tracks where the running body resumes. It is 0 on a fresh start, and each branch sets it to
     * 1, or 2 in the two-step branches, just before it hands control to a call that may suspend.
     * When invokeSuspend re-enters, the label decides whether to start over, continue after the
     * first suspension or finish. Any value the branch does not expect throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set once at construction and never changed. create uses it to decide which constructor and
     * fields to copy into a fresh instance, and invokeSuspend uses it to pick the body. Values 0
     * to 23 have their own branches. Any other value reaches the else branch, and create turns it
     * into 24, which also lands there.
     */
    @JvmField
    val selector: Int

    /**
     * first and second hold the two captured arguments, and their types depend on selector. For 0,
     * first is the element and second the SendChannel. For 3 first is an Array of flows. For 8,
     * 12, 15 and 18 first is an f9.n_2 source. Most other branches hold a repository or use case
     * in first and a request value, list, map or key in second. receiver is kept apart because
     * create fills it from the value it is given.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used for selector 5. It stores the block and the collector, and leaves receiver null until
     * create puts the CoroutineScope into it.
     */
    constructor(block: e10.o_2, collector: FlowCollector<*>, continuation: Continuation<Any?>?) : super(2, continuation) {
        selector = 5
        first = block
        second = collector
    }

    /**
     * Builds a new instance bound to completion, so every invocation gets its own label and
     * receiver and never shares resume state with the instance it was copied from. For most
     * selectors the value becomes the new receiver, which is the scope, producer scope or
     * collector the body runs on. Selectors 1, 2 and 7 ignore value and carry the existing
     * receiver over instead, so those templates must already have their receiver set through the
     * five-argument constructor.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The constructors take Continuation<Any?>, so the completion is cast once here and reused
        // by every case below.
        val continuation = completion as Continuation<Any?>
        when (selector) {
            0 -> {
                // Selector 0 goes back through the channel-first constructor, which stores the
                // arguments crosswise. The channel goes to second and the element to first, so the
                // copy keeps the same layout. A second that is not a SendChannel fails this cast.
                val lambda = v_2(second as SendChannel<*>, first, continuation)
                lambda.receiver = value
                return lambda
            }
            // Here the receiver comes from this instance rather than from value. A template built
            // without a receiver therefore passes null on, and the body's cast fails later.
            1 -> return v_2(receiver, first, second, continuation, 1)
            2 -> return v_2(receiver, first, second, continuation, 2)
            3 -> {
                // The constructor with the continuation in the middle stores the same fields as
                // the other four-argument one. Selectors 3, 8, 12, 15 and 18 go through it, and
                // the parameter order is the only difference.
                val lambda = v_2(first, continuation, second, 3)
                lambda.receiver = value
                return lambda
            }
            4 -> {
                val lambda = v_2(first, second, continuation, 4)
                lambda.receiver = value
                return lambda
            }
            5 -> {
                // The casts restore the types the selector-5 constructor needs. A wrong type
                // stored in first or second fails here rather than inside the body.
                val lambda = v_2(first as e10.o_2, second as FlowCollector<*>, continuation)
                lambda.receiver = value
                return lambda
            }
            6 -> {
                val lambda = v_2(first, second, continuation, 6)
                lambda.receiver = value
                return lambda
            }
            7 -> return v_2(receiver, first, second, continuation, 7)
            8 -> {
                val lambda = v_2(first, continuation, second, 8)
                lambda.receiver = value
                return lambda
            }
            9 -> {
                val lambda = v_2(first, second, continuation, 9)
                lambda.receiver = value
                return lambda
            }
            10 -> {
                val lambda = v_2(first, second, continuation, 10)
                lambda.receiver = value
                return lambda
            }
            11 -> {
                val lambda = v_2(first, second, continuation, 11)
                lambda.receiver = value
                return lambda
            }
            12 -> {
                val lambda = v_2(first, continuation, second, 12)
                lambda.receiver = value
                return lambda
            }
            13 -> {
                val lambda = v_2(first, second, continuation, 13)
                lambda.receiver = value
                return lambda
            }
            14 -> {
                val lambda = v_2(first, second, continuation, 14)
                lambda.receiver = value
                return lambda
            }
            15 -> {
                val lambda = v_2(first, continuation, second, 15)
                lambda.receiver = value
                return lambda
            }
            16 -> {
                val lambda = v_2(first, second, continuation, 16)
                lambda.receiver = value
                return lambda
            }
            17 -> {
                val lambda = v_2(first, second, continuation, 17)
                lambda.receiver = value
                return lambda
            }
            18 -> {
                val lambda = v_2(first, continuation, second, 18)
                lambda.receiver = value
                return lambda
            }
            19 -> {
                val lambda = v_2(first, second, continuation, 19)
                lambda.receiver = value
                return lambda
            }
            20 -> {
                val lambda = v_2(first, second, continuation, 20)
                lambda.receiver = value
                return lambda
            }
            21 -> {
                val lambda = v_2(first, second, continuation, 21)
                lambda.receiver = value
                return lambda
            }
            22 -> {
                val lambda = v_2(first, second, continuation, 22)
                lambda.receiver = value
                return lambda
            }
            23 -> {
                val lambda = v_2(first, second, continuation, 23)
                lambda.receiver = value
                return lambda
            }
            else -> {
                // Selector 24 is written explicitly, so a copy of an instance whose selector falls
                // outside 0 to 23 becomes a 24. invokeSuspend treats both through the same else
                // branch, so the body that runs is the same.
                val lambda = v_2(first, second, continuation, 24)
                lambda.receiver = value
                return lambda
            }
        }
    }

    /**
     * Entry point of the two-argument function type: the first argument is the lambda's receiver
     * and the second its continuation. A fresh copy is made first, so the template can be invoked
     * many times, and it is started with a successful Unit result. The return value is either the
     * body's result or COROUTINE_SUSPENDED, and a caller must treat the latter as "the completion
     * will be resumed later". A second argument that is not a Continuation fails the cast.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? =
        (create(value, continuation as Continuation<*>) as v_2).invokeSuspend(Result.success(Unit))

    /**
     * One resumable body per selector. On label 0 a branch checks the incoming result, reads its
     * fields, sets the label and starts a suspending call with this as the continuation. If the
     * call suspends, the branch returns COROUTINE_SUSPENDED, and the later resume re-enters with
     * the call's outcome in result. The branch then calls getOrThrow so a failed call rethrows
     * here, and the branch carries on from the step that label records.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (selector) {
            0 -> {
                // Sends the element and reports the outcome as a channel result.
                val sendResult: Result<Unit>
                // Label 1 means the send already suspended and has now resumed. Its outcome
                // arrives in result and is wrapped by runCatching, so a failed send is kept rather
                // than thrown. Any other nonzero label is an invalid resume.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    sendResult = runCatching { result.getOrThrow() }
                } else {
                    result.getOrThrow()
                    val channel = second as SendChannel<Any?>
                    val element = first
                    sendResult = runCatching {
                        // The label is set inside runCatching, before the send starts. If the send
                        // suspends, the resume then lands in the label-1 path above and not back
                        // at the start.
                        label = 1
                        // A return from inside runCatching leaves invokeSuspend directly, so a
                        // suspended send skips building a ChannelResult until the resume.
                        if (suspend { channel.send(element) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Every exception from the send becomes a closed ChannelResult that carries the
                // cause, cancellation included, instead of propagating to the caller. If the send
                // throws, the caller gets ChannelResult.closed(cause). If it completes, the caller
                // gets ChannelResult.success(Unit).
                return if (sendResult.isFailure) {
                    ChannelResult.closed<Unit>(sendResult.exceptionOrNull())
                } else {
                    ChannelResult.success(Unit)
                }
            }
            1 -> {
                var outcome: Any = Unit
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the DAO call has finished. A failure rethrows here. Otherwise
                    // outcome stays Unit and the DAO's own return value is dropped.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The casts require these exact implementation classes. Any other
                    // LiveEventRepository implementation fails here before any database work.
                    val repository = (receiver as LiveEventsBySportUseCase).liveEventRepository as LiveEventRepositoryImpl
                    val events = first as List<*>
                    val sportId = (second as GetLiveEventsBySportValue).sportId
                    label = 1
                    // The events list in first and the sportId from the request value in second
                    // both go into one replaceLiveEvents call. The branch has just this one
                    // suspension point.
                    if (suspend { repository.liveEventDao.replaceLiveEvents(events, sportId) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) {
                        // outcome is only replaced by the suspension marker. When the call
                        // completes at once the branch returns Unit, not what the DAO returned.
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Unlike the other branches, this one returns the API call's result itself as the
            // lambda's value, so the caller gets the response rather than Unit.
            2 -> {
                val value = second as GetEventByLeagueValue
                val league = receiver as LeagueModel
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // After a resume, the response, or its failure, arrives in result, and
                    // getOrThrow either returns it or rethrows.
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val id = league.id
                    // The current wall-clock time in milliseconds is stored under the league id
                    // before the request is even built. The entry is therefore written even when
                    // the request later fails or is cancelled.
                    LeagueRequestCache.lastRequestTimes.put(id, Date().time)
                    val api = (first as LeagueEventsUseCase).eventApi as EventApiImpl
                    // sportId and leagueId come from the request value, but regionId comes from
                    // the LeagueModel receiver. A league whose regionId disagrees with the request
                    // value is still sent with the model's region.
                    val request = GetStandardByLeagueRequest(value.sportId, league.regionId, value.leagueId, true)
                    label = 1
                    // The raw return value is passed through. It is either the response, when the
                    // call completes without suspending, or COROUTINE_SUSPENDED.
                    outcome = suspend { api.getStandardByLeague(request) }.startCoroutineUninterceptedOrReturn(this)
                }
                return outcome
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    // The collector receiver and the flow array in first go to x30.b_2.a, together
                    // with w30.g1_2.d and a gt.a1_2 built around second. The branch yields Unit
                    // once that call returns, or suspends when it reports the marker.
                    result.getOrThrow()
                    val collector = receiver as FlowCollector<Any?>
                    val flows = first as Array<Flow<*>>
                    val arrayFactory = w30.g1_2.d
                    val transform = gt.a1_2(null, second as _z, 4)
                    label = 1
                    if (x30.b_2.a(arrayFactory, transform, this, collector, flows) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            4 -> {
                var outcome: Any = Unit
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // produceImpl starts a producer in the given scope and returns a channel of
                    // its elements. The scope therefore owns the producer, and cancelling the
                    // scope stops it.
                    val scope = receiver as CoroutineScope
                    val collector = first as FlowCollector<Any?>
                    val channel = (second as ChannelFlow<Any?>).produceImpl(scope)
                    label = 1
                    // emitAll forwards each channel element to the collector in first and cancels
                    // the channel once forwarding ends, whether it ends normally or by exception.
                    if (suspend { collector.emitAll(channel) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = receiver as CoroutineScope
                    val block = first as e10.o_2
                    val collector = second as FlowCollector<*>
                    label = 1
                    // The stored block is called with the scope as receiver, the collector, and
                    // this as continuation. The branch yields Unit after the block completes.
                    if (block.invoke(scope, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = receiver as ProducerScope<Any?>
                    // This is the network request taken from the WorkManager Constraints.
                    // Everything below registers a network callback for it and reports the
                    // constraint state through the producer scope.
                    val requiredNetworkRequest: NetworkRequest? = (first as Constraints).requiredNetworkRequest
                    // When no network request is required, the channel closes normally and nothing
                    // is registered, so collectors simply complete without receiving a state.
                    if (requiredNetworkRequest == null) {
                        scope.channel.close(null)
                        return Unit
                    }
                    // A child job is launched in the producer scope from om.g_2, built with second
                    // and the scope. Its Job is handed to xj.c_2, so the state callback built next
                    // can reach it.
                    val timeoutJob: Job = scope.launch(
                        block = om.g_2(second as y9.d_2, scope, null, 23) as suspend CoroutineScope.() -> Unit
                    )
                    // Every state update in this branch, whether initial, from the network or from
                    // a failed registration, goes through this one callback object.
                    val onConstraintState = xj.c_2(2, timeoutJob, scope)
                    val unregister: e10.a_2
                    // On API level 30 and above all requests share a single default-network
                    // callback. Below that, each request registers its own callback with the
                    // request as filter.
                    if (Build.VERSION.SDK_INT >= 30) {
                        // One default-network callback is shared by all requests.
                        val sharedCallback = y9.h_2.a
                        val connectivityManager: ConnectivityManager = (second as y9.d_2).a
                        // The lock on y9.h_2.b guards the shared request map and the cached
                        // capabilities. Adding a request, registering the callback and reading the
                        // first state then happen as one step with respect to other subscribers.
                        synchronized(y9.h_2.b) {
                            val requests = y9.h_2.c
                            // Emptiness is read before the put, so only the first request
                            // registers the shared callback. Example: the first subscriber sees an
                            // empty map and registers, and a second subscriber sees one entry and
                            // only adds itself. Putting the same callback object twice replaces
                            // its request and does not add an entry.
                            val empty = requests.isEmpty()
                            requests.put(onConstraintState, requiredNetworkRequest)
                            if (empty) {
                                Logger.get()
                                    .debug(y9.i.a, "NetworkRequestConstraintController register shared callback")
                                connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                            }
                            Logger.get()
                                .debug(y9.i.a, "NetworkRequestConstraintController send initial capabilities")
                            val capabilities: NetworkCapabilities?
                            if (y9.h_2.e) {
                                capabilities = y9.h_2.d
                            } else {
                                capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                y9.h_2.d = capabilities
                                y9.h_2.e = true
                            }
                            // A new subscriber gets a state at once instead of waiting for a
                            // network change. It gets y9.a_2.a when the request can be satisfied
                            // by those capabilities, and y9.b_2(7) otherwise.
                            onConstraintState.invoke(
                                if (requiredNetworkRequest.canBeSatisfiedBy(capabilities)) y9.a_2.a else y9.b_2(7)
                            )
                        }
                        // Built from the callback and the manager, this becomes the unregister
                        // action that runs when the producer closes.
                        unregister = y9.g_2(0, onConstraintState, connectivityManager)
                    } else {
                        val connectivityManager: ConnectivityManager = (second as y9.d_2).a
                        val networkCallback = aa.j_2(onConstraintState)
                        // registered becomes true only after registerNetworkCallback returns. The
                        // unregister action built below receives this flag together with the
                        // manager and the callback.
                        val registered = Ref.BooleanRef()
                        try {
                            Logger.get().debug(y9.i.a, "NetworkRequestConstraintController register callback")
                            connectivityManager.registerNetworkCallback(requiredNetworkRequest, networkCallback)
                            registered.element = true
                        } catch (e: RuntimeException) {
                            // Only exceptions whose class name passes the check against
                            // TooManyRequestsException are handled here. Every other
                            // RuntimeException is rethrown and fails the producer.
                            if (!kotlin.text.StringsKt.z(e.javaClass.name, "TooManyRequestsException")) {
                                throw e
                            }
                            Logger.get()
                                .debug(y9.i.a, "NetworkRequestConstraintController couldn't register callback", e)
                            // A registration that fails this way is logged and reported as the
                            // y9.b_2(7) state, and the branch still goes on to await close.
                            onConstraintState.invoke(y9.b_2(7))
                        }
                        unregister = ab.c_2(registered, connectivityManager, networkCallback, 15)
                    }
                    // Both paths end with one unregister value, so the close handling below is the
                    // same whichever way the callback was registered.
                    val onClose = ab.g_2(unregister, 29)
                    label = 1
                    // awaitClose keeps the producer alive until its channel closes or its scope is
                    // cancelled, and then runs onClose. The callback therefore stays registered
                    // for exactly as long as the producer runs.
                    if (suspend { scope.awaitClose(onClose as () -> Unit) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            7 -> {
                val spec = first as ca.v_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The receiver's b turns the spec in first into a flow, and each element goes
                    // to a g1.z0_2 built from second and the same spec. The branch only returns
                    // after that flow completes.
                    val constraintsFlow = (receiver as j8.j_2).b(spec) as Flow<Any?>
                    val stateCollector = g1.z0_2(9, second as y9.f_2, spec)
                    label = 1
                    if (suspend { constraintsFlow.collect(stateCollector as FlowCollector<Any?>) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = receiver as FlowCollector<Any?>
                    val source = first as f9.n_2
                    // Each element from the source in first is handed to a g1.z0_2 built from the
                    // collector and the map in second.
                    val mapper = g1.z0_2(10, collector, second as HashMap<*, *>)
                    // The receiver is cleared before suspending, so this instance no longer holds
                    // the collector while it waits. The mapper keeps its own reference to it.
                    receiver = null
                    label = 1
                    if (source.collect(mapper, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            9 -> {
                // The collector is read from receiver on every entry. That is why the label-0 path
                // writes it back before suspending: a resume after the loading emit reads it from
                // there again.
                val collector = receiver as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    // A loading state comes first, before any query. On a fresh start through
                    // invoke, result is success(Unit), so its data argument is Unit. This path
                    // does not call getOrThrow, so a failure result gives null here instead of
                    // throwing.
                    val loading = ResourceStates.loading(1, result.getOrNull(), null)
                    receiver = collector
                    label = 1
                    if (suspend { collector!!.emit(loading) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // This is reached right after the loading emit or on resume from label 1. It
                // builds an f9.o_2.a source from the account database with the table name
                // my_account and a NoArgQueryBlock.
                val source = f9.o_2.a(
                    (first as AccountRepository).accountDao.database, false, arrayOf("my_account"), NoArgQueryBlock(11)
                )
                val map = second as HashMap<*, *>?
                val body = v_2(source, null, map, 8)
                val queryFlow = flow(body as suspend FlowCollector<Any?>.() -> Unit)
                val step = CollectorStep(collector, null, 0)
                // The query flow and a CollectorStep holding the same collector are combined by
                // w30.x_2, and it is this combined flow that gets forwarded.
                val guardedFlow = w30.x_2(queryFlow, step)
                receiver = null
                // Label 2 marks the last step. On resume the branch only rethrows a failure or
                // returns Unit, since by then emitAll has finished.
                label = 2
                if (suspend { collector!!.emitAll(guardedFlow as Flow<Any?>) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            10 -> {
                val collector = receiver as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    val loading = ResourceStates.loading(1, result.getOrNull(), null)
                    receiver = collector
                    label = 1
                    if (suspend { collector!!.emit(loading) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The same loading, query and forward sequence as the account branch, but over the
                // casino_navigation table. The key in second may be null and goes into the
                // CasinoQueryBlock.
                val casinoDao = (first as CasinoRepository).casinoDao
                val key = second as String?
                val source = f9.o_2.a(casinoDao.database, false, arrayOf("casino_navigation"), CasinoQueryBlock(key, 26))
                val body = DaoFlowBody(source, null, 5)
                val queryFlow = flow(body as suspend FlowCollector<Any?>.() -> Unit)
                val step = CollectorStep(collector, null, 7)
                val guardedFlow = w30.x_2(queryFlow, step)
                receiver = null
                label = 2
                if (suspend { collector!!.emitAll(guardedFlow as Flow<Any?>) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            11 -> {
                val collector = receiver as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    val loading = ResourceStates.loading(1, result.getOrNull(), null)
                    receiver = collector
                    label = 1
                    if (suspend { collector!!.emit(loading) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The event lookup needs the concrete EventDaoImpl, because its database and the
                // DAO itself go into the EventQueryBlock built from the eventId in the request
                // value.
                val eventDao = (first as EventRepository).eventDao
                val eventId = (second as GetEventByIdValue).eventId
                val eventDaoImpl = eventDao as EventDaoImpl
                val source = f9.o_2.a(eventDaoImpl.database, false, arrayOf("event"), EventQueryBlock(eventId, eventDaoImpl, 6))
                // Here the flow body is a DaoFlowBody rather than a selector-8 mapper, and
                // CollectorStep gets its own number, but the order of steps matches the branches
                // above.
                val body = DaoFlowBody(source, null, 20)
                val queryFlow = flow(body as suspend FlowCollector<Any?>.() -> Unit)
                val step = CollectorStep(collector, null, 22)
                val guardedFlow = w30.x_2(queryFlow, step)
                receiver = null
                label = 2
                if (suspend { collector!!.emitAll(guardedFlow as Flow<Any?>) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = receiver as FlowCollector<Any?>
                    val source = first as f9.n_2
                    // This is the selector-12 body: source elements go to a g1.z0_2 built from the
                    // collector and the GetStandardEventValue.
                    val mapper = g1.z0_2(11, collector, second as GetStandardEventValue)
                    receiver = null
                    label = 1
                    if (source.collect(mapper, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            13 -> {
                // The request value is read before the label check, so it is available both on a
                // fresh start and on every resume.
                val value = second as GetStandardEventValue
                val collector = receiver as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    val loading = ResourceStates.loading(1, result.getOrNull(), null)
                    receiver = collector
                    label = 1
                    if (suspend { collector!!.emit(loading) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val eventDao = (first as EventRepository).eventDao
                val sportId = value.sportId
                val eventDaoImpl = eventDao as EventDaoImpl
                // The query is keyed by the value's sportId alone. The whole value is then handed
                // on to the selector-12 body below, which uses it when mapping each element.
                val source = f9.o_2.a(eventDaoImpl.database, false, arrayOf("event"), EventQueryBlock(sportId, eventDaoImpl, 5))
                val body = v_2(source, null, value, 12)
                val queryFlow = flow(body as suspend FlowCollector<Any?>.() -> Unit)
                val step = CollectorStep(collector, null, 28)
                val guardedFlow = w30.x_2(queryFlow, step)
                receiver = null
                label = 2
                if (suspend { collector!!.emitAll(guardedFlow as Flow<Any?>) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            14 -> {
                // The league variant keys its EventPairQueryBlock by both sportId and leagueId and
                // wraps the source in a DaoFlowBody.
                val value = second as GetStandardEventByLeagueValue
                val collector = receiver as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    val loading = ResourceStates.loading(1, result.getOrNull(), null)
                    receiver = collector
                    label = 1
                    if (suspend { collector!!.emit(loading) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val eventDao = (first as EventRepository).eventDao
                val sportId = value.sportId
                val leagueId = value.leagueId
                val eventDaoImpl = eventDao as EventDaoImpl
                val source = f9.o_2.a(
                    eventDaoImpl.database, false, arrayOf("event"), EventPairQueryBlock(sportId, leagueId, eventDaoImpl, 0)
                )
                val body = DaoFlowBody(source, null, 25)
                val queryFlow = flow(body as suspend FlowCollector<Any?>.() -> Unit)
                val step = CollectorStep(collector, null, 29)
                val guardedFlow = w30.x_2(queryFlow, step)
                receiver = null
                label = 2
                if (suspend { collector!!.emitAll(guardedFlow as Flow<Any?>) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = receiver as FlowCollector<Any?>
                    val source = first as f9.n_2
                    // This is the selector-15 body: source elements go to a g1.z0_2 built from the
                    // collector and the GetStandardEventByRegionValue.
                    val mapper = g1.z0_2(12, collector, second as GetStandardEventByRegionValue)
                    receiver = null
                    label = 1
                    if (source.collect(mapper, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            16 -> {
                val value = second as GetStandardEventByRegionValue
                val collector = receiver as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    val loading = ResourceStates.loading(1, result.getOrNull(), null)
                    receiver = collector
                    label = 1
                    if (suspend { collector!!.emit(loading) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val eventDao = (first as EventRepository).eventDao
                val sportId = value.sportId
                val regionId = value.regionId
                val eventDaoImpl = eventDao as EventDaoImpl
                // The region variant keys its EventPairQueryBlock by sportId and regionId, with a
                // different final number than the league variant.
                val source = f9.o_2.a(
                    eventDaoImpl.database, false, arrayOf("event"), EventPairQueryBlock(sportId, regionId, eventDaoImpl, 1)
                )
                // The whole region value is passed to the selector-15 body for mapping, and this
                // branch combines the flow with a CollectorAction instead of a CollectorStep.
                val body = v_2(source, null, value, 15)
                val queryFlow = flow(body as suspend FlowCollector<Any?>.() -> Unit)
                val action = CollectorAction(collector, null, 1)
                val guardedFlow = w30.x_2(queryFlow, action)
                receiver = null
                label = 2
                if (suspend { collector!!.emitAll(guardedFlow as Flow<Any?>) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            17 -> {
                val collector = receiver as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    val loading = ResourceStates.loading(1, result.getOrNull(), null)
                    receiver = collector
                    label = 1
                    if (suspend { collector!!.emit(loading) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val gameDao = (first as OutrightRepository).gameDao
                // The outright id comes from getOutrightId applied to the request value, and the
                // game table is observed through an OutrightQueryBlock built from that id and the
                // game DAO.
                val outrightId = getOutrightId(second as GetGamesByOutrightValue)
                val source = f9.o_2.a(gameDao.database, false, arrayOf("game"), OutrightQueryBlock(outrightId, gameDao, 0))
                val body = DaoFlowBody(source, null, 29)
                val queryFlow = flow(body as suspend FlowCollector<Any?>.() -> Unit)
                val action = CollectorAction(collector, null, 4)
                val guardedFlow = w30.x_2(queryFlow, action)
                receiver = null
                label = 2
                if (suspend { collector!!.emitAll(guardedFlow as Flow<Any?>) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = receiver as FlowCollector<Any?>
                    val source = first as f9.n_2
                    // This is the selector-18 body: source elements go to a g1.z0_2 built from the
                    // collector and the nullable string in second.
                    val mapper = g1.z0_2(13, collector, second as String?)
                    receiver = null
                    label = 1
                    if (source.collect(mapper, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            19 -> {
                val collector = receiver as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    val loading = ResourceStates.loading(1, result.getOrNull(), null)
                    receiver = collector
                    label = 1
                    if (suspend { collector!!.emit(loading) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val leagueDao = (first as LeagueRepository).leagueDao
                val ids = second as List<*>?
                val sql = t1.k_2.i(")", ids, StringBuilder().append("SELECT * FROM league where id in ("))
                val source = f9.o_2.a(leagueDao.database, false, arrayOf("league"), LeagueQueryBlock(1, sql, ids))
                // The leagues, promo, region and ticket branches use DaoFlowStep as the flow body.
                // The branches before them use DaoFlowBody or a selector instance.
                val body = DaoFlowStep(source, null, 6)
                val queryFlow = flow(body as suspend FlowCollector<Any?>.() -> Unit)
                val action = CollectorAction(collector, null, 13)
                val guardedFlow = w30.x_2(queryFlow, action)
                receiver = null
                label = 2
                if (suspend { collector!!.emitAll(guardedFlow as Flow<Any?>) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            20 -> {
                val collector = receiver as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    val loading = ResourceStates.loading(1, result.getOrNull(), null)
                    receiver = collector
                    label = 1
                    if (suspend { collector!!.emit(loading) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val promoDao = (first as PromoRepository).promoDao
                // The promo_static table is observed through a PromoQueryBlock built from the
                // nullable key in second.
                val key = second as String?
                val source = f9.o_2.a(promoDao.database, false, arrayOf("promo_static"), PromoQueryBlock(key, 2))
                val body = DaoFlowStep(source, null, 17)
                val queryFlow = flow(body as suspend FlowCollector<Any?>.() -> Unit)
                val action = CollectorAction(collector, null, 26)
                val guardedFlow = w30.x_2(queryFlow, action)
                receiver = null
                label = 2
                if (suspend { collector!!.emitAll(guardedFlow as Flow<Any?>) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            21 -> {
                val collector = receiver as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    val loading = ResourceStates.loading(1, result.getOrNull(), null)
                    receiver = collector
                    label = 1
                    if (suspend { collector!!.emit(loading) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val regionDao = (first as RegionRepository).regionDao
                val sportId = (second as GetRegionsBySportValue).sportId
                // Regions are looked up by the sportId of the request value through ca.d0_2. The
                // else branch uses the same type with a different number for virtual events.
                val source = f9.o_2.a(regionDao.database, false, arrayOf("region"), ca.d0_2(sportId, 13))
                val body = DaoFlowStep(source, null, 18)
                val queryFlow = flow(body as suspend FlowCollector<Any?>.() -> Unit)
                val action = CollectorAction(collector, null, 27)
                val guardedFlow = w30.x_2(queryFlow, action)
                receiver = null
                label = 2
                if (suspend { collector!!.emitAll(guardedFlow as Flow<Any?>) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            22 -> {
                val collector = receiver as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    val loading = ResourceStates.loading(1, result.getOrNull(), null)
                    receiver = collector
                    label = 1
                    if (suspend { collector!!.emit(loading) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val ticketDao = (first as TicketRepository).ticketDao
                val statuses = second as List<*>?
                val builder = StringBuilder()
                // Only rows that are not current, are reports and are not temporary match, in
                // addition to the status filter that follows.
                builder.append("SELECT * FROM ticket WHERE isCurrent = 0 AND isReport = 1 AND isTemporary = 0 AND status IN (")
                // One placeholder per status, or a single one when no list is given.
                i9.s_2.a(statuses?.size ?: 1, builder)
                // Rows come back newest first. Both ticket_item and ticket are listed as observed
                // tables, so a change to either can refresh the result.
                val sql = builder.append(") order by timestamp desc").toString()
                val source = f9.o_2.a(
                    ticketDao.database, false, arrayOf("ticket_item", "ticket"),
                    androidx.lifecycle.j_2(sql, statuses, ticketDao, 8)
                )
                val body = DaoFlowStep(source, null, 24)
                val queryFlow = flow(body as suspend FlowCollector<Any?>.() -> Unit)
                // In this branch the query flow goes straight to emitAll without being combined
                // through w30.x_2.
                receiver = null
                label = 2
                if (suspend { collector!!.emitAll(queryFlow) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            23 -> {
                // The repository and the request value are read before the label check, since both
                // the label-0 path and the resumed path need them after the loading emit.
                val repository = first as GameRepository
                val value = second as GetSelectionsByEventIdValue
                val collector = receiver as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    val loading = ResourceStates.loading(1, result.getOrNull(), null)
                    receiver = collector
                    label = 1
                    if (suspend { collector!!.emit(loading) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val gameDao = repository.gameDao
                val eventId = value.eventId
                val templateIds: List<Long> = value.templateIds
                // The statement binds eventId first and then the template ids. The same template
                // list goes into the GameQueryBlock, so the SQL text and the bound arguments are
                // built from one list.
                val sql = t1.k_2.i(
                    ")", templateIds,
                    StringBuilder().append("select * from game where eventId = ? and templateId in (")
                )
                val source = f9.o_2.a(
                    gameDao.database, false, arrayOf("game"), GameQueryBlock(sql, eventId, templateIds, gameDao, 3)
                )
                // SelectionFlowBody receives the request value and the repository as well as the
                // source, and the flow it defines is combined with a CollectorCallback.
                val body = SelectionFlowBody(source, null, value, repository, 3)
                val queryFlow = flow(body as suspend FlowCollector<Any?>.() -> Unit)
                val callback = CollectorCallback(collector, null, 3)
                val guardedFlow = w30.x_2(queryFlow, callback)
                receiver = null
                label = 2
                if (suspend { collector!!.emitAll(guardedFlow as Flow<Any?>) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                val collector = receiver as FlowCollector<Any?>?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    val loading = ResourceStates.loading(1, result.getOrNull(), null)
                    receiver = collector
                    label = 1
                    if (suspend { collector!!.emit(loading) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Any selector outside 0 to 23 runs this body. It observes the virtual_event table
                // keyed by the current event id from GetNextEventValue.
                val virtualEventDao = (first as GameRepository).virtualEventDao
                val currentEventId = (second as GetNextEventValue).currentEventId
                val source = f9.o_2.a(virtualEventDao.database, false, arrayOf("virtual_event"), ca.d0_2(currentEventId, 17))
                val body = EventFlowBody(source, null, 0)
                val queryFlow = flow(body as suspend FlowCollector<Any?>.() -> Unit)
                val callback = CollectorCallback(collector, null, 4)
                val guardedFlow = w30.x_2(queryFlow, callback)
                receiver = null
                label = 2
                if (suspend { collector!!.emitAll(guardedFlow as Flow<Any?>) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }

    /**
     * Sets the receiver at construction time. create relies on this for selectors 1, 2 and 7,
     * whose bodies never take the receiver from the value. super(2, ...) declares the lambda's
     * arity of two, a receiver and a continuation.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        continuation: Continuation<Any?>?,
        selector: Int
    ) : super(2, continuation) {
        this.selector = selector
        this.receiver = receiver
        this.first = first
        this.second = second
    }

    /**
     * Stores only first and second and leaves receiver null until create sets it from the value.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation<Any?>?, selector: Int) : super(2, continuation) {
        this.selector = selector
        this.first = first
        this.second = second
    }

    /**
     * Stores the same fields as the constructor above and differs only in where the continuation
     * sits among the parameters.
     */
    constructor(first: Any?, continuation: Continuation<Any?>?, second: Any?, selector: Int) : super(2, continuation) {
        this.selector = selector
        this.first = first
        this.second = second
    }

    /**
     * The channel is given first but stored in second, and the element in first, which is the
     * layout the selector-0 branches of create and invokeSuspend read.
     */
    constructor(channel: SendChannel<*>, element: Any?, continuation: Continuation<Any?>?) : super(2, continuation) {
        selector = 0
        second = channel
        first = element
    }
}

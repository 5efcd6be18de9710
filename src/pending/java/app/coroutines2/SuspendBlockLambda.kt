/*
 * Runs one of several suspend branches chosen by blockId. Each branch casts arg1, arg2 and arg3 to
 * the types it expects, so a caller must pair a blockId with arguments of matching types, or the
 * cast throws ClassCastException. Most branches read a use case from a view model, await its
 * suspend call and pass the result with a LiveData to ResultPublisher.publish. Other branches feed
 * a flow into a LiveDataScope, control jobs and contexts, or queue a request while cancelling
 * older ones. State shared across calls includes SearchViewModel.searchJob,
 * OddsSettings.selectedOddsType and the k_2 fields read under its lock.
 */
package app.coroutines2

// Left out of src/main/java/app/coroutines2/SuspendBlockLambda.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use n0_2, z_2, d1_2, SuspendTaskLambda, CasinoPageHost, f_2, ..., which exist nowhere in the tree and g_2, b_2, FlowAdapter, CasinoPagesViewModel, CasinoSectionViewModel, MappedFlow, whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 3-91)
import a3.n0_2
import a3.z_2
import android.content.SharedPreferences
import android.net.Uri
import android.view.InputEvent
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.casino.ui.d1_2
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import be.evvaria.meridianbet.core.usecase.model.BuyMissionAwardValue
import be.evvaria.meridianbet.core.usecase.model.CheckFastRegisterValue
import be.evvaria.meridianbet.core.usecase.model.CheckFingerPrintDataValue
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import be.evvaria.meridianbet.core.usecase.model.FetchedSearchedCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetAccountExternallyValue
import be.evvaria.meridianbet.core.usecase.model.GetMissionCategoriesPerTierValue
import be.evvaria.meridianbet.core.usecase.model.GetMissionHistoryReportsValue
import be.evvaria.meridianbet.core.usecase.model.ServiceType
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.StartYettelRegistrationValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectedOddsTypeValue
import be.evvaria.meridianbet.core.usecase.model.UpdateTokenUseCaseValue
import blocks.SuspendTaskLambda
import c1.g_2
import app.coroutines2.b_2
import casino.CasinoPageHost
import com.google.android.gms.internal.measurement.n5_2
import d1.f_2
import e2.k_2
import f9.b0_2
import flows.FlowAdapter
import app.actions.j1_2
import app.actions.k0_2
import app.actions.z0_2
import g3.g1_2
import h3.o1
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import k1.e0_2
import k1.i0_2
import k1.w_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.m0_2
import kotlin.jvm.internal.o0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import messaging.PushTokenManager
import s0.c_2
import settings.OddsSettings
import app.result.SuccessState
import t1.s1_2
import t1.t2_2
import t1.y_2
import t30.r_2
import app.sport.flow.l_2
import app.viewmodel.AppViewModel
import app.viewmodel.CasinoPagesViewModel
import viewmodel.CasinoSearchBlock
import viewmodel.CasinoSearchViewModel
import app.viewmodel.CasinoSectionViewModel
import app.viewmodel.LeagueViewModel
import viewmodel.LoginViewModel
import viewmodel.MappedFlow
import viewmodel.MissionCategoriesBlock
import app.viewmodel.MissionsViewModel
import viewmodel.OddsSettingsViewModel
import viewmodel.PromotionsViewModel
import viewmodel.RegistrationViewModel
import viewmodel.SearchViewModel
import app.viewmodel.StateViewModel
import viewmodel.TransformedFlow
import y.e_2

// first commit, lines 108-116
    constructor(node: f_2, coordinates: g1_2, boundsProvider: e10.a_2) : this(node, coordinates, boundsProvider, 1)

    /**
     * Puts deferred in arg2 and block in arg3 with arg1 null and blockId 4, which matches the
     * slots that branch 4 reads.
     */
    constructor(deferred: r_2, block: Function2<*, *, *>) : this(null, deferred, block, 4)

// first commit, lines 124-349
            0 -> {
                (arg1 as b_2).a.G(arg2 as Uri, arg3 as InputEvent)
                Unit
            }
            1 -> {
                val node = arg1 as f_2
                val responder = node.r
                // Builds the provider from the node plus arg2 and arg3, so these two must be the
                // g1_2 and e10.a_2 that the three-argument constructor accepts.
                val boundsProvider = d1.e_2(node, arg2 as g1_2, arg3 as e10.a_2)
                val current = boundsProvider.invoke()
                // Suspends only when the provider yields non-null bounds and responder.M0 returns
                // false for them; otherwise the branch returns at once without queuing anything.
                if (current != null && !responder.M0(current, responder.z)) {
                    // The coroutine stays suspended until the continuation is resumed or
                    // cancelled; this branch itself resumes it only in the null-bounds case below.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = v0.i(boundsProvider, continuation)
                        val requests = responder.v
                        val vector = requests.a
                        val bounds = boundsProvider.invoke()
                        // The bounds are read again inside the suspension because they can change
                        // after the first check; if they are now null, the branch resumes at once
                        // and queues nothing.
                        if (bounds == null) {
                            continuation.resume(Unit)
                        } else {
                            // The handler is registered before the request is inserted, so a
                            // cancellation that arrives at any point after this line reaches the
                            // i0_2 built with requests and this request.
                            continuation.invokeOnCancellation(i0_2(21, requests, request))
                            // Insert after the newest request whose bounds contain these; otherwise at the front
                            var insertAt = 0
                            // Scans from the newest entry down to index 0. For example, with three
                            // queued entries (vector.f is 3), the scan checks index 2 first; if
                            // that entry matches, insertAt becomes 3 and the new request goes
                            // last. If no entry matches, the loop reaches 0 and insertAt stays 0.
                            var index = vector.f - 1
                            if (0 <= index) {
                                while (true) {
                                    val other = (vector.d[index] as v0.i).a.invoke()
                                    if (other != null) {
                                        val intersection = bounds.c(other)
                                        // A match means bounds.c applied to the other entry's
                                        // bounds returned exactly these bounds; the loop stops at
                                        // the first such entry.
                                        if (intersection == bounds) {
                                            insertAt = index + 1
                                            break
                                        }
                                        // When the result differs from both bounds and other,
                                        // every entry from the newest down to this index is
                                        // cancelled. For example, with f equal to 3 and index 1,
                                        // entries 2 and 1 are cancelled, and the scan still goes
                                        // on to index 0.
                                        if (intersection != other) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            // This loop cancels each request from the newest
                                            // one down to the one at index.
                                            for (i in vector.f - 1 downTo index) {
                                                (vector.d[i] as v0.i).b.cancel(cause)
                                            }
                                        }
                                    }
                                    // Checking before the decrement keeps index from going below 0
                                    // and ends the scan after the oldest entry.
                                    if (index == 0) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // Inserts even when older entries were cancelled during the scan,
                            // because the loop only cancels them and never removes them from the
                            // vector.
                            vector.a(insertAt, request)
                            // N0 runs only when responder.A is false, so queuing a request while A
                            // is true does not call it again.
                            if (!responder.A) {
                                responder.N0()
                            }
                        }
                    }
                }
                Unit
            }
            2 -> {
                val state = arg3 as s1_2
                val source = arg2 as Flow<Any?>
                val context = arg1 as CoroutineContext
                // With an empty context, the flow is collected directly in the caller's context;
                // any other context makes withContext switch before collecting and return only
                // when collection ends.
                if (context == EmptyCoroutineContext) {
                    source.collect(f6.a_2(state, 0))
                } else {
                    withContext(context, ab.i0_2(source, state, null, 7) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            3 -> {
                val ref = arg2 as o0_2
                ref.d = (arg3 as b0_2).a()
                Unit
            }
            4 -> {
                val scope = receiver as CoroutineScope
                val deferred = arg2 as r_2
                // runCatching catches every Throwable the block throws, including
                // CancellationException, and passes it to deferred.e0 instead of letting it
                // propagate from this branch.
                val result = runCatching { (arg3 as suspend (CoroutineScope) -> Any?)(scope) }
                val error = result.exceptionOrNull()
                if (error == null) {
                    // On success, the block's value, which may be null, goes to deferred.P.
                    deferred.P(result.getOrNull())
                } else {
                    deferred.e0(error)
                }
                Unit
            }
            5 -> {
                val scope = receiver as z_2
                // coroutineScope returns only after k0_2 and every coroutine it starts inside that
                // scope complete, and it rethrows the first failure among them.
                coroutineScope(k0_2(scope, arg2 as j1_2, arg3 as e0_2, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            6 -> {
                (arg1 as CasinoPagesViewModel).selectPage("CASINO")
                val searchViewModel = arg2 as CasinoSearchViewModel
                // launch returns immediately, so refreshProviders on the next line can run before
                // this search finishes.
                searchViewModel.viewModelScope.launch(block = CasinoSearchBlock(searchViewModel, null, 0) as suspend CoroutineScope.() -> Unit)
                (arg3 as CasinoSectionViewModel).refreshProviders()
                Unit
            }
            7 -> {
                val page = arg2 as CasinoPageUI
                // If the coroutine is cancelled during this 70 ms wait, the page is not opened and
                // the m0_2 reference is not updated.
                delay(70L)
                (arg1 as CasinoPageHost).pagesViewModel.openPage(page.casinoPageId)
                (arg3 as m0_2).d = page.casinoPageId
                // The reference gets the page id only after openPage has returned.
                Unit
            }
            8 -> {
                val channel = arg3 as l_2
                try {
                    val iterator = v30.e_2(channel)
                    // Iterates until the channel yields no more elements; each element starts the
                    // same reset-and-check pass below.
                    while (iterator.b()) {
                        iterator.c()
                        // The flag is cleared before the lock is taken, on every element.
                        h3.s1_2.b.set(false)
                        // Flush only when the shared state holds pending modifications
                        val hasChanges = synchronized(k_2.c) {
                            k_2.j.h?.isNotEmpty() == true
                        }
                        // k_2.a is called outside the synchronized block, so the lock is held only
                        // while h is checked.
                        if (hasChanges) {
                            k_2.a()
                        }
                    }
                } catch (e: Throwable) {
                    // The channel is passed to e_2.j together with the failure before the error is
                    // rethrown, so callers still see the original exception.
                    e_2.j(channel, e)
                    throw e
                }
                // Reached only when iteration ends normally.
                channel.b(null)
                Unit
            }
            9 -> {
                val updateTokenUseCase = (arg1 as PushTokenManager).updateTokenUseCase
                // Wraps the token string and ServiceType in one value and waits until update
                // returns.
                updateTokenUseCase.update(UpdateTokenUseCaseValue(arg2 as String, arg3 as ServiceType))
                Unit
            }
            10 -> {
                val scope = receiver as z_2
                // The receiver must be both a z_2 and an n0_2; if it is only a z_2, this cast
                // throws.
                val node = scope as n0_2
                val configuration = g3.f_2.w(node).C
                val wrappedConfiguration = d1_2(configuration, 8)
                // The wrapped configuration, the o1 from arg2 and the j1_2 from arg3 are handed
                // together to n5_2.i with the scope.
                n5_2.i(scope, g_2(arg2 as o1, wrappedConfiguration, arg3 as j1_2, null))
                Unit
            }
            11 -> {
                val scope = receiver as CoroutineScope
                val changes = y_2.r(w_2(arg2 as t2_2, 1))
                // collect suspends until the changes flow completes, so this branch lasts as long
                // as that flow does.
                changes.collect(z0_2(1, arg3 as c_2, scope))
                Unit
            }
            12 -> {
                val scope = receiver as LiveDataScope<Any?>
                val source = (arg3 as AppViewModel).dataUseCase.repository.source.flow
                // emitSource replaces any source this LiveDataScope emitted earlier, so only the
                // latest mapped flow feeds the LiveData.
                scope.emitSource(MappedFlow(source, 2).asLiveData())
                Unit
            }
            13 -> {
                val viewModel = arg2 as LoginViewModel
                val liveData = viewModel.fingerprintLoginResult
                val fingerprintLoginUseCase = viewModel.fingerprintLoginUseCase
                val value = CheckFingerPrintDataValue(arg3 as Cipher)
                val result = fingerprintLoginUseCase.checkFingerprint(value)
                // Publishes whatever checkFingerprint returned, with no branching on success or
                // failure here.
                ResultPublisher.publish(result, liveData)
                Unit
            }
            14 -> {
                val viewModel = arg2 as LoginViewModel
                val liveData = viewModel.signInResult
                val signInUseCase = viewModel.signInUseCase
                val result = signInUseCase.signIn(arg3 as SignInValue)
                ResultPublisher.publish(result, liveData)
                Unit
            }
            15 -> {
                val scope = receiver as LiveDataScope<Any?>
                val source = (arg2 as CasinoSectionViewModel).gamesUseCase.observeGames(arg3 as Int)
                // The Int in arg3 picks which games are observed, and MappedFlow transforms each
                // emission before asLiveData exposes it.
                scope.emitSource(MappedFlow(source, 14).asLiveData())
                Unit
            }
            16 -> {
                // Waits 500 ms before searching; if the coroutine is cancelled during the wait, no
                // search request is made.
                delay(500L)
                val viewModel = arg2 as CasinoSearchViewModel
                val liveData = viewModel.searchedGames
                val searchCasinoGamesUseCase = viewModel.searchCasinoGamesUseCase
                val query = arg3 as String
                // The cast throws when the selected category is null or not a String, so a
                // category must be set before this branch runs.
                val category = viewModel.selectedCategory.value as String
                // The query is combined with the fixed values 0 and 100 and the selected category.
                val value = FetchedSearchedCasinoGamesValue(0, 100, query, category)
                val result = searchCasinoGamesUseCase.search(value)
                ResultPublisher.publish(result, liveData)
                Unit
            }

// first commit, lines 359-478
            18 -> {
                val viewModel = arg2 as RegistrationViewModel
                val liveData = viewModel.fastRegisterResult
                val fastRegisterUseCase = viewModel.fastRegisterUseCase
                CheckFastRegisterValue(arg3 as androidx.fragment.app.o0_2)
                val result = fastRegisterUseCase.checkFastRegister()
                ResultPublisher.publish(result, liveData)
                Unit
            }
            19 -> {
                // Unlike its sibling branches, this one reads the view model from arg1, so it must
                // be built with the four-argument constructor.
                val viewModel = arg1 as RegistrationViewModel
                val externalAccountUseCase = viewModel.externalAccountUseCase
                val value = GetAccountExternallyValue(arg2 as String, arg3 as String)
                val result = externalAccountUseCase.getAccountExternally(value)
                // Publishes to externalAccountResult, read straight from the view model rather
                // than through a local.
                ResultPublisher.publish(result, viewModel.externalAccountResult)
                Unit
            }
            20 -> {
                val viewModel = arg2 as RegistrationViewModel
                val liveData = viewModel.operatorRegistrationResult
                val operatorRegistrationUseCase = viewModel.operatorRegistrationUseCase
                val value = StartYettelRegistrationValue(arg3 as String)
                val result = operatorRegistrationUseCase.startRegistration(value)
                ResultPublisher.publish(result, liveData)
                Unit
            }
            21 -> {
                val scope = receiver as LiveDataScope<Any?>
                val source = (arg3 as StateViewModel).stateUseCase.repository.flow
                scope.emitSource(MappedFlow(source, 26).asLiveData())
                Unit
            }
            22 -> {
                val viewModel = arg2 as PromotionsViewModel
                val liveData = viewModel.promoResult
                val promoUseCase = viewModel.promoUseCase
                // Only one promo, the one passed in arg3, is opened per run, and its result is
                // published to promoResult.
                val result = promoUseCase.openPromo(arg3 as PromoModelUI)
                ResultPublisher.publish(result, liveData)
                Unit
            }
            23 -> {
                val scope = receiver as LiveDataScope<Any?>
                val source = (arg3 as LeagueViewModel).leaguesUseCase.repository.source.flow
                // Uses TransformedFlow instead of MappedFlow; emitSource again replaces any
                // earlier source in this scope.
                scope.emitSource(TransformedFlow(source, 9).asLiveData())
                Unit
            }
            24 -> {
                val viewModel = arg2 as LeagueViewModel
                val liveData = viewModel.favoriteLeagueResult
                val favoriteLeagueUseCase = viewModel.favoriteLeagueUseCase
                val result = favoriteLeagueUseCase.updateFavorite(arg3 as FavoriteLeagueValue)
                ResultPublisher.publish(result, liveData)
                Unit
            }
            25 -> {
                val viewModel = arg1 as SearchViewModel
                // Wait for the previous search to stop before starting a new one
                viewModel.searchJob?.cancelAndJoin()
                // Clearing the field before relaunching means it is null, never a finished job,
                // between the join and the assignment below.
                viewModel.searchJob = null
                val query = arg2 as String
                val requestTime = arg3 as Long
                // The new job runs on Dispatchers.IO and is stored so that the next run of this
                // branch can cancel and join it first; the query and request time are passed to it
                // unchanged.
                viewModel.searchJob = viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = SuspendTaskLambda(query, viewModel, requestTime, null, 21) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            26 -> {
                val award = arg3 as MissionAwardsPerTypeUI
                val viewModel = arg2 as MissionsViewModel
                val liveData = viewModel.buyAwardResult
                val buyAwardUseCase = viewModel.buyAwardUseCase
                val value = BuyMissionAwardValue(award.type, award.id)
                // Calls the repository's api with the award's type and id directly, bypassing any
                // method on buyAwardUseCase itself.
                val result = buyAwardUseCase.repository.api.buyAward(value.type, value.id)
                ResultPublisher.publish(result, liveData)
                Unit
            }
            27 -> {
                val viewModel = arg2 as MissionsViewModel
                val liveData = viewModel.historyReportsResult
                val historyReportsUseCase = viewModel.historyReportsUseCase
                // The reporting window comes from the view model's historyFrom and historyTo at
                // the moment this branch runs, combined with the list from arg3.
                val value = GetMissionHistoryReportsValue(viewModel.historyFrom.time, viewModel.historyTo.time, arg3 as List<*>)
                val result = historyReportsUseCase.getHistoryReports(value)
                ResultPublisher.publish(result, liveData)
                Unit
            }
            28 -> {
                val scope = receiver as LiveDataScope<Any?>
                val categoriesUseCase = (arg2 as MissionsViewModel).categoriesUseCase
                val block = MissionCategoriesBlock(categoriesUseCase, arg3 as GetMissionCategoriesPerTierValue, null)
                // flow creates a cold flow, so MissionCategoriesBlock runs again each time the
                // flow is collected.
                val categories = flow(block as suspend FlowCollector<Any?>.() -> Unit)
                // asLiveData collects the adapted flow only while the LiveData has active
                // observers.
                scope.emitSource(FlowAdapter(categories, 1).asLiveData())
                Unit
            }
            else -> {
                // Any blockId not matched above, including negative values and values above 28,
                // lands here and casts arg2 to OddsSettingsViewModel.
                val viewModel = arg2 as OddsSettingsViewModel
                val liveData = viewModel.oddsTypeResult
                val updateOddsTypeUseCase = viewModel.updateOddsTypeUseCase
                val value = UpdateSelectedOddsTypeValue(arg3 as String)
                // apply queues the SharedPreferences write and returns without waiting for it, so
                // the value is published before the write is known to be on disk.
                val store = updateOddsTypeUseCase.preferencesStore
                val selectedOddsType = value.selectedOddsType
                (store.preferences as SharedPreferences).edit().putString("SELECTED_ODDS_TYPE", selectedOddsType).apply()
                // Updates the process-wide setting after the preferences edit, so code that reads
                // OddsSettings sees the new type.
                OddsSettings.selectedOddsType = value.selectedOddsType
                // Always publishes a SuccessState, because nothing in this branch reports a failed
                // write.
                ResultPublisher.publish(SuccessState(Unit, 2), liveData)
                Unit
            }

// first commit, imports that only the blocks above use (lines 72)
import util.ResultPublisher

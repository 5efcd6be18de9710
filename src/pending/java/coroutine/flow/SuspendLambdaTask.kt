/*
 * Runs one of many unrelated coroutine bodies, picked by an integer kind, and reads that body's
 * inputs from four untyped slots that it casts back to concrete types inside invoke. Most kinds
 * build a flow from a view model's use case or data source and wrap it in an indexed adapter. They
 * turn that into LiveData and attach it to the LiveDataScope receiver with emitSource. Other kinds
 * run a use case or a network call once and post the outcome. Each slot is cast only when invoke
 * runs, so a kind paired with mismatched arguments fails with ClassCastException at that point,
 * not at construction.
 */
package coroutine.flow

import android.content.Context
import androidx.fragment.app.g0
import androidx.fragment.app.o0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.Logger
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.ConfirmNumberValidationCodeRequest
import be.evvaria.meridianbet.core.modelui.SearchUI
import be.evvaria.meridianbet.core.usecase.model.ChangeNotificationStateValue
import be.evvaria.meridianbet.core.usecase.model.ConfirmNumberValidationCodeValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGameByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import be.evvaria.meridianbet.core.usecase.model.GetCasinoPagesValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoProviderByPageIdValue
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.GetHomeMissionsValue
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetPaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import be.evvaria.meridianbet.core.usecase.model.SearchGamesByMarketNameValue
import be.evvaria.meridianbet.core.usecase.model.SearchSidebarValue
import be.evvaria.meridianbet.core.usecase.model.SelfDeactivateValue
import be.evvaria.meridianbet.core.usecase.model.StartIpificationValue
import blocks.MarketSearchBlock
import blocks.ScopedBlock
import concurrent.FutureAwait
import datasource.CasinoPagesBlock
import datasource.IntQueryBlock
import datasource.LongQueryBlock
import exclusive.ExclusiveRun
import futures.WorkerFutures
import gamequery.GameQueryBlock
import http.JsonRequest
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.job
import livedata.LiveDataResults
import loaders.PointsFlowBlock
import org.json.JSONObject
import outcome.DataResult
import outcome.SearchState
import queries.ValueQueryBlock
import receiver.ReceiverScope
import repository.BannerRepository
import repository.GameRepository
import repository.PointsRepository
import repository.RegionRepository
import settings.BlockParams
import settings.BlockSettings
import viewmodel.CasinoGamesViewModel
import app.viewmodel.CasinoPagesViewModel
import viewmodel.CasinoProvidersViewModel
import viewmodel.CasinoSearchViewModel
import app.viewmodel.CasinoSectionViewModel
import app.viewmodel.ContentViewModel
import viewmodel.DeactivationViewModel
import viewmodel.FetchFlowBlock
import app.viewmodel.GameListViewModel
import app.viewmodel.GroupGamesViewModel
import app.viewmodel.IndexedFlowA
import app.viewmodel.IndexedFlowAdapter
import app.viewmodel.IndexedFlowB
import viewmodel.IpificationViewModel
import app.viewmodel.LeagueViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.MenuViewModel
import app.viewmodel.MissionsViewModel
import app.viewmodel.NotificationsViewModel
import viewmodel.RegistrationViewModel
import viewmodel.SearchResultCallback
import app.viewmodel.SportsViewModel
import app.viewmodel.StateViewModel
import worker.WorkerSpec

/**
 * Holds the kind selector and four read-only slots, so one instance can be invoked more than once
 * with the same inputs. What each slot means depends entirely on kind.
 */
class SuspendLambdaTask private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Leaves owner and firstArg null, and puts the model in secondArg and the request value in
     * thirdArg. This matches the kinds that read their view model from secondArg, such as 4
     * through 15.
     */
    constructor(model: ViewModel, value: Any?, kind: Int) : this(kind, null, null, model, value)

    /**
     * Fills every slot. Kinds 0, 3 and 24 are the only ones that read owner.
     */
    constructor(owner: Any?, firstArg: Any?, secondArg: Any?, thirdArg: Any?, kind: Int) :
        this(kind, owner, firstArg, secondArg, thirdArg)

    /**
     * Leaves owner null. This matches kinds 16, 21, 25, 27 and the fallback branch, which take
     * their view model from firstArg.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, kind: Int) :
        this(kind, null, firstArg, secondArg, thirdArg)

    /**
     * Always produces kind 1. The function builds a value from the receiver scope, the reference
     * tracks the running holder, and the block consumes the value.
     */
    constructor(
        function: (Any?) -> Any?,
        reference: AtomicReference<Any?>,
        block: suspend (Any?) -> Any?
    ) : this(1, null, function, reference, block)

    /**
     * The receiver is a LiveDataScope for the flow kinds, a CoroutineScope for kind 1 and a
     * ReceiverScope for kind 2. Kinds 0, 3, 16, 21, 24, 25, 27 and the fallback ignore it. Kind 0
     * returns the awaited update result and kind 1 returns the block's result. Kind 2 never
     * returns normally, and the rest return Unit.
     */
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        22 -> {
            val viewModel = secondArg as MissionsViewModel
            // There is no flowOn here, so the FetchFlowBlock upstream runs in the context that
            // collects the LiveData. Kinds that add flowOn(Dispatchers.IO) behave differently.
            val resultFlow = flow(FetchFlowBlock(viewModel.missionsUseCase, thirdArg as GetHomeMissionsValue, null, 22))
            val data = IndexedFlowB(resultFlow, 16).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        23 -> {
            val viewModel = secondArg as MissionsViewModel
            // The repository is cast to PointsRepository. A use case backed by any other
            // repository type fails here.
            val dataSource = (viewModel.pointsUseCase.repository as PointsRepository).dataSource
            // flowOn moves only the PointsFlowBlock upstream onto the IO dispatcher. The
            // IndexedFlowB mapping and the LiveData conversion stay downstream.
            val resultFlow = flow(PointsFlowBlock(dataSource, null, 27)).flowOn(Dispatchers.IO)
            val data = IndexedFlowB(resultFlow, 17).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        24 -> {
            // Unlike the flow kinds, this one takes its view model from owner. The three remaining
            // slots must all be Strings.
            val useCase = (owner as NotificationsViewModel).notificationStateUseCase
            // The state text is fixed to "SEEN" and the trailing flag and value are fixed to false
            // and null. Only the three string fields vary between calls.
            val value = ChangeNotificationStateValue(
                firstArg as String,
                secondArg as String,
                "SEEN",
                thirdArg as String,
                false,
                null
            )
            // The use case result is discarded, so nothing is posted and failures surface only
            // through exceptions.
            useCase.run(value)
            Unit
        }

        25 -> {
            val viewModel = firstArg as CasinoSectionViewModel
            val liveData = viewModel.preferences
            val repository = viewModel.paymentRepository
            val cmd = GetPaymentPhoneNumbersValue(
                secondArg as String,
                thirdArg as String
            )
            // The command runs once and its result is posted to the preferences LiveData instead
            // of being streamed.
            val output = repository.run(cmd)
            LiveDataResults.postResult(output, liveData)
            Unit
        }

        26 -> {
            // The repository's updates flow is used as it stands, with no builder or dispatcher
            // change.
            val resultFlow = (secondArg as StateViewModel).stateUseCase.repository.updates
            val data = IndexedFlowAdapter(resultFlow, 1).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        27 -> {
            val viewModel = firstArg as DeactivationViewModel
            val liveData = viewModel.stateLiveData
            // Here dataLiveData is the object that runs the command, and stateLiveData receives
            // the result.
            val useCase = viewModel.dataLiveData
            val cmd = SelfDeactivateValue(
                secondArg as List<*>,
                thirdArg as String
            )
            val output = useCase.run(cmd)
            LiveDataResults.postResult(output, liveData)
            Unit
        }

        28 -> {
            val viewModel = secondArg as SportsViewModel
            val value = thirdArg as GetRegionsBySportValue
            // This is a cast to RegionRepository. The query value from thirdArg goes straight into
            // the ValueQueryBlock.
            val dataSource = (viewModel.regionRepository.repository as RegionRepository).dataSource
            val resultFlow = flow(ValueQueryBlock(dataSource, value, null, 21))
            val data = IndexedFlowAdapter(resultFlow, 2).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        0 -> {
            // The worker name is read first so the exception below and the log line can both
            // identify the worker.
            val workerName = (firstArg as WorkerSpec).workerName
            val worker = owner as ListenableWorker
            // This suspends on the worker's foreground-info future. A null result throws
            // IllegalStateException, so the updater is never called without info.
            val result = WorkerFutures.await(worker.foregroundInfoAsync, worker)
                ?: throw IllegalStateException("Worker was marked important ($workerName) but did not provide ForegroundInfo")
            Logger.get().debug(ForegroundWorkLog.TAG, "Updating notification for $workerName")
            // The worker's id and its foreground info go to the updater together with the Context.
            // invoke suspends until that future completes and returns its result.
            FutureAwait.await(
                (secondArg as ForegroundUpdater).setForegroundAsync(
                    thirdArg as Context,
                    worker.id,
                    result
                )
            )
        }

        1 -> {
            val reference = secondArg as AtomicReference<Any?>
            val receiverScope = scope as CoroutineScope
            // The holder pairs the caller's own job with the value the function builds from the
            // receiver scope. It is created before the swap, so the function runs even while an
            // earlier run is still active.
            val holder = ExclusiveRun(
                receiverScope.coroutineContext.job,
                (firstArg as (Any?) -> Any?)(receiverScope)
            )
            // Only one block runs at a time: the previous one is cancelled and awaited first.
            val previous = reference.getAndSet(holder) as ExclusiveRun?
            if (previous != null) {
                // This cancels the whole coroutine job of the earlier caller, not just its block,
                // and waits for that job to finish before the new block starts.
                previous.job.cancelAndJoin()
            }
            // The block receives the value built by the function, not the scope.
            try {
                (thirdArg as suspend (Any?) -> Any?)(holder.value)
            } finally {
                // Clears the reference only while it still holds this holder. Example: run A
                // stores hA, then run B stores hB and cancels A. A's finally then fails
                // compareAndSet, sees hB rather than hA, and exits without clearing B's entry.
                while (!reference.compareAndSet(holder, null) && reference.get() === holder) {
                }
            }
        }

        2 -> {
            // coroutineScope suspends until the ScopedBlock and every child it launches have
            // finished. A failure in any of them is rethrown from here.
            coroutineScope(
                ScopedBlock(
                    scope as ReceiverScope,
                    firstArg as (Any?) -> Any?,
                    secondArg as BlockSettings,
                    thirdArg as BlockParams,
                    null,
                    3
                )
            )
            // If the scoped block completes normally, invoke still ends by throwing, so this kind
            // never yields a value.
            throw g0(0)
        }

        3 -> {
            // onError receives a message string, either for a non-200 status or for any exception
            // raised while setting up, sending, reading or parsing.
            val onError = thirdArg as suspend (String) -> Any?
            var connection: HttpsURLConnection? = null
            try {
                // A URL that does not open an HttpsURLConnection fails this cast. The
                // ClassCastException is caught below and passed to onError.
                connection = (owner as JsonRequest).url.openConnection() as HttpsURLConnection
                connection.requestMethod = "GET"
                connection.setRequestProperty("Accept", "application/json")
                // Headers from the map are set after Accept, so a map entry named Accept replaces
                // it. Any non-String key or value throws and goes to onError.
                for (entry in firstArg as Map<*, *>) {
                    connection.setRequestProperty(entry.key as String, entry.value as String)
                }
                // Reading responseCode sends the request. Every header therefore has to be set
                // before this line.
                val responseCode = connection.responseCode
                // Only exactly 200 is treated as success. A 201 or 204 goes to onError as "Bad
                // response code: 201" or "Bad response code: 204".
                if (responseCode == 200) {
                    val inputStream = connection.inputStream
                    val reader = BufferedReader(InputStreamReader(inputStream))
                    val builder = StringBuilder()
                    try {
                        while (true) {
                            // readLine strips line terminators, so the lines are joined without
                            // newlines. JSON parsing does not depend on them.
                            val line = reader.readLine() ?: break
                            builder.append(line)
                        }
                    } finally {
                        // The streams are closed even if reading throws; the exception then goes
                        // to onError.
                        reader.close()
                        inputStream.close()
                    }
                    // A body that is not a JSON object, such as a top-level array or empty text,
                    // makes JSONObject throw, and that reaches onError.
                    val json = JSONObject(builder.toString())
                    (secondArg as suspend (JSONObject) -> Any?)(json)
                } else {
                    onError("Bad response code: $responseCode")
                }
            } catch (e: Exception) {
                // This also catches exceptions thrown by the success callback itself. onError can
                // therefore run after that callback has already started.
                onError(e.message ?: e.toString())
            } finally {
                // Disconnects on every outcome. connection is still null if opening it threw, so
                // the safe call skips it.
                connection?.disconnect()
            }
            Unit
        }

        4 -> {
            val useCase = (secondArg as ContentViewModel).bannersUseCase
            val value = thirdArg as GetCasinoBannersValue
            val repository = useCase.repository as BannerRepository
            // The language is read once, when invoke runs. A later language change does not affect
            // this flow.
            val language = LanguageUtil.selectedLanguage()
            val eventGroup = value.eventGroup
            // Builds the fetch from the repository data source, the current language and the
            // value's event group. The trailing flag is fixed to false.
            val resultFlow = flow(FetchFlowBlock(repository.dataSource, language, eventGroup, null, 29, false))
            val data = IndexedFlowA(resultFlow, 3).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        5 -> {
            val useCase = (secondArg as CasinoGamesViewModel).gameUseCase
            val value = thirdArg as GetCasinoGameByIdValue
            val repository = useCase.repository
            val id = value.id
            // Only the numeric id is taken from the value object, and the query runs on the IO
            // dispatcher.
            val resultFlow = flow(IntQueryBlock(repository.dataSource, id, null, 1)).flowOn(Dispatchers.IO)
            val data = IndexedFlowA(resultFlow, 4).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        6 -> {
            // The data source's updates flow is adapted directly, with no request value involved.
            val resultFlow = (secondArg as GameListViewModel).casinoUseCase.repository.dataSource.updates
            val data = IndexedFlowA(resultFlow, 7).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        7 -> {
            val useCase = (secondArg as CasinoPagesViewModel).navigationsUseCase
            // Here the use case's run already returns a flow, so no flow builder is needed.
            val resultFlow = useCase.run(thirdArg as GetCasinoNavigations)
            val data = IndexedFlowA(resultFlow, 8).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        8 -> {
            val useCase = (secondArg as CasinoPagesViewModel).pagesUseCase
            val value = thirdArg as GetCasinoPagesValue
            val repository = useCase.repository
            val navigationType = value.navigationType
            val internalUrl = value.internalUrl
            // Only navigationType and internalUrl are taken from the value, and both go to
            // CasinoPagesBlock.
            val resultFlow = flow(CasinoPagesBlock(repository.dataSource, navigationType, internalUrl, null, 0))
                .flowOn(Dispatchers.IO)
            val data = IndexedFlowA(resultFlow, 9).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        9 -> {
            val useCase = (secondArg as CasinoProvidersViewModel).providersUseCase
            val value = thirdArg as GetCasinoProviderByPageIdValue
            val repository = useCase.repository
            val pageId = value.pageId
            // Only pageId is taken from the value, and it is queried on the IO dispatcher.
            val resultFlow = flow(IntQueryBlock(repository.dataSource, pageId, null, 2)).flowOn(Dispatchers.IO)
            val data = IndexedFlowA(resultFlow, 13).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        10 -> {
            val useCase = (secondArg as CasinoSearchViewModel).searchUseCase
            // As with kind 7, the use case's run returns the flow directly.
            val resultFlow = useCase.run(thirdArg as GetSearchCasinoGamesValue)
            val data = IndexedFlowA(resultFlow, 15).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        11 -> {
            val useCase = (secondArg as LiveEventsViewModel).eventDetailsUseCase
            // thirdArg is a raw Long here, not a value object, so a boxed Integer fails the cast.
            val longValue = thirdArg as Long
            val resultFlow = flow(LongQueryBlock(useCase.repository.dataSource, longValue, null, 0))
                .flowOn(Dispatchers.IO)
            val data = IndexedFlowA(resultFlow, 17).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        12 -> {
            val useCase = (secondArg as LiveEventsViewModel).eventByIdUseCase
            val value = thirdArg as GetEventByIdValue
            // Unlike kinds 5 and 9, the whole value object is passed to the query block.
            val resultFlow = flow(ValueQueryBlock(useCase.repository.dataSource, value, null, 11))
                .flowOn(Dispatchers.IO)
            val data = IndexedFlowA(resultFlow, 18).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        13 -> {
            val useCase = (secondArg as LiveEventsViewModel).leagueEventsUseCase
            val value = thirdArg as GetStandardEventByLeagueValue
            // The whole league value goes to the query block, and the work runs on the IO
            // dispatcher.
            val resultFlow = flow(ValueQueryBlock(useCase.repository.dataSource, value, null, 14))
                .flowOn(Dispatchers.IO)
            val data = IndexedFlowA(resultFlow, 19).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        14 -> {
            val useCase = (secondArg as LiveEventsViewModel).standardEventsUseCase
            val value = thirdArg as GetStandardEventValue
            // Same pattern as kind 13, but with the standard-event value and a different adapter
            // index.
            val resultFlow = flow(ValueQueryBlock(useCase.repository.dataSource, value, null, 13))
                .flowOn(Dispatchers.IO)
            val data = IndexedFlowA(resultFlow, 22).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        15 -> {
            val useCase = (secondArg as LiveEventsViewModel).liveEventsUseCase
            val value = thirdArg as GetLiveEventsBySportValue
            val repository = useCase.repository
            val sportId = value.sportId
            // Only sportId is taken from the value and queried as a Long.
            val resultFlow = flow(LongQueryBlock(repository.dataSource, sportId, null, 1)).flowOn(Dispatchers.IO)
            val data = IndexedFlowA(resultFlow, 24).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        16 -> {
            val viewModel = firstArg as IpificationViewModel
            val liveData = viewModel.ipificationLiveData
            val useCase = viewModel.ipificationUseCase
            // Runs the ipification command once and posts its outcome to ipificationLiveData.
            val cmd = StartIpificationValue(secondArg as o0_2, thirdArg as String)
            val output = useCase.run(cmd)
            LiveDataResults.postResult(output, liveData)
            Unit
        }

        17 -> {
            val useCase = (secondArg as GroupGamesViewModel).gamesUseCase
            val longValue = thirdArg as Long
            // The repository is cast to GameRepository. Unlike most query kinds, this flow has no
            // flowOn, so it runs in the collector's context.
            val dataSource = (useCase.repository as GameRepository).dataSource
            val resultFlow = flow(GameQueryBlock(dataSource, longValue, null, 6))
            val data = IndexedFlowA(resultFlow, 27).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        18 -> {
            val useCase = (secondArg as GroupGamesViewModel).outrightGamesUseCase
            val value = thirdArg as GetGamesByOutrightValue
            // This and kind 19 use IndexedFlowB instead of IndexedFlowA.
            val resultFlow = flow(ValueQueryBlock(useCase.repository.dataSource, value, null, 17))
                .flowOn(Dispatchers.IO)
            val data = IndexedFlowB(resultFlow, 0).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        19 -> {
            val useCase = (secondArg as GroupGamesViewModel).marketSearchUseCase
            val value = thirdArg as SearchGamesByMarketNameValue
            val repository = useCase.repository
            val eventId = value.eventId
            val query = value.query
            // Both eventId and query go to MarketSearchBlock, so the search is scoped to one
            // event.
            val resultFlow = flow(MarketSearchBlock(repository.dataSource, eventId, query, null, 6))
                .flowOn(Dispatchers.IO)
            val data = IndexedFlowB(resultFlow, 1).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        20 -> {
            val useCase = (secondArg as LeagueViewModel).leagueUseCase
            // The league use case returns its flow directly.
            val resultFlow = useCase.run(thirdArg as GetLeagueValue)
            val data = IndexedFlowB(resultFlow, 8).asLiveData()
            (scope as LiveDataScope<Any?>).emitSource(data as LiveData<Any?>)
            Unit
        }

        21 -> {
            val query = firstArg as String
            val viewModel = secondArg as MenuViewModel
            val searchData = viewModel.searchLiveData
            // Debounce typing before searching.
            delay(700L)
            // A query shorter than three characters skips the search. "ab" posts an empty SearchUI
            // result, while "abc" posts a loading state and then searches.
            if (query.length < 3) {
                searchData.postValue(DataResult(SearchState(SearchUI())))
            } else {
                // The loading state is posted before the use case runs, so observers see it while
                // the search is in progress.
                searchData.postValue(DataResult(SearchState(null, true)))
                val useCase = viewModel.searchUseCase
                // The query fills two fields of the value. thirdArg may be null, and results also
                // come back through the SearchResultCallback.
                val value = SearchSidebarValue(query, thirdArg as Long?, query, SearchResultCallback(viewModel, 6))
                val output = useCase.run(value)
                LiveDataResults.postResult(output, searchData)
            }
            Unit
        }

        else -> {
            // Every kind not matched above lands here, including negative values and values above
            // 28.
            val viewModel = firstArg as RegistrationViewModel
            val liveData = viewModel.confirmCodeLiveData
            val useCase = viewModel.submitUseCase
            val value = ConfirmNumberValidationCodeValue(
                secondArg as String,
                thirdArg as String
            )
            // The phone and code are copied from the value into the request object the API
            // expects.
            val cmd = ConfirmNumberValidationCodeRequest(
                value.phone,
                value.code
            )
            // This calls the repository's API directly rather than going through the use case's
            // run. The result is then posted to confirmCodeLiveData.
            val output = useCase.repository.api.confirmNumberValidationCode(cmd)
            LiveDataResults.postResult(output, liveData)
            Unit
        }
    }
}

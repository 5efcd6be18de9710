/*
 * A suspend lambda with one class and 24 bodies, chosen by caseId, which routes small UI and data
 * tasks through coroutine machinery. Every body takes its inputs from the two fields, captured and
 * argument. create builds a fresh instance with the same caseId and copies the fields; for cases
 * 6, 8, 9, 11, 13, 16, 20 and 21 it puts the incoming value into captured instead, so that value
 * acts as the receiver. invoke runs create and then invokeSuspend once. The bodies update Compose
 * state, post LiveData values, edit preferences, decide DataStore questions, or launch further
 * coroutines in a view model's scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.core.Data
import androidx.datastore.core.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.viewModelScope
import app.callbacks.CasinoPageFetchCoroutine
import app.casino.ui3.CasinoSectionModel2
import app.casino.ui3.FetchMoreItems
import app.jobs.JobSlot
import app.lambdas.JobReplacementLambda
import app.preferences.PreferenceKeys
import app.screens.ScreensData
import app.result.StateHandler
import app.result.SuccessState
import app.tasks.BackgroundTask
import app.viewmodel.CasinoGamesViewModel
import app.viewmodel.CasinoProvidersViewModel
import app.viewmodel.CasinoSearchCoroutine
import app.viewmodel.CasinoSearchViewModel
import app.viewmodel.CasinoTournamentViewModel
import app.viewmodel.FilterViewModel
import app.viewmodel.KenoTicketViewModel
import app.viewmodel.LoadCasinoTournamentLambda
import app.viewmodel.NotificationViewModel
import app.viewmodel.NotificationsViewModel
import app.viewmodel.PlayerViewModel
import app.viewmodel.ViewModelActionLambda
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.BelnoNixUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue
import be.evvaria.meridianbet.viewmodel.models.CasinoGamesState
import be.evvaria.meridianbet.viewmodel.models.CasinoSearchState
import be.evvaria.meridianbet.viewmodel.models.CasinoTournamentState
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadState
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Suspend lambda whose body is chosen by [caseId]; [captured] and [argument] hold the values the selected body works on.
 */
class SwitchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed when the instance is built, and carried into every copy made by create, so a copy
     * always runs the same body as its source.
     */
    val caseId: Int
    /**
     * Mutable because create assigns it after construction in the receiver cases, where it holds
     * the value passed to create rather than a value copied from this instance.
     */
    var captured: Any? = null
    /**
     * The second input of the selected body; each branch of create and invokeSuspend casts it to
     * the type that branch expects, so a value of the wrong type fails there with a cast
     * exception.
     */
    val argument: Any?

    constructor(captured: Any?, argument: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.captured = captured
        this.argument = argument
    }

    /**
     * Used for the receiver cases; captured stays null here until create fills it with the
     * incoming value.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.argument = argument
    }

    /**
     * Fixes caseId at 18 and takes argument before captured, the reverse of the first constructor;
     * create keeps that order when it copies case 18.
     */
    constructor(argument: MutableState<*>?, captured: MutableState<*>?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseId = 18
        this.argument = argument
        this.captured = captured
    }

    /**
     * Copies this lambda for one run: each branch casts the stored fields to its expected types
     * and passes the same continuation on. The branches that read value discard the old captured
     * field.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (this.caseId) {
            0 -> {
                // The casts only check the outer type; the element and generic types are not
                // checked at this point.
                val that = SwitchingSuspendLambda(captured as Function1<*, *>?, this.argument as MutableState<*>?, continuation, 0)
                return that as Continuation<Unit>
            }
            1 -> {
                val that = SwitchingSuspendLambda(captured as Ref.ObjectRef<*>?, this.argument as List<*>?, continuation, 1)
                return that as Continuation<Unit>
            }
            2 -> {
                val that = SwitchingSuspendLambda(captured as CasinoTournamentsUI?, this.argument as CasinoTournamentViewModel?, continuation, 2)
                return that as Continuation<Unit>
            }
            3 -> {
                val that = SwitchingSuspendLambda(captured as CasinoTournamentState?, this.argument as MutableState<*>?, continuation, 3)
                return that as Continuation<Unit>
            }
            4 -> {
                val that = SwitchingSuspendLambda(captured as ScreensData?, this.argument as CasinoTournamentsUI?, continuation, 4)
                return that as Continuation<Unit>
            }
            5 -> {
                val that = SwitchingSuspendLambda(captured as SnapshotStateList<*>?, this.argument as ArrayList<*>?, continuation, 5)
                return that as Continuation<Unit>
            }
            6 -> {
                val that = SwitchingSuspendLambda(this.argument as BackgroundTask?, continuation, 6)
                // The incoming value becomes captured; invokeSuspend reads it as a CoroutineScope
                // in cases 6, 8 and 20, as a Pair in cases 9 and 11, as MutablePreferences in 13
                // and 21, and as a State in 16.
                that.captured = value
                return that as Continuation<Unit>
            }
            7 -> {
                val that = SwitchingSuspendLambda(captured as FilterViewModel?, this.argument as String?, continuation, 7)
                return that as Continuation<Unit>
            }
            8 -> {
                val that = SwitchingSuspendLambda(this.argument as JobSlot?, continuation, 8)
                that.captured = value
                return that as Continuation<Unit>
            }
            9 -> {
                val that = SwitchingSuspendLambda(this.argument as CasinoGamesViewModel?, continuation, 9)
                that.captured = value
                return that as Continuation<Unit>
            }
            10 -> {
                val that = SwitchingSuspendLambda(captured as CasinoProvidersViewModel?, this.argument as SnapshotStateList<*>?, continuation, 10)
                return that as Continuation<Unit>
            }
            11 -> {
                val that = SwitchingSuspendLambda(this.argument as CasinoSearchViewModel?, continuation, 11)
                that.captured = value
                return that as Continuation<Unit>
            }
            12 -> {
                val that = SwitchingSuspendLambda(captured as KenoTicketViewModel?, this.argument as String?, continuation, 12)
                return that as Continuation<Unit>
            }
            13 -> {
                val that = SwitchingSuspendLambda(this.argument as Long?, continuation, 13)
                that.captured = value
                return that as Continuation<Unit>
            }
            14 -> {
                val that = SwitchingSuspendLambda(captured as String?, this.argument as ScreensData?, continuation, 14)
                return that as Continuation<Unit>
            }
            15 -> {
                val that = SwitchingSuspendLambda(captured as NotificationsViewModel?, this.argument as NotificationViewModel?, continuation, 15)
                return that as Continuation<Unit>
            }
            16 -> {
                val that = SwitchingSuspendLambda(this.argument as State<*>?, continuation, 16)
                that.captured = value
                return that as Continuation<Unit>
            }
            17 -> {
                val that = SwitchingSuspendLambda(captured as ScreensData?, this.argument as CasinoSearchViewModel?, continuation, 17)
                return that as Continuation<Unit>
            }
            18 -> {
                // Goes through the dedicated case-18 constructor, which needs no id and keeps
                // argument and captured in their own slots.
                val that = SwitchingSuspendLambda(this.argument as MutableState<*>?, this.captured as MutableState<*>?, continuation)
                return that as Continuation<Unit>
            }
            19 -> {
                val that = SwitchingSuspendLambda(captured as CasinoGameUI?, this.argument as MutableState<*>?, continuation, 19)
                return that as Continuation<Unit>
            }
            20 -> {
                val that = SwitchingSuspendLambda(this.argument as (() -> Any?)?, continuation, 20)
                that.captured = value
                return that as Continuation<Unit>
            }
            21 -> {
                val that = SwitchingSuspendLambda(this.argument as Set<*>?, continuation, 21)
                that.captured = value
                return that as Continuation<Unit>
            }
            22 -> {
                val that = SwitchingSuspendLambda(captured as Ref.ObjectRef<*>?, this.argument as PlayerViewModel?, continuation, 22)
                return that as Continuation<Unit>
            }
            else -> {
                // Any caseId outside 0 to 22 is copied as case 23, so an unknown id runs the final
                // else body.
                val that = SwitchingSuspendLambda(captured as Function1<*, *>?, this.argument as ArrayList<*>?, continuation, 23)
                return that as Continuation<Unit>
            }
        }
    }

    /**
     * Starts one run: p2 must be a Continuation, and the new copy resumes at once with a
     * successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val that = create(p1, p2 as Continuation<*>) as SwitchingSuspendLambda
        when (this.caseId) {
            // These cases hand back the body's own result: the Boolean from cases 8, 16 and 21,
            // the block's value from case 20, and Unit from case 2.
            2, 8, 16, 20, 21 -> {
                return that.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                that.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            else -> {
                // The body's return value is dropped, and the caller always gets Unit.
                that.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    /**
     * Selects the body by caseId. Each body first rethrows a failed result through throwOnFailure,
     * and none of them suspends.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                val onKeyboardChange = captured as (Boolean) -> Any?
                result.throwOnFailure()
                // The callback gets true only for Keyboard.Opened; every other value of the state
                // counts as closed and gets false.
                if ((argument as MutableState<Keyboard>).value == Keyboard.Opened) {
                    Log.d("KEYBOARD", "Tastatura je otvorena")
                    onKeyboardChange.invoke(true)
                }
                else {
                    Log.d("KEYBOARD", "Tastatura je zatvorena")
                    onKeyboardChange.invoke(false)
                }
                return Unit
            }
            1 -> {
                result.throwOnFailure()
                // The list the reference already holds is cleared in place first, so any other
                // holder of that old list also sees it empty.
                val listRef = captured as Ref.ObjectRef<Any?>
                (listRef.element as MutableList<*>).clear()
                val list = argument as List<Any?>?
                listRef.element = list?.toMutableList() ?: ArrayList<Any?>()
                return Unit
            }
            2 -> {
                result.throwOnFailure()
                val tournament = captured as CasinoTournamentsUI
                // The action is submitted only for a positive id and a status other than
                // "FINISHED"; for example, id 7 with status "FINISHED" does nothing.
                if (tournament.status != "FINISHED" && tournament.id > 0) {
                    val viewModel = argument as CasinoTournamentViewModel
                    val rewards = tournament.rewards
                    viewModel.submitTournamentAction(tournament.id, rewards)
                }
                return Unit
            }
            3 -> {
                result.throwOnFailure()
                (argument as MutableState<Any?>).value = (captured as CasinoTournamentState).tournamentToOpen
                return Unit
            }
            4 -> {
                result.throwOnFailure()
                val screens = captured as ScreensData
                val viewModel = screens.tournamentsViewModel
                val tournamentType = screens.tournamentType
                val userId = CasinoTournamentViewModel.currentUserId()
                val id = (argument as CasinoTournamentsUI).id
                val stateFlow = viewModel.tournamentState
                // A compare-and-set retry loop: when another writer changes the state between read
                // and write, the copy is rebuilt from the newer value, so that writer's other
                // fields are not lost.
                do {
                    val oldValue = stateFlow.value
                    val newValue = oldValue.copy(leaderboard = emptyList(), tournamentToOpen = null, games = emptyList())
                } while (!stateFlow.compareAndSet(oldValue, newValue))
                // The tournament is reloaded on the IO dispatcher only after the leaderboard,
                // games and selected tournament have been cleared.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = LoadCasinoTournamentLambda(viewModel, userId, tournamentType, id, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            5 -> {
                result.throwOnFailure()
                val list = captured as SnapshotStateList<Any?>
                // Clearing before addAll leaves the list holding exactly the new items, in their
                // order, with none of the old ones.
                list.clear()
                list.addAll(argument as ArrayList<Any?>)
                return Unit
            }
            6 -> {
                result.throwOnFailure()
                captured as CoroutineScope
                throw NullPointerException()
            }
            7 -> {
                result.throwOnFailure()
                val viewModel = captured as FilterViewModel
                val query = argument as String?
                viewModel.queryInput.postValue(GetCasinoBannersValue(query))
                return Unit
            }
            8 -> {
                result.throwOnFailure()
                val scope = captured as CoroutineScope
                val jobSlot = argument as JobSlot
                // Empties the slot and keeps the job it held; that job, possibly null, is handed
                // to the new coroutine.
                val previousJob = jobSlot.job.getAndSet(null) as Job?
                val reference = jobSlot.job
                val newJob = scope.launch(
                    block = JobReplacementLambda(previousJob, jobSlot, null, 25) as suspend CoroutineScope.() -> Unit
                )
                var stored = true
                // Tries to store the new job in the now empty slot; if some other job got there
                // first, the loop stops and the result is false, and the new job is not stored.
                while (!reference.compareAndSet(null, newJob)) {
                    if (reference.get() != null) {
                        stored = false
                        break
                    }
                }
                // True means the slot now holds the job launched here.
                return stored
            }
            9 -> {
                // Unlike most bodies, the casts here run before throwOnFailure, so a wrong input
                // type fails first even when the result is also a failure.
                val viewModel = argument as CasinoGamesViewModel
                val pair = captured as Pair<*, *>
                result.throwOnFailure()
                val selectedProvider = pair.first as String
                val gamesState = pair.second as CasinoGamesState
                // Nothing happens for an empty provider name or for the provider already selected;
                // for example, selecting "A" while "B" is current makes "A" current.
                if (selectedProvider.length > 0 && viewModel.currentProvider != selectedProvider) {
                    viewModel.currentProvider = selectedProvider
                    val selectedPageId = gamesState.selectedPageId
                    // A page with no entry in sections is treated as an empty list, so no fetch is
                    // launched for it.
                    val sections = gamesState.sections[selectedPageId] as List<BelnoNixUI>?
                    val recentlyPlayedSection = (sections ?: emptyList()).firstOrNull { it.isRecentlyPlayed }
                    // The page fetch for the new provider is launched only when the selected page
                    // contains a section marked as recently played.
                    if (recentlyPlayedSection != null) {
                        val pageId = gamesState.selectedPageId
                        viewModel.viewModelScope.launch(
                            block = CasinoPageFetchCoroutine(viewModel, pageId, selectedProvider, null, 4) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    return Unit
                }
                return Unit
            }
            10 -> {
                result.throwOnFailure()
                val viewModel = captured as CasinoProvidersViewModel
                val providerList = argument as SnapshotStateList<*>
                (viewModel.providerListState as MutableState<Any?>).value = providerList
                return Unit
            }
            11 -> {
                val pair = captured as Pair<*, *>
                result.throwOnFailure()
                val term = pair.first as String
                val searchState = pair.second as CasinoSearchState
                // An empty term launches nothing; for example, "roulette" becomes the key
                // "roulette_search".
                if (term.length > 0) {
                    val viewModel = argument as CasinoSearchViewModel
                    val searchKey = term + "_search"
                    viewModel.viewModelScope.launch(
                        block = ViewModelActionLambda(viewModel, searchKey, null, 9) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
            12 -> {
                result.throwOnFailure()
                val viewModel = captured as KenoTicketViewModel
                viewModel.ticketState.postValue(StateHandler(SuccessState(argument as String?, 2)))
                return Unit
            }
            13 -> {
                result.throwOnFailure()
                val preferences = captured as MutablePreferences
                // The non-null cast means a null argument throws here, before anything is written
                // to the preferences.
                preferences[PreferenceKeys.longValueKey] = argument as Long
                return Unit
            }
            14 -> {
                // homeViewModel is read before throwOnFailure, so a missing screen object fails
                // before the result is checked.
                val homeViewModel = (argument as ScreensData).homeViewModel
                result.throwOnFailure()
                // Switches to the bonus tab only when "BONUS" was requested while the current tab
                // is "CASINO" or "LIVE-DEALER"; from any other tab the request is ignored.
                if (captured as String? == "BONUS" && (homeViewModel.currentTab() == "CASINO" || homeViewModel.currentTab() == "LIVE-DEALER")) {
                    homeViewModel.selectTab("BONUS")
                }
                return Unit
            }
            15 -> {
                result.throwOnFailure()
                (captured as NotificationsViewModel).refreshTrigger.postValue(Unit)
                (argument as NotificationViewModel).refreshTrigger.postValue(Unit)
                return Unit
            }
            16 -> {
                result.throwOnFailure()
                val state = captured as State<*>
                // True only when captured is a Data state whose version is not newer than
                // argument's; for example, versions 3 and 5 give true, 5 and 3 give false, and a
                // captured state that is not Data gives false.
                return state is Data<*> && state.version <= (argument as State<*>).version
            }
            17 -> {
                result.throwOnFailure()
                (captured as ScreensData).onAction.invoke()
                val viewModel = argument as CasinoSearchViewModel
                viewModel.viewModelScope.launch(
                    block = CasinoSearchCoroutine(viewModel, null, 0) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            18 -> {
                val isKeyboardOpened = captured as MutableState<Boolean>
                result.throwOnFailure()
                // Same keyboard check as case 0, but the outcome is written into the captured
                // Boolean state instead of a callback.
                if ((argument as MutableState<Keyboard>).value == Keyboard.Opened) {
                    Log.d("KEYBOARD", "Tastatura je otvorena")
                    isKeyboardOpened.value = true
                }
                else {
                    Log.d("KEYBOARD", "Tastatura je zatvorena")
                    isKeyboardOpened.value = false
                }
                return Unit
            }
            19 -> {
                result.throwOnFailure()
                val isFavourite = argument as MutableState<Boolean>
                val game = captured as CasinoGameUI?
                isFavourite.value = game?.favourite ?: false
                return Unit
            }
            20 -> {
                result.throwOnFailure()
                val coroutineContext = (captured as CoroutineScope).coroutineContext
                val block = argument as () -> Any?
                try {
                    // Interrupts the running thread when the surrounding job gets cancelled.
                    val threadState = ThreadState()
                    // The thread link is set up with the Job of the captured scope's context;
                    // coroutineContext.job throws if that context has no Job.
                    threadState.setup(coroutineContext.job)
                    try {
                        // The block runs right here on the calling thread, and its value is the
                        // body's result.
                        return block.invoke()
                    }
                    finally {
                        // Runs on both the normal and the exceptional path, so the interrupt
                        // handling set up above is removed before the body returns or throws.
                        threadState.clearInterrupt()
                    }
                }
                catch (e: InterruptedException) {
                    // Converts the interrupt into a CancellationException that keeps the
                    // InterruptedException as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
            21 -> {
                result.throwOnFailure()
                // Only the key names are compared, so a stored key counts as present whatever its
                // type.
                val existingKeys = (captured as MutablePreferences).asMap().keys.map { it.name }
                val keysToMigrate = argument as Set<String>
                // Migration is needed for all keys, or as long as one key is not stored yet.
                var shouldMigrate = true
                if (keysToMigrate !== t5.i.a) {
                    // For example, asking for {"a", "b"} when only "a" is stored gives true, and
                    // asking for {"a"} gives false.
                    shouldMigrate = keysToMigrate.any { it !in existingKeys }
                }
                return shouldMigrate
            }
            22 -> {
                result.throwOnFailure()
                val keywordRef = captured as Ref.ObjectRef<Any?>
                // An empty keyword launches nothing; a non-empty one starts the action on the IO
                // dispatcher.
                if ((keywordRef.element as CharSequence).length > 0) {
                    val viewModel = argument as PlayerViewModel
                    val keyword = keywordRef.element as String
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = ViewModelActionLambda(viewModel, keyword, null, 19) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
            else -> {
                result.throwOnFailure()
                val onLoadMore = captured as (Any?) -> Any?
                onLoadMore.invoke(FetchMoreItems((argument as ArrayList<CasinoSectionModel2>)[0].sectionKey))
                return Unit
            }
        }
    }
}

/*
 * Each branch casts the captured object to the type it expects and then drives one step on it: a
 * fetch, a background task, a poll, a reconnect, a delayed UI change or a flow collection. If the
 * index and the captured object do not match, the cast throws ClassCastException before any work
 * starts. Several branches suspend in delay first, so cancelling the owning scope during that wait
 * means none of their later steps run. Any index not listed falls through to the final else
 * branch, which expects a TaskHost.
 */
package app.viewmodel

// Left out of src/main/java/app/viewmodel/SwitchingSuspendLambda.kt: the first commit's cases other than 11 (the
// Expanse jackpot feed's reconnect), moved here unchanged. Their users and members (CheckInViewModel.remoteDataSource,
// GroupGamesViewModel.gamesFilter, SocketManager.config, TaskHost, ImageResultSource, ...) wait in src/pending or exist
// nowhere; each comes back when its part joins.

// first commit, imports
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.account2.AppUseCases
import app.action.odds.CasinoSyncUseCase
import app.action.odds.SyncTask
import app.auth.email.EmailActivationUseCase
import app.auth.email.MyAccountLoader
import app.lordenia.StreamingRepository
import app.core.providers.VirtualPlayRacingFragment
import app.core.providers.GalveBexWinnerFragment
import app.event.DashboardRepository
import app.flow.FlowCoordinator
import app.limit.AccessLimitController
import app.payments.ui.ChooseBankBottomSheet
import app.result.StateHandler
import app.result.SuccessState
import app.services.ServiceHolder
import app.socket.SocketManager
import app.sport.earlypayout.EarlyPayoutFragment
import app.storage.AuthSessionChecker
import app.stream.ticket.TaskHost
import app.ticket.UseCaseHandler
import app.util2.AppUtils
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import co.codemind.meridianbet.pe.R
import collectors.ImageResultCollector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import compose.ComposerUtils
import app.actions.MultiCollector
import imageresult.ImageResultSource
import imageresult.MissionsFetchCall
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flatMapLatest
import listeners.BindingClickListener
import ui.questionnaire.DeactivationDialogFragment
import ui.questionnaire.DeactivationFormDialogFragment
import java.util.UUID

// first commit, the cases before 11
        0 -> {
            val loader = captured as CheckInViewModel
            loader.remoteDataSource.api.service.fetchBanners()
        }
        1 -> {
            val loader = captured as GroupGamesViewModel
            val filteredMatches = loader.filteredMatches
            // The current event id decides what is fetched, and only a SuccessState result updates
            // the view model's state.
            val apiResponse = loader.gamesFilter.fetchPellaDex(loader.currentEventId)
            if (apiResponse is SuccessState) {
                // A null data payload becomes an empty list, so grouping still runs and posts
                // empty results instead of failing.
                val games = (apiResponse.data as List<GroupGameHeaderUI>?) ?: emptyList()
                loader.matchDetails = games
                val groups = GroupGamesViewModel.collectGroups(loader.allGroups, games)
                loader.filteredGroups = groups
                // The earlier selection survives the refresh only if a group with the same name is
                // still present.
                val matchingGroup = groups.find { it.groupName == loader.selectedGroup?.groupName }
                // When no group matches and there are at least two groups, the group at index 1
                // becomes the selection. For example, groups [A, B, C] with a stale selection X
                // select B. With zero or one group, the old selection stays.
                if (matchingGroup == null && loader.filteredGroups.size > 1) {
                    val selectedGroup = loader.filteredGroups[1]
                    loader.selectedGroup = selectedGroup
                    // A null group or a null name is posted as an empty string.
                    val groupName = selectedGroup?.groupName ?: ""
                    loader.matchesLiveData.postValue(StateHandler(SuccessState(groupName)))
                }
                // Templates are filtered again only when some group is selected. Otherwise
                // selectedTemplates keeps its earlier value, and that older value is what gets
                // posted below.
                val filteredGroup = loader.selectedGroup
                if (filteredGroup != null) {
                    loader.selectedTemplates =
                        GroupGamesViewModel.filterByTemplates(loader.matchDetails, filteredGroup)
                }
                // Three values are posted in this order: the selected templates, the filtered
                // groups, and then true on uiState.
                filteredMatches.postValue(StateHandler(SuccessState(loader.selectedTemplates)))
                loader.loadingLiveData.postValue(StateHandler(SuccessState(loader.filteredGroups)))
                loader.uiState.postValue(StateHandler(SuccessState(true)))
            } else {
                // Any non-success response goes to filteredMatches, and none of the other view
                // model fields change.
                AppUtils.postResult(apiResponse, filteredMatches)
            }
        }
        2 -> {
            val loader = captured as FooterViewModel
            loader.sessionDurationRepository.runBackgroundTask()
        }
        3 -> {
            val loader = captured as LeagueViewModel
            loader.errorTracker.fetchBoosters()
        }
        4 -> {
            val loader = captured as MenuViewModel
            loader.walletUseCase.executeSync()
        }
        5 -> {
            val loader = captured as MissionsViewModel
            loader.dateFormatter.runSyncStep()
        }
        6 -> {
            val loader = captured as SwitchMapViewModel2
            loader.repository.loadCasinoPage()
        }
        7 -> {
            val loader = captured as AppUseCases
            (loader.dataSource as FlowCoordinator).runBackgroundTask()
        }
        8 -> {
            UseCaseHandler.pollSession(captured as UseCaseHandler)
        }
        9 -> {
            FlowCoordinator.runStreamingPolling(captured as FlowCoordinator)
        }
        10 -> {
            UseCaseHandler.pollSessionLong(captured as UseCaseHandler)
        }

// first commit, the cases after 11
        12 -> {
            val loader = captured as SocketManager
            // The first ten attempts (counter 0 to 9) wait 100 ms and later attempts wait 30 s.
            // The counter goes up only after the wait, so a cancelled wait leaves it unchanged.
            delay(if (loader.reconnectAttempts > 9) 30000L else 100L)
            loader.reconnectAttempts++
            loader.subscribeChannels()
            // The old socket reference is cleared before initSocket runs. connect then receives
            // whether the session checker reports a logged-in user.
            loader.socket = null
            loader.initSocket()
            loader.connect((loader.config.auth as AuthSessionChecker).isUserLogged())
        }
        13 -> {
            (captured as UseCaseHandler).refreshAccountSetup()
        }
        14 -> {
            val loader = captured as AppUseCases
            (loader.dataSource as FlowCoordinator).runBackgroundTask()
        }
        15 -> {
            AccessLimitController.scheduleDelayLimit(captured as AccessLimitController)
        }
        16 -> {
            val loader = captured as CasinoSyncUseCase
            // After a 1.5 s pause, a new random UUID string is published, so each run gives the
            // search a distinct value. The bonus step and then the notification task follow in
            // that order.
            delay(1500L)
            loader.casinoRepository.publishSearch(UUID.randomUUID().toString())
            (loader.bonusService as SyncTask).runSyncStep()
            (loader.notificationService as UseCaseHandler).runBackgroundTask()
        }
        17 -> {
            val fragment = captured as EarlyPayoutFragment
            delay(200L)
            (fragment.binding.list as RecyclerView).smoothScrollToPosition(0)
        }
        18 -> {
            val fragment = captured as DeactivationDialogFragment
            delay(1000L)
            // getHostActivity may return null, and in that case nothing restarts after the
            // one-second wait.
            fragment.getHostActivity()?.restart()
        }
        19 -> {
            val fragment = captured as DeactivationFormDialogFragment
            delay(1000L)
            fragment.getHostActivity()?.restart()
        }
        20 -> {
            val imageResultSource = captured as ImageResultSource
            // flatMapLatest cancels the fetch started for the previous snapshot whenever a new one
            // arrives. collect keeps this branch suspended until the flow ends or the coroutine is
            // cancelled.
            ComposerUtils.snapshotFlow(BindingClickListener(imageResultSource, 19))
                .flatMapLatest(MissionsFetchCall(imageResultSource, null, 0))
                .collect(ImageResultCollector(imageResultSource, 1))
        }
        21 -> {
            val loader = captured as EmailActivationUseCase
            // These calls run one after another in this coroutine, so an exception from one of
            // them skips all the later ones.
            loader.balanceStore.runBackgroundTask()
            val startWorker = loader.balanceSyncStore
            startWorker.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue(true))
            loader.analyticsTracker.track(null)
            loader.cardStore.runBackgroundTask()
        }
        22 -> {
            // The handler's service must be a MyAccountLoader, or this cast throws.
            val loader = (captured as UseCaseHandler).service as MyAccountLoader
            loader.loadAccount()
        }
        23 -> {
            val loader = captured as DashboardRepository
            (loader.streaming as StreamingRepository).fetchStreamingInfo()
        }
        24 -> {
            val casinoActivity = captured as CasinoActivity
            delay(1000L)
            // After the one-second wait, activeSection is set to CASINO, and then selectSection is
            // called with the same name on the same view model.
            casinoActivity.getCasinoPageViewModel().activeSection.setValue("CASINO")
            casinoActivity.getCasinoPageViewModel().selectSection("CASINO")
        }
        25 -> {
            val serviceHolder = captured as ServiceHolder
            // emit suspends until the message flow accepts the value, which is a SuccessState
            // carrying null data.
            serviceHolder.client.messageFlow.emit(SuccessState(null))
        }
        26 -> {
            val fragment = captured as VirtualPlayRacingFragment
            delay(200L)
            (fragment.binding.recyclerView as RecyclerView).scrollToPosition(0)
            // The list jumps to its first row without animation, and then, if an adapter is set,
            // every item is rebound.
            fragment.adapter?.notifyDataSetChanged()
        }
        27 -> {
            val fragment = captured as GalveBexWinnerFragment
            delay(500L)
            fragment.loadSelections()
        }
        28 -> {
            val sheet = captured as ChooseBankBottomSheet
            delay(100L)
            // The dialog must be a BottomSheetDialog. If it has no design_bottom_sheet view, the
            // peek height stays unchanged.
            val view = (sheet.dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (view != null) {
                // The peek height becomes the full display height in pixels, so the collapsed
                // state can already show up to the whole screen.
                BottomSheetBehavior.from(view).peekHeight = sheet.resources.displayMetrics.heightPixels
            }
        }
        else -> {
            val loader = captured as TaskHost
            // The three shared holders start empty and let the collector keep values from one
            // emission to the next, for as long as this collection runs.
            val firstValue = Ref.ObjectRef<Any?>()
            val secondValue = Ref.ObjectRef<Any?>()
            val thirdValue = Ref.ObjectRef<Any?>()
            // collect keeps this branch suspended for as long as the events flow keeps emitting.
            loader.source.events.collect(MultiCollector(firstValue, secondValue, thirdValue, loader, 1))
        }

/*
 * Packs many small callback bodies into one Function2 object, where kind, fixed at construction,
 * picks the body that runs each time invoke is called. Each branch casts the captured first and
 * second values, plus the call arguments p1 and p2, to the types it expects. It then mostly
 * forwards them to a composable, with p1 as the Composer. Branches 2, 12 and 13 read the changed
 * mask in p2 and may skip their group instead. Branch 3 reacts to a selection click in a list. The
 * casts are unchecked, so pairing a kind with arguments of other types throws ClassCastException.
 * Branches 7 and 9 return the called function's result, and every other branch returns Unit.
 */
package app.callbacks

import android.os.Bundle
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.session2.NotificationState
import app.session2.RecentSearches
import app.pelladex.ui.SingleEventFragment
import app.betting.actions.OpenPlayerMarketChooser
import app.betting.actions.SelectionAdapter
import app.betting.actions.UiEvent
import app.casino.tournament.DispatchingLambda
import app.casino.tournament.StringLambda
import app.casino.tournament.TournamentComposables
import app.casino.tournaments.CasinoTournamentsScreens
import casino.ui.CasinoSectionComposables
import app.casino.ui4.CasinoProvidersComposables
import app.casino.ui5.CasinoFilterPanels
import app.filters.IdFilter
import app.images.ImageComposable
import app.jackpot.ui2.EpicJackpotSection
import app.screens.ScreensData
import app.theme.AppColors
import app.theme.AppTheme
import app.viewmodel.AccountViewModel
import app.viewmodel.JalveDorViewModel
import app.viewmodel.CasinoPageViewModel
import app.viewmodel.CasinoTournamentsViewModel
import app.viewmodel.SelectionSyncBlock
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import be.evvaria.meridianbet.core.usecase.model.FilterItem
import kotlin.collections.CollectionsKt
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.text.StringsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.kodein.types.a5_2
import app.kodein.types.e5
import app.kodein.types.u5_2
import t1.c1_2
import t1.c2
import t1.k2_2
import t1.v1_2

/**
 * Several lambda bodies merged into one class; [kind] selects the body that runs.
 */
class ComposeLambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The leading Int is ignored; the function becomes first, and kind and second keep their
     * roles.
     */
    constructor(unused: Int, function: Function1<*, *>, kind: Int, second: Any?) : this(kind, function, second)

    /**
     * The third argument is ignored; only first, second and the trailing kind are kept.
     */
    constructor(first: Any?, second: Any?, unused: Int, kind: Int) : this(kind, first, second)

    /**
     * Kinds 0 to 15 each have a branch, and any other value, negative ones included, falls to the
     * tournaments screen in else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        15 -> {
            val modifier = first as Modifier
            val casinoGame = second as CasinoGameUI
            val composer = p1 as Composer
            // updateChangedFlags(1) is passed as the changed mask, as the composable expects when
            // this lambda re-runs a restart group.
            ImageComposable.casinoGameImage(modifier, casinoGame, composer, updateChangedFlags(1))
            Unit
        }
        14 -> {
            val function = first as b2.m_2
            val composer = second as k2_2
            val item = p1 as Int
            val calledInv = p2
            // p2 is tested against three types in order, and only the first match runs; a value of
            // any other type does nothing and the branch still returns Unit.
            if (calledInv is t1.j_2) {
                (function.f as v1.e_2<Any>).b(calledInv)
            } else if (calledInv is c2) {
                // For a c2 value, nothing happens when its a is a t1.o_2; otherwise the composer
                // and item are passed to t1.s_2.f before function.d receives the value.
                if (calledInv.a !is t1.o_2) {
                    t1.s_2.f(composer, item, calledInv)
                    function.d(calledInv)
                }
            } else if (calledInv is v1_2) {
                t1.s_2.f(composer, item, calledInv)
                calledInv.c()
            }
            Unit
        }
        13 -> {
            val onClick = first as (Int) -> Unit
            val casinoActivity = second as CasinoActivity
            val composer = p1 as Composer
            val changed = p2 as Int
            // If the low two bits of changed equal 2 the group may be skipped. For example changed
            // = 2 gives 2 and 3 = 2, so shouldExecute gets false and skipToGroupEnd may run, while
            // changed = 0 executes. Unlike kind 0, the view model comes from the activity and the
            // fixed mask 48 is passed.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                CasinoBottomBar.BottomBarContent(onClick, casinoActivity.getCasinoPageViewModel(), composer, 48)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            val mActivity = first as CasinoActivity
            val savedInstanceState = second as Bundle?
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Missing a ViewModelStoreOwner in composition is a hard error here, not a silent
                // skip.
                val currentViewModelStoreOwner = i6.a_2.a(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val accountViewModelKey = c6.a_2.a(currentViewModelStoreOwner, composer)
                // Creation extras come from the owner's default factory when it has one, and
                // otherwise the fallback h6.a_2.b is used; both feed the lookup together with the
                // key from c6.a_2.a.
                val accountViewModelExtras = if (currentViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    currentViewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    h6.a_2.b
                }
                val accountViewModel = i6.b_2.a(
                    AccountViewModel::class,
                    currentViewModelStoreOwner,
                    null,
                    accountViewModelKey,
                    accountViewModelExtras,
                    composer
                ) as AccountViewModel
                // chatResultLiveData is turned into a value here and handed to the themed content
                // below.
                val resultChat = sw.g_2.C(accountViewModel.chatResultLiveData, null, composer, 48)
                // start() and the refresh post run once per composition, because a remembered
                // marker records that they already ran.
                if (composer.rememberedValue() === Composer.Empty) {
                    accountViewModel.start()
                    accountViewModel.refreshEvent.postValue(Unit)
                    composer.updateRememberedValue(Unit)
                }

                // The themed content is a DispatchingLambda of kind 8 that captures the activity,
                // the saved state and the chat result, so they reach the inner screen without
                // being looked up again.
                AppTheme.ProvideAppTheme(
                    false,
                    b2.g_2.c(
                        -894814348,
                        DispatchingLambda(mActivity, savedInstanceState, resultChat, 8), composer)
                    ,
                    composer,
                    48
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val onClick = first as (Int) -> Unit
            val filterItem = second as FilterItem
            val composer = p1 as Composer
            CasinoFilterPanels.FilterChip(filterItem, onClick, composer, updateChangedFlags(1))
            Unit
        }
        10 -> {
            val providerItemUi = second as CasinoSectionProviderModel
            val providerOnClick = first as (Int) -> Unit
            val composer = p1 as Composer
            CasinoProvidersComposables.renderProviderCard(providerItemUi, providerOnClick, composer, updateChangedFlags(1))
            Unit
        }
        9 -> {
            val diAware = first as e5
            val context = second as org.kodein.type.b_2<*>
            val factory = p1 as u5_2<*>
            // The lookup key is built from the factory's type, a fixed JVM type and the given
            // context. It goes with factory.value to x40.g_2.E, whose returned function is
            // invoked, and that call's result becomes this branch's return value.
            val kodein = diAware.di.a()
            val recieverR = factory.type

            val jvmType = org.kodein.type.q_2.b
            x40.g_2.E(kodein, a5_2(recieverR, jvmType, context, null), factory.value).invoke()
        }
        8 -> {
            val epicJackpotUI = first as EpicJackpotUI
            val eventAction = second as kotlin.jvm.internal.w0_2
            val composer = p1 as Composer
            EpicJackpotSection.show(epicJackpotUI, eventAction, composer, updateChangedFlags(1))
            Unit
        }
        // The result of CombinedContext.d is returned as is, not Unit, so this branch is used
        // where a value is expected.
        7 -> CombinedContext.d(
            first as Array<CoroutineContext>,
            second as kotlin.jvm.internal.m0_2,
            p1 as Unit,
            p2 as CoroutineContext.Element
        )
        6 -> {
            val bitmap = first as String
            val painter = second as TextStyle
            val composer = p1 as Composer
            // The mask is 7 here, not the 1 that most branches pass.
            com.bumptech.glide.c_2.F(bitmap, painter, composer, updateChangedFlags(7))
            Unit
        }
        5 -> {
            val fontWeight = first as HorizontalAlignElement
            val title = second as String
            val composer = p1 as Composer
            CasinoSectionComposables.SectionTitleText(fontWeight, title, composer, updateChangedFlags(1))
            Unit
        }
        4 -> {
            // The names are swapped against their types: first and second are the two header
            // Strings, and the Composer arrives as p1.
            val model = first as String
            val composer = second as String
            val text = p1 as Composer
            CasinoSectionComposables.RecommendedHeader(model, composer, text, updateChangedFlags(7))
            Unit
        }
        3 -> {
            val model = first as UiEvent
            val composer = second as SingleEventFragment
            val text = p1 as SelectionUI
            val holder = p2 as Int
            // The model must be an OpenPlayerMarketChooser or the cast throws, and its pellaDex
            // flag picks between the two paths.
            if ((model as OpenPlayerMarketChooser).pellaDex) {
                // The recent-search toggle comes before the list is redrawn.
                RecentSearches.toggleSearch(text.id)
                (composer.binding.recyclerView as RecyclerView).adapter?.let {
                    it as SelectionAdapter
                    // The holder index is stored under the selection's gameId before the redraw,
                    // so rows read the new state. For example gameId 42 with holder 3 stores 3
                    // under 42.
                    it.groupStates[text.gameId] = holder
                    it.notifyDataSetChanged()
                }
                (composer.binding.recyclerView as RecyclerView).adapter?.let {
                    it as SelectionAdapter
                    it.notifyDataSetChanged()
                }
                val groupViewModel = composer.groupViewModel
                // The sync block runs on Dispatchers.IO inside the group view model's scope, so it
                // is cancelled with that view model and not with the fragment.
                groupViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = SelectionSyncBlock(text, groupViewModel, null, 1)
                )
            } else {
                val id = text.id
                val selectedIds = NotificationState.selectedIds
                // The IdFilter is added only when the selection id is not already in the shared
                // selectedIds collection, so a repeat click does not add it again.
                if (!selectedIds.contains(id)) {
                    val prefix = StringsKt.x0(text.id, "_")
                    CollectionsKt.u(selectedIds, IdFilter(prefix, 11))
                }
                // The ticket is loaded by selection id whether or not a filter was just added.
                JalveDorViewModel.loadTicket(composer.matchTrackerViewModel, text.id)
                (composer.binding.recyclerView as RecyclerView).adapter?.let {
                    it as SelectionAdapter
                    it.groupStates[text.gameId] = holder
                    it.notifyDataSetChanged()
                }
            }
            Unit
        }
        2 -> {
            val list = first as List<String>
            val modelState = second as c1_2<Int>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                for ((index, text) in list.withIndex()) {
                    val colors = AppTheme.LocalAppColors
                    // The colours are read from the theme on every iteration.
                    val selectedColor = (composer.consume(colors) as AppColors).selectedTabColor
                    val unselectedColor = (composer.consume(colors) as AppColors).unselectedTabColor
                    // The tab whose index equals the state value is the selected one. With state 1
                    // and the list ["A", "B", "C"], only "B" is drawn as selected.
                    val selected = (modelState.value as Number).toInt() == index
                    // The remembered click handler is rebuilt when the state object or the index
                    // changes. This keeps each tab's handler writing its own index back into
                    // modelState, and that write recomposes the row with the new selection.
                    val invalid = composer.changed(modelState) or composer.changed(index)
                    var onSelect = composer.rememberedValue()
                    if (invalid || onSelect === Composer.Empty) {
                        onSelect = { modelState.value = index }
                        composer.updateRememberedValue(onSelect)
                    }
                    n1.k4_2.a(
                        selected,
                        onSelect as () -> Unit,
                        null,
                        false,
                        b2.g_2.c(1909821233, StringLambda(text, 2), composer),
                        selectedColor,
                        unselectedColor,
                        composer,
                        24576
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val view = first as Modifier
            val painter = second as CasinoTournamentsUI
            val composer = p1 as Composer
            TournamentComposables.drawTournamentName(view, painter, composer, updateChangedFlags(1))
            Unit
        }
        0 -> {
            val onClick = first as (Int) -> Unit
            val casinoGamesViewModel = second as CasinoPageViewModel
            val composer = p1 as Composer
            // This branch always runs, with no skip check, and passes the view model it captured
            // directly, masked with updateChangedFlags(49).
            CasinoBottomBar.BottomBarContent(onClick, casinoGamesViewModel, composer, updateChangedFlags(49))
            Unit
        }
        else -> {
            // The else branch catches every unlisted kind, so a mistyped kind ends up here and
            // fails on these casts, not with a clear error.
            val model = first as ScreensData
            val dateTime = second as CasinoTournamentsViewModel
            val composer = p1 as Composer
            CasinoTournamentsScreens.CasinoTournamentsScreen(model, dateTime, composer, updateChangedFlags(1))
            Unit
        }
    }
}

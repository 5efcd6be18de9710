/*
 * Packs many small callbacks into one Function1. The constructor fixes an integer kind and two
 * captured values. Each later invoke picks the branch for that kind, casts first, second and the
 * argument to the types that branch needs, and runs it. No state is kept between calls beyond what
 * the captured objects hold. Most branches return Unit. Kinds 6, 10, 17, 19, 20, 21 and 22 return
 * what their delegate builds, and kind 27 returns null. A capture or argument of the wrong type
 * fails with ClassCastException at the cast.
 */
package app.ticket2

import android.text.Selection
import android.view.View
import androidx.collection.MutableScatterSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.BelnoNixUI
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationMtsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationTelecomWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView
import jalvedor.ticket2.TicketAdapter
import binding.Binding
import binding.BindingKey
import app.constants2.CounterStore
import app.constants2.SliderHeights
import app.casino.ui3.CasinoSectionModel2
import app.casino.ui3.CasinoSectionPreviewUI
import com.bumptech.glide.PendingLoad
import com.google.android.gms.internal.measurement.TicketLifecycleManager
import composable.ComposableBlock
import connection.RequestCall
import container.BindingEntry
import container.ContainerBuilder
import container.Registration
import core.LookupResult
import app.ui.binding.EventDetailsBinding
import app.ui.binding.IpificationMtsBinding
import databinding.IpificationTelecomBinding
import databinding.LeftMenuBinding
import databinding.PayoutRetailTicketsBinding
import app.ui.binding.PersonalLimitBinding
import databinding.SingleEventBinding
import app.ui.binding.TicketExpandedBinding
import app.screens.ScreensData
import de.zalvenex.mobile.io.ktor.http.HeaderValueParam
import de.zalvenex.mobile.io.ktor.http.auth.HeaderValueEncoding
import de.zalvenex.mobile.io.ktor.http.auth.HttpAuthHeader
import descriptors.JsonSchemaBuilder
import app.donation.ui.DonationAdapter
import app.donation.ui.OnDonationClicked
import effects.EffectDisposer
import app.pelladex.ui.SingleEventFragment
import app.betting.actions.UiEvent
import extensions.CommonExtensions
import app.format.TicketFormatUtils
import graphics.LayerScope
import handler.HandlerDispatcher
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lambdas.IndexedLambda
import lazylist.ListScope
import app.leftmenu.LeftMenuFragment
import app.limit2.OnTextChanged
import app.limit2.PersonalLimitView
import listitems.ItemContent
import messages.MessagePreferences
import org.kodein.type.TypeToken
import app.account.ui.PayoutRetailTicketsFragment
import prefs.PreferencesEditor
import query.BoundQuery
import registry.BindingRegistry
import runtime.ActiveScope
import runtime.ComposeRunner
import runtime.RunState
import runtime.SnapshotState
import serialization.TypeSerializer
import app.sport.earlypayout.EarlyPayoutFragment
import sqlite.Database
import sqlite.Statement
import tasks.ResumeTask
import viewmodel.CasinoGamesViewModel
import app.viewmodel.CasinoSectionViewModel
import app.payments.ui.WalletEvent
import wallet.WalletPayoutEvent
import app.payments.ui.WalletWithdrawEvent

/**
 * kind must match the shapes of first and second given at construction. Any value outside 0 to 28,
 * negatives included, runs the tournament-click branch at the end.
 */
class LambdaDispatcher(val kind: Int, val first: Any?, val second: Any?) :
    Function1<Any?, Any?> {
    /**
     * it is the callback's argument. Branches 0, 3, 13, 15, 17, 19, 20, 26 and the final one never
     * read it.
     */
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val binding = first as TicketExpandedBinding
                val view = second as TicketExpandedView
                // Shows the numeric keyboard and connects it to the input connection the expanded
                // view last recorded.
                CommonExtensions.setVisible(binding.numericKeyboard, true)
                binding.numericKeyboard.setInputConnection(view.lastInputConnection)
                Unit
            }

            1 -> {
                val fragment = first as SingleEventFragment
                val binding = second as SingleEventBinding
                // The fragment handles the event first. The early payout info widget is then
                // hidden for every event, whatever its type.
                fragment.handleEvent(it as UiEvent)
                (binding.earlyPayoutInfo as EarlyPayoutInfoWidget).visibility = View.GONE
                Unit
            }

            2 -> {
                val selectedPageId = first as Ref.IntRef
                val screens = second as ScreensData
                val casinoPage = it as CasinoPageUI
                // Only a page different from the remembered id is acted on. Example: with element
                // 3, tapping page 5 selects page 5 at once. element becomes 5 only after
                // onCasinoPageChanged finishes in a coroutine on the main dispatcher. Tapping page
                // 3 does nothing.
                if (casinoPage.casinoPageId != selectedPageId.element) {
                    screens.casinoSharedUIViewModel.selectPage(casinoPage.casinoPageId)
                    GlobalScope.launch(Dispatchers.Main) {
                        screens.onCasinoPageChanged(casinoPage)
                        selectedPageId.element = casinoPage.casinoPageId
                    }
                }
                Unit
            }

            3 -> {
                val action = first as (CasinoSectionPreviewUI) -> Unit
                val preview = second as CasinoSectionPreviewUI
                action(preview)
                Unit
            }

            4 -> {
                val screens = first as ScreensData
                val section = second as CasinoSectionPreviewUI
                // Sends the tapped item, together with the captured section, to the screen's
                // section click handler.
                screens.onSectionItemClick.invoke(it as CasinoSectionModel2, section)
                Unit
            }

            5 -> {
                val viewModel = first as CasinoGamesViewModel
                val pageUI = second as BelnoNixUI
                val preview = it as CasinoSectionPreviewUI
                // The preview id is registered before countFor is read for the section. The
                // requested height is the layout type's slider height times that count: a height
                // of 200 and a count of 3 give 600, with 200 also passed as the last argument.
                CounterStore.register(preview.id)
                val count = CounterStore.countFor(pageUI.sectionId)
                viewModel.setSectionHeight(
                    pageUI.sectionId,
                    pageUI.pageId,
                    SliderHeights.heightOf(pageUI.casinoPageSectionLayoutType) * count,
                    SliderHeights.heightOf(pageUI.casinoPageSectionLayoutType)
                )
                Unit
            }

            6 -> {
                // Starts at 1 and indexes argTypes and every value array by the bind position
                // itself, so slot 0 of each array is never read. The loop stops before
                // argTypes.size.
                var i2 = 1
                val query = first as BoundQuery
                val body = second as (Statement) -> Any?
                val iBind = (it as Database).prepare(query.sql)
                val size = query.argTypes.size
                // Binds each argument according to its recorded type
                while (i2 < size) {
                    // Type codes: 1 binds longArgs, 2 doubleArgs, 3 stringArgs, 4 blobArgs and 5
                    // binds null. Any other code leaves that position unbound. Example: argTypes
                    // [0, 3, 1] binds stringArgs[1] at 1 and longArgs[2] at 2.
                    val cType = query.argTypes[i2]
                    if (cType != 1) {
                        if (cType != 2) {
                            if (cType != 3) {
                                if (cType != 4) {
                                    if (cType == 5) {
                                        iBind.bindNull(i2)
                                    }
                                } else {
                                    iBind.bindBlob(i2, query.blobArgs[i2])
                                }
                            } else {
                                iBind.bindString(i2, query.stringArgs[i2])
                            }
                        } else {
                            iBind.bindDouble(i2, query.doubleArgs[i2])
                        }
                    } else {
                        iBind.bindLong(i2, query.longArgs[i2])
                    }
                    i2++
                }
                // Runs the caller's block on the bound statement and returns its result as this
                // call's result.
                body(iBind)
            }

            7 -> {
                val keySer = first as TypeSerializer
                val valueSer = second as TypeSerializer
                val builder = it as JsonSchemaBuilder
                // Declares a two-element schema, key first and value second, each described by its
                // own serializer's descriptor.
                JsonSchemaBuilder.element(builder, "key", keySer.descriptor)
                JsonSchemaBuilder.element(builder, "value", valueSer.descriptor)
                Unit
            }

            8 -> {
                val widget = first as IpificationMtsWidget
                val binding = second as IpificationMtsBinding
                // If the text no longer starts with the prefix, the field is reset to the prefix
                // alone and the cursor is placed after it, so deleting part of the prefix restores
                // it whole. onInputChanged runs in both cases.
                if (!(it as String).startsWith(widget.prefix)) {
                    val input = binding.phoneInput
                    input.setText(widget.prefix)
                    Selection.setSelection(input.getText(), input.getText().toString().length)
                }
                widget.onInputChanged()
                Unit
            }

            9 -> {
                val widget = first as IpificationTelecomWidget
                val binding = second as IpificationTelecomBinding
                // Applies the same prefix rule as kind 8, against the telecom widget and its
                // binding.
                if (!(it as String).startsWith(widget.prefix)) {
                    val input = binding.phoneInput
                    input.setText(widget.prefix)
                    Selection.setSelection(input.getText(), input.getText().toString().length)
                }
                widget.onInputChanged()
                Unit
            }

            10 -> `SequencesKt___SequencesKt$minus$1`.a(first as Ref.BooleanRef, second, it)

            11 -> {
                val fragment = first as PayoutRetailTicketsFragment
                val binding = second as PayoutRetailTicketsBinding
                val event = it as WalletEvent
                // The dialog's keyboard is hidden for every event before the type is checked. A
                // withdraw event hides it again, stops the loading state, empties the ticket list
                // and blanks the ticket. A payout event starts a retail ticket withdrawal with the
                // ticket code and the type passed through typeCode.
                fragment.hideKeyboard((binding.confirmDialog as PayoutRetailTicketConfirmDialogWidget).input)
                // Any other WalletEvent subtype throws NoWhenBranchMatchedException.
                when (event) {
                    is WalletWithdrawEvent -> {
                        val dialog = fragment.binding.confirmDialog as PayoutRetailTicketConfirmDialogWidget
                        fragment.hideKeyboard(dialog.input)
                        dialog.setLoading(false)
                        ((fragment.binding.ticketsList as RecyclerView).adapter as TicketAdapter)
                            .submitList(emptyList())
                        (fragment.binding.confirmDialog as PayoutRetailTicketConfirmDialogWidget).setTicket("")
                    }

                    is WalletPayoutEvent -> {
                        val viewModel = fragment.payoutViewModel()
                        viewModel.withdrawRetailTicket(event.ticketCode, TicketFormatUtils.typeCode(event.type))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            12 -> {
                val binding = first as PersonalLimitBinding
                val widget = second as PersonalLimitView
                with(it as String) {
                    // matches needs the whole string to fit the pattern, so only the exact text
                    // "0" clears the field. Text such as "05" or "0.5" goes to the else branch.
                    if (matches("^0".toRegex())) {
                        binding.amountInput.setText("")
                    } else {
                        // A missing currentValue gets a fresh CurrentLimitModel before the amount
                        // is stored, provided data itself is non-null. A parse result of 0.0
                        // stores null rather than zero: "12.5" stores 12.5 and "0.0" stores null.
                        if (widget.data?.currentValue == null) {
                            widget.data?.currentValue = CurrentLimitModel()
                        }
                        widget.data?.currentValue?.value = if (CommonExtensions.parseDoubleOrZero(this) != 0.0) {
                            CommonExtensions.parseDoubleOrZero(this)
                        } else {
                            null
                        }
                        // The change event carries the raw text, not the parsed amount.
                        widget.event?.invoke(OnTextChanged(this))
                    }
                }
                Unit
            }

            13 -> {
                val adapter = first as DonationAdapter
                val item = second as DonationUI
                adapter.onEvent.invoke(OnDonationClicked(item))
                Unit
            }

            14 -> {
                val fragment = first as EarlyPayoutFragment
                val binding = second as EventDetailsBinding
                with(it as SportUI) {
                    // Resets the shared lastTimestamp to -1 and the time filter's hour to ALL. The
                    // filter's time and hour are then copied into the sport view model before the
                    // tab filter is reselected.
                    TicketLifecycleManager.lastTimestamp = -1L
                    val filter = fragment.binding.timeFilter as SportTimeFilter
                    filter.setHour("ALL")
                    val viewModel = fragment.sportViewModel()
                    val time = filter.time
                    val hour = filter.hour
                    viewModel.timeFilterEnabled = time
                    viewModel.selectedHour = hour
                    (binding.tabFilter as SportTabFilter).select(fragment.sportViewModel().selectedTab, false)
                    // id and this refer to the SportUI argument through with, so the tapped sport
                    // is selected and then shown.
                    fragment.selectSport(id)
                    fragment.showSport(this)
                }
                Unit
            }

            15 -> {
                val call = first as RequestCall
                val load = second as PendingLoad
                // Completes the pending load while holding the call's monitor, so it cannot
                // overlap other code synchronized on the same call.
                synchronized(call) { load.complete() }
                Unit
            }

            16 -> {
                val list = first as List<*>
                val itemContent = second as (Any?) -> Any?
                val scope = it as ListScope
                // Emits one lazy item per list element, list.size in all. Each uses IndexedLambda
                // and an ItemContent built from the same list and the captured content lambda.
                scope.items(
                    list.size,
                    null,
                    IndexedLambda(list, 6),
                    ComposableBlock(ItemContent(list, itemContent, 0), 699646206, true)
                )
                Unit
            }

            17 -> EffectDisposer(8, first as ScreensData, second as CasinoSectionViewModel)

            18 -> {
                val viewModel = first as CasinoSectionViewModel
                val showBottomSheetProvider = second as SnapshotState<Boolean>
                val provider = it as String
                // The counter store is cleared before countFor is read, and both heights come from
                // the PROVIDERS_SLIDER entry. With a height of 150 and a count of 2,
                // onProviderSelected gets 150 and 300. The bottom sheet flag is then inverted,
                // closing an open sheet or opening a closed one.
                CounterStore.clear()
                val sliderHeight = SliderHeights.heightOf("PROVIDERS_SLIDER")
                val count = CounterStore.countFor(9999999)
                viewModel.onProviderSelected(sliderHeight, SliderHeights.heightOf("PROVIDERS_SLIDER") * count, provider)
                showBottomSheetProvider.value = !showBottomSheetProvider.value
                Unit
            }

            19 -> {
                val builder = first as ContainerBuilder
                val binding = second as Binding
                // Wraps the captured binding in a BindingEntry and returns whatever the builder's
                // callback returns.
                builder.callback.invoke(BindingEntry(binding))
            }

            20 -> EffectDisposer(9, first as CasinoGamesViewModel, second as CasinoActivity)

            21 -> HttpAuthHeader.Parameterized.a(
                first as HttpAuthHeader.Parameterized,
                second as HeaderValueEncoding,
                it as HeaderValueParam
            )

            22 -> {
                val readOnlyKey = first as TypeToken<*>
                val immutableMap = second as BindingRegistry
                val value = it as LookupResult
                val key = value.key as BindingKey
                // If the key already accepts the token, the lookup is returned unchanged.
                // Otherwise the branch takes the first registration whose context type is
                // assignable from the token and whose created type the key accepts, and attaches
                // it through withBinding. If no registration qualifies, the branch returns null.
                if (!key.accepts(readOnlyKey)) {
                    val match = (immutableMap.bindings as ArrayList<*>).firstOrNull { candidate ->
                        candidate as Registration
                        candidate.key.descriptor.contextType().isAssignableFrom(readOnlyKey) &&
                            key.accepts(candidate.binding.definition.createdType())
                    } as Registration?
                    match?.let { found -> LookupResult.withBinding(value, found) }
                } else {
                    value
                }
            }

            23 -> {
                val scope = first as ActiveScope
                val readSet = second as MutableScatterSet<Any?>?
                scope.recordRead(it)
                // Records the read in the active scope. When a read set was captured, the value is
                // added there too; a null set only skips this step.
                readSet?.add(it)
                Unit
            }

            24 -> {
                val runner = first as ComposeRunner
                val cause = second as Throwable?
                val error = it as Throwable?
                synchronized(runner.lock) {
                    // The error becomes a suppressed exception on cause only when both are
                    // non-null and the error is not a CancellationException. closeCause and the
                    // ShutDown state are set in every case, all under the runner's lock.
                    if (cause != null) {
                        if (error != null && error !is CancellationException) {
                            cause.addSuppressed(error)
                        }
                    }
                    runner.closeCause = cause
                    runner.state.update(null, RunState.ShutDown)
                }
                Unit
            }

            25 -> {
                val binding = first as LeftMenuBinding
                val mainDialogFragment = second as LeftMenuFragment
                val leftMenuEvent = it as LeftMenuEvent
                (binding.menuContainer as ConstraintLayout).visibility = View.GONE
                mainDialogFragment.mainViewModel().closeMenu()
                mainDialogFragment.onMenuEvent?.invoke(leftMenuEvent)
                Unit
            }

            26 -> {
                val dispatcher = first as HandlerDispatcher
                val task = second as ResumeTask
                // Cancels any pending posts of the captured task on the dispatcher's handler.
                dispatcher.handler.removeCallbacks(task)
                Unit
            }

            27 -> {
                val messages = first as MessagePreferences
                val messageId = second as String
                val preferences = it as PreferencesEditor
                // Writes the message id under KEY on the editor before save receives the same
                // editor and id. This branch returns null, not Unit.
                preferences.set(MessagePreferences.KEY, messageId)
                messages.save(preferences, messageId)
                null
            }

            28 -> {
                val scale = first as SnapshotState<Number>
                val alpha = second as SnapshotState<Number>
                with(it as LayerScope) {
                    // One scale value drives both axes, so the layer scales uniformly. Both values
                    // are converted from Number to Float on each call.
                    setScaleX(scale.value.toFloat())
                    setScaleY(scale.value.toFloat())
                    setAlpha(alpha.value.toFloat())
                }
                Unit
            }

            else -> {
                // Invokes the captured click callback with the captured tournament.
                val onClick = first as (CasinoTournamentsUI) -> Unit
                val tournament = second as CasinoTournamentsUI
                onClick(tournament)
                Unit
            }
        }
    }
}

/*
 * Runs one suspending task per call, picking the branch by the constructor's integer and casting
 * the stored object to the type that branch needs. Most branches wait a fixed delay, then reload
 * an account, re-enable a widget, emit state events or dismiss a dialog. Kinds not listed fall to
 * the final nationality branch. Branch 1 loops without exit and ends only by cancellation or an
 * exception.
 */
package app.ui.tasks

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import app.auth.email.MyAccountLoader
import app.account2.AppUseCases
import app.betting.BettingActionHandler
import app.cashout2.CashOutUseCase
import app.flow.FlowCoordinator
import app.limits.PaymentCoordinator
import app.password.ui.ProfileDialogFragment
import app.services.ServiceHolder
import app.session2.RegistrationState
import app.ui.base.MainDialogFragment
import app.ui.pelladex.PellaDexAdapter
import app.ui.binding.OutrightRepository
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentButtonStreamWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentButtonWidget
import com.google.android.gms.internal.measurement.n4_2
import frame.FrameTimeAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import loading.DataLoader
import profit.NetProfitNotifier
import selection.SelectionStore
import state.StateEvent
import ui.events.SelectedCountry
import ui.registration.CountrySelectorField
import ui.registration.NationalityField
import ui.registration.PhoneVerificationWidget
import kotlin.coroutines.coroutineContext

// Runs one of several deferred UI tasks, chosen by [kind], against the object [p].
class UiCoroutineLambda(private val kind: Int, private val p: Any) {
    @OptIn(ExperimentalComposeApi::class)
    suspend fun run(): Any? {
        // Branches without an explicit return fall through to the Unit below, so kinds 9, 10 and
        // 11 drop the loadAccount result while 16 and 12 return it.
        when (kind) {
            9 -> { delay(1000L); ((p as PaymentCoordinator).ticketJalveDor as MyAccountLoader).loadAccount() }
            10 -> { delay(1000L); ((p as AppUseCases).dataSource as MyAccountLoader).loadAccount() }
            11 -> { delay(1000L); ((p as FlowCoordinator).delegate as MyAccountLoader).loadAccount() }
            16 -> { delay(1000L); return (((p as BettingActionHandler).auxiliary) as MyAccountLoader).loadAccount() }
            12 -> { return ((p as CashOutUseCase).payoutDelegate as MyAccountLoader).loadAccount() }
            5 -> return (p as DataLoader).load()
            0 -> n4_2.L(p as CasinoTabContent, null)
            // Collecting without an action suspends until the flow completes, keeping only its
            // side effects.
            6 -> (p as Flow<*>).collect()
            17 -> { delay(1000L); (p as ProfileDialogFragment).dialogViewModel.value.setDirectPlayEnabled(true) }
            13 -> { delay(700L); TicketPaymentButtonStreamWidget.enableAfterDelay(p as TicketPaymentButtonStreamWidget) }
            14 -> { delay(700L); TicketPaymentButtonWidget.enableAfterDelay(p as TicketPaymentButtonWidget) }
            // Only the first country is used, so countries must be non-empty or indexing throws;
            // without an event listener nothing is sent.
            18 -> { val w = p as CountrySelectorField; delay(600L)
                val event = w.event
                if (event != null) {
                    // An empty code list gives an empty code string, and missing documents for the
                    // iso3 key become an empty list.
                    val code = if (w.countries[0].countryCodes.isNotEmpty()) w.countries[0].countryCodes[0] else ""
                    val numericCode = w.countries[0].numericCode
                    val documents = w.documents[w.countries[0].iso3] ?: emptyList()
                    val iso3 = w.countries[0].iso3
                    event.invoke(SelectedCountry(numericCode, code, iso3, documents))
                } }
            // After 30 s the flag is cleared before the widget's submit state is re-enabled.
            19 -> { delay(30000L); RegistrationState.isFactilizaChecked = false; (p as PhoneVerificationWidget).updateSubmitState(true) }
            7 -> return ((p as BettingActionHandler).auxiliary as BettingActionHandler).runTask()
            // Only a present lifetime profit is republished, with its dialog flag turned off
            // first; a null value leaves the flows unchanged.
            3 -> { val h = p as ServiceHolder; h.eventFlows.lifetimeNetProfit?.let { it.showDialog = false; h.eventFlows.setProfit(it) } }
            // The flows are read before the 10 s wait, and a copy with fetching enabled is set
            // instead of the held object.
            2 -> { val flows = (p as NetProfitNotifier).eventFlows; delay(10000L); flows.lifetimeNetProfit?.let { flows.setProfit(it.copy().also { n -> n.enableFetch = true }) } }
            4 -> { p as MainDialogFragment; delay(500L); p.dismiss() }
            8 -> { val r = p as OutrightRepository; delay(500L); r.recycler.adapter?.let { (it as PellaDexAdapter).notifyDataSetChanged() } }
            15 -> { val store = p as SelectionStore
                store.items.clear()
                store.itemsEvents.emit(StateEvent(emptyList<Any?>(), 2))
                LinkedHashSet<Any?>()
                store.enabledEvents.emit(StateEvent(false, 2)) }
            1 -> { val owner = p as DialogOwnerFragment
                owner.sportFlow?.n()
                // Waits for a frame while a boost is pending, then for the next channel signal, forever.
                while (true) {
                    // While addBraraTro is set, the loop waits one frame on the context's
                    // monotonic frame clock with an empty callback, then resets it.
                    if (owner.addBraraTro != null) {
                        coroutineContext.monotonicFrameClock.withFrameNanos(FrameTimeAdapter { _: Long -> })
                        (owner.addBraraTro as Job?)?.reset()
                    }
                    owner.sportFlow?.n()
                } }
            else -> { val q = p as NationalityField; delay(1000L); NationalityField.selectCountry(q, AutocompleteUI(q.allowedNationalities[0] as String, q.allowedNationalities[0] as String), 4) }
        }
        return Unit
    }
}

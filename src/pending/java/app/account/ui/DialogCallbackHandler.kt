/*
 * Routes the callbacks of PayoutRetailTicketsFragment's ticket payout screen, with the case chosen
 * by the value fixed at construction. Value 0 opens details for a clicked ticket, 1 shows a
 * looked-up ticket, 2 shows a lookup error, 3 handles a payout result, and 4 shows a payout error.
 * Any other value starts a lookup for a ticket id. Payload casts are unchecked, so a type that
 * does not match the value throws ClassCastException. The cases switch the progress bar, buttons
 * and input field between a loading state and an idle state.
 */
package app.account.ui

import android.view.View
import be.evvaria.meridianbet.core.modelui.PayoutRetailTicketUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import jalvedor.ticket2.OnTicketClicked
import jalvedor.ticket2.TicketAdapter
import jalvedor.ticket2.UiState
import app.viewmodel.PayoutTicketViewModel
import app.core.model.FormErrorBase
import app.ui.base.BaseActivity
import app.ui.util.setVisibleOrInvisible

// Shared callback whose behaviour is selected by value
class DialogCallbackHandler(private val receiver: PayoutRetailTicketsFragment, private val value: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(value) {
            0 -> {
                (it as UiState).run {
                    when (this) {
                        is OnTicketClicked -> receiver.navigationController.showTicketDetails(
                            this.ticketId, false, null, true
                        )
                        else -> {}
                    }
                }
            }
            // A null ticket still resets the screen below (progress hidden, cancel shown, input
            // cleared); only the list and widget updates are skipped.
            1 -> {
                (it as TicketUI?).let { ticket ->
                    ticket?.let {
                        (receiver.binding.recycler.adapter as? TicketAdapter)?.submitList(listOf(it))
                        // The widget input is reset with true only when the status is exactly
                        // "WINNER"; any other status, including another letter case, passes false.
                        receiver.binding.widget.resetInput(it.status == "WINNER")
                        receiver.binding.widget.setTicket(it.ticketId)
                    }

                    receiver.binding.progressBar.visibility = View.INVISIBLE
                    receiver.binding.cancelButton.setVisibleOrInvisible(true)
                    receiver.binding.input.setText("")
                }
            }

            // Returns the screen to the same idle state as a finished lookup, then shows the
            // error.
            2 -> {
                (it as FormErrorBase).let { error ->
                    receiver.binding.progressBar.visibility = View.INVISIBLE
                    receiver.binding.cancelButton.setVisibleOrInvisible(true)
                    receiver.binding.input.setText("")
                    receiver.displayError(error)
                }

            }
            3 ->{
                (it as PayoutRetailTicketUI?).let { payout ->
                    payout?.let { it ->
                        receiver.showToastDialog(it.message, false)
                        // The widget's ticket is read here before setTicket("") clears it below;
                        // swapping the two lines would pass the cleared value to setLoading.
                        receiver.viewModel.setLoading(receiver.binding.widget.ticket)
                        receiver.binding.widget.resetInput(false)
                        receiver.binding.widget.setTicket("")
                    }

                }
            }

            // A payout error resets only the widget's loading state and input and leaves the main
            // progress bar and buttons as they are.
            4 ->{
                (it as FormErrorBase).let { error ->
                    receiver.binding.widget.setLoading(false)
                    receiver.binding.widget.getInput().setText("")
                    receiver.displayError(error)
                }
            }

            else -> {
                (it as String?).let { id->
                    id?.let {
                        // While a lookup runs, the progress bar shows, both buttons are hidden and
                        // the keyboard closes; the keyboard step is skipped if the activity is not
                        // a BaseActivity.
                        receiver.binding.progressBar.setVisibleOrInvisible(true)
                        receiver.binding.addButton.visibility = View.INVISIBLE
                        receiver.binding.cancelButton.visibility = View.INVISIBLE
                        (receiver.activity as? BaseActivity)?.hideKeyboard(
                            receiver.binding.input
                        )
                        // search(null) runs even when the id is null, and the cast throws if the
                        // lazy view model is not a PayoutTicketViewModel.
                        receiver.viewModel.setLoading(id)

                    }
                    (receiver.ticketViewModelLazy.value as PayoutTicketViewModel).search(null)

                }
            }

        }
    }

}

/*
 * Routes one kind of callback into TicketHistoryFragment, with the case chosen by the value fixed
 * at construction. Value 0 handles ticket click states, 1 shows a ticket list, 2 shows a form
 * error, 3 sets the from-date, and any other value sets the to-date. The payload is cast without
 * checks, so a payload whose type does not match the value throws ClassCastException.
 */
package app.account.ui

import be.evvaria.meridianbet.core.modelui.TicketUI
import jalvedor.ticket2.OnTicketClicked
import jalvedor.ticket2.OnTicketClickedFromSimulation
import jalvedor.ticket2.TicketAdapter
import jalvedor.ticket2.UiState
import app.core.model.FormErrorBase
import app.session2.TicketState
import app.ui.util.OnDateFromSelected
import app.ui.util.OnToFromSelected
import java.util.Date

// Shared callback whose behaviour is selected by value
class ReportsCallbackHandler(private val receiver: TicketHistoryFragment, private val value: Int): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(value) {
            0 -> {
                (it as UiState).run {
                    when (this) {
                        is OnTicketClicked -> {
                            // Opens the ticket details, then clears the fragment's ticket adapter
                            // so the list is empty when the user comes back.
                            receiver.navigationController?.showTicketDetails(
                                this.ticketId,
                                false,
                                null,
                                true
                            )
                            receiver.clearTicketAdapter()
                        }

                        is OnTicketClickedFromSimulation -> {
                            // A ticket from a simulation is marked temporary and stored in
                            // TicketState before navigation, so the details screen can find it
                            // there.
                            TicketState.currentTicket = (
                                this.ticketUI.copy(isTemporary = true)
                            )
                            receiver.navigationController?.showTicketDetails(
                                this.ticketUI.ticketId,
                                false,
                                null,
                                true,
                                false
                            )
                            receiver.clearTicketAdapter()
                        }
                        else -> {}
                    }
                }
            }
            // The search button is enabled again and the list, which may be null, goes straight to
            // the TicketAdapter; the cast throws if the list has another adapter.
            1 -> {
                (it as List<TicketUI>?).let { ticketList ->
                    receiver.binding.searchButton.isEnabled = true
                    (receiver.binding.ticketList.adapter as TicketAdapter).submitList(ticketList)
                }
            }
            2 -> {
                (it as FormErrorBase).let { error ->
                    receiver.binding.searchButton.isEnabled = true
                    // The search button is enabled again before the error is shown, so the user
                    // can retry.
                    receiver.displayError(error)
                }
            }
            // Values 3 and else differ only in the event built from the Date: from-date for 3,
            // to-date for every other value, negatives included.
            3 ->{
                (it as Date).let { date ->
                    receiver.handleDateEvent(OnDateFromSelected(date))
                }
            }
            else -> {
                (it as Date).let { date ->
                    receiver.handleDateEvent(OnToFromSelected(date))
                }
            }
        }

    }
}

package app.viewmodel

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.SubmitTicketValue
import app.session2.NotificationState
import app.chat.util.postResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

suspend fun JalveDorViewModel.submitTicketCoroutine(ticketId: Int, isLive: Boolean, pin: Boolean) {
    // The flag is reset in a finally block, so an exception or cancellation in
    // submitTicket does not leave it true.
    NotificationState.isSubmitting = true
    try {
    val response = ticketJalveDor.submitTicket(
        SubmitTicketValue(
            ticketId,
            isLive,
            pin,
            false
        )
    )
    response.postResult(submitTicketState)
    } finally {
        NotificationState.isSubmitting = false
    }
}

// Waits until the previous submission is cancelled, then starts a new one.
suspend fun JalveDorViewModel.relaunchSubmitTicket(isLive: Boolean, ticketId: Int, pin: Boolean) {
    // Waiting for the old job to finish stops two submissions from running at once and sharing the
    // submitting flag.
    submitTicketJob?.cancelAndJoin()
    submitTicketJob = null
    submitTicketJob = viewModelScope.launch(Dispatchers.IO) {
        submitTicketCoroutine(ticketId, isLive, pin)
    }
}

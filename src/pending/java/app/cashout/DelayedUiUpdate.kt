/*
 * Runs one of four delayed UI steps on an EvtaVioFragment, picked by caseIndex: clearing
 * reloadPending, toggling the empty-state view, or re-observing and reloading tickets. Each step
 * begins with a delay, so update must run inside a coroutine.
 */
package app.cashout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setVisibleOrGone
import jalvedor.ticket2.TicketAdapter
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import kotlinx.coroutines.delay

class DelayedUiUpdate(private val caseIndex: Int, private val fragment: EvtaVioFragment) {
  suspend fun update() {
    when (caseIndex) {
      // Cases 1 and 2 behave identically.
      1 -> {
        delay(300)
        fragment.reloadPending = false
      }
      2 -> {
        delay(300)
        fragment.reloadPending = false
      }
      0 -> {
        delay(350)
        try {
          // A failed cast here is swallowed by the catch below, leaving the view unchanged.
          val adapter = (fragment.binding.headerBinding as RecyclerView).adapter as TicketAdapter
          val isEmpty = adapter.itemCount == 0
          // The empty-state view shows only when the list is empty and no refresh is running.
          fragment.binding?.let { binding -> binding.mainLayout.setVisibleOrGone(isEmpty && !fragment.refreshing) }
        } catch (_: Exception) {}
      }
      else -> {
        // Any caseIndex other than 0, 1 or 2, including negative values, lands here.
        delay(100)
        fragment.ticketsViewModel.tickets.observe(fragment.viewLifecycleOwner, fragment.ticketsObserver)
        // The selected segment position and the status filters together decide which tickets are
        // loaded.
        val pos = (fragment.binding.verificationImage2 as SegmentedButtonGroup).getPosition()
        val filters = fragment.statusFilters
        fragment.ticketsViewModel.loadTickets(pos, filters)
        fragment.refreshing = false
        // A second 100 ms wait follows before verification1Text is hidden.
        delay(100)
        fragment.binding.verification1Text.setVisibility(View.GONE)
      }
    }
  }
}

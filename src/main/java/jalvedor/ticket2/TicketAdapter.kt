/*
 * Fills a RecyclerView with ticket rows from a TicketUI list that ListAdapter diffs with the
 * shared diffCallback. Each TicketViewHolder gets this adapter, and onBindViewHolder reads
 * expandedTicket, expandedTicketId and showSeconds back through it, so callers must rebind the
 * rows to see a change to those fields. A bind fills the labels, colours and preview list and
 * shows either the collapsed or the detail groups. Its click handlers send DeleteTicket,
 * OnTicketCollapse or OnTicketClicked to uiStateListener.
 */
package jalvedor.ticket2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.braratro.ItemDiffCallback
import config.AppConfigHolder
import app.constants.BetStatusConstants
import app.constants.BonusChangeConstants
import app.format.NameResolver
import format.formatTwoDecimalsCeiling
import app.ui.binding.RowMyBetTicketBinding
import app.ui.util.setVisibleOrGone
import app.util.common.formatDate

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import com.bumptech.glide.e_2

import java.util.Date
import java.util.Locale

/**
 * Binds ticket rows, expanding at most one ticket at a time; row events go out through
 * uiStateListener as UiState values, an expanded ticket's events through ticketListener.
 */
class TicketAdapter(
    private val uiStateListener: (Any) -> Unit,
    private val ticketListener: (Any?) -> Unit,
) : ListAdapter<TicketUI, RecyclerView.ViewHolder>(diffCallback) {
    // The rows' scroll requests only (a row flagged scrollToItem); My bets sets none
    var scrollToItemListener: ((Any) -> Unit)? = null
    /**
     * Seconds appear only when this is true and the initial configuration's
     * showSecondsInClientReports is true; a null configuration counts as false.
     */
    var showSeconds = false
    /**
     * Decides which row shows its details, and at bind this copy replaces the list item with the
     * same ticketId; null leaves every row collapsed.
     */
    var expandedTicket: TicketUI? = null
    /**
     * Matched only for the progress view, the expanded background, the number colour and the
     * arrow, never for the detail groups. A row that matches only here looks expanded but keeps
     * its details hidden.
     */
    var expandedTicketId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowMyBetTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as TicketViewHolder
        val ticket = getItem(position)
        val binding: RowMyBetTicketBinding = itemHolder.binding

        val adapter = itemHolder.adapter

        // The stored expanded ticket takes precedence over the list item with the same id
        val bindingTicket = if(adapter.expandedTicket?.ticketId == ticket.ticketId) adapter.expandedTicket else ticket

        bindingTicket?.let { itemTicket ->

            if (itemTicket.scrollToItem) {
                // Fires on every bind of a flagged row, passing the bind position; with no
                // listener set, nothing happens.
                scrollToItemListener?.invoke(ScrollToItem(itemTicket.ticketId, position))
            }

            val expanded = adapter.expandedTicket?.ticketId == itemTicket.ticketId

            itemHolder.updateProgressVisibility(itemTicket)

            binding.run {
                textViewTicketNumber.text = NameResolver.resolveResourceName(R.string.ticket_number, root.context)



                // Statuses in winnerStatuses label the amount as payout and all others as payin;
                // the amount itself below follows the same split.
                textViewPayin.text = if(BetStatusConstants.winnerStatuses.contains(itemTicket.status)) NameResolver.resolveResourceName(R.string.evtavio_payout, root.context) else NameResolver.resolveResourceName(R.string.ticket_payin, root.context)

                viewDeleteTicket.setOnClickListener {
                    adapter.uiStateListener(DeleteTicket(itemTicket.ticketId))
                }

                (layout as ConstraintLayout).background = root.context.getDrawable(if (expandedTicketId == itemTicket.ticketId || adapter.expandedTicket?.ticketId == itemTicket.ticketId) R.drawable.background_ticket_item_expanded else R.drawable.background_ticket_item)

                run {
                    textViewTicketNumber.setTextColor(itemHolder.itemView.context.getColor(
                        if (expandedTicketId == itemTicket.ticketId || adapter.expandedTicket?.ticketId == itemTicket.ticketId) R.color.expanded_ticket_text_color else R.color.ticket_number_text_color
                    ))
                }

                textViewStatusValueMain.statusValueColor(itemTicket.status)

                groupCollapsedView.setVisibleOrGone(!expanded)
                groupTicketDetails.setVisibleOrGone(expanded)

                // Reads isTemporary from the list item, not from the stored expanded copy.
                groupDelete.setVisibleOrGone(ticket.isTemporary)
                root.setOnClickListener {
                    // ticketDetails visibility is set below from expanded, so a click on the open
                    // row sends OnTicketCollapse and a click on any other row sends
                    // OnTicketClicked.
                    if (ticketDetails.visibility == View.VISIBLE) {
                        adapter.uiStateListener(OnTicketCollapse(itemTicket.ticketId))
                    } else {
                        // bindingAdapterPosition is read at click time, so it follows moves since
                        // the bind and is RecyclerView.NO_POSITION once the row has left the
                        // adapter; isScanned is always false from here.
                        adapter.uiStateListener(
                            OnTicketClicked(itemHolder.bindingAdapterPosition, itemTicket.ticketId, false, itemTicket.isTemporary)
                        )
                    }
                }

                run {
                    if (itemTicket.ticketItems.isNotEmpty() || rvTicketPreview.adapter != null) {
                        // A new preview adapter is made on every bind that has items or a list to
                        // clear, so no list from a recycled row carries over.
                        rvTicketPreview.adapter = TicketJalvedorAdapter(true, false, {
                            // Events from the preview rows go to the same uiStateListener as this
                            // row's own clicks.
                            itemHolder.adapter.uiStateListener(it)
                        })
                        // With no item animator, swapping in a fresh adapter and list shows no
                        // change animation.
                        rvTicketPreview.itemAnimator = null

                        if (itemTicket.ticketItems.isNotEmpty()) {
                            (rvTicketPreview.adapter as? TicketJalvedorAdapter)?.submitList(
                                itemTicket.ticketItems
                            )
                        } else {
                            (rvTicketPreview.adapter as? TicketJalvedorAdapter)?.submitList(emptyList())
                        }
                    }
                }


                root.context.let { context ->
                    val index = 0
                    ticketDetails.apply {

                        textViewCashOutMain.text = NameResolver.resolveResourceName(R.string.cash_out, root.context)
                        // The cash out label shows only when subStatus is in cashOutTypes.
                        textViewCashOutMain.setVisibleOrGone(BonusChangeConstants.cashOutTypes.contains(itemTicket.subStatus))
                        textViewStatusValueMain.run {
                            text = NameResolver.resolveAlias(itemTicket.status)
                        }
                        // Date and time come from one formatted string split at its space. With
                        // the pattern dd/MM/yyyy HH:mm, the first part is the dd/MM/yyyy date, and
                        // textViewTime below takes HH:mm (HH:mm:ss when seconds are on).
                        textViewDate.text = formatDate(
                            if (adapter.showSeconds && AppConfigHolder.initialConfiguration?.showSecondsInClientReports == true) "dd/MM/yyyy HH:mm:ss" else "dd/MM/yyyy HH:mm", Date(
                                itemTicket.timestamp
                            )
                        ).split(" ")[index]

                        textViewTime.text = formatDate(
                            if (adapter.showSeconds && AppConfigHolder.initialConfiguration?.showSecondsInClientReports == true) "dd/MM/yyyy HH:mm:ss" else "dd/MM/yyyy HH:mm", Date(
                                itemTicket.timestamp
                            )
                        ).split(" ")[1]

                        textViewPayinAmount.run {
                            val payin = if(BetStatusConstants.winnerStatuses.contains(itemTicket.status)) itemTicket.payout.formatTwoDecimalsCeiling() else itemTicket.payin.formatTwoDecimalsCeiling()
                            // The value is upper-cased with Locale.ROOT before the comparison, so
                            // EUR in any case shows as €; any other value is shown unchanged after
                            // the amount.
                            val currency = e_2.g
                            text = "$payin ${if (currency.uppercase(Locale.ROOT) == "EUR") "€" else currency}"
                        }

                        textViewTicketNumberValue.run {
                            // A temporary ticket code, when set, is shown in place of the
                            // ticketId.
                            text = itemTicket.temporaryTicketCode ?: itemTicket.ticketId
                        }

                        imageViewArrowDown.run {
                            setImageDrawable(root.context.getDrawable(if (adapter.expandedTicketId == itemTicket.ticketId || adapter.expandedTicket?.ticketId == itemTicket.ticketId) R.drawable.ic_arrow_up else R.drawable.ic_payment_arrow_down))
                        }


                        val detailsOpened = expanded

                        ticketDetails.setVisibleOrGone(detailsOpened)

                        // bindTicket runs only for the expanded row, and ticketListener is passed
                        // to it.
                        if (detailsOpened) {
                            bindTicket(itemTicket, ticketListener)
                        }
                    }

                }
            }
        }
    }

    /**
     * The checks run in order, so a status in both the winner and loser sets is green; confirmed
     * and every unlisted status get the same grey.
     */
    private fun TextView.statusValueColor(betTypeCode: String) {
        setTextColor(
            context.getColor(
                if (BetStatusConstants.winnerStatuses.contains(betTypeCode)) R.color.green_17BB00
                else if (BetStatusConstants.loserStatuses.contains(betTypeCode)) R.color.red_CF3A33
                else if (BetStatusConstants.confirmedStatuses.contains(betTypeCode)) R.color.grey_light_7B7B7B
                else R.color.grey_light_7B7B7B
            )
        )
    }

    companion object {
        /**
         * This single callback lives in the companion, so every TicketAdapter passes the same
         * instance to the ListAdapter constructor.
         */
        val diffCallback = ItemDiffCallback<TicketUI>(4)
    }
}

/*
 * Builds a ListAdapter of ticket rows. DIFF decides which rows change when a new list is
 * submitted. RowHolder looks up its five views once per inflated row, and onBindViewHolder fills
 * them according to each item's runtime type. Every tap leaves through the single onClickListener
 * as an OpenAction value, so the caller decides what opening or removing does.
 */
package jalvedor.ticket2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.core.modelui.TicketItemHeaderUI
import be.evvaria.meridianbet.core.modelui.TicketItemMainHeaderUI
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI
import co.codemind.meridianbet.pe.R as PeR

/**
 * The rows of one ticket (bet slip, ticket details, my-bets preview): headers show their title,
 * selections the event, market, pick and odd. A tap on a selection opens its event
 * (OnOpenEvent) unless editMode is on; unless readOnly, a selection's remove button takes it off
 * the ticket (RemoveTicketItem).
 */
class TicketJalvedorAdapter(
    val readOnly: Boolean,
    val editMode: Boolean,
    val onClickListener: (OpenAction) -> Any?
) : ListAdapter<TicketItemUI, TicketJalvedorAdapter.RowHolder>(DIFF) {

    /**
     * requireViewById throws if row_ticket_jalvedor_item lacks any of these ids, so the layout
     * must hold all five views.
     */
    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.requireViewById(PeR.id.text_view_ticket_item_title)
        val market: TextView = view.requireViewById(PeR.id.text_view_ticket_item_market)
        val pick: TextView = view.requireViewById(PeR.id.text_view_ticket_item_pick)
        val price: TextView = view.requireViewById(PeR.id.text_view_ticket_item_price)
        val remove: ImageView = view.requireViewById(PeR.id.image_view_ticket_item_remove)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(
        LayoutInflater.from(parent.context).inflate(PeR.layout.row_ticket_jalvedor_item, parent, false)
    )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        val selection = item as? TicketItemSelectionUI
        // Any other subtype of TicketItemUI gets an empty title and is then bound like a header.
        holder.title.text = when (item) {
            is TicketItemSelectionUI -> item.eventName
            is TicketItemHeaderUI -> item.title
            is TicketItemMainHeaderUI -> item.title
            else -> ""
        }
        holder.market.setVisibleOrGone(selection != null)
        holder.pick.setVisibleOrGone(selection != null)
        holder.price.setVisibleOrGone(selection != null)
        holder.remove.setVisibleOrGone(selection != null && !readOnly)
        // Rows are recycled, so a header bound into a holder that last showed a selection must
        // drop the old listeners, or a tap would still act on that earlier selection.
        if (selection == null) {
            holder.itemView.setOnClickListener(null)
            holder.remove.setOnClickListener(null)
            return
        }
        holder.market.text = selection.marketName
        holder.pick.text = selection.name
        holder.price.text = selection.price
        holder.itemView.setOnClickListener {
            // The check runs at tap time against the adapter's fixed editMode, so in edit mode the
            // row still takes the click but sends nothing.
            if (!editMode) onClickListener(OnOpenEvent(selection.eventId))
        }
        holder.remove.setOnClickListener { onClickListener(RemoveTicketItem(selection.itemId)) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<TicketItemUI>() {
            // Rows are matched by id, and eq then decides whether a matched row is rebound.
            override fun areItemsTheSame(oldItem: TicketItemUI, newItem: TicketItemUI) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TicketItemUI, newItem: TicketItemUI) = oldItem.eq(newItem)
        }
    }
}

/*
 * Shows the position names of one event as a list of text rows. Each row is keyed by its name
 * joined with selectionsName, and the row turns the selected colour when that key equals
 * selectedName. updateSelectedName stores a new key and rebinds every row. Each bind attaches a
 * PayinItemClickListener carrying the adapter, the row position and that key.
 */
package app.eventlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.braratro.ItemDiffCallback
import app.bottombar.PayinItemClickListener
import app.ui.binding.CardRowBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.room.model.EventPosition

class GamePositionAdapter(@JvmField val eventId: Long) :
    ListAdapter<EventPosition, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    @JvmField
    var header: EventHeaderUI? = null
    /**
     * The key of the highlighted row, compared by equality with name + selectionsName. When null,
     * no row with a non-null key is highlighted.
     */
    var selectedName:String?= null

    @JvmField var onPositionClick: ((Any?) -> Any?)? = null

    fun updateSelectedName(selectedName:String?){
        this.selectedName = selectedName
        // A full refresh is needed because the highlight depends on adapter state, not on item
        // content, so a list diff would see no change.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListItemHolder).bind(getItem(position) as EventPosition, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            co.codemind.meridianbet.pe.R.layout.row_standard_event_header_text, parent, false
        )
        val nameView = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_name)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(co.codemind.meridianbet.pe.R.id.text_view_name)
            )
        // The inflated root must be a ConstraintLayout, otherwise this cast throws.
        val binding = CardRowBinding(view as ConstraintLayout, nameView, 11)
        return ListItemHolder(this, binding)
    }

    class ListItemHolder(val adapter:GamePositionAdapter, val binding:CardRowBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(eventPosition: EventPosition,position: Int){
            // Example: name "Winner" and selectionsName "1X2" give the key "Winner1X2". This key
            // is both compared with selectedName and handed to the click listener.
            val positionSelectedName = eventPosition.name+eventPosition.selectionsName
            binding.rootView.setOnClickListener(PayinItemClickListener(adapter,position,positionSelectedName,4))
            binding.textViewTitle.text = eventPosition.name
            // Only the row whose key matches exactly gets selected_game_in_scroller. Every other
            // row is reset to position_text_color, which clears the colour left over when a
            // recycled view is reused.
            binding.textViewTitle.setTextColor(binding.rootView.context.getColor(if(positionSelectedName == adapter.selectedName)  R.color.selected_game_in_scroller else R.color.position_text_color))
        }
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback<EventPosition>(21)
    }
}

/*
 * Shows a list of EventPosition rows, each with a name and four selection cells, and highlights
 * the row whose name matches selectedEvent. onCreateViewHolder inflates the row layout, checks
 * each required child view in turn and wraps them in a GamePlaceholderBinding inside a
 * SelectionHolder. It throws with the resource name of the first child it cannot find.
 * onBindViewHolder fills the texts, sets highlight or normal colours and attaches a click handler
 * that forwards the row's current position to GameRowClickListener.
 */
package eventselection

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.room.model.EventPosition
import app.braratro.ItemDiffCallback
import app.ui.binding.GamePlaceholderBinding
import app.ui.util.ViewInflater
import app.ticket2.CallbackDispatcher2
import app.eventselection.SelectionBaseHolder
import app.eventselection.SelectionHolder

/**
 * selectedEvent is only compared by name, so any row whose name equals it is highlighted, even if
 * it is a different event.
 */
class EventSelectionAdapter(
    val selectedEvent: EventPosition?,
    val listener: CallbackDispatcher2
) : ListAdapter<EventPosition, SelectionBaseHolder>(DIFF_CALLBACK) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<EventPosition>(10)
    }

    override fun onBindViewHolder(holder: SelectionBaseHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only ever returns SelectionHolder.
        val selectionHolder = holder as SelectionHolder
        val binding = selectionHolder.binding
        val adapter = selectionHolder.listener
        val gameName = binding.viewPlaceholder4 as TextView
        val root = binding.root
        gameName.text = item.name
        // Selection indices 0 to 3 go to placeholders 5, 6, 1 and 2 in that order, so the
        // binding's field numbers do not follow the on-screen order.
        SelectionHolder.bindSelection(binding.viewPlaceholder5 as TextView, 0, item)
        SelectionHolder.bindSelection(binding.viewPlaceholder6 as TextView, 1, item)
        SelectionHolder.bindSelection(binding.viewPlaceholder1 as TextView, 2, item)
        SelectionHolder.bindSelection(binding.viewPlaceholder2 as TextView, 3, item)
        // The selected event is read through the holder's listener rather than this adapter's own
        // field.
        val isSelected = item.name == adapter.selectedEvent?.name
        // Highlighting swaps the name's colours: white text on dark red when selected, dark grey
        // text on white otherwise. The background view becomes light red instead of dark blue.
        gameName.setTextColor(
            root.context.getColor(if (isSelected) R.color.my_custom_white_color else R.color.grey_dark_11)
        )
        gameName.setBackgroundColor(
            root.context.getColor(if (isSelected) R.color.event_selection_red_dark else R.color.my_custom_white_color)
        )
        (binding.viewPlaceholder0 as View).setBackgroundColor(
            root.context.getColor(if (isSelected) R.color.event_selection_red_light else R.color.dark_blue_142D35)
        )
        // The click handler takes the adapter and the holder's current position at click time, so a
        // row that has shifted since its last bind reports the event it now shows.
        root.setOnClickListener { v ->
            val currentPosition = holder.bindingAdapterPosition
            // NO_POSITION means the holder is being removed or is waiting for a layout pass, so
            // the click is dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                GameRowClickListener(adapter, currentPosition, 3).onClick(v)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionBaseHolder {
        val view = ViewInflater.inflate(parent, co.codemind.meridianbet.pe.R.layout.row_choose_event_header, parent, false)
        // id always holds the view being looked up, so when a lookup fails the exception names
        // that view.
        var id = co.codemind.meridianbet.pe.R.id.text_view_game_name
        val textView = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_game_name)
        if (textView != null) {
            id = co.codemind.meridianbet.pe.R.id.text_view_selection_1
            val textView2 = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_selection_1)
            if (textView2 != null) {
                id = co.codemind.meridianbet.pe.R.id.text_view_selection_2
                val textView3 = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_selection_2)
                if (textView3 != null) {
                    id = co.codemind.meridianbet.pe.R.id.text_view_selection_3
                    val textView4 = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_selection_3)
                    if (textView4 != null) {
                        id = co.codemind.meridianbet.pe.R.id.text_view_selection_4
                        val textView5 = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_selection_4)
                        if (textView5 != null) {
                            id = co.codemind.meridianbet.pe.R.id.view_selection_bg
                            val selectionBg = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.pe.R.id.view_selection_bg)
                            if (selectionBg != null) {
                                id = co.codemind.meridianbet.pe.R.id.view_top_separator
                                val topSeparator = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.pe.R.id.view_top_separator)
                                if (topSeparator != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // fails.
                                    val layout = view as ConstraintLayout
                                    val binding = GamePlaceholderBinding(
                                        layout, textView, textView2, textView3, textView4, textView5, selectionBg, topSeparator
                                    )
                                    return SelectionHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the seven child views is missing from the inflated
        // layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}

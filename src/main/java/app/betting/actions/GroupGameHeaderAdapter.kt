/*
 * Shows game group headers, a search row and loading placeholders, and keeps the shared selection
 * state that its view holders read and write. getItemViewType picks the row type from the item,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder passes each item to its
 * holder. Search and normal holders receive the adapter itself, so a tap in one row can update
 * selectedGroupName and refresh every row through the adapter.
 */
package app.betting.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.braratro.ItemDiffCallback
import app.header.databinding.DialogShowUrlBinding
import app.ui.binding.BallBackgroundBinding
import app.ui.binding.ItemSelectionBinding
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import co.codemind.meridianbet.pe.R
import app.ui.util.ViewInflater

class GroupGameHeaderAdapter(
    @JvmField val listener: (UiEvent) -> Unit,
) : ListAdapter<GroupGameHeaderModelUI, GroupGameHeaderBaseViewHolder>(DIFF_CALLBACK) {
    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_PROGRESS = 1
        private const val TYPE_SEARCH = 2

        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<GroupGameHeaderModelUI>(15)
    }

    /**
     * Set to true by GroupGameHeaderViewHolder.selectGroup after every accepted selection; nothing
     * in this adapter reads or clears it.
     */
    @JvmField
    var pendingScroll : Boolean = false
    /**
     * Lowercased name of the selected group; selectGroup writes it, and bind compares each row's
     * lowercased name to it to pick the highlight.
     */
    @JvmField
    var selectedGroupName :String = ""
    /**
     * When true, selectGroup accepts a tap on the group that is already selected, and selectGroup
     * sets it back to false afterwards.
     */
    @JvmField
    var forceRefresh :Boolean = false

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is GroupGameHeaderUI -> {
                // The match is exact and case-sensitive; any other name, including an empty one,
                // gives a normal row.
                if (item.groupName == "SEARCH_GAME_GROUP") {
                    TYPE_SEARCH
                } else
                    TYPE_NORMAL
            }
            else -> {
                TYPE_PROGRESS
            }
        }
    }

    override fun onBindViewHolder(holder: GroupGameHeaderBaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupGameHeaderBaseViewHolder {
        return when (viewType) {
            TYPE_SEARCH -> {
                val view = ViewInflater.inflate(parent, R.layout.row_game_group_search, parent, false)
                // id holds the view looked up last, for the error message
                var id = R.id.image_search
                // Returns null at the first missing view, so the exception names that id.
                val binding = run {
                    val imageSearch = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run null
                    id = R.id.search_inpuut
                    val searchInput = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run null
                    id = R.id.view_bg
                    val viewBg = ViewBindings.findChildViewById<View>(view, id) ?: return@run null
                    DialogShowUrlBinding(view as ConstraintLayout, imageSearch, searchInput, viewBg, 7)
                } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                GroupGameHeaderHolder(this, binding)
            }
            TYPE_NORMAL -> GroupGameHeaderViewHolder(this, ItemSelectionBinding.inflateGroupHeader(LayoutInflater.from(parent.context), parent))
            TYPE_PROGRESS -> {
                val view = ViewInflater.inflate(parent, R.layout.row_event_group_header_loading, parent, false)
                val layout = view as ConstraintLayout
                // The placeholder must exist in the loading layout, or creation fails naming its
                // resource id.
                val placeholder = ViewBindings.findChildViewById<View>(view, R.id.view_placeholder)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_placeholder))
                GroupGameHeaderLoadingViewHolder(BallBackgroundBinding(layout, placeholder, 1))
            }
            else -> GroupGameHeaderViewHolder(this, ItemSelectionBinding.inflateGroupHeader(LayoutInflater.from(parent.context), parent))
        }
    }
}

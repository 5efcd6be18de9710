/*
 * Shows the left navigation menu as a RecyclerView list of mixed rows: headers, empty-league
 * placeholders and regular items. getItemViewType picks the row kind from each item, and
 * onCreateViewHolder builds the matching holder and binding. onBindViewHolder then passes the item
 * to that holder's bind. Holders raise clicks as LeftMenuEvent values through the onEventClick
 * callback that every holder reaches via this adapter.
 */
package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import adapters.ItemDiffCallback
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import app.ui.binding.CasinoPromotionProgressBinding
import app.ui.binding.GroupedTextBinding
import app.ui.binding.MultiLayoutBinding
import co.codemind.meridianbet.pe.R
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent

/**
 * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
 * need to be distinct.
 */
private const val TYPE_ITEM = 2

private const val TYPE_HEADER = 1

/**
 * Type for empty league
 */
private const val TYPE_EMPTY = 3
/**
 * fragmentManager is a FragmentActivity; NavigationItemHolder uses its application context for
 * image loading.
 */
class NavigationAdapter(
    val fragmentManager: FragmentActivity,
    val onEventClick: (LeftMenuEvent) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    @Suppress("kotlin:S138")
    override fun getItemViewType(position: Int): Int {
        // Headers are checked first; only a NavigationItemUI whose type is exactly "EMPTY-LEAGUE"
        // gets the empty row, and anything else falls back to TYPE_ITEM.
        val item = getItem(position)
        return if (item is NavigationHeaderUI) {
            TYPE_HEADER
        } else if (item is NavigationItemUI && item.type == "EMPTY-LEAGUE") {
            TYPE_EMPTY
        } else TYPE_ITEM
    }

    /**
     * Both casts assume every holder from onCreateViewHolder is a NavigationViewHolder and every
     * list item is a NavigationUI; anything else throws ClassCastException during binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NavigationViewHolder).bind(getItem(position) as NavigationUI)
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK: ItemDiffCallback = ItemDiffCallback(3)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Row views are looked up one by one; a missing one is reported by its resource name.
        return if (viewType == TYPE_HEADER) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_leftmenu_title, parent, false)
            // missingId is advanced just before each lookup, so when the chain stops, it holds the
            // ID of the first view that was not found.
            var missingId = R.id.image_view_collapse
            val imageViewCollapse = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_collapse)
            if (imageViewCollapse != null) {
                // The cast requires the layout's root view to be a ConstraintLayout, or it throws
                // ClassCastException.
                val layout = view as ConstraintLayout
                missingId = R.id.text_view_count
                val textViewCount = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_count)
                if (textViewCount != null) {
                    missingId = R.id.text_view_title
                    val textViewTitle = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title)
                    if (textViewTitle != null) {
                        missingId = R.id.view_bg
                        val viewBg = ViewBindings.findChildViewById<View>(view, R.id.view_bg)
                        if (viewBg != null) {
                            missingId = R.id.view_bottom
                            val viewBottom = ViewBindings.findChildViewById<View>(view, R.id.view_bottom)
                            if (viewBottom != null) {
                                // The root ConstraintLayout is passed twice, filling two slots of
                                // the binding: the root and the clickable header (buttonView).
                                val binding = MultiLayoutBinding(
                                    layout, layout, imageViewCollapse, textViewCount,
                                    textViewTitle, viewBg, viewBottom, 13
                                )
                                // The header holder keeps a reference to this adapter so its
                                // clicks can reach onEventClick.
                                return NavigationHeaderViewHolder(this@NavigationAdapter, binding)
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else if (viewType == TYPE_EMPTY) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_leftmenu_empty_league, parent, false)
            var missingId = R.id.group_content
            val groupContent = ViewBindings.findChildViewById<Group>(view, R.id.group_content)
            if (groupContent != null) {
                missingId = R.id.image
                // The image view is only checked for presence and is not stored in the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.image) != null) {
                    missingId = R.id.text_view
                    val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view)
                    if (textView != null) {
                        missingId = R.id.view_vertical_line_selected
                        val lineSelected = ViewBindings.findChildViewById<View>(view, R.id.view_vertical_line_selected)
                        if (lineSelected != null) {
                            // The empty-league holder gets no adapter reference, so this row has
                            // no path to onEventClick.
                            val binding = GroupedTextBinding(view as ConstraintLayout, groupContent, textView, lineSelected)
                            return NavigationItemViewHolder(binding)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else {
            // TYPE_ITEM and any other unrecognised view type end up here, inflated through the
            // binding's own helper without a per-view check.
            val binding = CasinoPromotionProgressBinding.inflateLeftMenu(
                LayoutInflater.from(parent.context),
                parent
            )
            NavigationItemHolder(this@NavigationAdapter, binding)
        }
    }

}

/*
 * Binds the collapsible top-leagues header row on the same binding type as the favourites header.
 * It shows a featured-leagues icon, the row's arrow image and a localized title. Taps are passed
 * back through onSelect, and isExpanded chooses the background.
 */
package app.eventlist

import app.format.NameResolver
import app.ui.binding.RegionRowBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.RegionTopLeaguesHeaderUI

class RegionTopLeaguesHeaderHolder(
    val header: RegionRowBinding,
    private val onSelect: ((EventUI) -> Unit)
) : BaseEventHolder(header) {

    private val titleResolver: Function1<Int, String>

    init {
        val context = header.rootView.context
        titleResolver = { resId -> NameResolver.resolveResourceName(resId, context) }
    }

    override fun bind(eventUI: EventUI, position: Int) {
        // Rows of any other type are ignored, leaving the previous content and click listener in
        // place.
        if (eventUI is RegionTopLeaguesHeaderUI) {
            val view = header.rootView
            header.secondImageView.setImageResource(R.drawable.featured_leagues_icon)
            // Unlike the favourites header, this row tints its icon with the primary text color.
            header.secondImageView.setColorFilter(view.context.getColor(R.color.primary_text_color))
            header.imageView.setImageResource(eventUI.resourceArrowImage)
            header.textView.text = titleResolver.invoke(R.string.top_leagues)
            view.setOnClickListener {
                onSelect.invoke(eventUI)
            }
            if (eventUI.isExpanded) {
                view.setBackgroundResource(R.drawable.background_row_region_first_item_expanded)
            } else {
                view.setBackgroundResource(R.drawable.background_row_region_first_item_collapsed)
            }
        }
    }
}

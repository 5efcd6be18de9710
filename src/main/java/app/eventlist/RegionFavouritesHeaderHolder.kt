/*
 * Binds the collapsible favourites header row: a fixed favourite icon, an arrow image supplied by
 * the row, and a localized title. Tapping anywhere on the row hands the row back through onSelect.
 * isExpanded picks the expanded or collapsed background, and this holder never changes that state
 * itself.
 */
package app.eventlist

import app.format.NameResolver
import app.ui.binding.RegionRowBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.RegionFavouritesHeaderUI

class RegionFavouritesHeaderHolder(
    val header: RegionRowBinding,
    private val onSelect: ((EventUI) -> Unit)
) : BaseEventHolder(header) {

    private val titleResolver: Function1<Int, String>

    init {
        val context = header.rootView.context
        titleResolver = { resId -> NameResolver.resolveResourceName(resId, context) }
    }

    override fun bind(eventUI: EventUI, position: Int) {
        if (eventUI is RegionFavouritesHeaderUI) {
            val view = header.rootView
            header.secondImageView.setImageResource(R.drawable.ic_favorite_event_off)
            header.imageView.setImageResource(eventUI.resourceArrowImage)
            header.textView.text = titleResolver.invoke(R.string.label_favourites)
            view.setOnClickListener {
                onSelect.invoke(eventUI)
            }
            // Both branches set a background, so a recycled view never keeps the other state's
            // drawable.
            if (eventUI.isExpanded) {
                view.setBackgroundResource(R.drawable.background_row_region_first_item_expanded)
            } else {
                view.setBackgroundResource(R.drawable.background_row_region_first_item_collapsed)
            }
        }
    }

}

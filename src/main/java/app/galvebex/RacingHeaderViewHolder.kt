/*
 * Binds a racing section header and toggles that section's expansion on tap. Expansion state lives
 * in adapter.selectedSubtypes, which is shared by every header of the adapter. A subtype in the
 * set shows the minimize icon; otherwise the open arrow shows.
 */
package app.galvebex

import android.widget.ImageView
import android.widget.TextView
import app.format.NameResolver
import app.format.SportInfo
import app.ui.binding.MultiLayoutBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GalveBexHeader
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI

class RacingHeaderViewHolder(
    val adapter: VirtualRaceAdapter, val binding: MultiLayoutBinding
) : VirtualRaceBaseViewHolder(binding) {
    override fun bind(data: GalveBexModelUI) {
        // Items that are not GalveBexHeader are ignored, leaving the views as previously bound.
        if (data is GalveBexHeader) {
            // The id passed to SportInfo.getSportIcon is chosen by subtype: VIRTUAL_HORSES gives
            // 128 and any other subtype gives 127.
            binding.apply {
                // The title uses the dog header only for VIRTUAL_DOGS; any other subtype falls
                // back to the horses header.
                val context = root.context
                val getCopy = { id: Int -> NameResolver.resolveResourceName(id, context) }
                (titleView as TextView).text= when (data.subtype) {
                    "VIRTUAL_DOGS" ->     NameResolver.resolveAlias("virtual_dog_header")
                    else -> NameResolver.resolveAlias("virtual_horses_header")
                }
                (iconView as ImageView).setImageDrawable(context.getDrawable(
                    if (adapter.selectedSubtypes.contains(data.subtype)) R.drawable.ui_minimize
                    else R.drawable.ic_arrow_sidebar_open
                ))
                // The handler applies the add-or-remove toggle, updates the arrow at once, and
                // then calls notifyDataSetChanged so the adapter redraws rows for the new set.
                messageView.setOnClickListener{
                    if(!adapter.selectedSubtypes.contains(data.subtype)){
                        adapter.selectedSubtypes.add(data.subtype)
                    }else{
                        adapter.selectedSubtypes.remove(data.subtype)
                    }
                    (binding.iconView as ImageView).setImageDrawable(root.context.getDrawable(
                        if (adapter.selectedSubtypes.contains(data.subtype)) R.drawable.ui_minimize
                        else R.drawable.ic_arrow_sidebar_open
                    ))
                    adapter.notifyDataSetChanged()
                }
                (headerView as ImageView).setImageDrawable(
                    root.context.getDrawable(
                        SportInfo.getSportIcon(
                            if (data.subtype == "VIRTUAL_HORSES") 128L
                            else 127L
                        )
                    )
                )
            }
        }
    }
}

/*
 * Row holder for MissionsAdapter that keeps the placeholder binding, its adapter and a translator
 * built from the row's context.
 */
package app.missions.ui

import androidx.recyclerview.widget.RecyclerView
import app.format.NameResolver
import app.ui.binding.GamePlaceholderBinding

class MissionsListViewHolder(
    @JvmField
    val adapter: MissionsAdapter,
    @JvmField
    val binding: GamePlaceholderBinding
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField val translator = NameResolver.translator(binding.root.context)
}

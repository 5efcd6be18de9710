package app.missions.ui

import androidx.recyclerview.widget.RecyclerView
import app.format.NameResolver
import app.ui.binding.GamePlaceholderBinding

class MissionsListViewHolder(
    val adapter: MissionsAdapter,
    val binding: GamePlaceholderBinding
) : RecyclerView.ViewHolder(binding.root) {

    val translator = NameResolver.instance(context = binding.root.context)
}

/*
 * Binds one game group header row and handles taps on it, sharing selection state through the
 * adapter. bind draws the highlight from adapter.selectedGroupName. The title and the divider both
 * call selectGroup, which records the new selection, sends OnSelectedGroupHeader to the adapter's
 * listener and rebinds every row.
 */
package app.betting.actions

import app.ui.binding.ItemSelectionBinding
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone
import app.format.NameResolver
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI

class GroupGameHeaderViewHolder(
    val adapter: GroupGameHeaderAdapter,
    val binding: ItemSelectionBinding,
) :
    GroupGameHeaderBaseViewHolder(binding) {

    override fun bind(item: GroupGameHeaderModelUI) {
        if (item !is GroupGameHeaderUI) return
        binding.run {
            val name = binding.textViewTitle
            val tvName = binding.textViewTitle
            val editText = binding.divider
            val tvVal = binding.textViewValue
            name.text = item.groupName
            // Both sides are lowercase because selectGroup stores the lowercased name, so a group
            // "Top" is highlighted when "top" is selected.
            val isSelected =
                item.groupName.lowercase() == adapter.selectedGroupName
            editText.setBackgroundResource(if (isSelected) R.drawable.bg_game_group_selected else R.drawable.bg_game_group_default)
            tvName.setTextColor(root.context.getColor(if (isSelected) R.color.game_group_text_selected else R.color.game_group_text_default))
            tvVal.setVisibleOrGone(item.isNew)
            tvVal.text = NameResolver.resolveAlias("new_label")
            tvName.setOnClickListener {
                selectGroup(item)
            }
            editText.setOnClickListener {
                selectGroup(item)
            }
        }
    }

    fun selectGroup(item: GroupGameHeaderUI) {
        // A repeat tap on the selected group does nothing unless forceRefresh is set, which is
        // consumed below.
        if (adapter.selectedGroupName == item.groupName.lowercase() && !adapter.forceRefresh) return
        adapter.selectedGroupName = item.groupName.lowercase()
        adapter.listener.invoke(OnSelectedGroupHeader(item))
        hideSoftInput(binding.root.context, binding.textViewTitle)
        adapter.pendingScroll = true
        adapter.forceRefresh = false
        // Rebinds all rows so the old highlight clears and the new one shows.
        adapter.notifyDataSetChanged()
    }

}

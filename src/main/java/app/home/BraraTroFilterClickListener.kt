/*
 * Handles clicks on the two booster filter buttons of HomeCollapsingFragment. Type 0 selects
 * buttonBetBoots and keeps recent items with boosterType BET_BOOST, and any other type selects
 * buttonSingleBoots and keeps SINGLE_BOOST items. The choice is stored in
 * homeCasinoViewModel.pendingCode as 0 or 1, and the filtered list replaces the featured matches
 * adapter's list.
 */
package app.home

import android.view.View
import app.mapper.UiMapper
import app.viewmodel.HomeCasinoDefaults
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI

internal class BraraTroFilterClickListener(
    private val fragment: HomeCollapsingFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // A click on the button that is already selected does nothing, so the list is not
                // filtered or submitted again.
                if (!fragment.binding.buttonBetBoots.isSelected) {
                    fragment.homeCasinoViewModel.pendingCode = 0
                    // The toggle always ends at true because this branch runs only when the button
                    // was unselected, and clearing the other button leaves this one as the only
                    // selected filter.
                    fragment.binding.buttonBetBoots.let { it.isSelected = !it.isSelected }
                    fragment.binding.buttonSingleBoots.isSelected = false
                    val filtered = (HomeCasinoDefaults.recentItems as List<BraraTroEventUI>)
                        .filter { it.boosterType == "BET_BOOST" }
                    // selectedIndex is set before submitList, and both calls are skipped when the
                    // adapter reference is null or cleared.
                    fragment.featuredMatchesAdapterRef?.get()?.selectedIndex = UiMapper.maxSelectionsCount(filtered)
                    fragment.featuredMatchesAdapterRef?.get()?.submitList(filtered)
                }
            }

            else -> {
                if (!fragment.binding.buttonSingleBoots.isSelected) {
                    fragment.homeCasinoViewModel.pendingCode = 1
                    fragment.binding.buttonSingleBoots.let { it.isSelected = !it.isSelected }
                    fragment.binding.buttonBetBoots.isSelected = false
                    val filtered = (HomeCasinoDefaults.recentItems as List<BraraTroEventUI>)
                        .filter { it.boosterType == "SINGLE_BOOST" }
                    fragment.featuredMatchesAdapterRef?.get()?.selectedIndex = UiMapper.maxSelectionsCount(filtered)
                    fragment.featuredMatchesAdapterRef?.get()?.submitList(filtered)
                }
            }
        }
    }
}

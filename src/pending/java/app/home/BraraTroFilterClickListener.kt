package app.home

import android.view.View
import app.mapper.UiMapper

/**
 * Click handler for the two boost filter buttons; type 0 is the bet boost filter and any other
 * value is the single boost filter.
 */
internal class BraraTroFilterClickListener(
    private val fragment: HomeCollapsingFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Clicking a button that is already selected does nothing, so the list is not
                // filtered and submitted again.
                if (!fragment.binding.braraTroButton.isSelected) {
                    fragment.homeCasinoViewModel.selectedFilterType = 0
                    // Inside this branch the flag is false, so the toggle always selects the
                    // button.
                    fragment.binding.braraTroButton.let { it.isSelected = !it.isSelected }
                    fragment.binding.singleBoostButton.isSelected = false
                    val filtered = fragment.homeCasinoViewModel.casinoDefaults.recentItems
                        .filter { it.boosterType == "BET_BOOST" }
                    // The selection index is set before the list is submitted, so the adapter
                    // already has it when the new items bind.
                    fragment.braraTroAdapterRef?.get()?.selectedIndex = UiMapper.maxSelectionsCount(filtered)
                    fragment.braraTroAdapterRef?.get()?.submitList(filtered)
                }
            }

            else -> {
                // Same guard as the bet boost branch, applied to the single boost button.
                if (!fragment.binding.singleBoostButton.isSelected) {
                    fragment.homeCasinoViewModel.selectedFilterType = 1
                    fragment.binding.singleBoostButton.let { it.isSelected = !it.isSelected }
                    fragment.binding.braraTroButton.isSelected = false
                    val filtered = fragment.homeCasinoViewModel.casinoDefaults.recentItems
                        .filter { it.boosterType == "SINGLE_BOOST" }
                    fragment.braraTroAdapterRef?.get()?.selectedIndex = UiMapper.maxSelectionsCount(filtered)
                    fragment.braraTroAdapterRef?.get()?.submitList(filtered)
                }
            }
        }
    }
}

/*
 * Holds the adapter and row binding for one mission row. Its categoryColor maps a category string
 * to a color resource, which the adapter uses for both text and arrow tint.
 */
package app.eventrow

import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.R
import app.constants.BonusCategoryConstants
import app.ui.binding.StandardEventHeaderBinding

class MissionHomeViewHolder(val adapter: MissionHomeAdapter, val binding: StandardEventHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        @JvmStatic
        fun categoryColor(category: String): Int {
            // Branch order matches the adapter's background mapping, so the casino set is checked
            // first.
            return when {
                BonusCategoryConstants.casinoBonusTypes.contains(category) -> {
                    R.color.purple_9D13DD
                }

                BonusCategoryConstants.sportBonusTypes.contains(category) -> {
                    R.color.green_30E119
                }

                category == "DEPOSIT" || category == "FREE_SPINS" || category == "FIRST_DEPOSIT" -> {
                    R.color.orange_D9713A
                }

                category == "OTHER" -> {
                    R.color.blue_B8CAEC
                }

                category == "SPECIAL" -> {
                    R.color.blue_4A9AB7
                }

                // OTHER, active-day and unknown categories all resolve to the same color resource;
                // only SPECIAL differs among the blues.
                BonusCategoryConstants.activeDayBonusTypes.contains(category) -> {
                    R.color.blue_B8CAEC
                }

                else -> {
                    R.color.blue_B8CAEC
                }
            }
        }
    }
}

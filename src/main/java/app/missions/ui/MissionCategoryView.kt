/*
 * Draws one mission category as a card with a colored header, a name, a description, a count or
 * locked label and a nested mission list backed by a MissionsAdapter. The adapter is created on
 * the first bind and reused after that, so later binds only replace its list and the texts.
 * missionsInCurrentTier must be set before bind: it picks the count text, name color and header
 * filter, and on the first bind also the adapter's unlocked flag. refreshTierState changes CTA
 * clickability without a rebind.
 */
package app.missions.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.NameResolver
import app.ui.binding.MissionCategoryBinding
import be.evvaria.meridianbet.common.util.setGrayColorFilter
import be.evvaria.meridianbet.core.modelui.missions.MissionsCategoriesPerTierUI

class MissionCategoryView(context: Context): ConstraintLayout(context, null, 0) {

    val translator = NameResolver.translator(context)

    /**
     * Inflated with attachToParent true, so the category layout becomes a child of this view.
     */
    private val binding = MissionCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only bind reads this, so a change after bind shows up only at the next bind.
     */
    var missionsInCurrentTier = false

    fun bind(missionCategory: MissionsCategoriesPerTierUI, isCurrentTier: Boolean) {
        // Only the first bind builds the adapter, and later binds never update the unlocked and
        // ctaClickable values set here.
        if (binding.recyclerViewMissions.adapter == null){
            binding.recyclerViewMissions.adapter =
                MissionsAdapter(MissionsAdapter.DIFF_CALLBACK).apply { unlocked = missionsInCurrentTier
                    // Reads this view's onCtaLinkClick at click time, so a callback assigned after
                    // bind is still used.
                    onCtaLinkClick = { this@MissionCategoryView.onCtaLinkClick?.invoke(it) }
                    onCategoryClick = { onRowClick?.invoke(it) }
                }
            (binding.recyclerViewMissions.adapter as MissionsAdapter).ctaClickable = isCurrentTier
        }
        with(binding){
            textViewCategoryName.text = missionCategory.categoryName
            textViewCategoryDescription.text = missionCategory.categoryDescription
            // In the current tier, 5 missions shows "(5)". Other tiers show the translated locked
            // text.
            textViewMissionsCount.text = if (missionsInCurrentTier) {
                "(${missionCategory.numberOfMissions})"
            } else {
                "${translator(be.evvaria.meridianbet.common.R.string.locked_mission)}"
            }
            // An unknown category string gets the deposit header here and the orange name color
            // below.
            viewHeader.setBackgroundResource(
                when (missionCategory.category) {
                    "DEPOSIT" -> be.evvaria.meridianbet.common.R.drawable.mission_deposit_category_header
                    "SPORT" -> be.evvaria.meridianbet.common.R.drawable.mission_sport_category_header
                    "CASINO" -> be.evvaria.meridianbet.common.R.drawable.mission_casino_category_header
                    "OTHER" -> be.evvaria.meridianbet.common.R.drawable.mission_other_category_header
                    else -> be.evvaria.meridianbet.common.R.drawable.mission_deposit_category_header
                }
            )

            (binding.recyclerViewMissions.adapter as? MissionsAdapter)?.submitList(missionCategory.missions)

                textViewCategoryName.apply {
                    setTextColor(
                        root.context.getColor(
                            if (missionsInCurrentTier) {
                                when (missionCategory.category) {
                                    "DEPOSIT" -> be.evvaria.meridianbet.common.R.color.orange_FFB189
                                    "SPORT" -> be.evvaria.meridianbet.common.R.color.green_17BB00
                                    "CASINO" -> be.evvaria.meridianbet.common.R.color.purple_9D13DD
                                    "OTHER" -> be.evvaria.meridianbet.common.R.color.blue_B8CAEC
                                    else -> be.evvaria.meridianbet.common.R.color.orange_FFB189
                                }
                            } else {
                                // Outside the current tier, every category name uses this one
                                // white color.
                                be.evvaria.meridianbet.common.R.color.my_custom_white_color
                            }
                        )
                    )
                }

            viewHeader.setGrayColorFilter(missionsInCurrentTier)
        }
    }

    /**
     * Call this only after bind, because the cast throws while the adapter is still null.
     * notifyDataSetChanged rebinds every row so each picks up the new clickability.
     */
    fun refreshTierState(isCurrentTier: Boolean) {
        (binding.recyclerViewMissions.adapter as MissionsAdapter).ctaClickable = isCurrentTier
        (binding.recyclerViewMissions.adapter as MissionsAdapter).notifyDataSetChanged()
    }

    /**
     * Either callback may stay null, and then its clicks are dropped.
     */
    var onCtaLinkClick: ((Any?) -> Unit)? = null
    var onRowClick: ((Any?) -> Unit)? = null



}

/*
 * Handles observer and click events for MissionsMainFragment, and kind picks the branch that takes
 * the untyped value. Each branch first casts its argument to the type it expects. A category list
 * rebuilds categoriesContainer with one MissionCategoryView per category, wired to kind 2 for CTA
 * links and kind 3 for row clicks. Kind 3 opens a MissionInfoDialog wired to kind 4. The branches
 * share state on the owner and its tiers view model, such as tierIndex, isTierLocked and the
 * stored tiers and missions.
 */
package app.missions.ui

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import app.core.model.FormErrorBase
import app.missions.MissionInfoDialog
import app.ui.scroll.ScrollToCategory
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsCategoriesPerTierUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsCtaLinkUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsTiersUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import be.evvaria.meridianbet.core.usecase.model.GetMissionCategoriesPerTierValue

class MissionsFragmentCallback(val owner: MissionsMainFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit = when (kind) {
        1 -> {
            // The cast only checks the type and the error is not used. The tier UI switches to its
            // error state with an orange progress tint.
            p1 as FormErrorBase?
            owner.bindTierUi(isError = true)
            owner.binding.progressBar.progressTintList = ColorStateList.valueOf(
                owner.requireContext().getColor(R.color.orange_FF9355)
            )
            Unit
        }

        3 -> {
            p1 as MissionsPerCategoryUI
            // The dialog learns whether the selected tier is current, and its CTA links come back
            // through kind 4.
            val navigator = owner.navigationController
            val isCurrentTier = owner.isCurrentTierSelected()
            val onCtaLinkClick = MissionsFragmentCallback(owner, 4)
            val dialog = MissionInfoDialog()
            dialog.mission = p1
            dialog.onCtaLinkClick = onCtaLinkClick
            dialog.isCurrentTier = isCurrentTier
            dialog.show(navigator.fragmentManager, "MISSION_INFO_DIALOG")
            Unit
        }

        7 -> {
            val tiers = p1 as List<MissionsTiersUI>?
            if (tiers != null) {
                // A null list keeps the previous tiers, but both refreshes still run.
                owner.getTiersViewModel().tiers = tiers.toMutableList()
            }
            owner.getTiersViewModel().requestRefresh()
            owner.getTiersViewModel().refreshMissions()
            Unit
        }

        8 -> {
            p1 as FormErrorBase?
            owner.getTiersViewModel().requestRefresh()
            Unit
        }

        // Kinds 5, 2 and 4 act the same way: each one passes the link to handleCtaLink.
        5 -> {
            p1 as MissionsCtaLinkUI
            owner.handleCtaLink(link = p1)
            Unit
        }

        2 -> {
            p1 as MissionsCtaLinkUI
            owner.handleCtaLink(link = p1)
            Unit
        }

        6 -> {
            p1 as MyAccountUI?
            val wasLocked = owner.isTierLocked
            val nowLocked = owner.getEligibilityViewModel().isEligible()
            if (wasLocked != nowLocked) {
                owner.getTiersViewModel().refreshMissions()
                for (i in 0 until owner.binding.categoriesContainer.childCount) {
                    val child = owner.binding.categoriesContainer.getChildAt(i)
                    if (child is MissionCategoryView) {
                        child.refreshTierState(isCurrentTier = owner.isCurrentTierSelected())
                    }
                }
            }
            // This is stored after the comparison, so the next event compares against the account
            // from this event.
            owner.isTierLocked = p1 != null
            if (p1 == null) {
                owner.binding.lockedGroup.setVisibleOrInvisible(!owner.isCurrentTierSelected())
            }
            Unit
        }

        0 -> {
            p1 as UserPointsPerTierUI?
            if (p1 != null) {
                val vm = owner.getTiersViewModel()
                vm.userPointsPerTier = p1
                // Finds the tier whose type matches the user's tier. With tier types A, B, C and
                // user tier C the index is 2, and an unmatched tier falls back to 0.
                owner.tierIndex = vm.tiers
                    .indexOfFirst { it.type == p1.tier }
                    .takeIf { it >= 0 } ?: 0

                // Only a valid index posts a request for the categories of that tier.
                if (owner.isTierIndexValid(owner.tierIndex)) {
                    vm.selectedDateLiveData.postValue(GetMissionCategoriesPerTierValue(tier = owner.getTiersViewModel().tiers.get(owner.tierIndex).type))
                }
                owner.updateProgress()
            }
            // A null value skips the view model and progress updates and shows the tier UI as an
            // error.
            owner.bindTierUi(isError = p1 == null)
            Unit
        }

        4 -> {
            p1 as MissionsCtaLinkUI
            owner.handleCtaLink(link = p1)
            Unit
        }

        else -> {
            val categories = p1 as List<MissionsCategoriesPerTierUI>?
            if (categories != null) {
                owner.getTiersViewModel().missions = categories
            }
            // A null list keeps the stored missions but is drawn as the empty state.
            val safeCategories = categories.orEmpty()
            // Old cards are cleared first, so each delivery replaces them instead of appending.
            owner.binding.categoriesContainer.removeAllViews()
            if (safeCategories.isEmpty()) {
                owner.binding.emptyStateGroup.setVisibleOrGone(true)
            } else {
                owner.binding.emptyStateGroup.setVisibility(View.GONE)
                safeCategories.forEach { missionCategory ->
                    val missionCategoryView = MissionCategoryView(owner.requireContext()).apply {
                        missionsInCurrentTier = owner.isCurrentTierSelected()
                        onCtaLinkClick = MissionsFragmentCallback(owner, 2)
                        tag = missionCategory.category
                        onRowClick = MissionsFragmentCallback(owner, 3)
                        bind(missionCategory, owner.isCurrentTierSelected())
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // setMargins takes pixels, so these margins do not scale with density.
                            setMargins(0, 10, 0, 30)
                        }
                    }
                    owner.binding.categoriesContainer.addView(missionCategoryView)
                }
            }
            if (owner.initialized == true) {
                val pendingId = owner.lastCategoryId
                if (pendingId != null) {
                    // Scroll to the pending category once the new views are laid out
                    val categoriesContainer = owner.binding.categoriesContainer
                    // The offset turns 40 dp into pixels, for example 80 at a density of 2.0.
                    categoriesContainer.post(
                        ScrollToCategory(
                            (40 * owner.resources.displayMetrics.density).toInt(),
                            3,
                            categoriesContainer,
                            pendingId,
                            owner
                        )
                    )
                }
            }
            // A pending redirect opens the mission info only after the new cards have been added.
            if (owner.pendingRedirect == true) {
                owner.showMissionInfo()
            }
            Unit
        }
    }
}

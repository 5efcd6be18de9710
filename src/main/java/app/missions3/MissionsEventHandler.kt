/*
 * Serves as one callback type for the missions shop screen, where the id given at construction
 * decides how invoke treats its argument. That argument must have the type the branch expects, or
 * the cast throws ClassCastException. Ids 0 and 1 store the user's points or reset them, 2 stores
 * and shows the rewards, 3 toggles the logged-in views, 4 opens MissionShopDialog, and any other
 * id launches a casino game. Each branch casts the stored fragment back to MissionsShopFragment
 * and writes into that fragment's view model, fields or binding.
 */
package app.missions3

import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsUI
import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGameUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import app.core.model.FormErrorBase
import app.database2.CashOutDialogEntry
import app.ui.base.BaseActivity
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.MissionsViewModel

// Shared callback of the missions shop screen; [id] selects the action. The all/available labels'
// listener of id 2 waits in src/pending/java/app/missions3/MissionsEventHandler.kt.
class MissionsEventHandler(
    fragment: MissionsShopFragment,
    id: Int,
) : (Any?) -> Unit {
    private val fragment: Any
    private val id: Int

    init {
        this.fragment = fragment
        this.id = id
    }

    override fun invoke(resourceHandler: Any?) {
        when (id) {
            0 -> {
                // A null result leaves the view model, pointsTier and the label unchanged.
                val state = resourceHandler as UserPointsPerTierUI?
                if (state != null) {
                    val fragment = fragment as MissionsShopFragment
                    fragment.missionsViewModel.userPointsPerTier = state
                    var points = 0
                    // A missionPoints text such as "12.5" fails toInt, so pointsTier stays 0 while
                    // textViewMissionPoints still shows "12.5".
                    try {
                        points = state.missionPoints.toInt()
                    } catch (e: Exception) {
                    }
                    fragment.pointsTier = points
                    fragment.binding.textViewMissionPoints.text = state.missionPoints
                }
            }
            1 -> {
                val error = resourceHandler as FormErrorBase
                val fragment = fragment as MissionsShopFragment
                // Replaces any earlier points with a default-constructed UserPointsPerTierUI.
                fragment.missionsViewModel.userPointsPerTier = UserPointsPerTierUI()
            }
            2 -> {
                val missions = resourceHandler as List<MissionAwardsUI>?
                val fragment = fragment as MissionsShopFragment
                // A null list becomes an empty one in both places, and toMutableList gives the
                // view model its own list, separate from the one passed in.
                fragment.missionsViewModel.rewards = missions?.toMutableList() ?: mutableListOf()
                fragment.showAwards(missions ?: listOf())
            }
            3 -> {
                val user = resourceHandler as MyAccountUI?
                val fragment = fragment as MissionsShopFragment

                // The not-logged-in views are removed from the layout, while the logged-in views
                // only turn invisible and keep their space. The tier info also needs single-tier
                // missions to be disabled.
                fragment.isShopEnabled = (user != null)
                fragment.binding.viewNotLoggedIn.setVisibleOrGone(!fragment.isShopEnabled)
                fragment.binding.viewLoggedIn.setVisibleOrInvisible(fragment.isShopEnabled)
                fragment.binding.textViewTierInfo.setVisibleOrInvisible(
                    fragment.isShopEnabled && !MissionsViewModel.isSingleTierMissionsEnabled()
                )
            }
            4 -> {
                val mission = resourceHandler as MissionAwardsPerTypeUI
                val fragment = fragment as MissionsShopFragment
                // Needs navigationController to be set, because otherwise the !! throws
                // NullPointerException before any dialog is built.
                val launcher = fragment.navigationController!!

                // isUnlocked is passed as false, so only the user's tier can unlock the mission.
                // The CashOutDialogEntry carries a handler with id 5, which falls into the else
                // branch and launches a game.
                MissionShopDialog(
                    fragment.pointsTier,
                    fragment.missionsViewModel.userPointsPerTier.tier,
                    mission,
                    ActionInvoker(fragment, 1),
                    ActionInvoker(fragment, 2),
                    false,
                    CashOutDialogEntry(
                        launcher, fragment.pointsTier,
                        MissionsEventHandler(
                            fragment, 5
                        ),
                        2
                    ),
                    ActionInvoker(fragment, 0)
                ).let { dialog ->
                    dialog.show(launcher.fragmentManager, "FRAGMENT_MISSIONS_SHOP")
                }
            }
            else -> {
                val game = resourceHandler as QuickCasinoGameUI
                val fragment = fragment as MissionsShopFragment
                // Without a host activity the safe call launches nothing, and missing game fields
                // fall back to 0 or to empty strings.
                val activity: BaseActivity? = fragment.hostActivity

                activity?.launchCasinoGameFromMission(
                    game.gameId?.toInt() ?: 0,
                    game.gameMode ?: "",
                    game.launchType ?: "",
                    game.wallet ?: ""
                )
            }
        }
    }
}

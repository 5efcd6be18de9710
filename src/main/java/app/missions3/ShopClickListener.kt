/*
 * Handles a MissionShopDialog click by the action code it was created with: 1 launches the mission
 * and then dismisses, 3 starts a purchase, and every other code just dismisses.
 */
package app.missions3

import android.view.View
import android.widget.Button
import app.viewmodel.MissionsViewModel

class ShopClickListener(
    private val dialog: MissionShopDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.onLaunchMission()
                dialog.dismiss()
            }

            2 -> {
                dialog.dismiss()
            }

            // Making the buy button unclickable stops repeat taps while buyMission runs; the
            // dialog stays open.
            3 -> {
                (dialog.binding.buyButton as Button).isClickable = false
                (dialog.viewModel as MissionsViewModel).buyMission(dialog.mission)
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}

/*
 * Fills a dialog with one mission award's texts, price and image and the user's points, then picks
 * which groups show from two locks: a mission lock and a points lock. The buy button hands the
 * mission to a view model scoped to this dialog, and buyAwardState's results come back through the
 * two MissionStateAction instances registered at the end of onViewCreated. Back, close and the
 * close icon only dismiss the dialog, while go-to-mission runs onLaunchMission first.
 */
package app.missions3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.database2.CashOutDialogEntry
import app.dialog.BottomSheetShowListener
import app.format.NameResolver
import observers.observeResource
import app.ui.binding.DialogMissionShopBinding
import app.ui.util.setVisibleOrGone
import app.viewmodel.MissionsViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import com.bumptech.glide.Glide

class MissionShopDialog(
    private val points: Int,
    private val tier: String,
    @JvmField val mission: MissionAwardsPerTypeUI,
    @JvmField val onBuy: () -> Unit,
    val onLaunchMission: () -> Unit,
    private val isUnlocked: Boolean,
    @JvmField val purchaseAction: CashOutDialogEntry,
    private val onDismissed: () -> Unit,
) : BaseFragment() {

    lateinit var binding: DialogMissionShopBinding
    val viewModel: MissionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is inflated without attaching it to the container, because the fragment
        // machinery adds the returned view itself.
        binding = DialogMissionShopBinding.inflate(inflater, container, false)
        dialog?.setOnShowListener(BottomSheetShowListener(1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        run {
            // requireContext throws when the fragment is detached, but inside onViewCreated it is
            // attached, so the strings below resolve.
            val _content = requireContext()
            with(binding) {
                buttonClose.text = _content.getString(R.string.label_dialog_close)
                textViewDescription.text = mission.description
                textViewCongrats.text = _content.getString(R.string.mission_buy_done_message)
                textViewBuyError.text = _content.getString(R.string.mission_buy_error)
                buttonBuy.text = _content.getString(R.string.mission_buy_label)
                textViewTitle.text = mission.title
                textViewCoinReward.text = mission.price.toString()
                buttonGoToMission.text = _content.getString(R.string.go_to_mission)
                buttonBack.text = _content.getString(R.string.back_label)
                textViewPointsLabel.text = _content.getString(R.string.all_points)
                textViewPoints.text = points.toString()
                // Glide loads the image asynchronously, so the icon may appear after the dialog is
                // already shown.
                Glide.with(binding.root.context).load(mission.imageUrl)
                    .into(imageViewIcon)

                // Example: with isUnlocked false, tier "gold" and tiersIncluded ["silver"], the
                // mission is locked; adding "gold" to tiersIncluded, or passing isUnlocked true,
                // clears the lock.
                val isMissionLocked = !isUnlocked && !mission.tiersIncluded.contains(tier)
                // With 40 points and a price of 50 the points lock holds, while points equal to
                // the price, 50 against 50, do not lock.
                val isPointsLocked = points < mission.price

                // A locked mission shows the overlay, the chain and the locked group, and it hides
                // the available group, the error group and the buy button whatever the points.
                viewOverlay.setVisibleOrGone(isMissionLocked)
                groupAvailableAward.setVisibleOrGone(!isMissionLocked)
                imageViewChain.setVisibleOrGone(isMissionLocked)
                groupLockedAward.setVisibleOrGone(isMissionLocked)

                // This second call overrides the one above, so the available group shows only when
                // points cover the price and the mission is not locked.
                groupAvailableAward.setVisibleOrGone(!isPointsLocked && !isMissionLocked)

                // Tracing 40 points against a price of 50 on an unlocked mission: the error group
                // shows, while the available group and the buy button stay hidden.
                groupBuyError.setVisibleOrGone(isPointsLocked && !isMissionLocked)
                buttonBuy.setVisibleOrGone(!isMissionLocked && !isPointsLocked)
                buttonBack.setOnClickListener {
                    dialog?.dismiss()
                }
                buttonGoToMission.setOnClickListener {
                    // The callback runs before dismiss, while the dialog is still attached.
                    onLaunchMission.invoke()
                    dialog?.dismiss()
                }
                imageViewClose.setOnClickListener {
                    dialog?.dismiss()
                }
                // The button turns unclickable before the request is sent, so repeated taps send
                // only one purchase.
                buttonBuy.setOnClickListener {
                    // The result comes back through buyAwardState (MissionStateAction): a failed
                    // purchase shows the error group; success calls onBuy and leaves the dialog open.
                    buttonBuy.isClickable = false
                    viewModel.buyMission(mission)
                }
                buttonClose.setOnClickListener {
                    dialog?.dismiss()
                }
                // Success and error results of the buy request.
                observeResource(
                    this@MissionShopDialog,
                    viewModel.buyAwardState,
                    MissionStateAction(this@MissionShopDialog, 0),
                    MissionStateAction(this@MissionShopDialog, 1)
                )
            }
        }
    }
}

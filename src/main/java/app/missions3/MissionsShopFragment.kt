/*
 * Shows mission awards in a dialog fragment. onViewCreated sets the localized texts, starts the
 * refresh, the account fetch and the awards load, then registers observers that hand their results
 * to MissionsEventHandler instances with indexes 0 to 3. showAwards rebuilds the award cards
 * inside binding.progressBar, or shows listLayout when there are no awards. The missions view
 * model is shared with the parent fragment, while the account view model belongs to this fragment
 * alone. onCreateView must set binding before onViewCreated, onResume or showAwards run.
 */
package app.missions3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import observers.observeData
import observers.observeEvent
import app.missions.MissionsCtaInvoker
import app.ui.binding.FragmentMissionsShopBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.AccountViewModel
import app.viewmodel.MissionsViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsUI

/**
 * Bottom sheet that lists mission awards; visibility of the description label depends on
 * isShopEnabled and the single-tier setting. The filter icons' listener (SwitchClickListener 9) waits
 * in src/pending/java/app/missions3/MissionsShopFragment.kt.
 */
class MissionsShopFragment : BaseDialogFragment3() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMissionsShopBinding

    /**
     * Passed unchanged as the last bind argument to every award card that showAwards builds; it
     * stays 0 unless set from outside.
     */
    var pointsTier: Int = 0

    /**
     * The owner producer makes this instance shared with the parent fragment.
     * requireParentFragment throws on first access if this fragment has no parent fragment.
     */
    val missionsViewModel: MissionsViewModel by viewModels({ requireParentFragment() })

    /**
     * Scoped to this fragment, so it is not shared with the parent.
     */
    private val awardsViewModel: AccountViewModel by viewModels()

    val availableLabels = ArrayList<TextView>()
    val filterViews = ArrayList<ImageView>()

    var selectedFilter = "single_preview"

    @JvmField
    var singlePreviewFilter: MissionsCtaInvoker? = null
    @JvmField
    var multiplePreviewFilter: MissionsCtaInvoker? = null

    /**
     * Read only in onViewCreated and onResume, so set it before the view is shown for the
     * description label to reflect it.
     */
    var isShopEnabled: Boolean = false

    // Handed on by MissionsPagerAdapter: select a tab of MissionsFragment, and its refer tab's click.
    @JvmField var firstAction: Function1<in Int, Unit>? = null
    @JvmField var secondAction: Function0<Unit>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentMissionsShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Recomputed on every resume, so a change to isShopEnabled or the single-tier setting
        // shows on return. Invisible keeps the label's space in the layout.
        binding.descText.setVisibleOrInvisible(isShopEnabled && !MissionsViewModel.isSingleTierMissionsEnabled())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.descText.setVisibleOrInvisible(isShopEnabled && !MissionsViewModel.isSingleTierMissionsEnabled())

        missionsViewModel.requestRefresh()

        awardsViewModel.fetchAccount()
        missionsViewModel.getAllAwards()

        observeData(missionsViewModel.refreshResult, MissionsEventHandler(this, 0), MissionsEventHandler(this, 1))

        observeData(missionsViewModel.tiersLiveData, MissionsEventHandler(this, 2))

        // The account comes as a result (SuccessState), as the other screens observe it
        observeData(awardsViewModel.myAccountLiveDataMapped, MissionsEventHandler(this, 3))

        with(binding) {
            deleteCardText.text = getLocalizedString(R.string.missions_shop)
            deleteCardDescText.text = getLocalizedString(R.string.no_awards_description_1)
            titleText.text = getLocalizedString(R.string.all_rewards)
            descText.text = getLocalizedString(R.string.available_awards)
            titleDescText.text = getLocalizedString(R.string.all_points)
        }

        // Labels and filter views are collected on each view creation; a recreated view replaces
        // the previous entries in the same lists.
        availableLabels.clear()
        filterViews.clear()
        availableLabels.add(binding.titleText)
        availableLabels.add(binding.descText)

        filterViews.add(binding.cancelButton)
        filterViews.add(binding.addButton)

    }

    fun showAwards(awards: List<MissionAwardsUI>) {
        // Clearing first makes repeated calls replace the earlier cards instead of appending to
        // them, including when the new list is empty.
        binding.progressBar.removeAllViews()

        // With an empty list no cards are added and listLayout is shown, leaving the container
        // empty.
        if (awards.isEmpty()) {
            binding.listLayout.setVisibleOrGone(true)
            return
        }

        binding.listLayout.visibility = View.GONE

        awards.forEach { missionAwardsUI ->
            val awardCard = AwardItemView(requireContext())
            // Each card gets its own MissionsEventHandler with index 4, the tier from
            // userPointsPerTier and this fragment's pointsTier.
            awardCard.bind(
                missionAwardsUI,
                MissionsEventHandler(this, 4),
                missionsViewModel.userPointsPerTier.tier,
                pointsTier
            )

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The values are in pixels, not dp, and LinearLayout margins add up: two adjacent
                // cards sit 30 + 10 = 40 px apart.
                setMargins(0, 10, 0, 30)
            }

            awardCard.layoutParams = layoutParams

            binding.progressBar.addView(awardCard)
        }
    }
}

/*
 * Shows a ladder of mission tiers one at a time, lets the user step between them by arrows, labels
 * or horizontal swipes, and lists the mission categories of the shown tier. The field tierIndex is
 * the shared state. Arrow and label clicks change it through the view model's previousResponse
 * event, while swipes change it directly. Each change calls bindTierUi, which requests categories
 * when eligible and refreshes labels, colours, the tier image and the visibility groups.
 * onViewCreated requests tiers and eligibility, and their observers move tierIndex to the user's
 * own tier, compute progress and render categories. Call-to-action links are routed by their type
 * string to casino, sport, event, location or league screens, or to login when
 * isBiometricAvailable is false.
 */
package app.missions.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.common.util.setGrayColorFilter
import be.evvaria.meridianbet.core.modelui.missions.MissionsCtaLinkUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsTiersUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsUserTierUI
import android.view.MotionEvent
import app.result.ContentEvent
import observers.observe
import observers.observeData
import app.ui.binding.FragmentMissionsMainBinding
import app.ui.base.BaseActivity
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.AccountViewModel
import app.viewmodel.MissionsViewModel

class MissionsMainFragment : HiltBaseFragment() {

    lateinit var binding: FragmentMissionsMainBinding

    private val tiersViewModel: MissionsViewModel by viewModels()
    val eligibilityViewModel: AccountViewModel by viewModels()

    /**
     * Position in tiersViewModel.tiersList of the tier on screen; reset to 0 on view creation,
     * then moved to the user's own tier once tiers arrive.
     */
    @JvmField var tierIndex = 0
    /**
     * True when the response's requiredTier converts to 0; tierIndex and missionsPrefix then keep
     * their previous values.
     */
    private var isTierLocked = false
    private var gestureDetector: GestureDetector? = null
    private var lastCategoryId: String? = null
    /**
     * When true, the next eligible response opens the mission info dialog instead of rendering the
     * tier; when true and isBiometricAvailable is false at view creation, login is shown.
     */
    var pendingRedirect: Boolean? = null
    var selectedMissionDate: String? = null
    // Handed over by MissionsPagerAdapter from MissionsFragment: shopEnabled, startTab, historyEnabled, referralCode.
    @JvmField var flag: Boolean? = null
    @JvmField var title: String? = null
    @JvmField var secondFlag: Boolean? = null
    @JvmField var secondTitle: String? = null
    /**
     * Part of the user's tier string after the first underscore and before any second one, e.g.
     * "a_b_c" yields "b"; showMissionInfo uses it to build a mission id.
     */
    private var missionsPrefix: String? = null
    private var initialized: Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment's view is attached by the fragment manager;
        // bind wraps the already inflated view instead of inflating a second copy.
        val rootView = inflater.inflate(
            co.codemind.meridianbet.pe.R.layout.fragment_missions_main,
            container,
            false
        )
        binding = FragmentMissionsMainBinding.bind(rootView)
        return rootView
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any tiers are loaded, so maxTiers is -1 here: with the summary enabled, the
        // next group shows and the previous group stays gone.
        updateGroupVisibility()
        tierIndex = 0
        tiersViewModel.loadTiers()
        eligibilityViewModel.loadMissionsEligibility()

        binding.groupFooter.setVisibleOrInvisible(eligibilityViewModel.isBiometricAvailable())
        binding.textViewNoMissionsDescription.text =
            getLocalizedString(R.string.no_missions_description_1)
        binding.textViewNotYourLevel.text = getLocalizedString(R.string.not_your_level)
        binding.textViewInviteOnly.text = getLocalizedString(R.string.invite_only)
        binding.textViewMissionDescription.text = getLocalizedString(R.string.mission_main_description)

        // The eligible branch updates progress before binding, while the other branch binds with
        // false so no categories are requested; updateProgress does nothing unless
        // isBiometricAvailable is true.
        observeData(eligibilityViewModel.missionsEligibility) { isEligible ->
            initialized = true
            if (isEligible) {
                if (pendingRedirect == true && eligibilityViewModel.isBiometricAvailable()) {
                    pendingRedirect = false
                    showMissionInfo()
                } else {
                    updateProgress()
                    bindTierUi(isEligible)
                }
            } else {
                bindTierUi(isEligible)
                updateProgress()
            }
        }

        // Binds once with the current index, then, unless locked, jumps to the user's tier and
        // binds again; indexOfFirst gives -1 when the tier is absent, which is coerced to 0.
        observe(tiersViewModel.tiers, { response: MissionsUserTierUI ->
            bindTierUi(eligibilityViewModel.isBiometricAvailable())
            isTierLocked = response.requiredTier.toInt() == 0
            if (!isTierLocked) {
                missionsPrefix = response.tier.split("_")[1]
                tierIndex = tiersViewModel.tiersList.indexOfFirst { it.type == response.tier }
                    .coerceAtLeast(0)
                bindTierUi(eligibilityViewModel.isBiometricAvailable())
            }
        }, {
            updateGroupVisibility()
        })

        // ContentEvent hands each click out only once, so a re-attached observer does not replay a
        // step; true steps back and false steps forward, both clamped to the list bounds.
        observe(tiersViewModel.previousResponse, { response: ContentEvent<Boolean> ->
            response.fetchIfContentNotHandled()?.let { isPreviousTier ->
                if (isPreviousTier) {
                    if (tierIndex > 0) tierIndex--
                } else {
                    if (tierIndex < tiersViewModel.tiersList.size - 1) tierIndex++
                }
                bindTierUi(eligibilityViewModel.isBiometricAvailable())
            }
        })

        // Progress is recomputed here because arrow steps only rebind; categories arriving for the
        // new tier is what refreshes the bar after them.
        observe(tiersViewModel.categoriesPerTier, { _: Any? ->
            updateProgress()
            showCategories()
        }, {
            updateGroupVisibility()
        })

        // These four listeners only signal the view model; the index changes in the
        // previousResponse observer.
        binding.imageViewArrowPrevious.setOnClickListener {
            tiersViewModel.onPreviousTierClicked(true)
        }
        binding.imageViewArrowNext.setOnClickListener {
            tiersViewModel.onPreviousTierClicked(false)
        }
        binding.textViewPrevios.setOnClickListener {
            tiersViewModel.onPreviousTierClicked(true)
        }
        binding.textViewNext.setOnClickListener {
            tiersViewModel.onPreviousTierClicked(false)
        }

        gestureDetector =
            GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
                // Mostly horizontal swipes longer than 100 px and faster than 100 px/s change the
                // tier: right to the previous one, left to the next, kept inside the ladder.
                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    if (e1 == null) return false
                    val diffX = e2.x - e1.x
                    val diffY = e2.y - e1.y
                    // Example: a drag 150 px right and 20 px down at 300 px/s passes all three
                    // checks, and diffX > 0 selects the previous tier.
                    if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                        if (diffX > 0) {
                            if (tierIndex > 0) {
                                tierIndex--
                                bindTierUi(eligibilityViewModel.isBiometricAvailable())
                                updateProgress()
                            }
                        } else if (tierIndex < tiersViewModel.tiersList.size - 1) {
                            tierIndex++
                            bindTierUi(eligibilityViewModel.isBiometricAvailable())
                            updateProgress()
                        }
                        // Any qualifying swipe is consumed, even at either end of the ladder where
                        // the index does not move.
                        return true
                    }
                    return false
                }
            })
        // Each event goes to the detector and to the view's own handler; returning true keeps the
        // rest of the gesture arriving here.
        binding.viewImageSwipe.setOnTouchListener { v, event ->
            gestureDetector?.onTouchEvent(event)
            v.onTouchEvent(event)
            true
        }

        // pendingRedirect is left true, so once the user is logged in the eligibility observer can
        // still open the mission info.
        pendingRedirect?.takeIf { it && !eligibilityViewModel.isBiometricAvailable() }?.also {
            navigationController?.showLoginFragment()
        }
    }

    /** One MissionCategoryView a loaded category: a row opens the mission's info, a call-to-action follows its link. */
    private fun showCategories() {
        // The container is cleared first so that every category load replaces the rows instead of
        // appending to them; each new view is tagged with its category.
        binding.categoriesContainer.removeAllViews()
        tiersViewModel.missionsData.orEmpty().forEach { missionCategory ->
            binding.categoriesContainer.addView(MissionCategoryView(requireContext()).apply {
                missionsInCurrentTier = isCurrentTierSelected()
                onCtaLinkClick = { handleCtaLink(it as MissionsCtaLinkUI) }
                onRowClick = {
                    navigationController?.openMissionInfoDialog(it as MissionsPerCategoryUI, isCurrentTierSelected()) { link -> handleCtaLink(link) }
                }
                tag = missionCategory.category
                bind(missionCategory, isCurrentTierSelected())
            })
        }
    }

    /**
     * With single-tier missions enabled, all five groups are gone. Otherwise, for 4 tiers and
     * tierIndex 3: summary invisible, invite-only shown, next gone (3 == maxTiers) and previous
     * visible.
     */
    private fun updateGroupVisibility() {
        val maxTiers = tiersViewModel.tiersList.size - 1
        val showSummary = !MissionsViewModel.isSingleTierMissionsEnabled()
        binding.groupSummary.setVisibleOrGone(showSummary)
        if (showSummary) binding.groupSummary.setVisibleOrInvisible(tierIndex != 3)
        binding.groupProgress.setVisibleOrGone(showSummary)
        binding.groupNext.setVisibleOrGone(showSummary && tierIndex != maxTiers)
        binding.groupPrevious.setVisibleOrGone(showSummary && tierIndex != 0)
        binding.textViewInviteOnly.setVisibleOrGone(showSummary && tierIndex == 3)
    }

    /**
     * Categories are requested only when isEligible is true. The previous and next groups are set
     * invisible here, but the closing updateGroupVisibility call decides their final state.
     */
    fun bindTierUi(isEligible: Boolean) {
        var tierImageUrl: String? = null
        with(binding) {
            if (tiersViewModel.tiersList.isNotEmpty()) {
                val maxTiers = tiersViewModel.tiersList.size - 1// max tiers
                val currentTier = getCurrentTier() // current tier

                if (isEligible) {
                    tiersViewModel.loadCategoriesPerTier(currentTier.type)
                }

                binding.groupPrevious.setVisibleOrInvisible(tierIndex != 0)
                binding.groupNext.setVisibleOrInvisible(tierIndex != maxTiers)
                binding.labelView.text = currentTier.name
                // Neighbour labels change only when that neighbour exists; at either end the old
                // text stays behind a hidden group.
                if (tierIndex > 0) binding.textViewPrevios.text =
                    tiersViewModel.tiersList[tierIndex - 1].name
                if (tierIndex < maxTiers) binding.textViewNext.text =
                    tiersViewModel.tiersList[tierIndex + 1].name

                // Index 0, 1 and 2 get bronze, silver and gold, and any higher index gets diamond.
                binding.labelView.setTextColor(
                    requireContext().getColor(
                        when (tierIndex) {
                            0 -> R.color.mission_bronze
                            1 -> R.color.mission_silver
                            2 -> R.color.mission_gold
                            else -> R.color.mission_diamond
                        }
                    )
                )

                tierImageUrl = currentTier.imageUrl
                imageLogo.setGrayColorFilter(isCurrentTierSelected())
                labelView.setGrayColorFilter(isCurrentTierSelected())
                // Runs on every bind, so each tier change replays the image animation.
                imageLogo.animateImageSwap(tierImageUrl)
            }
        }

        // show ui based on currentTier eligibility
        val currentTier = if (isTierIndexValid(tierIndex)) {
            tiersViewModel.tiersList[tierIndex]
        } else {
            MissionsTiersUI()
        }
        with(binding) {
            textViewPointFrom.text = currentTier.formatedFromPoints
            textViewPointTo.text = if (currentTier.showInfinityForToPoints) requireContext().getString(
                R.string.infinity_symbol
            ) else currentTier.formatedToPoints

            progressBar.progressTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.orange_FF9355))
            groupFooter.setVisibleOrInvisible(!isCurrentTierSelected())
            groupSummary.setVisibleOrInvisible(tierIndex != 3)
            textViewInviteOnly.setVisibleOrGone(!MissionsViewModel.isSingleTierMissionsEnabled() && tierIndex == 3)
        }

        updateGroupVisibility()
    }

    /**
     * Shrinks the image to 70% and fades it out over 200 ms; showAnim is not started here but
     * handed with the URL to ImageLoadAnimatorListener on the hide animation.
     */
    private fun ImageView.animateImageSwap(tierImageUrl: String?) {
        val hideAnim = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 0.7f),
            PropertyValuesHolder.ofFloat("scaleY", 0.7f),
            PropertyValuesHolder.ofFloat("alpha", 0f)
        ).apply { duration = 200 }

        val showAnim = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f),
            PropertyValuesHolder.ofFloat("alpha", 1f)
        ).apply { duration = 200 }

        hideAnim.addListener(ImageLoadAnimatorListener(this@MissionsMainFragment, tierImageUrl, showAnim))
        hideAnim.start()
    }

    /**
     * Example: fromPoints 1000, toPoints 5000 and tierPoints 2000 give 1000 / 4000 * 100 = 25. The
     * result is truncated to an Int, and ProgressBar clamps values outside its range.
     */
    fun updateProgress() {
        if (tiersViewModel.tiersList.isNotEmpty() && eligibilityViewModel.isBiometricAvailable()) {
            val fromPoints = if (isTierIndexValid(tierIndex)) {
                tiersViewModel.tiersList[tierIndex].fromPoints.toInt()
            } else {
                0
            }
            val toPoints = if (isTierIndexValid(tierIndex)) {
                tiersViewModel.tiersList[tierIndex].toPoints
            } else {
                0L
            }
            val progress =
                (tiersViewModel.tierData.tierPoints.toInt() - fromPoints).toFloat() / (toPoints - fromPoints) * 100
            binding.progressBar.progress = progress.toInt()
        }
    }

    /**
     * Example: prefix "b" and tier "x" give the id "b_x", searched across every category's
     * missions; pendingRedirect is cleared whether or not a match exists.
     */
    fun showMissionInfo() {
        val missionId = "${missionsPrefix}_${tiersViewModel.tierData.tier}"
        val mission = tiersViewModel.missionsData
            ?.flatMap { it.missions }
            ?.find { it.id == missionId }
        if (mission != null) {
            navigationController?.openMissionInfoDialog(mission, isCurrentTierSelected()) {
                handleCtaLink(it)
            }
        }
        pendingRedirect = false
    }

    /**
     * The link is ignored unless its missionsId contains the user's tier. Logged-out users are
     * sent to login, and type strings with no branch below do nothing.
     */
    private fun handleCtaLink(ctaLink: MissionsCtaLinkUI) {
        if (!ctaLink.missionsId.contains(tiersViewModel.tierData.tier)) {
            return
        }

        if (!eligibilityViewModel.isBiometricAvailable()) {
            navigationController?.showLoginFragment()
            return
        }

        when (ctaLink.type) {
            "CASINO_PAGE" -> {
                hostActivity?.navigateToCasino(0, ctaLink.pageId, ctaLink.pageId)
                return
            }

            "CASINO_GAME" -> {
                hostActivity?.launchCasinoGameFromMission(
                    ctaLink.gameId,
                    ctaLink.gameMode,
                    ctaLink.launchType,
                    ctaLink.wallet
                )
                return
            }

            "SPORT" -> {
                navigationController?.showSportFragment(ctaLink.sportId, false, false)
                (activity as? BaseActivity)?.selectBottomItem(23)
                return
            }

            "EVENT" -> {
                (activity as? BaseActivity)?.selectBottomItem(-1)
                navigationController?.showMatchDetails(ctaLink.eventId)
                return
            }

            "LOCATION" -> {
                hostActivity?.onMenuItemClicked(MenuEvent.MenuItemNonSelectableClick(ctaLink.menuId))
                return
            }

            "LEAGUE" -> {
                navigationController?.showLeague(
                    ctaLink.leagueId,
                    ctaLink.regionId,
                    ctaLink.sportId,
                    false
                )
                (activity as? BaseActivity)?.selectBottomItem(-1)
                return
            }

            null -> return
        }
    }

    /**
     * Only the upper bound is checked; tierIndex stays non-negative through the clamps and
     * coerceAtLeast elsewhere.
     */
    private fun isTierIndexValid(index: Int): Boolean {
        return index < tiersViewModel.tiersList.size
    }

    /**
     * Falls back to the first tier, or to an empty model when no tiers are loaded.
     */
    private fun getCurrentTier(): MissionsTiersUI {
        if (isTierIndexValid(tierIndex))
            return tiersViewModel.tiersList[tierIndex]
        else
            return (tiersViewModel.tiersList.getOrNull(0) ?: MissionsTiersUI())
    }

    /**
     * Always false when isBiometricAvailable is false; otherwise the view model decides for the
     * index. The result drives gray filters, footer visibility and category binding.
     */
    private fun isCurrentTierSelected(): Boolean {
        if (!eligibilityViewModel.isBiometricAvailable()) return false
        return tiersViewModel.tiersTypeSelected(tierIndex)
    }
}

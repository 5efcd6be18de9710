/*
 * Shows one mission award category as a header, name, description and count, with its per-type
 * awards in two lists: a two-span grid and a horizontally snapping carousel, one shown at a time
 * through updateArrowVisibility. bind must run before the arrows or scrollToPage do anything,
 * since it creates both adapters once, wires the arrow clicks and stores the count that gates
 * arrow visibility. currentPage is a 1-based page shared by the arrow handlers and advancePage,
 * which turn it into adapter position currentPage - 1 for scrollToPage. applyCarouselEffect
 * restyles the carousel children by their distance from the center after every global layout.
 */
package app.missions3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerType
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsUI
import co.codemind.meridianbet.pe.R
import app.format.NameResolver
import app.ui.binding.WidgetMissionShopAwardBinding
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R as CommonR
import kotlin.math.abs

class AwardItemView(context: Context) : ConstraintLayout(context, null, 0) {
    private val binding: WidgetMissionShopAwardBinding
    private var columns: Int = 0
    /**
     * Maps a string resource id to text through NameResolver with this view's context; both
     * adapters receive it.
     */
    val translator: (Int) -> String = { NameResolver.resolveResourceName(it, context) }
    /**
     * The adapters' click lambdas read this through this@AwardItemView when a click happens, so
     * each bind's listener replaces the previous one even though the adapters are built only once.
     */
    private var listener: MissionsEventHandler? = null
    /**
     * 1-based: page N is carousel adapter position N - 1, so the first item is page 1; bind does
     * not reset it.
     */
    var currentPage = 1

    init {
        // Inflated without attaching, then added as this layout's child; bindViews looks the
        // children up inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_mission_shop_award, this, false)
        addView(view)
        binding = bindViews(view)
    }

    private fun bindViews(view: View): WidgetMissionShopAwardBinding {
        // Looks up a required child; the first missing one fails the whole binding
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val groupArrows = requireChild<Group>(R.id.group_arrows)
        val imageViewArrowNext = requireChild<ImageView>(R.id.image_view_arrow_next)
        val imageViewArrowPrevious = requireChild<ImageView>(R.id.image_view_arrow_previous)
        val recyclerViewAwards = requireChild<RecyclerView>(R.id.recycler_view_awards)
        val recyclerViewAwardsCarousel = requireChild<RecyclerView>(R.id.recycler_view_awards_carouse)
        val textViewAwardDescription = requireChild<TextView>(R.id.text_view_award_description)
        val textViewAwardsCount = requireChild<TextView>(R.id.text_view_awards_count)
        val textViewName = requireChild<TextView>(R.id.text_view_name)
        val viewHeader = requireChild<View>(R.id.view_header)

        return WidgetMissionShopAwardBinding(
            view as ConstraintLayout,
            groupArrows,
            imageViewArrowNext,
            imageViewArrowPrevious,
            recyclerViewAwards,
            recyclerViewAwardsCarousel,
            textViewAwardDescription,
            textViewAwardsCount,
            textViewName,
            viewHeader
        )
    }

    /**
     * Counts only the MissionAwardsPerTypeUI entries of awardsPerType; the arrow group can show
     * only when it is above 1.
     */
    private var awardsPerTypeCount = 0

    fun bind(
        awards: MissionAwardsUI,
        listener: MissionsEventHandler,
        categoryName: String,
        columns: Int,
    ) {
        this.listener = listener
        this.columns = columns
        val snapHelper = PagerSnapHelper()

        val carouselRecyclerView = binding.recyclerViewAwardsCarousel
        snapHelper.attachToRecyclerView(carouselRecyclerView)

        with(binding.recyclerViewAwards) {
            // Adapters are built only when absent, so the columns and categoryName passed to the
            // first bind stay in them for later binds; the grid and carousel adapters differ only
            // in the boolean flag.
            if (adapter == null) {
                adapter = DataRepository(
                    columns,
                    true,
                    { id: Int -> translator(id) },
                    categoryName,
                    { award: MissionAwardsPerType -> this@AwardItemView.listener?.invoke(award) }
                )
                // Two spans, whatever the columns argument is.
                layoutManager = GridLayoutManager(binding.root.context, 2)
            }
        }

        with(carouselRecyclerView) {
            if (adapter == null) {
                adapter = DataRepository(
                    columns,
                    false,
                    { id: Int -> translator(id) },
                    categoryName,
                    { award: MissionAwardsPerType -> this@AwardItemView.listener?.invoke(award) }
                )
            }

            // With clipping off, children that applyCarouselEffect scales, lowers by translationY
            // or raises by elevation can draw past their own bounds and the list's padding.
            clipToPadding = false
            clipChildren = false
            setPadding(0, 0, 0, 0)

            // Reapplies the carousel styling after each layout pass, so newly laid-out children
            // get their scale and alpha without waiting for a scroll.
            viewTreeObserver.addOnGlobalLayoutListener { applyCarouselEffect() }

            addOnScrollListener(BaseFragment4(snapHelper, this@AwardItemView))
        }

        // Store the count of awardsPerType for arrow visibility logic
        awardsPerTypeCount = awards.awardsPerType?.filterIsInstance<MissionAwardsPerTypeUI>()?.size ?: 0

        binding.textViewName.text = awards.name
        binding.textViewAwardDescription.text = awards.desc
        // For a count of 5 the text reads (5).
        binding.textViewAwardsCount.text = "(${awards.count})"

        (binding.recyclerViewAwards.adapter as? DataRepository)?.submitList(awards.awardsPerType?.filterIsInstance<MissionAwardsPerTypeUI>())
        (binding.recyclerViewAwardsCarousel.adapter as? DataRepository)?.submitList(awards.awardsPerType)

        // Jumps without animation to adapter position 2, the third entry; currentPage is left as
        // it was. The carousel holds the unfiltered awardsPerType list, so its positions count
        // every entry, while the grid shows only MissionAwardsPerTypeUI ones.
        carouselRecyclerView.scrollToPosition(2)

        // SPORT and SPORT_BONUS share a header; any other value falls back to the deposit header.
        binding.viewHeader.setBackgroundResource(
            when (awards.type) {
                "DEPOSIT" -> CommonR.drawable.mission_deposit_category_header
                "CASINO" -> CommonR.drawable.mission_casino_category_header
                "SPORT" -> CommonR.drawable.mission_sport_category_header
                "SPORT_BONUS" -> CommonR.drawable.mission_sport_category_header
                "OTHER" -> CommonR.drawable.mission_other_category_header
                else -> CommonR.drawable.mission_deposit_category_header
            }
        )

        // Same type mapping as the header, giving the name its category color, with the deposit
        // color as fallback.
        binding.textViewName.setTextColor(
            binding.root.context.getColor(
                when (awards.type) {
                    "DEPOSIT" -> CommonR.color.orange_FFB189
                    "CASINO" -> CommonR.color.purple_9D13DD
                    "SPORT" -> CommonR.color.green_17BB00
                    "SPORT_BONUS" -> CommonR.color.green_17BB00
                    "OTHER" -> CommonR.color.blue_B8CAEC
                    else -> CommonR.color.orange_FFB189
                }
            )
        )

        // Set arrow visibility based on awardsPerType count
        binding.groupArrows.setVisibleOrGone(awardsPerTypeCount > 1)

        // Ignores the tap when the adapter is null or currentPage already equals itemCount; with 3
        // items a tap on page 3 does nothing, and a tap on page 2 moves to page 3 at position 2.
        binding.imageViewArrowNext.setOnClickListener {
            if (currentPage == (binding.recyclerViewAwardsCarousel.adapter?.itemCount
                    ?: (return@setOnClickListener))
            ) return@setOnClickListener
            advancePage(this@AwardItemView)
        }

        // From page 2 this moves to page 1 and scrolls to position 0; on page 1 the tap is
        // ignored.
        binding.imageViewArrowPrevious.setOnClickListener {
            if (currentPage > 1) {
                currentPage--
                scrollToPage(currentPage - 1)
            } else return@setOnClickListener
        }
    }

    /**
     * When selected, the carousel replaces the grid and the arrows appear only if there is more
     * than one MissionAwardsPerTypeUI entry; when not selected, the grid shows and the arrows
     * hide.
     */
    fun updateArrowVisibility(isSelected: Boolean) {
        binding.recyclerViewAwards.setVisibleOrGone(isSelected.not())
        binding.recyclerViewAwardsCarousel.setVisibleOrGone(isSelected)
        binding.groupArrows.setVisibleOrGone(isSelected && awardsPerTypeCount > 1)
    }

    /**
     * Each child's fraction is its center's distance from the carousel's center divided by 30% of
     * the width, capped at 1, and it drives scale, lift, drop and fade. For a 1000 px wide
     * carousel the range is 300; a child 150 px off center gets fraction 0.5, scaleX 0.925, scaleY
     * 0.875, translationZ and elevation 40, translationY 20 and alpha 0.8, while one 300 px or
     * more away gets 0.85, 0.75, 0, 40 and 0.6.
     */
    fun applyCarouselEffect() {
        val recyclerView = binding.recyclerViewAwardsCarousel
        val childCount = recyclerView.childCount
        if (childCount == 0) return

        val center = (recyclerView.left + recyclerView.right) / 2f
        val range = recyclerView.width * 0.3f

        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            val childCenter = ((child.left + child.right) / 2f)
            // A lone child is slid to the center with translationX and shown at full size and
            // opacity; its translationZ and elevation are left as they were.
            if (childCount == 1) {
                child.translationX = center - childCenter
                child.scaleX = 1f
                child.scaleY = 1f
                child.alpha = 1f
                child.translationY = 0f
                continue
            }
            val distance = abs(center - childCenter)
            val fraction = (distance / range).coerceIn(0f, 1f)
            val scale = 1f - ((1f - 0.85f) * fraction)

            // Height shrinks more than width: down to 0.75 against 0.85 at full distance.
            child.scaleY = 1f - (0.25f * fraction)

            val zValue = 80f - (80f * fraction)
            child.translationZ = zValue
            child.elevation = zValue

            child.translationY = fraction * (2 * 20f)
            // Clears any centering shift left from a pass when only one child was present.
            child.translationX = 0f

            child.scaleX = scale
            child.alpha = 0.6f + (0.4f * (1 - fraction))
        }
    }

    /**
     * page is a 0-based adapter position; the effect is applied right away, before the smooth
     * scroll has moved the children.
     */
    fun scrollToPage(page: Int) {
        binding.recyclerViewAwardsCarousel.smoothScrollToPosition(page)
        applyCarouselEffect()
    }

    companion object {
        /**
         * Unlike the next-arrow handler, this still advances when the adapter is null; the stop at
         * itemCount keeps currentPage from going past the last page.
         */
        fun advancePage(awardItemView: AwardItemView) {
            val adapter = awardItemView.binding.recyclerViewAwardsCarousel.adapter
            if (adapter != null && awardItemView.currentPage == adapter.itemCount) return
            awardItemView.currentPage++
            awardItemView.scrollToPage(awardItemView.currentPage - 1)
        }
    }
}

package app.missions3

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Scroll listener of an award category's carousel (AwardItemView), written from its caller: while
 * scrolling it applies the carousel's scaling, and once the list settles the snapped award becomes
 * the card's current page.
 */
class BaseFragment4(
    private val snapHelper: SnapHelper,
    private val awardItemView: AwardItemView,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        awardItemView.applyCarouselEffect()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        val snapped = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapped)
        if (position != RecyclerView.NO_POSITION) {
            awardItemView.currentPage = position + 1
        }
    }
}

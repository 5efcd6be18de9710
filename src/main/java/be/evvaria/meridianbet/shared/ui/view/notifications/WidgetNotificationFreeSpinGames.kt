/*
 * Shows a notification's free-spin games as a horizontal carousel that snaps one item at a time,
 * with left and right arrows and edge gradients. bind stores the data, picks theme drawables, and
 * sets up the RecyclerView only on the first call. It then submits the game list and recentres on
 * currentPosition. Arrow clicks, snap scrolls and bind all move currentPosition, and
 * scrollToPosition centres that item.
 */
package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import databinding.FetchStandardByLeagueContinuation
import notifications.ui.FreeSpinGameAdapter
import app.stream.ui.SnapPageScrollListener
import app.format.NameResolver

class WidgetNotificationFreeSpinGames(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: FetchStandardByLeagueContinuation

    /**
     * Holds the last bound data; it is read only to submit the game list.
     */
    private var notifications: NotificationsUI? = null

    var shouldForceDarkTheme: Boolean = false

    val translator: (Int) -> String = { id -> NameResolver.resolveResourceName(id, context) }

    /**
     * Starts at 1 and is kept across binds, so a rebind returns to the last page the user reached.
     */
    var currentPosition: Int = 1

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = FetchStandardByLeagueContinuation.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(data: NotificationsUI, shouldForceDarkTheme: Boolean) {
        notifications = data
        this.shouldForceDarkTheme = shouldForceDarkTheme
        // The listeners are replaced on every bind; left stops at index 0.
        binding.arrowLeft.setOnClickListener {
            if (currentPosition > 0) selectPosition(currentPosition - 1)
        }
        binding.arrowRight.setOnClickListener {
            // With no adapter yet the count is 0, so the right arrow does nothing.
            val itemCount = binding.recyclerView.adapter?.itemCount ?: 0
            if (currentPosition < itemCount - 1) selectPosition(currentPosition + 1)
        }

        val context = binding.root.context

        val isDarkTheme = ThemeUtil.isNM(context)

        val leftGradient = binding.leftGradient
        val rightGradient = binding.rightGradient

        val recyclerView = binding.recyclerView
        // Forced dark or night mode selects the dark gradient on each edge; otherwise the light
        // one is used.
        leftGradient.setBackgroundResource(
            if (shouldForceDarkTheme) {
                R.drawable.background_left_semi_transparent_gradient_dark_2
            } else {
                if (isDarkTheme) {
                    R.drawable.background_left_semi_transparent_gradient_dark_2
                } else {
                    R.drawable.background_left_semi_transparent_gradient_light
                }
            }
        )
        rightGradient.setBackgroundResource(
            if (shouldForceDarkTheme) {
                R.drawable.background_right_semi_transparent_gradient_dark_2
            } else {
                if (isDarkTheme) {
                    R.drawable.background_right_semi_transparent_gradient_dark_2
                } else {
                    R.drawable.background_right_semi_transparent_gradient_light
                }
            }
        )

        // This runs once: later binds reuse the adapter, which keeps the force-dark flag from the
        // first bind.
        if (recyclerView.adapter == null) {
            val snapHelper = PagerSnapHelper()
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            snapHelper.attachToRecyclerView(binding.recyclerView)
            binding.recyclerView.layoutManager = layoutManager
            recyclerView.adapter = FreeSpinGameAdapter(shouldForceDarkTheme)
            // After a snap, the snapped position becomes current and is centred precisely.
            recyclerView.addOnScrollListener(
                SnapPageScrollListener(layoutManager, snapHelper) { position: Int ->
                    currentPosition = position
                    scrollToPosition(position)
                }
            )
        }

        (binding.recyclerView.adapter as? FreeSpinGameAdapter)?.submitList(notifications?.freeSpinGames)

        // Recentres after each bind on the stored position, which may come from an earlier bind.
        selectPosition(currentPosition)
    }

    /**
     * Posting delays the scroll until after pending layout, such as the one caused by submitList.
     */
    fun selectPosition(position: Int) {
        currentPosition = position
        binding.recyclerView.post { scrollToPosition(position) }
    }

    /**
     * Centres an item by scrolling the difference between its midpoint and the list's midpoint.
     * For example, with width 1000, left 600 and item width 200, the midpoint is 700 and the
     * scroll is 200.
     */
    private fun scrollToPosition(position: Int) {
        val layoutManager = binding.recyclerView.layoutManager
        val view: View? = layoutManager?.findViewByPosition(position)
        if (view != null) {
            val centerOfScreen = binding.recyclerView.width / 2
            val dealX = view.left
            val dealMidY = dealX + view.width / 2
            val distanceToCenter = dealMidY - centerOfScreen
            binding.recyclerView.smoothScrollBy(distanceToCenter, 0)
        } else {
            // An item that is not laid out has no view, so the list jumps to it first and centres
            // it after the next layout pass.
            binding.recyclerView.scrollToPosition(position)
            // once the item is laid out, center it
            binding.recyclerView.post {
                val laidOutView = binding.recyclerView.layoutManager?.findViewByPosition(position)
                if (laidOutView != null) {
                    binding.recyclerView.smoothScrollBy(
                        laidOutView.left + laidOutView.width / 2 - binding.recyclerView.width / 2,
                        0
                    )
                }
            }
        }
    }
}

/*
 * Turns a horizontal RecyclerView into a pager: PagerSnapHelper snaps to one item at a time, and a
 * DotLayout shows one dot per item with the snapped page selected. updateItems feeds items to a
 * GameStreamAdapter, whose events go to the listener set with setListener. onFinishInflate must
 * run before updateItems.
 */
package be.evvaria.meridianbet.shared.ui.view.match.stream.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import co.codemind.meridianbet.pe.R
import be.evvaria.meridianbet.core.modelui.GameUI as GameStream
import databinding.GameStreamPagerBinding
import app.stream.ui.GameStreamAdapter
import java.lang.ref.WeakReference

class GameStreamViewPagerWidget(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: GameStreamPagerBinding
    private var listener: ((Any?) -> Unit?)? = null
    private var adapterRef: WeakReference<GameStreamAdapter>? = null

    /**
     * Builds a new adapter when the pager has none or the weak reference has been cleared; once
     * set, the RecyclerView holds the adapter strongly. The adapter lambda reads listener at event
     * time, so setListener works before or after this call. Dots get the item indices; for
     * example, three items give [0, 1, 2].
     */
    fun updateItems(items: List<GameStream>) {
        if (binding.viewPager.adapter == null || adapterRef?.get() == null) {
            adapterRef = WeakReference<GameStreamAdapter>(
                GameStreamAdapter { event ->
                    listener?.invoke(event)
                },
            )
            // A null item animator turns off RecyclerView's change animations when lists are
            // submitted.
            binding.viewPager.itemAnimator = null
            binding.viewPager.adapter = adapterRef?.get()
        }
        adapterRef?.get()?.submitList(items)
        binding.dotLayout.setDots(items.indices.toList())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val view = LayoutInflater.from(context).inflate(R.layout.widget_game_stream_pager, this, false)
        addView(view)

        binding = GameStreamPagerBinding.bind(view)
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.viewPager.layoutManager = layoutManager
        val snapHelper = PagerSnapHelper()

        snapHelper.attachToRecyclerView(binding.viewPager)
        binding
            .viewPager
            .addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // Keeps the dot indicator on the page the helper snapped to
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // There is no snap view when the pager shows no items, and then the dot
                        // selection is left as it was.
                        val snapView = snapHelper.findSnapView(layoutManager) ?: return
                        binding.dotLayout.setSelectedIndex(layoutManager.getPosition(snapView))
                    }
                },
            )
    }

    fun setListener(event: ((Any?) -> Unit?)) {
        listener = event
    }
}

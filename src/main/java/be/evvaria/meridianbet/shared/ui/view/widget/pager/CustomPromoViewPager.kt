package be.evvaria.meridianbet.shared.ui.view.widget.pager

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.PagerBinding
import co.codemind.meridianbet.pe.R
import promo2.PromoAdapter

class CustomPromoViewPager(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {
    private lateinit var binding: PagerBinding
    private var casinoPromoClickListener: Function1<*, *>? = null

    private var autoScrollEnabled = false
    /**
     * The no-argument Handler binds to the looper of the thread creating the view, normally the
     * main thread.
     */
    private val handler = Handler()
    private var autoScrollDelayMillis = 7000L

    // Moves the pager to the next page and schedules itself again
    private val autoScrollRunnable: Runnable = object : Runnable {
        override fun run() {
            val itemCount = binding.pager.adapter?.itemCount ?: 0
            if (itemCount > 0) {
                binding.pager.currentItem = (binding.pager.currentItem + 1) % itemCount
            }
            handler.postDelayed(this, autoScrollDelayMillis)
        }
    }

    /**
     * The first adapter passed is kept; later calls reuse it and replace its items, ignoring the
     * new adapter. A non-PromoAdapter already set gets no items. The first call starts the auto-scroll.
     */
    fun setPromoItems(
        items: List<Any>,
        promoAdapter: PromoAdapter
    ) {
        if (binding.pager.adapter == null) {
            binding.pager.adapter = promoAdapter
        }
        (binding.pager.adapter as? PromoAdapter)?.let {
            it.items = items
            it.notifyDataSetChanged()
        }
        // Auto-scroll starts once per pager, the first move after 7000 ms; later lists do not restart it
        if (!autoScrollEnabled) {
            autoScrollEnabled = true
            handler.postDelayed(autoScrollRunnable, autoScrollDelayMillis)
        }
    }

    /**
     * Removes pending scroll runs so the handler does not keep moving a detached pager.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(autoScrollRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoScrollEnabled) {
            handler.removeCallbacks(autoScrollRunnable)
            handler.postDelayed(autoScrollRunnable, autoScrollDelayMillis)
        }
    }


    /**
     * Binding is ready only after inflation, so setPromoItems must not be called earlier or the
     * lateinit access throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_promo, this, false)
        addView(view)
        val viewPagerPromo = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager_promo)
        if (viewPagerPromo == null) {
            val resourceName = view.resources.getResourceName(R.id.view_pager_promo)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        binding = PagerBinding(view as ConstraintLayout, viewPagerPromo)
    }

    fun setCasinoPromoClickListener(casinoPromoEvent: Function1<*, *>) {
        casinoPromoClickListener = casinoPromoEvent
    }
}

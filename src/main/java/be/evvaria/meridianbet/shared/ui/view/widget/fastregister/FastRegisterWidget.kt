/*
 * Shows a set of fast-registration provider items, each paired with a panel that becomes visible
 * when its item is tapped. onFinishInflate inflates the layout, styles every item and wires the
 * taps. setListener must come after it, and it sends each panel's events to one shared listener.
 * updateProviders picks which items are visible from a list and keeps that list in items, so
 * resetProviders can hide every panel and apply the list again. setLoading passes a loading flag
 * on to several of the panels.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import co.codemind.meridianbet.pe.R
import app.ui.binding.FastRegisterBinding
import app.verification.ui.FastRegisterEvent
import app.ui.util.setVisibleOrGone
import listeners.FastRegisterItemListener
import app.format.NameResolver

/**
 * attrs has no default value, so only the two-argument constructor exists, which is the one layout
 * inflation calls.
 */
class FastRegisterWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    /**
     * Set only in onFinishInflate; every public method reads it, so calling any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FastRegisterBinding

    /**
     * The forwarding lambdas in setListener read this at event time, so assigning a new value
     * later redirects events without rewiring the panels.
     */
    @JvmField var listener: ((FastRegisterEvent) -> Unit)? = null

    /**
     * Holds the last list given to updateProviders for resetProviders to apply again; it starts
     * empty, so a reset before any update hides every item.
     */
    var items: List<FastRegisterCheckUI> = emptyList()

    private val translator = NameResolver.translator(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated with attachToRoot false and then added with addView, so the
        // binding is made from the inflated child rather than from this layout.
        val view: View = LayoutInflater.from(context).inflate(R.layout.widget_fast_register, this, false)

        addView(view)
        binding = FastRegisterBinding.bind(view)

        // ItemFastRegister of this version is styled through setStatusStyle (background, logo, title).
        binding.yettelItem.setStatusStyle(
            be.evvaria.meridianbet.common.R.drawable.fast_register_item_bg_yettel,
            be.evvaria.meridianbet.common.R.drawable.yettel_logo,
            null
        )

        binding.telecomItem.setStatusStyle(
            be.evvaria.meridianbet.common.R.drawable.fast_registar_item_bg_mts,
            be.evvaria.meridianbet.common.R.drawable.telekom_logo,
            null
        )

        binding.mtsItem.setStatusStyle(
            be.evvaria.meridianbet.common.R.drawable.fast_registar_item_bg_mts,
            be.evvaria.meridianbet.common.R.drawable.mts_logo,
            null
        )

        binding.blinkingItem.setStatusStyle(
            be.evvaria.meridianbet.common.R.drawable.fast_registar_item_bg_blinking,
            be.evvaria.meridianbet.common.R.drawable.blinking_main,
            translator(be.evvaria.meridianbet.common.R.string.fast_register_title)
        )

        binding.itsmeItem.setStatusStyle(
            be.evvaria.meridianbet.common.R.drawable.fast_registar_item_bg_itsme,
            be.evvaria.meridianbet.common.R.drawable.ic_itsme,
            translator(be.evvaria.meridianbet.common.R.string.itsme_register_button)
        )

        // A tap only makes the matching panel visible; it does not hide the items or other panels,
        // which change only through hideProviderItems, resetProviders or a panel's own close
        // action.
        binding.yettelItem.listener = FastRegisterItemListener { binding.yettelWidget.visibility = View.VISIBLE }

        binding.telecomItem.listener = FastRegisterItemListener { binding.ipificationTelecom.visibility = View.VISIBLE }

        binding.mtsItem.listener = FastRegisterItemListener { binding.ipificationMts.visibility = View.VISIBLE }

        binding.blinkingItem.listener = FastRegisterItemListener { binding.blinkingWidget.visibility = View.VISIBLE }

        binding.itsmeItem.listener = FastRegisterItemListener { binding.itsmeWidget.visibility = View.VISIBLE }
    }

    /**
     * Every panel's output ends at the same listener. Call this after onFinishInflate, because it
     * reaches every panel through binding.
     */
    fun setListener(event: (FastRegisterEvent) -> Unit) {
        listener = event
        binding.ipificationTelecom.setListener {
            listener?.invoke(it)
        }

        binding.yettelWidget.setListener {
            listener?.invoke(it)
        }

        // Values from these two panels go through a safe cast, so anything that is not a
        // FastRegisterEvent is dropped instead of throwing.
        binding.blinkingWidget.listener = {
            (it as? FastRegisterEvent)?.let { event -> listener?.invoke(event) }
        }

        binding.itsmeWidget.setListener {
            (it as? FastRegisterEvent)?.let { event -> listener?.invoke(event) }
        }

        binding.ipificationMts.setListener {
            listener?.invoke(it)
        }

        // The MTS item's title follows the phone number as it is typed, prefix included (ItemFastRegister
        // of this version has no subtitle view).
        binding.ipificationMts.onPhoneChanged = {
            binding.mtsItem.setStatusStyle(
                be.evvaria.meridianbet.common.R.drawable.fast_registar_item_bg_mts,
                be.evvaria.meridianbet.common.R.drawable.mts_logo,
                it
            )
        }

        // Closing the Blinking or itsme panel hides it again, leaving the provider items to choose from.
        binding.blinkingWidget.fastRegisterHelper = {
            binding.blinkingWidget.visibility = GONE
        }

        binding.itsmeWidget.visibilityAction = {
            binding.itsmeWidget.visibility = GONE
        }
    }

    /**
     * Hides only the provider items, and any open panel keeps its visibility; updateProviders or
     * resetProviders bring the items back.
     */
    fun hideProviderItems() {
        binding.yettelItem.visibility = GONE
        binding.telecomItem.visibility = GONE
        binding.mtsItem.visibility = GONE
        binding.blinkingItem.visibility = GONE
        binding.itsmeItem.visibility = GONE
    }

    /**
     * Membership is checked with contains, so order and duplicates make no difference. For
     * example, a list holding only ItsmeRegisterUI shows itsmeItem and hides the other four, and
     * an empty list hides all five.
     */
    fun updateProviders(items: List<FastRegisterCheckUI>) {
        this.items = items
        binding.yettelItem.setVisibleOrGone(items.contains(FastRegisterCheckUI.YettelFastRegisterUI))
        binding.telecomItem.setVisibleOrGone(items.contains(FastRegisterCheckUI.IpificationTelecomFastRegisterUI))
        binding.mtsItem.setVisibleOrGone(items.contains(FastRegisterCheckUI.IpificationMtsFastRegisterUI))
        binding.blinkingItem.setVisibleOrGone(items.contains(FastRegisterCheckUI.BlinkingFastRegisterUI))
        binding.itsmeItem.setVisibleOrGone(items.contains(FastRegisterCheckUI.ItsmeRegisterUI))
    }

    /**
     * The panels are hidden before updateProviders runs again with the stored list, which returns
     * the widget to choosing among the items.
     */
    fun resetProviders() {
        binding.yettelWidget.visibility = GONE
        binding.ipificationTelecom.visibility = GONE
        binding.ipificationMts.visibility = GONE
        binding.blinkingWidget.visibility = GONE
        binding.itsmeWidget.visibility = GONE
        updateProviders(this.items)
    }

    /**
     * Each panel shows the flag in its own way; the blinking panel receives it through
     * showLoadingState instead of setLoading.
     */
    fun setLoading(isLoading: Boolean){
        binding.ipificationTelecom.setLoading(isLoading)
        binding.yettelWidget.setLoading(isLoading)
        binding.blinkingWidget.showLoadingState(isLoading)
        binding.itsmeWidget.setLoading(isLoading)
    }
}

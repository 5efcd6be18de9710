/*
 * Shows a ticket dialog over an overlay view, switching between a waiting panel with an animated
 * logo, an info panel with a result icon and message, and an authorization panel. onFinishInflate
 * inflates the layout, builds the binding and wires OK and Cancel to
 * TicketDialogStreamClickListener. showLoading, updateState and setVisibleOverlay all read that
 * binding, so they need onFinishInflate to have run first. showLoading shows the waiting panel and
 * clears success and bonus, while updateState shows the info panel and sets both from its flags.
 * setVisibleOverlay changes only the overlay's background and leaves the panels alone.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.format.TranslationManager
import app.ui.binding.TicketDialogStreamBinding
import app.ui.util.setVisibleOrGone
import app.jalvedor.listeners.TicketDialogStreamClickListener

class TicketDialogStreamWidget(
    context: Context, attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Assigned only in onFinishInflate; every other method here and updateState throw if they are
     * called before it.
     */
    private lateinit var binding: TicketDialogStreamBinding
    /**
     * Maps a string resource id to display text for the fixed button and loading labels.
     */
    val translator: (Int) -> String = TranslationManager.translator(context)
    /**
     * Becomes true only after updateState runs with bit 4 clear; showLoading resets it. It chooses
     * the done icon over the warning icon.
     */
    var success = false
    /**
     * Set by updateState from bit 16 (0x10) and reset to false by showLoading.
     */
    var bonus = false
    /**
     * Created lazily on the first showLoading call and reused afterwards, so whether it has
     * started carries over between calls.
     */
    var animation1: Animation? = null
    /**
     * A linear full turn about the view's centre, 2000 ms per turn, built along with animation1.
     */
    var animation2: Animation? = null
    var listener: ((Any) -> Unit)? = null

    companion object {
        const val DEFAULT_STATE = 0

        // A set bit 4, 8 or 16 in flags leaves success, hidden OK button or bonus at false
        @JvmStatic
        fun updateState(widget: TicketDialogStreamWidget, visible: Boolean, message: String?, flags: Int) {
            // Bits are tested one by one, so they combine freely; for example flags = 0x1C sets
            // success, okHidden and bonus all to false.
            val success = (flags and 4) == 0
            val okHidden = (flags and 8) == 0
            val bonus = (flags and 0x10) == 0
            widget.success = success
            widget.bonus = bonus
            // visible = false hides the whole widget and the info panel, whatever the flags say.
            widget.setVisibleOrGone(visible)
            val binding = widget.binding
            // OK is shown only with bit 8 set: flags = 8 gives okHidden = false and a visible
            // button, while flags = 0 removes it.
            binding.buttonOk.setVisibleOrGone(!okHidden)
            // flags = 4 gives the warning icon; any value with bit 4 clear, 0 included, gives the
            // done icon.
            binding.imageWarning.setImageResource(if (success) R.drawable.ic_turbo_done else R.drawable.ic_warning)
            // A null message empties the text, because this path has no translated fallback.
            binding.textViewMessage.text = message
            binding.waitingDialog.visibility = View.GONE
            binding.authorizationDialog.visibility = View.GONE
            binding.infoDialog.setVisibleOrGone(visible)
        }

    }


    /**
     * Shows the waiting panel with message, or with the translated loading label when message is
     * null; the info and authorization panels are hidden on every call.
     */
    fun showLoading(message: String?, visible: Boolean) {
        setVisibleOrGone(visible)
        // Cancel is hidden on every loading call.
        binding.buttonCancel.visibility = View.GONE
        if (animation1 == null) {
            animation1 =
                AnimationUtils.loadAnimation(context.applicationContext, R.anim.mb_logo_anim)
            // fillAfter holds the logo animation's last frame once it finishes.
            animation1?.fillAfter = true

            animation2 = RotateAnimation(
                0F, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            // 1000 repeats plus the first run make 1001 turns of 2000 ms, about 2002 seconds in
            // all.
            animation2?.repeatCount = 1000
            animation2?.fillAfter = true
            animation2?.interpolator = LinearInterpolator()
            animation2?.duration = 2000
        }
        if (animation1 != null) {
            binding.imageWaiting.apply {
                // Once the animation has begun running, hasStarted is true, so later visible calls
                // leave it running rather than restarting it.
                if (visible && animation1!!.hasStarted().not()) {
                    setAnimation(animation1)
                    animation1?.start()
                }
            }
        }
        // Loading discards the last updateState outcome, so both flags read false until
        // updateState runs again.
        success = false
        bonus = false
        // Only null falls back to the loading label; an empty string is shown as it is.
        message?.let {
            binding.textViewWaiting.text = it
        } ?: run {
            binding.textViewWaiting.text = translator(R.string.label_loading)
        }

        binding.waitingDialog.setVisibleOrGone(visible)
        binding.infoDialog.visibility = View.GONE
        binding.authorizationDialog.visibility = View.GONE
    }


    /**
     * Called only when the widget is inflated from XML; a widget made in code never gets its
     * binding.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated unattached and then added, so the returned root is this widget's child and is
        // the view cast below.
        val view = LayoutInflater.from(context).inflate(
            co.codemind.meridianbet.pe.R.layout.widget_ticket_info_dialog_stream, this, false
        )
        addView(view)

        // Binds the inflated views, failing on the first one that is missing
        var viewId = co.codemind.meridianbet.pe.R.id.authorization_dialog
        // viewId is reassigned before each lookup, so after a miss it still holds the failing id.
        val authorizationDialog = ViewBindings.findChildViewById<ConstraintLayout>(view, viewId)
        if (authorizationDialog != null) {
            // The barrier and image_authorization are checked for presence only and are not kept
            // in the binding.
            viewId = co.codemind.meridianbet.pe.R.id.barrier
            if (ViewBindings.findChildViewById<Barrier>(view, viewId) != null) {
                viewId = co.codemind.meridianbet.pe.R.id.button_cancel
                val buttonCancel = ViewBindings.findChildViewById<Button>(view, viewId)
                if (buttonCancel != null) {
                    viewId = co.codemind.meridianbet.pe.R.id.button_ok
                    val buttonOk = ViewBindings.findChildViewById<Button>(view, viewId)
                    if (buttonOk != null) {
                        viewId = co.codemind.meridianbet.pe.R.id.image_authorization
                        if (ViewBindings.findChildViewById<ImageView>(view, viewId) != null) {
                            viewId = co.codemind.meridianbet.pe.R.id.image_waiting
                            val imageWaiting = ViewBindings.findChildViewById<ImageView>(view, viewId)
                            if (imageWaiting != null) {
                                viewId = co.codemind.meridianbet.pe.R.id.image_warning
                                val imageWarning = ViewBindings.findChildViewById<ImageView>(view, viewId)
                                if (imageWarning != null) {
                                    viewId = co.codemind.meridianbet.pe.R.id.info_dialog
                                    val infoDialog = ViewBindings.findChildViewById<ConstraintLayout>(view, viewId)
                                    if (infoDialog != null) {
                                        // This cast throws if the layout root is not a
                                        // ConstraintLayout.
                                        val root = view as ConstraintLayout
                                        viewId = co.codemind.meridianbet.pe.R.id.overlay
                                        // The overlay is required like the panels, and
                                        // setVisibleOverlay is the only method that uses it.
                                        val overlay = ViewBindings.findChildViewById<View>(view, viewId)
                                        if (overlay != null) {
                                            viewId = co.codemind.meridianbet.pe.R.id.text_view_message
                                            val textViewMessage = ViewBindings.findChildViewById<TextView>(view, viewId)
                                            if (textViewMessage != null) {
                                                viewId = co.codemind.meridianbet.pe.R.id.text_view_waiting
                                                val textViewWaiting = ViewBindings.findChildViewById<TextView>(view, viewId)
                                                if (textViewWaiting != null) {
                                                    viewId = co.codemind.meridianbet.pe.R.id.text_view_waiting2
                                                    val textViewWaiting2 = ViewBindings.findChildViewById<TextView>(view, viewId)
                                                    if (textViewWaiting2 != null) {
                                                        viewId = co.codemind.meridianbet.pe.R.id.waiting_dialog
                                                        val waitingDialog = ViewBindings.findChildViewById<ConstraintLayout>(view, viewId)
                                                        if (waitingDialog != null) {
                                                            // Reached only after all thirteen lookups succeed.
                                                            binding = TicketDialogStreamBinding(
                                                                root, authorizationDialog, buttonCancel, buttonOk,
                                                                imageWaiting, imageWarning, infoDialog, overlay,
                                                                textViewMessage, textViewWaiting, textViewWaiting2,
                                                                waitingDialog
                                                            )
                                                            // Cancel is tagged 0 and OK is tagged 1, and each
                                                            // listener also receives this widget.
                                                            binding.buttonCancel.setOnClickListener(
                                                                TicketDialogStreamClickListener(this, 0)
                                                            )
                                                            binding.buttonOk.setOnClickListener(
                                                                TicketDialogStreamClickListener(this, 1)
                                                            )
                                                            // All fixed labels are translated here;
                                                            // textViewMessage waits for updateState.
                                                            binding.buttonOk.text = translator(R.string.button_ok)
                                                            binding.buttonCancel.text = translator(R.string.ticket_dialog_button_cancel)
                                                            binding.textViewWaiting.text = translator(R.string.label_loading)
                                                            binding.textViewWaiting2.text = translator(R.string.label_loading)
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Only the overlay's background changes here; its visibility is left as it is.
     */
    fun setVisibleOverlay(overlay: Boolean) {
        if (overlay) {
            // true puts the rounded black overlay drawable behind the dialog.
            binding.overlay.setBackgroundResource(R.drawable.bg_black_overlay_rounded)
        } else {
            // false replaces that drawable with a transparent colour, so the overlay stays in
            // place but shows nothing.
            binding.overlay.setBackgroundColor(context.getColor(R.color.transparent))
        }
    }
}

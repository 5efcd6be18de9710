/*
 * Shows a ticket dialog that switches between a waiting panel with an animated logo, an info panel
 * with a result icon and message, and an authorization panel, all inside this ConstraintLayout.
 * onFinishInflate has to run first: it inflates the layout, builds the binding, wires the OK and
 * Cancel clicks and sets the translated labels. showLoading and updateState both read that binding
 * and throw if it is still unset. showLoading shows the waiting panel and clears success and
 * bonus, while updateState shows the info panel and sets both from its flags. Both of them hide
 * the authorization panel.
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
import app.format.NameResolver
import app.ui.binding.TicketDialogBinding
import app.ui.util.setVisibleOrGone
import app.jalvedor.listeners.TicketDialogClickListener
import app.format.NameResolver as TranslationManager

class TicketDialogWidget(
    context: Context, attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Assigned only in onFinishInflate. Reaching it earlier, through showLoading or updateState,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TicketDialogBinding
    /**
     * Turns a string resource id into display text; the fixed button and loading labels below all
     * go through it.
     */
    val translator: (Int) -> String = TranslationManager.translator(context)
    /**
     * Becomes true only when updateState runs with bit 4 clear, and showLoading puts it back to
     * false; it chooses the done icon over the warning icon.
     */
    var success = false
    /**
     * Set by updateState from bit 16 (0x10) and reset to false by showLoading.
     */
    var bonus = false
    /**
     * Created on the first showLoading call and then kept, so its started state carries over
     * between calls.
     */
    var animation1: Animation? = null
    /**
     * A full turn about the view's centre every 2000 ms, built together with animation1 on the
     * first showLoading call.
     */
    var animation2: Animation? = null
    /**
     * Exposed to Java as a plain field instead of a getter and setter pair.
     */
    @JvmField
    var listener: ((Any) -> Unit)? = null

    companion object {
        const val DEFAULT_STATE = 0

        // A set bit 4, 8 or 16 in flags leaves success, hidden OK button or bonus at false
        @JvmStatic
        fun updateState(widget: TicketDialogWidget, visible: Boolean, message: String?, flags: Int) {
            // Each value tests a single bit, so bits can be combined; any other bits in flags have
            // no effect.
            val success = (flags and 4) == 0
            val okHidden = (flags and 8) == 0
            val bonus = (flags and 0x10) == 0
            widget.success = success
            widget.bonus = bonus
            // The widget and the info panel both follow visible, so visible = false hides the
            // dialog whatever the flags say.
            widget.setVisibleOrGone(visible)
            // The companion reads the private binding, so the widget must already have been
            // inflated.
            val binding = widget.binding
            // OK appears only when bit 8 is set: flags = 8 makes okHidden false and shows the
            // button, while flags = 0 leaves okHidden true and removes it.
            binding.buttonOk.setVisibleOrGone(!okHidden)
            // flags = 4 gives success = false and the warning icon; any value with bit 4 clear, 0
            // included, gives the done icon.
            binding.imageWarning.setImageResource(if (success) R.drawable.ic_turbo_done else R.drawable.ic_warning)
            // A null message leaves the text empty; unlike showLoading, there is no translated
            // fallback here.
            binding.textViewMessage.text = message
            binding.waitingDialog.visibility = View.GONE
            binding.authorizationDialog.visibility = View.GONE
            binding.infoDialog.setVisibleOrGone(visible)
        }

    }


    /**
     * visible drives both the widget and its waiting panel; the other two panels are hidden on
     * every call.
     */
    fun showLoading(message: String?, visible: Boolean) {
        setVisibleOrGone(visible)
        // Cancel is hidden on every loading call.
        binding.buttonCancel.visibility = View.GONE
        // The animations are built only once, and later calls reuse them.
        if (animation1 == null) {
            animation1 =
                AnimationUtils.loadAnimation(context.applicationContext, R.anim.mb_logo_anim)
            // fillAfter keeps the final frame of the logo animation once it ends, instead of
            // snapping back to the start.
            animation1?.fillAfter = true

            animation2 = RotateAnimation(
                0F, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            // repeatCount counts repeats after the first run, so one run is 1001 turns of 2000 ms,
            // about 2002 seconds.
            animation2?.repeatCount = 1000
            animation2?.fillAfter = true
            animation2?.interpolator = LinearInterpolator()
            animation2?.duration = 2000
        }
        if (animation1 != null) {
            binding.imageWaiting.apply {
                // Once animation1 has begun running, hasStarted returns true, so later visible
                // calls do not restart it; with visible = false the start is skipped.
                if (visible && animation1!!.hasStarted().not()) {
                    setAnimation(animation1)
                    animation1?.start()
                }
            }
        }
        // Loading clears the outcome that updateState recorded, so success and bonus read false
        // until the next updateState.
        success = false
        bonus = false
        // Only null falls back to the loading label; an empty string is shown as it is.
        message?.let {
            binding.textViewWaiting.text = it
        } ?: run {
            binding.textViewWaiting.text = translator(R.string.label_loading)
        }

        binding.waitingDialog.setVisibleOrGone(visible)
        // These two panels are hidden even when visible is true, so only the waiting panel can
        // show.
        binding.infoDialog.visibility = View.GONE
        binding.authorizationDialog.visibility = View.GONE
    }


    /**
     * Called only when the widget is inflated from XML, so a widget created in code never gets its
     * binding.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToRoot false the inflated root itself comes back and is added as a child, so
        // the cast to ConstraintLayout below applies to that root.
        val view = LayoutInflater.from(context).inflate(
            co.codemind.meridianbet.pe.R.layout.widget_ticket_info_dialog, this, false
        )
        addView(view)

        // Binds the inflated views, failing on the first one that is missing
        var viewId = co.codemind.meridianbet.pe.R.id.authorization_dialog
        // viewId is reassigned before each lookup, so on a miss it still holds the id that failed.
        val authorizationDialog = ViewBindings.findChildViewById<ConstraintLayout>(view, viewId)
        if (authorizationDialog != null) {
            // The barrier and image_authorization are checked for presence only and are not passed
            // into the binding.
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
                                        // This cast throws ClassCastException if the layout's root
                                        // is not a ConstraintLayout.
                                        val root = view as ConstraintLayout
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
                                                        // Reached only after all twelve lookups succeed.
                                                        binding = TicketDialogBinding(
                                                            root, authorizationDialog, buttonCancel, buttonOk,
                                                            imageWaiting, imageWarning, infoDialog, textViewMessage,
                                                            textViewWaiting, textViewWaiting2, waitingDialog
                                                        )
                                                        // Cancel is tagged 0 and OK is tagged 1, and each
                                                        // listener also receives this widget.
                                                        binding.buttonCancel.setOnClickListener(
                                                            TicketDialogClickListener(this, 0)
                                                        )
                                                        binding.buttonOk.setOnClickListener(
                                                            TicketDialogClickListener(this, 1)
                                                        )
                                                        // Every fixed label is translated here;
                                                        // textViewMessage is left for updateState to fill.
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
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

/*
 * Renders one fast-registration option as a tappable row with an optional status message below it.
 * setStatusStyle sets the row's background, image and title, and showAccountStatus sets the
 * message. Taps on the main row go to listener. Setting enable to false shows the viewDisabled
 * overlay, whose clicks go through ClickDispatcher instead. Every method and the enable setter use
 * binding, which exists only after onFinishInflate.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import bindings.ItemFastRegisterBinding
import app.constants.VerificationStatusConstants
import listeners.FastRegisterItemListener
import app.format.NameResolver
import app.ui.click.ClickDispatcher
import app.ui.util.dpToPxRounded
import app.ui.util.setVisibleOrGone

class ItemFastRegister(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    val translator = NameResolver.translator(context)
    private lateinit var binding: ItemFastRegisterBinding

    var listener: FastRegisterItemListener? = null

    /** While the item is disabled, a tap on its overlay runs onOverlayClick when this is set (ClickDispatcher 12). */
    @JvmField var overlayClickable: Boolean = false
    @JvmField var onOverlayClick: (() -> Unit)? = null

    var enable: Boolean = true
        set(value) {
            field = value
            binding.viewDisabled.setVisibleOrGone(!value)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ItemFastRegisterBinding.inflate(LayoutInflater.from(context), this, true)

        binding.mainLayout.setOnClickListener {
            listener?.onItemClick()
        }
        binding.viewDisabled.setOnClickListener(ClickDispatcher(this, 12))
    }

    fun setStatusStyle(colorRes: Int, imageRes: Int, title: String?) {
        binding.mainLayout.setBackgroundResource(colorRes)
        binding.image.setImageResource(imageRes)
        // A null title keeps the text already shown.
        if (title != null) {
            binding.textTitle.text = title
        }
    }
    fun showAccountStatus(account: ExternalAccountInfoModel?) {
        account?.run {
            var messageRes: String? = null
            var showIcon = true
            // INFORMATION_MISMATCH shows a translated message with the error icon. A status found
            // in verificationStatuses is looked up as an alias built from its lowercase name, such
            // as label_abc for a listed status ABC, and is shown without the icon.
            if (account.status == "INFORMATION_MISMATCH") {
                messageRes = translator(R.string.blinking_mismatch_error)
            } else if (account.status in VerificationStatusConstants.verificationStatuses) {
                messageRes = NameResolver.resolveAlias("label_${account.status?.lowercase()}")
                showIcon = false
            }

            // Any other status, or a null account, leaves the error views untouched, so a message
            // shown by an earlier call stays visible.
            messageRes?.let {
                binding.textViewError.text = it
                binding.layoutError.setVisibleOrGone(true)
                if (showIcon) {
                    binding.imageError.setVisibleOrGone(true)
                } else {
                    binding.imageError.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Height is given in dp and rounded to pixels. The new LayoutParams object replaces the old
     * one, so any margins or constraints set on mainLayout before are lost.
     */
    fun setHeight(height: Float) {
        binding.mainLayout.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, dpToPxRounded(context, height))
    }
}

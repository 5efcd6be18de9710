/*
 * Phone-number registration panel. The user accepts the terms, edits a number that begins with a
 * country prefix and taps a button. If the text is long enough, the panel shows progress and sends
 * OnTelecomRegister with the whole field text to listener. onFinishInflate inflates the layout,
 * sets the translated texts, wires the checkbox, close icon, button and text watcher, and then
 * puts prefix into the field. setListener, setError and setPrefix all use binding, so they need
 * inflation to have finished first.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.text.Selection
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import app.ui.binding.IpificationMtsBinding
import app.verification.ui.OnTelecomRegister
import app.ui.util.addTextChangedCallback
import app.ui.util.setVisibleOrGone
import app.format.NameResolver

class IpificationMtsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: IpificationMtsBinding

    /**
     * Set through setListener and called only from the register button, after validation passes.
     */
    @JvmField internal var listener: ((OnTelecomRegister) -> Unit)? = null

    @JvmField var expandAction: (() -> Unit)? = null

    val translator = NameResolver.translator(context)

    var onPhoneChanged: ((String) -> Unit)? = null

    // Country calling code depends on the build flavor
    private var prefix = if (BuildConfigUtil.FLAVOR == "rs") "381" else "382"


    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is added as a child view and the binding is made from that child.
        val view: View = LayoutInflater.from(context).inflate(co.codemind.meridianbet.pe.R.layout.widget_ipification_mts, this, false)

        addView(view)
        binding = IpificationMtsBinding.bind(view)

        binding.textViewTitle.text = translator(be.evvaria.meridianbet.common.R.string.mts_title)
        binding.textViewDesc.text = translator(be.evvaria.meridianbet.common.R.string.mts_desc)
        binding.textViewAcceptTerms.text = translator(be.evvaria.meridianbet.common.R.string.mts_terms_description)
        binding.buttonFastRegister.text = translator(be.evvaria.meridianbet.common.R.string.button_mts)
        binding.textViewLabelTelecomPhone.text = translator(be.evvaria.meridianbet.common.R.string.please_enter_your_mobile_phone)
        binding.editTextTelecomPhoneNumber.hint = translator(be.evvaria.meridianbet.common.R.string.phone_number_mts)


        // Checking the box enables the button. Unchecking it disables the button again.
        binding.checkboxAcceptTerms.setOnCheckedChangeListener { _, isChecked ->
            binding.buttonFastRegister.isEnabled = isChecked
        }

        // Closing only sets this view to GONE and calls no listener; the typed number and the
        // checkbox state stay as they are when the panel is shown again.
        binding.imageClose.setOnClickListener {
            visibility = GONE
        }

        // Validation runs again on each tap. If it fails, only the required-field error appears.
        // If it passes, progress replaces the button and the event carries the raw text with the
        // prefix, for example "3811234".
        binding.buttonFastRegister.setOnClickListener {
            if (validatePhone()) {
                binding.progress.setVisibleOrGone(true)
                binding.buttonFastRegister.visibility = GONE
                listener?.invoke(OnTelecomRegister(binding.editTextTelecomPhoneNumber.text.toString()))
            }
        }

        // Validating on every edit keeps the error matched to the field: it appears once the text
        // is three characters or fewer and clears when a fourth is typed.
        binding.editTextTelecomPhoneNumber.addTextChangedCallback { validatePhone() }


        // Toggling the checkbox from its label also fires its change listener, so the button's
        // enabled state follows.
        binding.textViewAcceptTerms.setOnClickListener {
            binding.checkboxAcceptTerms.toggle()
        }

        // Runs last, so the field starts with the flavor prefix and the cursor after it.
        setPrefix(prefix)
    }

    internal fun setListener(event: (OnTelecomRegister) -> Unit) {
       this.listener = event
    }

    /**
     * null clears the field error; any other id is translated and shown on the field.
     */
    fun setError(@StringRes errorResource: Int?) {
        if (errorResource == null) {
            binding.editTextTelecomPhoneNumber.error = null
        } else {
            binding.editTextTelecomPhoneNumber.error = translator(errorResource)
        }
    }

    // The number must contain more than the three-digit country prefix
    fun validatePhone() = (binding.editTextTelecomPhoneNumber.text.toString().length > 3).also {
        // The check result passes through unchanged once the error is set or cleared. With prefix
        // "381", the text "381" gives false and shows the error, and "3815" gives true.
        setError(if (it) null else R.string.error_required_field)
    }

    /**
     * Replaces the whole field with the prefix, dropping any typed number, and stores it in
     * prefix. The cursor moves to the end so typing continues after the prefix.
     */
    fun setPrefix(prefix: String) {
        this.prefix = prefix
        binding.editTextTelecomPhoneNumber.apply {
            setText(prefix)
            Selection.setSelection(text, text.toString().length)
        }
    }
}

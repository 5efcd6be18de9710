/*
 * Shows a fast-registration panel where the user must accept terms and enter a mobile number that
 * starts with a protected prefix. Register and terms taps are reported to listener as
 * FastRegisterEvent objects. All labels are set from translator once the layout inflates in
 * onFinishInflate. Every other public method reads binding, so calling one earlier throws
 * UninitializedPropertyAccessException. The terms switch gates the button, validatePhone gates the
 * register event, and setLoading swaps the button group for a progress indicator.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.text.Selection
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import bindings.IpificationTelecomBinding
import app.format.NameResolver
import app.ui.util.addTextChangedCallback
import app.ui.util.setVisibleOrGone
import app.verification.ui.FastRegisterEvent
import app.verification.ui.OnTelecomRegister
import app.verification.ui.OnTelecomTerms
import app.verification.ui.FastRegisterEvent as IpificationTelecomEvent

class IpificationTelecomWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    /**
     * Receives OnTelecomRegister and OnTelecomTerms events; while it is null, taps are ignored.
     * setListener writes this same field.
     */
    @JvmField var listener: ((FastRegisterEvent) -> Unit)? = null

    val translator = NameResolver.translator(context)
    private lateinit var binding: IpificationTelecomBinding
    /**
     * The number field is reset to these digits whenever its text gets shorter than them;
     * setPrefix replaces the value.
     */
    private var prefix = "382"

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = IpificationTelecomBinding.inflate(LayoutInflater.from(context), this, true)
        binding.textViewTitle.text = translator(R.string.ipification_telecom_title)
        binding.textViewDesc.text = translator(R.string.ipification_telecom_desc)
        binding.textViewTerms.text = translator(R.string.ipification_telecom_terms)
        binding.textViewButtonTitle.text = translator(R.string.fast_registration)
        binding.textViewButtonDescription.text = translator(R.string.powered_by_ipification)
        binding.textViewLabelTelecomPhone.text = translator(R.string.please_enter_your_mobile_phone_mtel)
        binding.editTextTelecomPhoneNumber.hint = translator(R.string.ipification_phone_number)
        // Until the switch is first toggled this listener has not run, so the button keeps
        // whatever enabled state it was inflated with.
        binding.switchTerms.setOnCheckedChangeListener { _, isChecked ->
            binding.buttonFastRegister.isEnabled = isChecked
        }
        binding.buttonFastRegister.setOnClickListener {
            // The switch is checked again so that a click reaching the button while the switch is
            // off sends nothing. The event carries the full text, prefix included.
            if (binding.switchTerms.isChecked) {
                if (validatePhone()) {
                    listener?.invoke(OnTelecomRegister(binding.editTextTelecomPhoneNumber.text.toString()))
                }
            }
        }
        // keeps the prefix from being deleted
        binding.editTextTelecomPhoneNumber.addTextChangedCallback {
            // Resetting to exactly the prefix makes the lengths equal, so the nested callback from
            // setText does not reset again. For example, with prefix 382, deleting back to 38
            // restores 382 with the cursor after the 2.
            if (it.length < prefix.length) {
                binding.editTextTelecomPhoneNumber.setText(prefix)
                binding.editTextTelecomPhoneNumber.setSelection(binding.editTextTelecomPhoneNumber.length())
            }
        }
        binding.textViewTerms.setOnClickListener {
            listener?.invoke(
                OnTelecomTerms("https://www.ipification.com/consents/me-tmobile-001-en.html")
            )
        }
        // default prefix = 382
        setPrefix(prefix)
    }

    /**
     * Null clears the field's error indicator; otherwise the resource is translated and shown as
     * the field's error.
     */
    fun setError(resourceId: Int?) {
        if (resourceId == null) {
            binding.editTextTelecomPhoneNumber.error = null
        } else {
            binding.editTextTelecomPhoneNumber.error = translator(resourceId)
        }
    }

    fun setListener(event: (IpificationTelecomEvent) -> Unit) {
        listener = event
    }

    fun setLoading(isLoading: Boolean) {
        binding.progress.setVisibleOrGone(isLoading)
        binding.groupButton.setVisibleOrGone(!isLoading)
    }

    fun validatePhone(): Boolean {
        // The threshold is a fixed three characters, whatever the prefix is. With the default
        // prefix, 382 fails and 3826 passes; a prefix longer than three passes on its own.
        val isPhoneValid = binding.editTextTelecomPhoneNumber.text.toString().length > 3
        if (isPhoneValid) {
            setError(null)
        } else {
            setError(R.string.error_required_field)
        }
        return isPhoneValid
    }

    /**
     * Any typed digits are also cleared, and the cursor moves to the end so typing continues after
     * the prefix.
     */
    fun setPrefix(prefix: String) {
        this.prefix = prefix
        binding.editTextTelecomPhoneNumber.setText(prefix)
        Selection.setSelection(
            binding.editTextTelecomPhoneNumber.text,
            binding.editTextTelecomPhoneNumber.text.toString().length
        )
    }
}

/*
 * Collects a bank name and an IBAN for a bank chosen elsewhere, and reports after each edit or
 * bank change whether the form is complete through a boolean callback. It also builds a
 * CreateBankAccountValue from the current text on request. The selected bankConfig is the shared
 * state: while it is null, the IBAN field stays disabled and the form never counts as valid. The
 * binding is created in onFinishInflate, so setBank must not run before the view is inflated.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R as ROR
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import co.codemind.meridianbet.pe.R
import app.ui.binding.AddBankAccountEUBinding
import app.format.NameResolver
import java.util.regex.Pattern
import app.payments.ui.BankAccountForm
import app.ui.util.addTextChangedCallback

class AddBankAccountEUWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0), BankAccountForm {

    private lateinit var binding: AddBankAccountEUBinding
    private var validityCallback: ((Boolean) -> Unit)? = null
    /**
     * Runs with a null receiver when the bank prefix label is tapped; what happens next is left to
     * the handler the caller passed to setListeners.
     */
    private var listener: (Any?.() -> Unit)? = null
    private val translator = NameResolver.translator(context)
    private var bankConfig: BankConfigItemUI? = null

    private val name get() = binding.editTextBankName.text?.toString() ?: ""
    private val accountIban get() = binding.editTextAccountIban.text?.toString() ?: ""
    private val accountNumber get() = binding.editTextAccountIban.text?.toString() ?: ""

    override fun setEventListener(event: (Boolean) -> Unit) {
        validityCallback = event
    }

    /**
     * Built from the live field text: the IBAN text fills both bankAccountNumber and iban, and
     * bankId stays null until setBank has run.
     */
    override fun getRequest(): CreateBankAccountValue {
        return CreateBankAccountValue(
            bankAccountId = null,
            bankId = bankConfig?.id,
            bankAccountName = name,
            bankAccountNumber = accountIban,
            iban = accountIban,
            primary = true
        )
    }

    /**
     * Valid needs three things: a non-empty name, an IBAN that passes the check, and a selected
     * bank. With no regex the IBAN only has to be non-empty. Otherwise matches() must cover the
     * whole input, so with a pattern like [A-Z]{2}\d+ the text "BE12" passes and "BE12 " fails.
     */
    fun updateValidity() {
        val isValid = binding.editTextBankName.text.toString().isNotEmpty() &&
                (if (bankConfig?.validationRegex.isNullOrEmpty()) {
                    binding.editTextAccountIban.text.toString().isNotEmpty()
                } else {
                    val regexPattern = bankConfig?.validationRegex
                    val pattern = Pattern.compile(regexPattern ?: "")
                    val matcher = pattern.matcher(binding.editTextAccountIban.text.toString())
                    matcher.matches()
                })
                        && bankConfig != null
        validityCallback?.invoke(isValid)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated without attaching and then added with addView, which makes it a
        // child of this ConstraintLayout.
        binding = AddBankAccountEUBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_add_bank_account_eu, this, false)
                .apply { addView(this) }
        )
        binding.editTextBankName.addTextChangedCallback {
            updateValidity()
        }
        binding.editTextAccountIban.addTextChangedCallback {
            updateValidity()
        }
        binding.textViewBankPrefix.setOnClickListener {
            listener?.invoke(null)
        }
        binding.textViewAccountName.text = translator(ROR.string.bank_account_name)
        binding.textViewChooseBank.text = translator(ROR.string.bank_choose_bank)
        binding.textViewAccountIban.text = translator(ROR.string.bank_account_iban)
        // A bank is normally not chosen yet at inflation, so the IBAN field starts disabled until
        // setBank.
        binding.editTextAccountIban.isEnabled = bankConfig != null
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun setBank(bankConfigItemUI: BankConfigItemUI) {
        bankConfig = bankConfigItemUI
        binding.editTextAccountIban.isEnabled = bankConfig != null
        // The label joins the prefix and the bank name with " - ": prefix "12" and name "Alpha"
        // give "12 - Alpha", and an empty prefix gives just "Alpha".
        binding.textViewBankPrefix.text = bankConfigItemUI.let {
            "${it.prefix}${if (it.prefix.isNullOrEmpty().not()) " - " else ""}${it.bankName}"
        }
        // A bank change can flip the result, for example by bringing in a regex, so validity is
        // reported again.
        updateValidity()
    }

    override fun setListeners(event: Any?.() -> Unit) {
        this.listener = event
    }

}

/*
 * Builds a bank account number from three pieces: a fixed prefix shown from the chosen bank
 * config, plus middle and end edit fields. setBank stores the config, fills in the prefix, sets
 * the length limit of the middle field, enables both fields and focuses the middle one. Typing in
 * the middle field moves focus to the end field once the expected length is reached. Every edit
 * recomputes validity with BankAccountUtil and sends the result to the callback. getRequest joins
 * the three pieces into one account number.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R as ROR
import be.evvaria.meridianbet.common.util.BankAccountUtil
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import co.codemind.meridianbet.pe.R
import app.ui.binding.AddBankAccountBinding
import app.format.NameResolver
import app.payments.ui.BankAccountForm
import promotion.CasinoPromotionContent
import util.addTextChangedCallback

class AddBankAccountWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), BankAccountForm {

    private var bankConfig: BankConfigItemUI? = null
    private lateinit var binding: AddBankAccountBinding
    private var validityCallback: ((Boolean) -> Unit)? = null
    private var listener: (Any?.() -> Unit)? = null
    private val translator = NameResolver.translator(context)
    /**
     * Length of the middle part, taken from the second value of detectAccountBalkanLength. The
     * code treats -1 as no known length, and maxLength then caps the middle field.
     */
    private var expectedLength = 11
    private val maxLength = 13

    private val name get() = binding.editTextBankName.text?.toString() ?: ""

    /**
     * Plain concatenation: prefix "160", middle "0000000123456" and end "78" give
     * "160000000012345678".
     */
    private val accountNumber
        get() = binding.textViewBankPrefix.text.toString() +
                binding.editTextAccountMiddle.text.toString() +
                binding.editTextAccountEnd.text.toString()

    /**
     * The same three pieces kept separate so BankAccountUtil can look at each one.
     */
    private val accountParts
        get() = CasinoPromotionContent(
            binding.textViewBankPrefix.text.toString(),
            binding.editTextAccountMiddle.text.toString(),
            binding.editTextAccountEnd.text.toString()
        )

    override fun setEventListener(event: (Boolean) -> Unit) {
        validityCallback = event
    }

    /**
     * countryId falls back to 0L when no bank is chosen; accountIban is always null, and the
     * account is always marked as the default.
     */
    override fun getRequest(): CreateBankAccountValue {
        return CreateBankAccountValue(
            id = null,
            countryId = bankConfig?.id ?: 0L,
            accountName = name,
            accountNumber = accountNumber,
            accountIban = null,
            byDefault = true
        )
    }

    /**
     * Called from onFinishInflate, where bankConfig is usually still null so both fields stay
     * disabled, and again from setBank. The new filter array replaces any filters already on the
     * middle field. An expected length of 11 gives LengthFilter(11), and -1 gives
     * LengthFilter(13).
     */
    fun updateFieldsForBank() {
        binding.editTextAccountMiddle.isEnabled = bankConfig != null
        binding.editTextAccountEnd.isEnabled = bankConfig != null

        bankConfig?.let { bank ->
            expectedLength =
                BankAccountUtil.detectAccountBalkanLength(bank.prefix, bank.validationRegex, accountParts).second
            binding.editTextAccountMiddle.filters =
                arrayOf(InputFilter.LengthFilter(if (expectedLength != -1) expectedLength else maxLength))
        }
    }

    /**
     * Without a bank config the form is always invalid. When the config has a non-empty regex, a
     * result that already passed is checked again with validateControlNumber, and that check alone
     * decides the final value.
     */
    fun updateValidity() {
        var isValid = bankConfig?.let { config ->
            BankAccountUtil.isValidAccountNumber(
                config.validationRegex ?: "",
                accountNumber,
                accountParts
            ) && binding.editTextBankName.text.toString().isNotEmpty()
        } ?: false

        if (isValid && bankConfig?.validationRegex.isNullOrEmpty().not()) {
            isValid = BankAccountUtil.validateControlNumber(accountNumber)
        }
        validityCallback?.invoke(isValid)

    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AddBankAccountBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_add_bank_account, this, false)
                .apply { addView(this) }
        )
        binding.run {
            textViewBankPrefix.setOnClickListener { listener?.invoke(null) }
            imageArrow.setOnClickListener { listener?.invoke(null) }
            editTextBankName.addTextChangedCallback { updateValidity() }
            // Edits to the middle field reach updateValidity through advanceFocusOnInput.
            editTextAccountMiddle.addTextChangedCallback {
                advanceFocusOnInput(it)
            }
            editTextAccountEnd.addTextChangedCallback {
                updateValidity()
            }
            textViewAccountName.text = translator(ROR.string.bank_account_name)
            textViewAccountId.text = translator(ROR.string.bank_account_id)
        }
        updateFieldsForBank()
    }

    /**
     * With expectedLength 11, typing the 11th character moves focus to the end field and puts the
     * caret after its existing text. When the length is unknown (-1), the jump happens at 13
     * characters.
     */
    fun advanceFocusOnInput(text: String) {
        if (
            expectedLength == text.length ||
            (expectedLength == -1 && text.length == maxLength)
        ) {
            binding.editTextAccountEnd.requestFocus()
            binding.editTextAccountEnd.setSelection(binding.editTextAccountEnd.text?.toString()?.length ?: 0)

        }
        updateValidity()
    }

    /**
     * The order matters: the config is stored first so updateFieldsForBank can see it, then the
     * prefix text is set, which accountNumber reads, before validity is computed and focus moves
     * to the middle field.
     */
    override fun setBank(bankConfigItemUI: BankConfigItemUI) {
        bankConfig = bankConfigItemUI
        updateFieldsForBank()
        binding.textViewBankPrefix.text = bankConfigItemUI.prefix
        updateValidity()
        binding.editTextAccountMiddle.requestFocus()
        binding.editTextAccountMiddle.setSelection(binding.editTextAccountMiddle.text?.toString()?.length ?: 0)
    }

    override fun setListeners(event: Any?.() -> Unit) {
        this.listener = event
    }

    companion object {
        const val DEFAULT_ID = 0
    }

}

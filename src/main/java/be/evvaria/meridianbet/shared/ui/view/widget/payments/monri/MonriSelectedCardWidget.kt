/*
 * Shows a saved payment card and collects its three-digit CVV, then packages the card token and
 * the typed CVV as a map. onFinishInflate inflates the layout, checks the required children and
 * builds the binding, so every other member depends on it having run first; calling them earlier
 * throws on the uninitialized binding. CVV edits flow through refreshValidity, which marks the
 * field and calls validityListener only when validity flips. setCard fills the labels and
 * remembers the card whose token data later reads.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.monri

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import app.ui.binding.WidgetSelectedCardMonriBinding
import app.format.NameResolver
import app.ui.util.CardTypeIcons
import co.codemind.meridianbet.pe.R as AppR
import app.ui.cards.MaxLengthTextWatcher

class MonriSelectedCardWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Maps a string resource id to its displayed text; used for the CVV error and for the labels
     * set in setCard.
     */
    val translator: (Int) -> String = NameResolver.translator(context)
    private lateinit var binding: WidgetSelectedCardMonriBinding
    var validityListener: ((Boolean) -> Unit)? = null
    /**
     * Last validity handed to validityListener; because it starts at false, the first notification
     * arrives when the CVV first reaches three digits, and a still-invalid entry notifies nothing.
     */
    private var lastValid = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated with attachToRoot false and then added by hand, so view is the layout root
        // itself, which the binding later casts to ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(AppR.layout.widget_selected_card_monri, this, false)
        addView(view)
        // Every required child must exist; the first missing one is reported by its id.
        var missingId = AppR.id.card_layout
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.card_layout) != null) {
            missingId = AppR.id.expires_layout
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.expires_layout) != null) {
                missingId = AppR.id.image_card_type
                val imageCardType = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_card_type)
                if (imageCardType != null) {
                    missingId = AppR.id.input_cvv
                    val inputCvv = ViewBindings.findChildViewById<CommonEditText>(view, AppR.id.input_cvv)
                    if (inputCvv != null) {
                        missingId = AppR.id.text_view_card_number
                        val textViewCardNumber =
                            ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_card_number)
                        if (textViewCardNumber != null) {
                            missingId = AppR.id.text_view_cvv_1
                            val textViewCvv1 = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_cvv_1)
                            if (textViewCvv1 != null) {
                                missingId = AppR.id.text_view_cvv_2
                                val textViewCvv2 =
                                    ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_cvv_2)
                                if (textViewCvv2 != null) {
                                    missingId = AppR.id.text_view_expired_date
                                    val textViewExpiredDate =
                                        ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_expired_date)
                                    if (textViewExpiredDate != null) {
                                        missingId = AppR.id.text_view_expired_label
                                        val textViewExpiredLabel =
                                            ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_expired_label)
                                        if (textViewExpiredLabel != null) {
                                            // card_layout and expires_layout must exist for this
                                            // point to be reached, but only the root and the seven
                                            // views below are kept in the binding.
                                            binding = WidgetSelectedCardMonriBinding(
                                                view as ConstraintLayout,
                                                imageCardType,
                                                inputCvv,
                                                textViewCardNumber,
                                                textViewCvv1,
                                                textViewCvv2,
                                                textViewExpiredDate,
                                                textViewExpiredLabel,
                                            )
                                            binding.inputCvv.setupLabel("")
                                            // The CVV field takes digits only and at most three
                                            // characters, matching the exact length isCvvValid
                                            // requires.
                                            binding.inputCvv.input.inputType =
                                                InputType.TYPE_CLASS_NUMBER
                                            binding.inputCvv.input.keyListener = DigitsKeyListener.getInstance("0123456789")
                                            binding.inputCvv.input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                                            binding.inputCvv.input
                                                .addTextChangedListener(MaxLengthTextWatcher(binding.inputCvv.input, 0))
                                            // Each value change reported by the field rechecks
                                            // validity, so the error shows as soon as the field
                                            // holds fewer than three digits.
                                            binding.inputCvv.onValueChanged = {
                                                refreshValidity()
                                            }
                                            // Returning here skips the throw below, which is
                                            // reached only when some lookup came back null.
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
        // missingId is set just before each lookup, so it names the view that failed; if
        // text_view_cvv_1 is absent, for example, the message reports that id's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun isCvvValid(): Boolean {
        // Exactly three characters counts as valid; with the input filters that means three
        // digits, so "12" is invalid and "123" valid.
        return binding.inputCvv.input.text.toString().length == 3
    }

    /**
     * The error marker is refreshed on every call, but the listener fires only on a change: typing
     * 1, 12, 123 shows the error twice, then clears it and sends true once, and deleting back to
     * 12 sends false.
     */
    private fun refreshValidity() {
        if (!isCvvValid()) {
            binding.inputCvv.showError(translator.invoke(R.string.all_s_error_cvv))
        } else {
            binding.inputCvv.reset()
        }
        val cur = isCvvValid()
        if (lastValid != cur) {
            lastValid = cur
            validityListener?.invoke(cur)
        }
    }

    private var card: MonriCardUI? = null

    fun setCard(cardUi: MonriCardUI) {
        // Until this is called, data falls back to an empty pan_token.
        card = cardUi
        CardTypeIcons.setCardIcon(cardUi.cardType, binding.imageCardType)
        binding.textViewCardNumber.text = cardUi.display()
        binding.textViewExpiredLabel.text = translator.invoke(R.string.lm_expire)
        binding.textViewExpiredDate.text = cardUi.displayDate()
        binding.textViewCvv1.text = translator.invoke(R.string.lm_cvv_text_1)
        binding.textViewCvv2.text = translator.invoke(R.string.lm_cvv_text_2)
    }

    /**
     * Builds a fresh map on each read, with type saved_card and a nested data map holding
     * pan_token and cvv; a null CVV value becomes an empty string, and nothing here checks the CVV
     * length.
     */
    val data: HashMap<String, Any>
        get() {
            val map = HashMap<String, Any>()
            map["type"] = "saved_card"
            val cardData = HashMap<String, Any>()
            cardData["pan_token"] = card?.panToken ?: ""
            cardData["cvv"] = binding.inputCvv.value.orEmpty()
            map["data"] = cardData
            return map
        }

}

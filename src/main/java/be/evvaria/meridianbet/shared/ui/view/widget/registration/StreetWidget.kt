/*
 * Wraps a street input, b, and a suggestion list, c, into one field. initialize inflates and binds
 * the layout and must run before any other method, because binding is lateinit. Typing updates
 * value and sends the raw text to event. setList then fills and opens the list. Picking an entry,
 * or leaving the field with text in it, reports a GeoPredictionModel to onSelectAddress, and
 * leaving also sends ValidateForm when the text differs from value.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.api.dto.response.geolocation.StructuredFormatting
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import co.codemind.meridianbet.pe.R
import config.AppConfigHolder
import app.ui.binding.StreetWidgetBinding
import app.ui.util.setVisibleOrGone
import ui.events.ValidateForm
import ui.registration.PredictionAdapter
import app.payment.rows.AutocompleteTextWatcher

class StreetWidget(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: StreetWidgetBinding

    var hasError: Boolean = false
    var value: String = ""
        private set
    /**
     * Whether the list is open. resetError and showError choose the open or closed background from
     * it.
     */
    var expand = false
    var event: ((Any?) -> Unit)? = null
    var onSelectAddress: ((GeoPredictionModel) -> Unit)? = null
    /**
     * Holds the focus state from before the latest change. Both focus handlers read it before it
     * is updated at the end.
     */
    var hasFocus: Boolean = false
    var predictions: List<GeoPredictionModel>? = null
    val initialConfigurationCache: InitialConfigurationModel? = AppConfigHolder.initialConfiguration

    fun initialize(onEvent: (Any?) -> Unit, onSelect: ((GeoPredictionModel) -> Unit)) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.registretion_street_widget, this, false)
        addView(view)

        binding = StreetWidgetBinding.bind(view)

        onSelectAddress = onSelect
        event = onEvent

        // The listener set on b below calls this one on every focus change.
        binding.b.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && this.hasFocus && value != "") {
                // Only an exact main_text match counts. If value is "Main 1" and nothing matches,
                // the model gets main text "Main 1" with an empty placeId and description.
                val selected = predictions?.firstOrNull { it.structuredFormatting?.main_text == value }
                onSelectAddress?.invoke(
                    selected ?: GeoPredictionModel(
                        structuredFormatting = StructuredFormatting(value),
                        placeId = "", description = ""
                    )
                )
                showError(null)
            }
        }

        setExpanded(false)

        with(binding) {
            b.background = b.context.getDrawable(be.evvaria.meridianbet.common.R.drawable.background_edit_text_unfocused)
            b.setHintText("")
            b.addTextChangedListener(textWatcher)
            val previousFocusListener = b.onFocusChangeListener
            // On focus loss, ValidateForm is sent first, then the earlier selection handler runs,
            // then hasFocus is stored.
            b.setOnFocusChangeListener { v, hasFocus ->
                // hadFocus holds the focus state from before this change.
                val hadFocus = this@StreetWidget.hasFocus
                if (!hasFocus && hadFocus && value != b.text.toString()) {
                    value = b.text.toString()
                    onEvent(ValidateForm(null, value))
                }
                previousFocusListener?.onFocusChange(v, hasFocus)
                this@StreetWidget.hasFocus = hasFocus
            }
            c.adapter = PredictionAdapter { onSelectAddress?.invoke(it) }
        }
    }

    fun resetError() {
        hasError = false
        binding.b.background =
            context.getDrawable(if (expand) be.evvaria.meridianbet.common.R.drawable.background_edit_text_open else be.evvaria.meridianbet.common.R.drawable.background_edit_text_unfocused)
    }

    /**
     * Any non-null text sets the error state. The text itself is not shown here; only the error
     * background changes.
     */
    fun showError(error: String?) {
        if (error == null) {
            resetError()
        } else {
            hasError = true
            binding.b.setErrorBackground(expand)
        }
    }

    fun setExpanded(isExpanded: Boolean) {
        with(binding) {
            expand = isExpanded
            c.setVisibleOrGone(isExpanded)
            b.background = context.getDrawable(if (isExpanded) be.evvaria.meridianbet.common.R.drawable.background_edit_text_open else be.evvaria.meridianbet.common.R.drawable.background_edit_text_unfocused)
        }
    }

    /**
     * An empty list collapses the field, and three predictions open it and show all three. If c
     * holds another adapter type, the adapter update is skipped.
     */
    fun setList(response: List<GeoPredictionModel>) {
        predictions = response
        setExpanded(response.isNotEmpty())
        (binding.c.adapter as? PredictionAdapter)?.submitList(response)
    }

    /**
     * Sets value without changing the text field or sending any event.
     */
    var mValue: String
        get() = value
        set(value) {
            this.value = value
        }

    /**
     * The watcher is removed while the text is set, so this change sends no event. The cursor then
     * moves to the end.
     */
    fun setText(text: String) {
        with(binding) {
            b.removeTextChangedListener(textWatcher)
            value = text
            b.setText(text)
            b.setSelection(b.length())
            b.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Created at construction, before initialize attaches it. It sends event only when the text
     * differs from value, so repeating the same text sends nothing.
     */
    private val textWatcher: AutocompleteTextWatcher = AutocompleteTextWatcher { text, _, _, _ ->
        val newText = text.toString()
        if (value != newText) {
            value = newText
            event?.invoke(newText)
        }
    }
}

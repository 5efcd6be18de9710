/*
 * A payment-form row that lets the user pick one value from a fixed list that opens and closes.
 * bind inflates the row, checks its required children in order and throws naming the first missing
 * one. It then builds the binding, fills the list from parameters.values, sets the hint and title,
 * and copies the type, required flag and regex into inputParamValue. Tapping the selected-value
 * text opens or closes the list, and picking an item clears the error state, closes the list,
 * stores the item's id and reports it through event. clear and setLoading use binding, so bind
 * must run before either of them.
 */
package app.payment.rows

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteItemAdapter
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters
import co.codemind.meridianbet.pe.R
import databinding.ProvidersContinuation
import app.events.OnValueEntered
import app.format.NameResolver
import app.payments.ui.PaymentMethodView
import app.ui.util.setVisibleOrGone

@SuppressLint("ViewConstructor")
class AutocompleteInputRow(
    context: Context,
    val event: ((OnValueEntered) -> Unit)?
) : PaymentMethodView(context, null, 0) {

    /**
     * Assigned in bind only after all four required children are found.
     */
    private lateinit var binding: ProvidersContinuation
    /**
     * Written only by setLoading; isValid returns its negation.
     */
    var hasError = false
    var adapter: ArrayAdapter<String>? = null
    /**
     * Flipped by each toggleRecycler call, which uses the new value to show or hide the list and
     * to choose the arrow icon.
     */
    var recyclerVisible = false
    /**
     * A single instance per row that is changed in place; getValue and every OnValueEntered event
     * hand out this same object.
     */
    var inputParamValue = InputParameters()
    val translator : (Int) -> String? = NameResolver.translator(context)

    /**
     * Built in bind from parameters.values; it is empty when values is null.
     */
    var list: List<UniversalAutocompleteUI> = emptyList()

    override fun bind(parameters: PaymentInputParameters, ui: PaymentMethodUI) {
        // The view is inflated without attaching and then added explicitly, so each call to bind
        // adds one more copy of the layout to this row.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.row_widget_payment_input_autocomplete, this, false)
        addView(view)
        // Id of the first required child that is missing, reported in the exception below
        var missingId = R.id.image_view_arrow
        // Each successful lookup moves missingId on to the next required id: image_view_arrow,
        // recycler_view_values, text_view_name, text_view_selected_value.
        val imageViewArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_arrow)
        if (imageViewArrow != null) {
            missingId = R.id.recycler_view_values
            val recyclerViewValues = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_values)
            if (recyclerViewValues != null) {
                missingId = R.id.text_view_name
                val textViewName = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_name)
                if (textViewName != null) {
                    missingId = R.id.text_view_selected_value
                    val textViewSelectedValue =
                        ViewBindings.findChildViewById<TextView>(view, R.id.text_view_selected_value)
                    if (textViewSelectedValue != null) {
                        binding = ProvidersContinuation(
                            view as ConstraintLayout,
                            imageViewArrow,
                            recyclerViewValues,
                            textViewName,
                            textViewSelectedValue
                        )

                        // Each value fills all three constructor arguments; for example, values
                        // ["A", "B"] yield two items, built from "A" three times and from "B"
                        // three times.
                        list = parameters.values?.map { UniversalAutocompleteUI(it, it, it) }.orEmpty()

                        // Set up the adapter
                        with(binding) {
                            // An adapter is created only when the list has none, and its click
                            // callback goes to onItemSelected; the safe cast skips submitList if
                            // another adapter type is already set.
                            if (recyclerViewValues.adapter == null) {
                                recyclerViewValues.adapter = UniversalAutocompleteItemAdapter { onItemSelected(it) }
                            }
                            (recyclerViewValues.adapter as? UniversalAutocompleteItemAdapter)?.submitList(list)

                            textViewSelectedValue.setOnClickListener {
                                toggleRecycler()
                            }

                            // Kotlin's lowercase() ignores the locale. For example, displayName
                            // "Bank Transfer" becomes "choose_placeholder_bank_transfer", which
                            // resolveAlias turns into the placeholder text.
                            val hint =
                                ui.displayName.lowercase().replace(" ", "_").let {
                                    "choose_placeholder_$it"
                                }
                            textViewSelectedValue.text = NameResolver.resolveAlias(hint)

                            // Required rows get an empty suffix, so their title is translate
                            // followed by a trailing space.
                            val optional =
                                if (parameters.required) "" else translator(be.evvaria.meridianbet.common.R.string.input_filed_optional)

                            // Only the metadata is copied here; value stays as it was until
                            // onItemSelected or clear sets it.
                            inputParamValue.type = parameters.type
                            inputParamValue.required = parameters.required
                            inputParamValue.regexValidation = parameters.regexValidation
                            textViewName.text = parameters.translate + " " + optional
                        }
                        return
                    }
                }
            }
        }
        // For example, if text_view_name is absent, missingId still holds text_view_name when this
        // line runs.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Returns the type that bind copied from the parameters.
     */
    override fun getRowId(): String = inputParamValue.type

    override fun getValue(): InputParameters = inputParamValue

    /**
     * Returns the negation of hasError, so this is false exactly when setLoading(true) flagged the row.
     */
    override fun isValid(): Boolean = !hasError

    /**
     * Resets only the stored value and the shown text; hasError and the list's open state stay as
     * they were.
     */
    override fun clear() {
        inputParamValue.value = ""
        binding.textViewSelectedValue.text = ""
    }

    /**
     * The flag marks an error: true sets hasError and a red background, and false clears hasError
     * and restores the unfocused background.
     */
    override fun setLoading(isSet: Boolean) {
        binding
        hasError = isSet
        if (isSet) {
            translator(be.evvaria.meridianbet.common.R.string.please_choose_item_from_list)
            binding.textViewSelectedValue.setBackgroundResource(be.evvaria.meridianbet.common.R.drawable.payment_row_red)
        } else {
            binding.textViewSelectedValue.setBackgroundResource(be.evvaria.meridianbet.common.R.drawable.background_edit_text_unfocused)
        }
    }

    /**
     * Each call reverses the previous state: when open, the list is visible with the down arrow;
     * when closed, it is gone with the right arrow.
     */
    private fun toggleRecycler() {
        recyclerVisible = !recyclerVisible
        binding.recyclerViewValues.setVisibleOrGone(recyclerVisible)
        binding.imageViewArrow.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible)
                    be.evvaria.meridianbet.common.R.drawable.ic_arrow_down_theme
                else
                    be.evvaria.meridianbet.common.R.drawable.ic_arrow_right_theme
            )
        )
    }

    /**
     * Clears the error first so the row counts as valid, then closes the list, stores ui.id, shows
     * the resolved name and finally passes the shared inputParamValue to event.
     */
    private fun onItemSelected(ui: UniversalAutocompleteUI) {

        setLoading(false)

        toggleRecycler()
        inputParamValue.value = ui.id
        binding.textViewSelectedValue.text = NameResolver.resolveAlias(ui.name)
        event?.invoke(OnValueEntered(inputParamValue))
    }
}

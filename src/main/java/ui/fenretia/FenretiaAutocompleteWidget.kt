/*
 * Shows a labelled text field above a drop-down list of allowed countries; typing filters the list
 * and tapping a row picks a country. bind must run first, because it inflates the layout, builds
 * the binding and stores the row, and every other member reads these lateinit fields. setValue
 * creates the adapter and fills it, replacing the full list only for the "country" row. Picking a
 * row stores its iso2 code as value and writes the country name into the field. The expanded flag
 * tracks whether the list is shown and is flipped by clicks, loss of focus and selection.
 */
package ui.fenretia

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI
import bindings.PaysafeAutocompleteBinding
import co.codemind.meridianbet.pe.R.id as Ids
import app.format.NameResolver
import app.payment.rows.AutocompleteTextWatcher
import app.ui.util.setVisibleOrGone

class FenretiaAutocompleteWidget(context: Context) : FenretiaBaseWidget(context, null, 0) {

    private lateinit var binding: PaysafeAutocompleteBinding

    private lateinit var row: FenretiaRowUI
    /**
     * True while the country list is shown; the field uses the open background in that state.
     */
    private var expanded = false
    /**
     * Holds the iso2 code of the picked country and stays empty until a row is tapped; typing
     * alone never changes it.
     */
    private var selectedValue = ""
    /**
     * Full, unfiltered list; every filter pass starts from it.
     */
    var list: List<FenretiaAllowedCountriesUI> = emptyList()

    override val itemId: String?
        get() = row.id

    override val value: String
        get() = selectedValue

    val translator = NameResolver.translator(context)

    override fun bind(row: FenretiaRowUI) {
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_fenretia_autocomplete, this, false)
        addView(view)
        // id follows each lookup in turn, so the exception at the end names the first view not
        // found; for example, if the recycler view is missing, id is recycler_view_values.
        var id = Ids.edit_text_selected_value
        val editText = ViewBindings.findChildViewById<EditText>(view, Ids.edit_text_selected_value)
        if (editText != null) {
            id = Ids.recycler_view_values
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, Ids.recycler_view_values)
            if (recyclerView != null) {
                id = Ids.text_view_error_message
                val errorView = ViewBindings.findChildViewById<TextView>(view, Ids.text_view_error_message)
                if (errorView != null) {
                    id = Ids.text_view_name
                    val nameView = ViewBindings.findChildViewById<TextView>(view, Ids.text_view_name)
                    if (nameView != null) {
                        // The binding is built only when all four views exist, and the method then
                        // returns before reaching the throw.
                        binding = PaysafeAutocompleteBinding(
                            view as ConstraintLayout, editText, recyclerView, errorView, nameView
                        )
                        this.row = row

                        with(binding) {
                            textViewName.text = translator(row.hint)
                            // Typing narrows the drop-down to the countries whose name holds the text.
                            editTextSelectedValue.addTextChangedListener(
                                AutocompleteTextWatcher { text, _, _, _ -> filterCountries(text?.toString().orEmpty()) }
                            )
                            // Losing focus closes the list only if it is open; otherwise nothing
                            // changes.
                            editTextSelectedValue.setOnFocusChangeListener { view, hasFocus ->
                                if (!hasFocus) {
                                    if (expanded) {
                                        editTextSelectedValue.setBackgroundResource(R.drawable.payment_row_grey)
                                        expanded = !expanded
                                        recyclerViewValues.setVisibleOrGone(expanded)
                                    }
                                }
                            }
                            editTextSelectedValue.setOnClickListener { toggleDropdown() }
                        }
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun showError(stringRes: Int) {
        binding.textViewErrorMessage.setText(translator(stringRes))
        binding.textViewErrorMessage.setTextColor(context.getColor(R.color.red_dark))
    }

    /**
     * An error counts as shown while its text is non-empty; selectCountry clears that text.
     */
    override fun getError(): Boolean = binding.textViewErrorMessage.text.isNotEmpty()

    fun toggleDropdown() {
        val recyclerView = binding.recyclerViewValues
        // A list with zero items never opens. A null adapter makes the comparison false, so the
        // toggle still runs.
        if (recyclerView.adapter?.itemCount == 0) {
            return
        }
        binding.editTextSelectedValue.setBackgroundResource(
            if (expanded) R.drawable.payment_row_grey else R.drawable.payment_open_row_grey
        )
        expanded = !expanded
        binding.recyclerViewValues.setVisibleOrGone(expanded)
    }

    /**
     * Changes only the flag and not the list's visibility, so the next toggle acts from this
     * state.
     */
    fun setRecyclerVisible(visible: Boolean) {
        expanded = visible
    }

    /**
     * For any row id other than "country", the stored list is kept and only resubmitted.
     */
    override fun setValue(value: Any) {
        if (row.id == "country") {
            list = value as MutableList<FenretiaAllowedCountriesUI>
        }
        // The adapter is created once and reused on later calls.
        if (binding.recyclerViewValues.adapter == null) {
            binding.recyclerViewValues.adapter = FenretiaCountryAdapter { selectCountry(it) }
        }
        (binding.recyclerViewValues.adapter as? FenretiaCountryAdapter)?.submitList(list)
    }

    /**
     * The match is a case-insensitive substring test, so "ser" keeps "Serbia", and empty text
     * keeps every country.
     */
    private fun filterCountries(text: String) {
        (binding.recyclerViewValues.adapter as? FenretiaCountryAdapter)
            ?.submitList(list.filter { it.countriName.contains(text, ignoreCase = true) })
    }

    private fun selectCountry(fenretiaCountryUI: FenretiaAllowedCountriesUI) {
        with(binding) {
            textViewErrorMessage.text = ""
            textViewErrorMessage.setTextColor(context.getColor(R.color.secondary_text_color))
            editTextSelectedValue.setBackgroundResource(R.drawable.payment_row_grey)
            // Flipping the flag closes the list when it was open, as it is when a row is tapped.
            expanded = !expanded
            recyclerViewValues.setVisibleOrGone(expanded)
        }
        selectedValue = fenretiaCountryUI.iso2
        // Setting the text fires the text watcher, which refilters the list down to names
        // containing the chosen name.
        binding.editTextSelectedValue.setText(fenretiaCountryUI.countriName)
    }
}

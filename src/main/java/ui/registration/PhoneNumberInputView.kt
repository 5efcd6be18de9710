/*
 * A registration form field for a phone number, split into a country calling code picked from
 * `countries` and a locally typed number. `countries` must be set before `bind`, because `bind`
 * reads it to decide clickability, preselect the first country and fill the list. `bind` inflates
 * the layout, builds `binding` and wires the listeners. Typing in `binding.f` filters the
 * countries, tapping it toggles the list, and choosing an entry runs `resetCountry`. Typing in
 * `binding.b` stores `phoneNumber` and calls `notifyChanged`. `getValue` and `notifyChanged` both
 * join `countryCode` and `phoneNumber`. Every other method needs `bind` first, since `binding` is
 * `lateinit` and `item` is set there.
 */
package ui.registration

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.format.NameResolver
import app.format.PhoneFlagResolver
import app.ui.binding.DropdownRowBinding
import app.ui.util.addTextChangedCallback
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.AutocompleteCustomEditText
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2
import co.codemind.meridianbet.pe.R
import com.google.android.material.imageview.ShapeableImageView
import ui.events.PhonePrefixAdapter
import ui.events.ValidateForm

class PhoneNumberInputView(context: Context) : BaseRegistrationFieldView(context, null, 0) {
    private lateinit var binding: DropdownRowBinding
    /**
     * The text filter and the touch toggle read this list live. Clickability, preselection and the
     * initial adapter list are fixed when `bind` runs.
     */
    var countries: List<AllowedCountriesModel> = emptyList()

    override fun bind(item: DefaultEditTextUI) {
        this.item = item
        val view = LayoutInflater.from(context).inflate(R.layout.widget_register_phone_number, this, false)
        // Old children are removed, so a repeated `bind` replaces the layout instead of stacking
        // another copy.
        removeAllViews()
        addView(view)
        var id = R.id.custom_edit_text
        val customEditText = ViewBindings.findChildViewById<SharedCustomEditText2>(view, id)
        if (customEditText != null) {
            id = R.id.image_view_arrow
            val imageViewArrow = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imageViewArrow != null) {
                id = R.id.image_view_flag
                val imageViewFlag = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                if (imageViewFlag != null) {
                    id = R.id.left_arrow
                    // `left_arrow` must exist, but it is not kept in the binding.
                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                        id = R.id.recycler_view_phone_prefix
                        val recyclerViewPhonePrefix = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (recyclerViewPhonePrefix != null) {
                            id = R.id.text_view_country_code
                            val textViewCountryCode =
                                ViewBindings.findChildViewById<AutocompleteCustomEditText>(view, id)
                            if (textViewCountryCode != null) {
                                id = R.id.text_view_error_message
                                val textViewErrorMessage = ViewBindings.findChildViewById<TextView>(view, id)
                                if (textViewErrorMessage != null) {
                                    id = R.id.text_view_prefix
                                    val textViewPrefix = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (textViewPrefix != null) {
                                        id = R.id.textview_name
                                        val textViewName = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (textViewName != null) {
                                            id = R.id.view_flag_mask
                                            val viewFlagMask =
                                                ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                                            if (viewFlagMask != null) {
                                                binding = DropdownRowBinding(
                                                    view as ConstraintLayout,
                                                    customEditText,
                                                    imageViewArrow,
                                                    imageViewFlag,
                                                    recyclerViewPhonePrefix,
                                                    textViewCountryCode,
                                                    textViewErrorMessage,
                                                    textViewPrefix,
                                                    textViewName,
                                                    viewFlagMask
                                                )
                                                // The label is the translated hint plus the required
                                                // or optional suffix.
                                                binding.i.text = "${item.hint.let(translator)}${
                                                    item.getRequiredOrOptional(
                                                        shouldHaveOptionalOrRequired
                                                    )
                                                }"
                                                binding.b.showUnfocusedBackground()
                                                // With zero or one country, `binding.f` cannot be
                                                // focused or clicked, so the country cannot be
                                                // changed.
                                                val clickable = countries.size > 1
                                                binding.f.apply {
                                                    isFocusable = clickable
                                                    isFocusableInTouchMode = clickable
                                                    isClickable = clickable
                                                    isLongClickable = clickable
                                                }
                                                // With an empty list nothing is preselected, and
                                                // `countryCode` keeps its earlier value.
                                                countries.getOrNull(0)?.let { selectCountry(it) }
                                                // Each `bringToFront` moves the view to the end of
                                                // its parent's child order. `binding.h`, raised
                                                // last, ends up above the other three if they share
                                                // a parent.
                                                binding.d.bringToFront()
                                                binding.j.bringToFront()
                                                binding.c.bringToFront()
                                                binding.h.bringToFront()
                                                updateArrowIcon()
                                                binding.f.setOnFocusChangeListener { _, hasFocus ->
                                                    binding.f.setBackgroundResource(
                                                        if (hasFocus) be.evvaria.meridianbet.common.R.drawable.background_edit_text_open
                                                        else be.evvaria.meridianbet.common.R.drawable.background_edit_text_unfocused
                                                    )
                                                }
                                                binding.f.addTextChangedCallback {
                                                    // A blank query shows every country; otherwise names
                                                    // are matched by case-insensitive prefix. For
                                                    // example, "ge" keeps any name starting with "Ge".
                                                    // The `as?` cast makes this a no-op before the
                                                    // adapter below is installed.
                                                    val result = if (it.isBlank()) countries
                                                    else countries.filter { c -> c.name.lowercase().startsWith(it.lowercase()) }
                                                    (binding.e.adapter as? PhonePrefixAdapter)?.submitList(result)
                                                }
                                                // Only `ACTION_UP` toggles the list, and only when
                                                // more than one country exists. Returning false
                                                // leaves the touch unconsumed, so focus and cursor
                                                // handling still run.
                                                binding.f.setOnTouchListener { _, event ->
                                                    if (event.action == MotionEvent.ACTION_UP && countries.size > 1) {
                                                        expanded = !expanded
                                                        binding.e.visibility =
                                                            if (expanded) View.VISIBLE else View.GONE
                                                        updateArrowIcon()
                                                    }
                                                    return@setOnTouchListener false
                                                }

                                                binding.b.addTextChangedCallback {
                                                    // The background is reset only after an error was
                                                    // shown. The message is cleared and its colour
                                                    // restored on every edit.
                                                    if (hasError) {
                                                        binding.b.showUnfocusedBackground()
                                                    }
                                                    hasError = false
                                                    binding.g.text = ""
                                                    binding.g.setTextColor(context.getColor(be.evvaria.meridianbet.common.R.color.secondary_text_color))
                                                    // The number is kept apart from the code, and every
                                                    // edit notifies the form.
                                                    phoneNumber = it
                                                    notifyChanged()
                                                }

                                                // This is installed last, after the listeners that
                                                // look it up.
                                                binding.e.adapter = PhonePrefixAdapter {
                                                    resetCountry(it)
                                                }
                                                (binding.e.adapter as? PhonePrefixAdapter)?.submitList(countries)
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
        // `id` holds the last id looked up, so the message names the first missing child.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * This picks the country and collapses the list. It then clears the filter text, drops focus
     * so the focus listener restores the unfocused background, and clears the typed number.
     */
    private fun resetCountry(country: AllowedCountriesModel) {
        selectCountry(country)
        expanded = false
        binding.e.visibility = GONE
        binding.f.setText("")
        binding.f.clearFocus()
        updateArrowIcon()
        binding.b.setText("")
    }

    val translator = NameResolver.translator(context)

    override fun reset() {
        binding.apply {
            // This clears only the error state. The typed number and the chosen country stay.
            hasError = false
            g.text = ""
            g.setTextColor(context.getColor(be.evvaria.meridianbet.common.R.color.secondary_text_color))
            b.refreshBackground()
        }
    }

    /**
     * The result is `binding.b`'s current focus state; the typed digits are not checked.
     */
    override fun isValid(): Boolean =
        binding.b.hasFocus()

    /**
     * `item!!` throws if `bind` has not run yet.
     */
    override fun getItemId(): String = item!!.id


    override fun showError(error: String) {
        // `hasError` makes the next edit in `binding.b` restore the unfocused background.
        hasError = true
        binding.g.text = error
        binding.b.showErrorBackground()
        binding.g.setTextColor(context.getColor(be.evvaria.meridianbet.common.R.color.red_dark))
    }

    /**
     * This is set by `bind`, and `getItemId`, `getValue` and `notifyChanged` all require it.
     */
    private var item: DefaultEditTextUI? = null
    var hasError = false
    var expanded = false
    /**
     * This holds the latest text from `binding.b` and starts empty.
     */
    private var phoneNumber: String? = ""

    // Picks the country whose calling code prefixes the value and shows the rest as the number.
    override fun setValue(value: Any?) {
        // The cast throws for null or non-String values and smart-casts `value` to String
        // afterwards.
        value as String
        // The first country in list order with a matching code wins, even if a later country has a
        // longer matching code.
        val foundCountry = countries.firstOrNull {
            it.countryCodes.any { code -> value.startsWith(code) }
        }
        foundCountry?.let {
            // `selectCountry` sets `countryCode` to the country's first code, and the loop then
            // overwrites it with the code that matched. For example, with codes "+1" and "+44" and
            // value "+44123", `countryCode` becomes "+44" and `binding.b` shows "123".
            selectCountry(it)
            it.countryCodes.forEach { code ->
                if (value.startsWith(code)) {
                    countryCode = code
                    binding.h.text = code
                    binding.b.setText(value.removePrefix(code))
                    return
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        } ?: run {
            // With no matching country, the whole value goes into `binding.b` and the country
            // state is left unchanged.
            binding.b.setText(value)
        }
    }

    override fun getValue(): RegistrationFilledRow {
        // The value is the code and number joined, and a missing `required` or `unique` counts as
        // false.
        return RegistrationFilledRow(
            item!!.id,
            item!!.required ?: false,
            0,
            countryCode + (phoneNumber ?: ""),
            item!!.unique ?: false
        )
    }


    /**
     * This is set by `selectCountry` and by `setValue`, and it is empty until one of them runs.
     */
    private var countryCode: String = ""
    /**
     * This holds the chosen country's `iso3`, which picks the flag drawable.
     */
    private var isoCode: String = ""

    fun notifyChanged() {
        // The id and full number are sent only for unique fields; otherwise the event carries two
        // nulls. For example, a unique field with code "+1" and number "555" sends its id and
        // "+1555".
        getEvent()?.invoke(
            ValidateForm(
                item!!.id.takeIf { item!!.unique == true },
                (countryCode + (phoneNumber ?: "")).takeIf { item!!.unique == true }
            )
        )
    }

    fun updateArrowIcon() {
        // The icon is chosen from `expanded` and `ThemeUtil.isNM`, four cases in all, and applied
        // as `binding.c`'s background.
        val isNightMode = ThemeUtil.isNM(binding.a.context)
        val arrowIcon =
            if (expanded) {
                when {
                    isNightMode -> be.evvaria.meridianbet.common.R.drawable.ic_arrow_down
                    else -> be.evvaria.meridianbet.common.R.drawable.ic_arrow_down_theme
                }
            } else {
                when {
                    isNightMode -> be.evvaria.meridianbet.common.R.drawable.ic_arrow_sidebar_open
                    else -> be.evvaria.meridianbet.common.R.drawable.ic_autocash_arrow_up
                }
            }
        binding.c.setBackgroundResource(arrowIcon)
    }

    fun selectCountry(currentItem: AllowedCountriesModel) {
        isoCode = currentItem.iso3
        // A country with no codes yields an empty `countryCode`. `phoneNumber` and `binding.b` are
        // not touched.
        countryCode = currentItem.countryCodes.getOrNull(0) ?: ""
        binding.d.setBackgroundResource(PhoneFlagResolver.getPhoneFlag(isoCode))
        binding.d.setVisibleOrGone(true)
        binding.h.text = countryCode
    }

    fun setCountryCode(prefix: String) {
        // This needs an exact code match, not a prefix. `first` throws `NoSuchElementException`
        // when no country lists the prefix.
        selectCountry(countries.first { it.countryCodes.contains(prefix) })
    }
}

package be.evvaria.meridianbet.shared.ui.view.widget.time

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import adapter.ContinuationFlow
import databinding.RowInputChoseExclusionBinding
import app.datetime.OnTimeSelected
import app.payment.rows.AutocompleteTextWatcher
import app.format.NameResolver
import app.ui.util.setVisibleOrGone

class ChooseTimeWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    //Text last set on the edit text
    var mValue: String = ""

    //Called when the item list is expanded or collapsed
    var onExpandEvent: ((Boolean) -> Unit)? = null

    //On selected time item event
    var event: ((OnTimeSelected) -> Unit)? = null

    //Available time items
    var limitsList: List<ChooseTimeUI> = emptyList()

    //Current selected time item
    var selectedTime: ChooseTimeUI? = null

    var hasFocus: Boolean = false
    var expand = false
    val editText: EditText
        get() = binding.customEditText
    val value
        get() = selectedTime

    //TextWatcher on the edit text, detached while the text is set programmatically.
    private val textWatcher = AutocompleteTextWatcher { text, _, _, _ -> mValue = text?.toString().orEmpty() }

    private lateinit var binding: RowInputChoseExclusionBinding

    /**
     * Inflates the layout, wires the listeners and creates the adapter.
     * End item view can expand or collapse.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.row_input_choose_time, this, false)
        addView(view)
        binding = RowInputChoseExclusionBinding.bind(view)

        /*
            Toggle click listener on the arrow
         */
        binding.imageViewArrow.setOnClickListener {
            // The arrow and the preview toggle the same flag, so a click on either one flips the
            // state the other one shows.
            expand = !expand
            onChangeExpand()
            onExpandEvent?.invoke(expand)
        }

        binding.customEditText.setOnFocusChangeListener { _, focused ->
            hasFocus = focused
        }

        /*
            Toggle click listener on the preview
         */
        binding.clickableView.setOnClickListener {
            expand = !expand
            onChangeExpand()
            onExpandEvent?.invoke(expand)
        }

        /*
            Clicked item becomes the selected one and the list collapses
         */
        if (binding.recyclerViewItems.adapter == null) {
            binding.recyclerViewItems.adapter = ContinuationFlow { selected ->
                selectItem(selected)
            }
        }

    }

    /**
     * Collapses the list after notifying the listener, so listeners see expand already set to
     * false.
     */
    fun selectItem(time: ChooseTimeUI) {
        selectedTime = time
        expand = false
        event?.invoke(OnTimeSelected(time))
        // Uses the display name when present, otherwise the lower-cased id, before the alias is
        // resolved.
        setText(NameResolver.resolveAlias(time.displayName ?: time.id.lowercase()))
        binding.customEditText.clearFocus()
        onChangeExpand()
    }

    /**
     * Updates the arrow and the background first, then shows the item list only while expand is
     * true.
     */
    fun onChangeExpand() {
        Log.e("onChangeExpand", expand.toString())
        updateIndicators()
        binding.recyclerViewItems.setVisibleOrGone(expand)
    }

    fun setListener(event: ((OnTimeSelected) -> Unit)?) {
        this.event = event
    }

    fun setExpandListener(event: ((Boolean) -> Unit)?) {
        onExpandEvent = event
    }

    /**
     * Submits a new list to the adapter and starts listening to text changes.
     */
    fun submitLimits(list: List<ChooseTimeUI>) {
        // Every call detaches the watcher before attaching it again, so it is attached only once.
        limitsList = list
        submitLimits()
        binding.customEditText.removeTextChangedListener(textWatcher)
        binding.customEditText.addTextChangedListener(textWatcher)
    }

    fun submitLimits() {
        (binding.recyclerViewItems.adapter as? ContinuationFlow)?.submitList(
            limitsList
        )
    }

    /**
     * Selects the item with the given id, if the list has one.
     */
    fun setSelected(id: String) {
        // With no items loaded the current selection is kept. Otherwise an id that is not in the
        // list clears selectedTime but leaves the text and the adapter unchanged.
        if (limitsList.isEmpty()) return
        val time = limitsList.find { it.id == id }
        selectedTime = time
        if (time != null) {
            expand = false
            event?.invoke(OnTimeSelected(time))
            setText(NameResolver.resolveAlias(time.displayName ?: time.id.lowercase()))
            binding.customEditText.clearFocus()
            onChangeExpand()
            (binding.recyclerViewItems.adapter as? ContinuationFlow)?.let { adapter ->
                adapter.selected = time.id
                // Rebinds every row so the adapter can show which row matches the new selected id.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Detaches the watcher while the text is written so the watcher does not see this programmatic
     * change, then re-attaches it. The shown value is upper-cased, but mValue keeps the unchanged
     * text.
     */
    fun setText(text: String) {
        with(binding.customEditText) {
            removeTextChangedListener(textWatcher)
            mValue = text
            setText(text.uppercase())
            // Puts the cursor after the last character of the new text.
            setSelection(this.length())
            addTextChangedListener(textWatcher)
        }
    }

    fun updateIndicators() {
        binding.imageViewArrow.setImageResource(
            if (expand) R.drawable.ic_arrow_bottom_black else R.drawable.ic_arrow_right_black
        )
        binding.customEditText.setBackground(
            if (!expand) R.drawable.withdraw_autocomplete_textview_deselected
            else R.drawable.limit_autocomplete_selected_bg
        )
    }
}

/*
 * Shows a time-range filter (1, 3, 24 and 72 hours, or all) next to a toggle between a time mode
 * and a league mode. The layout is inflated and bound in onFinishInflate, so bind and every method
 * that touches binding must run after inflation. bind stores the current range key and mode, fills
 * the translated labels and wires the click listeners. Tapping a range sets hour, whose setter
 * recolors the labels, then hands the key to onFilterSelected. The time flag decides which of the
 * two mode views gets the selected background and icon tint.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.sport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import app.ui.binding.LayoutSportTimeFilterBinding
import app.format.NameResolver

class SportTimeFilter : ConstraintLayout {

    /**
     * True when the time view is the selected mode and false when the league view is; only
     * updateBackgrounds reads it for drawing.
     */
    var time = true

    /**
     * Holds the selected range key, which is compared with each label's tag to pick that label's
     * color. Assigning it recolors the labels at once, so binding must already be set.
     */
    var hour: String = "ALL"
        set(value) {
            field = value
            updateHourTextColors()
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    /**
     * Receives the range key after hour has been updated; its return value is ignored.
     */
    var onFilterSelected: ((hour: String) -> Any?)? = null


    private lateinit var binding: LayoutSportTimeFilterBinding
    val translator = NameResolver.translator(context)

    private fun setOnClickListenerLeague(view: View) {
        view.setOnClickListener {
            // Tapping either mode view selects it, because time becomes true only for viewTime.
            // Only the backgrounds are redrawn; no callback is invoked.
            time = view == binding.viewTime
            updateBackgrounds()
        }
    }

    fun bind(filterHours: String?, timeLeague: Boolean?, onSelected: ((String) -> Any?)?) {
        // A null filter falls back to ALL, and a null timeLeague keeps the current mode.
        this.hour = filterHours ?: "ALL"
        timeLeague?.let { this.time = it }
        this.onFilterSelected = onSelected
        binding.textView1Hour.text = translator(R.string.filter_1_hour)
        binding.textView3Hours.text = translator(R.string.filter_3_hours)
        binding.textView24Hours.text = translator(R.string.filter_24_hours)
        binding.textView72Hours.text = translator(R.string.filter_72_hours)
        binding.textViewAll.text = translator(R.string.filter_all)
        // Each option sets hour before calling back, so the highlight has already moved when the
        // caller reacts.
        binding.textView1Hour.setOnClickListener { hour = "ONE_HOUR"; onFilterSelected?.invoke("ONE_HOUR") }
        binding.textView3Hours.setOnClickListener { hour = "THREE_HOURS"; onFilterSelected?.invoke("THREE_HOURS") }
        binding.textView24Hours.setOnClickListener { hour = "ONE_DAY"; onFilterSelected?.invoke("ONE_DAY") }
        binding.textView72Hours.setOnClickListener { hour = "THREE_DAYS"; onFilterSelected?.invoke("THREE_DAYS") }
        binding.textViewAll.setOnClickListener { hour = "ALL"; onFilterSelected?.invoke("ALL") }
        setOnClickListenerLeague(binding.viewLeague)
        setOnClickListenerLeague(binding.viewTime)
        // Assigning time, unlike hour, triggers no redraw, so both refreshes run once all state is
        // set.
        updateHourTextColors()
        updateBackgrounds()
    }

    // Locking first selects "all", then makes the hour options unclickable.
    fun setFiltersClickable(enable: Boolean) {
        // performClick runs the ALL listener, so onFilterSelected also receives ALL before the
        // options stop responding. Passing false restores clickability without changing the
        // selection.
        if (enable) binding.textViewAll.performClick()
        arrayOf(
            binding.textView1Hour,
            binding.textView1Hour,
            binding.textView3Hours,
            binding.textView24Hours,
            binding.textView72Hours,
            binding.textViewAll
        ).forEach { it.isClickable = !enable }
    }

    fun setFiltersEnabled(enable: Boolean) {
        // With enable set, league mode and the ALL range are chosen through their own click
        // listeners, so time becomes false and the caller receives ALL.
        if (enable) {
            binding.viewLeague.performClick()
            binding.textViewAll.performClick()
        }
        binding.viewTime.isEnabled = !enable
        // This tint runs after the league click's updateBackgrounds, so it replaces the time icon
        // tint that call just set.
        binding.imageViewFilterTime.setColorFilter(binding.root.context.getColor(if (enable) R.color.my_custom_white_color else R.color.gray_757575))
        setFiltersClickable(enable)
    }

    fun updateHourTextColors() {
        context?.let { ctx ->
            val normalColor = ctx.getColor(R.color.sport_filter_text_color)
            val selectedColor = ctx.getColor(R.color.time_filter_selected)
            setHourTextColor(binding.textView1Hour, normalColor, selectedColor)
            setHourTextColor(binding.textView3Hours, normalColor, selectedColor)
            setHourTextColor(binding.textView24Hours, normalColor, selectedColor)
            setHourTextColor(binding.textView72Hours, normalColor, selectedColor)
            setHourTextColor(binding.textViewAll, normalColor, selectedColor)
        }
    }

    fun setHourTextColor(textView: TextView, normalColor: Int, selectedColor: Int) {
        // Relies on each label's tag holding the same key its click listener assigns. For example,
        // the 24-hour label is highlighted when hour is ONE_DAY.
        val isSelected = textView.tag.toString() == hour
        textView.setTextColor(if (isSelected) selectedColor else normalColor)
    }

    fun updateBackgrounds() {
        val context = binding.root.context
        val selectedDrawable = context.getDrawable(R.drawable.bg_selected_filter)
        val notSelectedDrawable = context.getDrawable(R.drawable.bg_not_selected_filter)
        val selectedColor = context.getColor(R.color.selected_image_filter)
        val notSelectedColor = context.getColor(R.color.not_selected_image_filter)
        // time chooses which of the two mode views gets the selected background and tint; the
        // other always gets the unselected one.
        binding.viewTime.background = if (time) selectedDrawable else notSelectedDrawable
        binding.viewLeague.background = if (time) notSelectedDrawable else selectedDrawable
        binding.imageViewFilterTime.setColorFilter(if (time) selectedColor else notSelectedColor)
        binding.imageViewFilterLeague.setColorFilter(if (time) notSelectedColor else selectedColor)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The view is inflated without attaching and then added by hand, so the layout becomes a
        // child of this view. binding is assigned only here, so earlier calls hit the
        // uninitialized lateinit.
        val view = LayoutInflater.from(context).inflate(co.codemind.meridianbet.pe.R.layout.layout_sport_time_filter, this, false)
        addView(view)
        binding = LayoutSportTimeFilterBinding.bind(view)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

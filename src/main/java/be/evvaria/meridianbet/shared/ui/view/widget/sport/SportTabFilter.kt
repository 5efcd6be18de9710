/*
 * Builds a row of equal-width segmented tabs from a list of labels and reports taps to a callback
 * supplied by the caller. populateButtons stores that callback and creates one themed
 * SegmentedButton per label. Each button is recorded in buttons and added to the group. A tap
 * selects the button through setSelected, then passes the label's index to onTabSelected.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.sport

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import be.evvaria.meridianbet.common.R
import com.addisonelliott.segmentedbutton.SegmentedButton
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import app.ui.util.dpToPxRounded

class SportTabFilter : SegmentedButtonGroup {
    /**
     * Holds the created buttons in the order they were added, so a button's position here is the
     * value setSelected receives.
     */
    val buttons: ArrayList<SegmentedButton>
    var selectedButtonId: Int? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        b(context, attrs)
        buttons = ArrayList()
    }

    fun populateButtons(data: List<String>, isSport: Boolean?, onTabSelected: (Int) -> Unit) {
        this.onTabSelected = onTabSelected
        e(DEFAULT_INDEX, false)

        data.forEachIndexed { idx, item ->
            val contextThemeWrapper = ContextThemeWrapper(context, R.style.SegmentedItemText_RedSport)
            val button = SegmentedButton(contextThemeWrapper, null, 0)
            button.b(contextThemeWrapper, null)
            // Sport tabs get their own selected text color. Both false and null for isSport fall
            // back to the general segmented color.
            val selectedColor =
                    if (isSport == true) R.color.sport_tabs_selected_color else R.color.segmented_color_selected_text
            button.setSelectedTextColor(context.getColor(selectedColor))
            button.setTextColor(context.getColor(R.color.segmented_color_text))
            // A width of 0 with weight 1 splits the group's width evenly among all buttons. The
            // height is 35 dp converted to whole pixels.
            button.layoutParams = LinearLayout.LayoutParams(0, dpToPxRounded(context, 35f), 1f)
            button.id = View.generateViewId()
            button.setPadding(0, 0, 0, 0)
            button.setText(item.uppercase())
            button.setOnClickListener {
                // Selection is updated before the callback, so the callback runs with the new tab
                // already selected. The button's place in buttons is selected; the callback gets
                // its index in data.
                setSelected(buttons.indexOf(button))
                this.onTabSelected?.invoke(idx)
            }
            buttons.add(button)
            addView(button)
        }
    }

    var onTabSelected: ((position: Int) -> Unit)? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun setSelected(position: Int) {
        this.e(position, false)
    }
}

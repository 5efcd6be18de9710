// Stand-in for the SegmentedButton library's SegmentedButton (com.addisonelliott:segmentedbutton, served by no registry here); b keeps the shrunk name the app calls.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One button of a {@link SegmentedButtonGroup}: a text that takes its selected colour while the
 * group has it selected.
 */
public class SegmentedButton extends AppCompatTextView {
    private int textColor;
    private int selectedTextColor;

    /** The constructor a layout inflates it with (the bet slip's ticket_layout). */
    public SegmentedButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SegmentedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Reads the button's attributes: centred text. */
    public void b(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER);
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        updateTextColor();
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        updateTextColor();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateTextColor();
    }

    private void updateTextColor() {
        super.setTextColor(isSelected() && selectedTextColor != 0 ? selectedTextColor : textColor);
    }
}

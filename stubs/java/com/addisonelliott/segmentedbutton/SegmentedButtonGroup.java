// Stand-in for the SegmentedButton library's SegmentedButtonGroup (com.addisonelliott:segmentedbutton, served by no registry here); b and e keep the shrunk names the app calls.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A horizontal row of {@link SegmentedButton}s of which one is selected at a time.
 */
public class SegmentedButtonGroup extends LinearLayout {
    private int position = -1;

    public SegmentedButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Reads the group's attributes: a horizontal row. */
    public void b(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
    }

    /** Selects the button at position (the library's setPosition); animate is not drawn here. */
    public void e(int position, boolean animate) {
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public int getPosition() {
        return position;
    }
}

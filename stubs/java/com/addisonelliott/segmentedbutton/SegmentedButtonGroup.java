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
    private OnPositionChangedListener onPositionChangedListener;

    /** Told the new position whenever the selected button changes. */
    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        b(context, attrs);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.onPositionChangedListener = listener;
    }

    /** Reads the group's attributes: a horizontal row. */
    public void b(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
    }

    /** Selects the button at position (the library's setPosition); animate is not drawn here. */
    public void e(int position, boolean animate) {
        boolean changed = this.position != position;
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        if (changed && onPositionChangedListener != null) {
            onPositionChangedListener.onPositionChanged(position);
        }
    }

    /** The library's own name of {@link #e}. */
    public void setPosition(int position, boolean animate) {
        e(position, animate);
    }

    public int getPosition() {
        return position;
    }
}

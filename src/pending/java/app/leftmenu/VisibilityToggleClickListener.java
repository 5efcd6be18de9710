/*
 * Shows or hides the contentLayout of an ExclusionBinding on each click. Every type value runs the
 * same toggle: a visible layout (getVisibility 0, View.VISIBLE) becomes gone, and an invisible or
 * gone one becomes visible.
 */
package app.leftmenu;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ExclusionBinding;
import viewutils.ViewUtilsKt;

public final class VisibilityToggleClickListener implements View.OnClickListener {
    public final int type;
    public final ExclusionBinding target;

    public VisibilityToggleClickListener(ExclusionBinding exclusionBinding, int type) {
        this.type = type;
        this.target = exclusionBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // contentLayout must be a ConstraintLayout, or the cast throws ClassCastException.
                View view2 = (ConstraintLayout) this.target.contentLayout;
                ViewUtilsKt.setVisibleOrGone(view2, !(view2.getVisibility() == 0));
                return;
            default:
                View view3 = (ConstraintLayout) this.target.contentLayout;
                ViewUtilsKt.setVisibleOrGone(view3, !(view3.getVisibility() == 0));
                return;
        }
    }
}

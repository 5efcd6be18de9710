/*
 * Handles clicks for KenoBallsFragment, choosing the action by the kind fixed at construction.
 * Kind 0 sends the fragment an OnRandomButtonClicked event built from its current numberSelection
 * and LotteryRangeConstants.rangeOneToEighty. Kind 1 sends ResetKenoSelection and then calls
 * openRight on the host activity. Every other kind calls onBackPressed on the fragment's activity.
 */
package app.keno;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.constants.LotteryRangeConstants;
import app.keno2.OnRandomButtonClicked;
import app.keno2.ResetKenoSelection;
import app.ui.base.BaseActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final KenoBallsFragment fragment;


    public ActionClickListener(KenoBallsFragment kenoBallsFragment, int kind) {
        this.kind = kind;
        this.fragment = kenoBallsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.fragment.handleEvent(new OnRandomButtonClicked(this.fragment.numberSelection, LotteryRangeConstants.rangeOneToEighty));
                break;
            }
            case 1: {
                this.fragment.handleEvent(ResetKenoSelection.INSTANCE);
                BaseActivity baseActivity = this.fragment.getHostActivity();
                // The reset has already been sent by this point, so a null host activity only
                // skips openRight.
                if (baseActivity == null) break;
                baseActivity.openRight();
                break;
            }
            default: {
                ComponentActivity componentActivity = this.fragment.getActivity();
                if (componentActivity == null) break;
                componentActivity.onBackPressed();
            }
        }
    }
}

/*
 * Click handler that pages the missions fragment between tiers by changing its shared tierIndex by
 * one and then redrawing the fragment.
 */
package app.missions.ui;

import android.view.View;

public final class PageStepClickListener implements View.OnClickListener {

    // Modes 0 and 2 step back, modes 1 and 3 step forward
    public final int mode;
    public final MissionsMainFragment fragment;

    public PageStepClickListener(MissionsMainFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                {
                    MissionsMainFragment fragment = this.fragment;
                    // The index changes first so that bindTierUi(true) and updateProgress both
                    // read the new tier. The tier is redrawn before the progress is updated.
                    fragment.tierIndex--;
                    fragment.bindTierUi(true);
                    fragment.updateProgress();
                    return;
                }
            case 1:
                {
                    MissionsMainFragment fragment = this.fragment;
                    fragment.tierIndex++;
                    fragment.bindTierUi(true);
                    fragment.updateProgress();
                    return;
                }
            case 2:
                {
                    MissionsMainFragment fragment = this.fragment;
                    fragment.tierIndex--;
                    fragment.bindTierUi(true);
                    fragment.updateProgress();
                    return;
                }
            default:
                {
                    // Any mode other than 0, 1 or 2 also lands here and steps forward.
                    MissionsMainFragment fragment = this.fragment;
                    fragment.tierIndex++;
                    fragment.bindTierUi(true);
                    fragment.updateProgress();
                    return;
                }
        }
    }
}

package app.solrolix;

import android.view.View;

import java.util.ArrayList;

import app.support.SharedHelper;

/**
 * Handles taps on a number ball; the number is position + 1, so position 0 is ball 1.
 */
public final class NumberPickClickListener implements View.OnClickListener {
    public final int mode;

    public final SolroLixFragment fragment;
    public final int position;

    public NumberPickClickListener(SolroLixFragment solroLixFragment, int i, int i11) {
        this.mode = i11;
        this.fragment = solroLixFragment;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    SolroLixFragment solroLixFragment = this.fragment;
                    SharedHelper ballSelection = solroLixFragment.ballSelection;
                    int number = this.position + 1;
                    // Tapping a picked number removes it.
                    if (((ArrayList) ballSelection.secondary).contains(Integer.valueOf(number))) {
                        ((ArrayList) ballSelection.secondary).remove(Integer.valueOf(number));
                        ballSelection.sendSizeFlags();
                    } else {
                        // At ten picks the oldest is dropped so that the new one fits.
                        if (((ArrayList) ballSelection.secondary).size() == 10) {
                            ((ArrayList) ballSelection.secondary).remove(0);
                        }
                        // Drop any picks in the 49..56 range
                        for (int i = 49; i < 57; i++) {
                            // Numbers 49 to 56 are cleared before any regular number is added, so
                            // both kinds are never held together.
                            if (((ArrayList) ballSelection.secondary).contains(Integer.valueOf(i))) {
                                ((ArrayList) ballSelection.secondary).remove(Integer.valueOf(i));
                            }
                        }
                        ((ArrayList) ballSelection.secondary).add(Integer.valueOf(number));
                        ballSelection.sendSizeFlags();
                    }
                    solroLixFragment.updateBallBackgrounds();
                    return;
                }
            default:
                {
                    SolroLixFragment solroLixFragment2 = this.fragment;
                    SharedHelper ballSelection2 = solroLixFragment2.ballSelection;
                    int number = this.position + 1;
                    // Example: position 2 gives number 3 and remainder 3, which selects 3, 11, 19,
                    // 27, 35, 43, with 3 also listed twice.
                    int i2 = number % 8;
                    // Select the tapped number plus every number up to 48 with the same remainder modulo 8
                    ((ArrayList) ballSelection2.secondary).clear();
                    ((ArrayList) ballSelection2.secondary).add(Integer.valueOf(number));
                    for (int i3 = 1; i3 < 49; i3++) {
                        if (i3 % 8 == i2) {
                            ((ArrayList) ballSelection2.secondary).add(Integer.valueOf(i3));
                        }
                    }
                    ballSelection2.sendSizeFlags();
                    solroLixFragment2.updateBallBackgrounds();
                    return;
                }
        }
    }
}

/*
 * Handles taps on the numbered balls, where each ball's value is its position plus one. Mode 0
 * toggles that single number in the fragment's ballSelection, with a cap of ten picks. Any other
 * mode replaces the whole selection with the group of numbers that share the tapped number's
 * remainder modulo 8. Both paths end by calling onSelectionChanged and updateBallBackgrounds.
 */
package app.solrolix;

import android.view.View;

import java.util.ArrayList;


public final class NumberPickClickListener implements View.OnClickListener {
    public final int mode;

    public final SolroLixFragment fragment;
    /**
     * Zero-based index of the ball, so position 0 stands for number 1.
     */
    public final int position;

    public NumberPickClickListener(SolroLixFragment fragment, int position, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    SolroLixFragment solroLixFragment = this.fragment;
                    ArrayList<Integer> picks = solroLixFragment.ballSelection;
                    int number = this.position + 1;
                    if (picks.contains(Integer.valueOf(number))) {
                        // Removes by value because it passes an Integer object; a plain int would
                        // remove by index instead.
                        picks.remove(Integer.valueOf(number));
                        solroLixFragment.onSelectionChanged();
                    } else {
                        if (picks.size() == 10) {
                            // Removes by index, so the oldest pick goes first: for example, picks
                            // 1 to 10 plus a tap on 12 leave 2 to 10 and 12.
                            picks.remove(0);
                        }
                        // Drop any picks in the 49..56 range
                        for (int i = 49; i < 57; i++) {
                            if (picks.contains(Integer.valueOf(i))) {
                                picks.remove(Integer.valueOf(i));
                            }
                        }
                        picks.add(Integer.valueOf(number));
                        solroLixFragment.onSelectionChanged();
                    }
                    solroLixFragment.updateBallBackgrounds();
                    return;
                }
            default:
                {
                    SolroLixFragment solroLixFragment2 = this.fragment;
                    ArrayList<Integer> picks2 = solroLixFragment2.ballSelection;
                    int number = this.position + 1;
                    // Example: the third colour's chip, position 50, gives number 51 and remainder 3,
                    // which selects 51 with 3, 11, 19, 27, 35, 43.
                    int remainder = number % 8;
                    // Select the tapped number plus every number up to 48 with the same remainder modulo 8
                    picks2.clear();
                    picks2.add(Integer.valueOf(number));
                    for (int candidate = 1; candidate < 49; candidate++) {
                        if (candidate % 8 == remainder) {
                            picks2.add(Integer.valueOf(candidate));
                        }
                    }
                    solroLixFragment2.onSelectionChanged();
                    solroLixFragment2.updateBallBackgrounds();
                    return;
                }
        }
    }
}

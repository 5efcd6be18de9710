/*
 * Runs the action buttons of the number-picking page by mode: mode 0 makes a random pick of six
 * distinct numbers, mode 1 clears the pick, and mode 2 opens the draws bottom sheet. Every action
 * works on the fragment's ballSelection list, then calls onSelectionChanged and
 * updateBallBackgrounds. The draws sheet gets a mode 2 MainObserver as its listener, and that
 * observer carries the sheet's result back to the fragment's handleEvent.
 */
package app.solrolix;

import android.view.View;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.constants.LotteryRangeConstants;
import app.navigation.MainNavigator;

import unnamed.CollectionUtils;

/**
 * Mode 0 is a random pick, 1 clears, 2 opens the draws sheet; 3 (a ticket action) and the other
 * modes (submitting the first selection string) wait in src/pending.
 */
public final class BallActionClickListener implements View.OnClickListener {
    public final int mode;

    public final SolroLixFragment fragment;

    public BallActionClickListener(SolroLixFragment solroLixFragment, int i) {
        this.mode = i;
        this.fragment = solroLixFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MainNavigator mainNavigator = null;
        int count = 0;
        final SolroLixFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    ArrayList<Integer> sharedHelper = fragment.ballSelection;
                    // getClass() only forces a NullPointerException if ballSelection is null; the
                    // old list is not reused after this.
                    sharedHelper.getClass();
                    IntRange intRange = LotteryRangeConstants.rangeOneToFortyEight;
                    ArrayList numbers = new ArrayList<>();
                    // Pick six distinct random numbers
                    while (count < 6) {
                        int randomNumber = RangesKt.random(intRange, Random.Default);
                        // A repeated draw is rejected, so the loop can take more than six draws;
                        // it ends only once the count returned by addAndAdvance reaches 6.
                        if (!numbers.contains(randomNumber)) {
                            count = CollectionUtils.addAndAdvance(randomNumber, numbers, count, 1);
                        }
                    }
                    // A fresh list replaces the old one instead of refilling it, and it is in
                    // place before the two refresh calls run.
                    fragment.ballSelection = numbers;
                    fragment.onSelectionChanged();
                    fragment.updateBallBackgrounds();
                    return;
                }
            case 1:
                {
                    ArrayList<Integer> selection = fragment.ballSelection;
                    selection.clear();
                    fragment.onSelectionChanged();
                    fragment.updateBallBackgrounds();
                    return;
                }
            case 2:
                {
                    MainNavigator navigator = fragment.navigationController;
                    if (navigator != null) {
                        mainNavigator = navigator;
                    }
                    ArrayList numbers2 = new ArrayList<>();
                    // Adds the numbers 1 to 10
                    for (int number = 1; number < 11; number = CollectionUtils.addAndAdvance(number, numbers2, number, 1)) {}
                    // In mode 2 this observer casts what the sheet submits to EventState and
                    // passes it to fragment.handleEvent; SheetButtonClickListener sends it an
                    // OnSubmitChooseDrawsDialog holding the chosen index.
                    MainObserver observer = new MainObserver(fragment, 2);
                    mainNavigator.getClass();
                    SolroLixBallsFragment frag = new SolroLixBallsFragment();
                    frag.balls = numbers2;
                    frag.ballsListener = observer;
                    frag.show(mainNavigator.fragmentManager, "BOTTOM_SHEET_DRAWS_NUMBERS");
                    return;
                }
            default:
                // Mode 3 and the others wait in src/pending at this class's path.
                return;
        }
    }
}

package app.solrolix;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.constants.LotteryRangeConstants;
import app.navigation.MainNavigator;
import app.support.SharedHelper;
import viewmodel.KenoViewModel;
import app.viewmodel.TicketActionJob;
import app.viewmodel.ViewModelSuspendAction;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import dispatchers.DispatcherHolder;
import dispatchers.IoDispatcher;

import unnamed.CollectionUtils;

/**
 * Mode 0 is a random pick, 1 clears, 2 opens the draws sheet, 3 runs a ticket action, and any
 * other mode submits the first selection string.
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
                    SharedHelper sharedHelper = fragment.ballSelection;
                    sharedHelper.getClass();
                    IntRange intRange = LotteryRangeConstants.ballNumberRange;
                    ArrayList numbers = new ArrayList<>();
                    // Pick six distinct random numbers
                    while (count < 6) {
                        int randomNumber = RangesKt.random(intRange, Random.Default);
                        if (!numbers.contains(randomNumber)) {
                            count = CollectionUtils.addAndAdvance(randomNumber, numbers, count, 1);
                        }
                    }
                    // Replaces the selection list instead of clearing it in place.
                    sharedHelper.secondary = numbers;
                    sharedHelper.sendSizeFlags();
                    fragment.updateBallBackgrounds();
                    return;
                }
            case 1:
                {
                    SharedHelper sharedHelper2 = fragment.ballSelection;
                    ((ArrayList) sharedHelper2.secondary).clear();
                    sharedHelper2.sendSizeFlags();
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
                    MainObserver observer = new MainObserver(fragment, 2);
                    // Throws if the fragment has no navigator, since mainNavigator stays null.
                    mainNavigator.getClass();
                    SolroLixBallsFragment frag = new SolroLixBallsFragment();
                    frag.balls = numbers2;
                    frag.ballsListener = observer;
                    frag.show(mainNavigator.fragmentManager, "BOTTOM_SHEET_DRAWS_NUMBERS");
                    return;
                }
            case 3:
                {
                    KenoViewModel vm = fragment.getSolroLixViewModel();
                    vm.getClass();
                    CoroutineScope kenoScope = ViewModelKt.getViewModelScope(vm);
                    DispatcherHolder dispatcherHolder = CoroutineDispatchers.instance;
                    IoDispatcher dispatcher = IoDispatcher.instance;
                    TicketActionJob job = new TicketActionJob(vm, null, 0);
                    CoroutineLauncher.launch(kenoScope, dispatcher, null, job, 2);
                    // The selection is reset right after launch, without waiting for the job to
                    // finish.
                    fragment.resetSelection();
                    return;
                }
            default:
                {
                    KenoViewModel vm2 = fragment.getSolroLixViewModel();
                    // Only the first string from toStringList is sent, and that list must not be
                    // empty.
                    List regularBalls = CollectionsKt.listOf(fragment.ballSelection.toStringList().get(0));
                    vm2.getClass();
                    CoroutineScope vmScope = ViewModelKt.getViewModelScope(vm2);
                    DispatcherHolder dispatcherHolder2 = CoroutineDispatchers.instance;
                    IoDispatcher dispatcher2 = IoDispatcher.instance;
                    CoroutineLauncher.launch(vmScope, dispatcher2, null, new ViewModelSuspendAction(vm2, regularBalls, null, 16), 2);
                    fragment.resetSelection();
                    return;
                }
        }
    }
}

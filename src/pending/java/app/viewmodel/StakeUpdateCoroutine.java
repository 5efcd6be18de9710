/*
 * Suspend lambda that applies a new stake to a KenoTicketViewModel inside a coroutine scope.
 * create copies the view model, the stake and the branch into a new instance bound to the given
 * completion, invoke chains create and invokeSuspend, and invokeSuspend finishes without
 * suspending. Branch 0 replaces the view model's pollJob and posts the stake to kenoBallsState;
 * any other branch only posts the stake to systemBetState.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;

import app.result.StateHandler;
import app.result.SuccessState;

import be.evvaria.meridianbet.core.modelui.StakeUIModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StakeUpdateCoroutine extends SuspendLambda implements Function2 {

    /**
     * Branch selector; create keeps 0 and turns every other value into 1, so each copy ends up in
     * one of two branches.
     */
    public final int switchingField;

    public final KenoTicketViewModel viewModel;

    public final double stake;

    public StakeUpdateCoroutine(KenoTicketViewModel viewModel, double stake, Continuation completion, int switchingField) {
        super(2, completion);

        this.switchingField = switchingField;

        this.viewModel = viewModel;

        this.stake = stake;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // The value argument is ignored; only the completion differs from this instance.
        StakeUpdateCoroutine coroutine;

        switch (switchingField) {
            case 0:
                coroutine = new StakeUpdateCoroutine(viewModel, stake, completion, 0);
                break;
            default:
                coroutine = new StakeUpdateCoroutine(viewModel, stake, completion, 1);
                break;
        }

        return coroutine;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Object p1, @NotNull Object p2) {
        Object value;

        switch (switchingField) {
            case 0:
                // p1 is cast to CoroutineScope and p2 to a continuation; an argument of another
                // type makes the cast throw ClassCastException.
                value = ((StakeUpdateCoroutine) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
                break;
            default:
                value = ((StakeUpdateCoroutine) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
                break;
        }

        return value;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Unit value;

        switch (switchingField) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                gs.t1_2.G(result);

                // The previous pollJob, if any, gets b(null) before the field is overwritten
                // below, so a second run of this branch reaches the job the first run stored.
                if (viewModel.pollJob != null) {
                    viewModel.pollJob.b(null);
                }
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                // unused read, kept for its static initialisation
                a40.e_2 dispatcher = t30.s0_2.a;
                // The result of u, built from the view model's scope and a new
                // UpdateLiveDataLambda for this stake, is kept as pollJob for the next run of this
                // branch.
                viewModel.pollJob = t30.g0.u(viewModelScope, a40.d_2.d, null, new UpdateLiveDataLambda(viewModel, stake, null, 0), 2);

                // postValue hands the update to the main thread, so this can run on any
                // dispatcher; the StakeUIModel carries the stake with flags false and true.
                viewModel.kenoBallsState.postValue(new StateHandler<>(new SuccessState<>(new StakeUIModel(stake, false, true), 2)));

                value = Unit.INSTANCE;
                break;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;

                gs.t1_2.G(result);

                // Same StakeUIModel as in branch 0, but posted to systemBetState, and no job is
                // touched.
                viewModel.systemBetState.postValue(new StateHandler<>(new SuccessState<>(new StakeUIModel(stake, false, true), 2)));

                value = Unit.INSTANCE;
                break;
        }

        return value;
    }
}

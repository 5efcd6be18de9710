/*
 * A coroutine body with two variants chosen by index, each passing the MenuViewModel's
 * viewModelScope and a new BackgroundTaskCoroutine(2, 4, null) to g0.u. create and invoke copy the
 * receiver and run the copy's invokeSuspend at once, returning c0_2.a whatever that call yields.
 * Both variants make the same call, so the index changes no work here.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;

import z00.i;

import t30.d0_2;
import t30.g0;

import app.sport.BackgroundTaskCoroutine;

import y00.a_2;
import w00.c0_2;
import gs.t1_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class HomeRefreshLambda extends i implements Function2 {
    /**
     * Selects the branch in every method; only 0 is treated specially, and any other value acts as
     * 1.
     */
    public final int index;
    public final MenuViewModel viewModel;

    public HomeRefreshLambda(MenuViewModel menuViewModel, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.viewModel = menuViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Folds every non-zero index into 1, so a receiver built with index 5 yields a copy with
        // index 1.
        switch (this.index) {
            case 0:
                return new HomeRefreshLambda(this.viewModel, continuation, 0);
            default:
                return new HomeRefreshLambda(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        d0_2 scope = (d0_2) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches copy the receiver through create and run the copy's invokeSuspend,
        // dropping its result.
        switch (index) {
            case 0: {
                HomeRefreshLambda homeRefreshLambda = (HomeRefreshLambda) create(scope, continuation);
                c0_2 unit = c0_2.a;
                homeRefreshLambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                HomeRefreshLambda homeRefreshLambda = (HomeRefreshLambda) create(scope, continuation);
                c0_2 unit = c0_2.a;
                homeRefreshLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index = this.index;
        c0_2 unit = c0_2.a;
        MenuViewModel menuViewModel = this.viewModel;
        switch (index) {
            case 0: {
                a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                t1_2.G(obj);
                // The value returned by g0.u is not kept, unlike HomeLoadLambda, which stores its
                // result in workScope.
                g0.u(ViewModelKt.getViewModelScope(menuViewModel), null, null, new BackgroundTaskCoroutine(2, 4, null), 3);
                return unit;
            }
            default: {
                a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                t1_2.G(obj);
                g0.u(ViewModelKt.getViewModelScope(menuViewModel), null, null, new BackgroundTaskCoroutine(2, 4, null), 3);
                return unit;
            }
        }
    }
}

/*
 * A two-argument coroutine body that runs at once when invoked: it passes the MenuViewModel's
 * viewModelScope and a new SuspendLambdaTask built from key, the view model and value to g0.u,
 * then stores the result in the view model's workScope field.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;

import z00.i;

import t30.d0_2;
import t30.g0;
import t30.s0_2;

import a40.d_2;
import a40.e_2;

import coroutine.flow.SuspendLambdaTask;

import y00.a_2;
import w00.c0_2;
import gs.t1_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class HomeLoadLambda extends i implements Function2 {
    public final MenuViewModel viewModel;
    public final String key;
    public final long value;

    public HomeLoadLambda(MenuViewModel menuViewModel, String str, long j, Continuation continuation) {
        super(2, continuation);
        this.viewModel = menuViewModel;
        this.key = str;
        this.value = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a fresh copy with the same view model, key and value, bound to the given
        // continuation; invoke runs this copy, not the receiver.
        return new HomeLoadLambda(this.viewModel, this.key, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast to d0_2 and otherwise ignored; the copy's invokeSuspend
        // result is dropped and c0_2.a is returned instead.
        HomeLoadLambda homeLoadLambda = (HomeLoadLambda) create((d0_2) obj, (Continuation) obj2);
        c0_2 unit = c0_2.a;
        homeLoadLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t1_2.G(obj);
        Long l = new Long(this.value);
        MenuViewModel menuViewModel = this.viewModel;
        d0_2 viewModelScope = ViewModelKt.getViewModelScope(menuViewModel);
        e_2 defaultDispatcher = s0_2.a;
        // Overwrites workScope every time this body runs, so the view model keeps only the value
        // from the latest run.
        menuViewModel.workScope = g0.u(viewModelScope, d_2.d, null, new SuspendLambdaTask(this.key, menuViewModel, l, null, 21), 2);
        return c0_2.a;
    }
}

/*
 * Zero-argument callback that starts a CasinoLoadCoroutine for the stored view model, key and
 * observable list. It runs in the view model's viewModelScope on IoDispatcher.INSTANCE, then calls
 * onLaunched and returns Unit.INSTANCE.
 */
package app.casino.ui4;

import androidx.lifecycle.ViewModelKt;

import dispatchers.DispatcherHolder;
import dispatchers.IoDispatcher;

import app.action.odds.CasinoLoadCoroutine;

import lambdas.Function0;

import observable.ObservableList;

import app.viewmodel.CasinoSectionViewModel;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import core.Unit;

public final class ViewModelLaunchAction implements Function0 {
    public final CasinoSectionViewModel viewModel;
    public final ObservableList observable;
    public final int key;
    public final Function0 onLaunched;

    public ViewModelLaunchAction(CasinoSectionViewModel viewModel, ObservableList observable, int key, Function0 onLaunched) {
        this.viewModel = viewModel;
        this.observable = observable;
        this.key = key;
        this.onLaunched = onLaunched;
    }

    @Override
    public final Object invoke() {
        CasinoSectionViewModel casinoSectionViewModel = this.viewModel;
        // A null viewModel throws NullPointerException here, before any coroutine is launched.
        casinoSectionViewModel.getClass();
        // The androidx viewModelScope of this view model, which is cancelled when the view model
        // is cleared.
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(casinoSectionViewModel);
        DispatcherHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
        CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, new CasinoLoadCoroutine(casinoSectionViewModel, this.key, this.observable, null, 5), 2);
        // Runs in this same call after launch returns.
        this.onLaunched.invoke();
        return Unit.INSTANCE;
    }
}

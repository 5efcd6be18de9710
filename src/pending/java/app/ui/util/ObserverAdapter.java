/*
 * Passes result events to a NavigationFragment, held in viewModel, and to optional handlers.
 * onChanged consumes the StateHandler once. A finished success hides progress and calls
 * successHandler. A loading success calls callback, or shows progress when callback is null. An
 * error hides progress and calls errorHandler, falling back to displayError. A null event or an
 * unknown state throws g0(0).
 */
package app.ui.util;

import androidx.fragment.app.g0;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import functions.Function0;
import app.ui.base.NavigationFragment;
import app.result.ErrorState;
import app.result.SessionBase;
import app.result.StateHandler;
import app.result.SuccessState;

public final class ObserverAdapter implements Observer {
    public final Function0 callback;
    public final Function1 errorHandler;
    public final NavigationFragment viewModel;
    public final Function1 successHandler;

    /**
     * successHandler is called without a null check and must be non-null; callback and
     * errorHandler may be null.
     */
    public ObserverAdapter(Function0 callback, Function1 successHandler, Function1 errorHandler, NavigationFragment fragment) {
        this.callback = callback;
        this.successHandler = successHandler;
        this.errorHandler = errorHandler;
        this.viewModel = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        StateHandler stateHandler = (StateHandler) value;
        if (stateHandler == null) {
            throw new g0(0);
        }
        StateHandler consume = stateHandler.consume();
        if (consume != null) {
            SessionBase sessionBase = consume.state;
            if (sessionBase instanceof SuccessState) {
                SuccessState successState = (SuccessState) sessionBase;
                // Progress is turned off before the data is passed on, so the indicator is already
                // hidden when the handler runs.
                if (!successState.isLoading) {
                    this.viewModel.showProgress(false);
                    Object data = successState.data;
                    this.successHandler.invoke(data);
                    return;
                }

                Function0 loadingCallback = this.callback;
                // A non-null callback replaces the default progress display, so showProgress(true)
                // is not called in that case.
                if (loadingCallback != null) {
                    loadingCallback.invoke();
                } else {
                    this.viewModel.showProgress(true);
                }
            } else {
                if (!(sessionBase instanceof ErrorState)) {
                    throw new g0(0);
                }

                this.viewModel.showProgress(false);
                Function1 onError = this.errorHandler;
                if (onError != null) {
                    onError.invoke(((ErrorState) sessionBase).error);
                } else {
                    this.viewModel.displayError(((ErrorState) sessionBase).error);
                }
            }
        }
    }
}

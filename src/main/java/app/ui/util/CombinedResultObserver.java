/*
 * Routes each result event from a LiveData to UI callbacks on a MainDialogFragment. onChanged
 * takes the StateHandler, consumes it once and branches on its state. A loading success runs
 * loadingCallback. A finished success runs doneCallback and then successHandler. An error runs
 * doneCallback and then errorHandler, or target.displayError when errorHandler is null. A null
 * event or an unknown state throws NoWhenBranchMatchedException.
 */
package app.ui.util;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import app.ui.base.MainDialogFragment;
import app.result.ErrorState;
import app.result.SessionBase;
import app.result.StateHandler;
import app.result.SuccessState;

public final class CombinedResultObserver implements Observer {
    public final Function0 doneCallback;
    public final Function1 errorHandler;
    public final Function0 loadingCallback;
    public final MainDialogFragment target;
    public final Function1 successHandler;

    /**
     * The arguments map in order to the loading, done, success and error callbacks. Only
     * successHandler is called without a null check, so it must be non-null.
     */
    public CombinedResultObserver(Function0 function0, Function0 function02, Function1 function1, Function1 function12, MainDialogFragment mainDialogFragment) {
        this.loadingCallback = function0;
        this.doneCallback = function02;
        this.successHandler = function1;
        this.errorHandler = function12;
        this.target = mainDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        StateHandler stateHandler = (StateHandler) obj;
        if (stateHandler == null) {
            throw new NoWhenBranchMatchedException();
        }
        // When consume returns null, the call ends without running any callback.
        StateHandler consume = stateHandler.consume();
        if (consume != null) {
            SessionBase sessionBase = consume.getState();
            if (!(sessionBase instanceof SuccessState)) {
                if (sessionBase instanceof ErrorState) {
                    Function0 function0 = this.doneCallback;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    Function1 function1 = this.errorHandler;
                    if (function1 != null) {
                        function1.invoke(((ErrorState) sessionBase).error);
                        return;
                    } else {
                        this.target.displayError(((ErrorState) sessionBase).error);
                        return;
                    }
                }
                // A state that is neither success nor error throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            } else if (!((SuccessState) sessionBase).isLoading()) {
                // doneCallback runs before successHandler here, just as it runs before
                // errorHandler in the error path.
                Function0 function02 = this.doneCallback;
                if (function02 != null) {
                    function02.invoke();
                }
                this.successHandler.invoke(((SuccessState) sessionBase).data);
            } else {
                Function0 function03 = this.loadingCallback;
                if (function03 != null) {
                    function03.invoke();
                }
            }
        }
    }
}

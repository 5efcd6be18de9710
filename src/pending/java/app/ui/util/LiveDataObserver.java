/*
 * Passes result events to a fragment's progress display and to success and error handlers; variant
 * picks between two behaviours. Variant 0 treats target as a NavigationFragment, toggles its
 * progress indicator around loading and ignores a null event. Any other variant treats target as a
 * MainDialogFragment, never touches progress, skips loading states and throws on a null event. In
 * both, the event is consumed once, and a state that is neither success nor error throws g0(0).
 */
package app.ui.util;

import androidx.fragment.app.g0;
import androidx.fragment.app.j0_2;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import app.ui.base.MainDialogFragment;
import app.ui.base.NavigationFragment;
import app.result.ErrorState;
import app.result.SessionBase;
import app.result.StateHandler;
import app.result.SuccessState;

public final class LiveDataObserver implements Observer {
    public final int variant;
    public final Function1 errorHandler;
    public final Function1 successHandler;
    public final j0_2 target;

    /**
     * target must match the cast for its variant: a NavigationFragment for 0 and a
     * MainDialogFragment otherwise. A mismatch makes onChanged fail with ClassCastException.
     * successHandler must be non-null.
     */
    public LiveDataObserver(Function1 function1, Function1 function12, j0_2 fragment, int i) {
        this.variant = i;
        this.successHandler = function1;
        this.errorHandler = function12;
        this.target = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                // The cast happens before the null check, so a mismatched target fails even on a
                // null event.
                NavigationFragment dialog = (NavigationFragment) this.target;
                StateHandler stateHandler = (StateHandler) obj;
                // In this variant a null event returns quietly.
                if (stateHandler != null) {
                    StateHandler consume = stateHandler.consume();
                    if (consume != null) {
                        SessionBase sessionBase = consume.state;
                        if (!(sessionBase instanceof SuccessState)) {
                            if (sessionBase instanceof ErrorState) {
                                // Progress is hidden before the error goes to errorHandler, or to
                                // displayError when that handler is null.
                                dialog.showProgress(false);
                                Function1 function1 = this.errorHandler;
                                if (function1 != null) {
                                    function1.invoke(((ErrorState) sessionBase).error);
                                    return;
                                } else {
                                    dialog.displayError(((ErrorState) sessionBase).error);
                                    return;
                                }
                            }
                            throw new g0(0);
                        } else if (((SuccessState) sessionBase).isLoading) {
                            dialog.showProgress(true);
                        } else {
                            dialog.showProgress(false);
                            Object obj2 = ((SuccessState) sessionBase).data;
                            this.successHandler.invoke(obj2);
                        }
                    }
                    return;
                }
                return;
            // Every variant value other than 0, such as 1 or -1, takes this path.
            default:
                MainDialogFragment mainDialogFragment = (MainDialogFragment) this.target;
                StateHandler stateHandler2 = (StateHandler) obj;
                if (stateHandler2 == null) {
                    throw new g0(0);
                }
                StateHandler consume2 = stateHandler2.consume();
                if (consume2 != null) {
                    SessionBase sessionBase2 = consume2.state;
                    if (!(sessionBase2 instanceof SuccessState)) {
                        if (sessionBase2 instanceof ErrorState) {
                            Function1 function12 = this.errorHandler;
                            if (function12 != null) {
                                function12.invoke(((ErrorState) sessionBase2).error);
                                return;
                            } else {
                                mainDialogFragment.displayError(((ErrorState) sessionBase2).error);
                                return;
                            }
                        }
                        throw new g0(0);
                    } else if (!((SuccessState) sessionBase2).isLoading) {
                        Object obj3 = ((SuccessState) sessionBase2).data;
                        this.successHandler.invoke(obj3);
                    }
                }
                return;
        }
    }
}

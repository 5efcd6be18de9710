/*
 * Passes result events to a callback and two handlers; it has no view of its own, and variant
 * chooses how the handlers are used. Both variants consume the StateHandler once and call callback
 * on a loading success. Both throw g0(0) on a null event or an unknown state, and do nothing for
 * an error whose handler is null. They differ in which handler receives errors and data, and in
 * whether null data is passed on.
 */
package app.ui.util;

import androidx.fragment.app.g0;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import functions.Function0;
import app.result.ErrorState;
import app.result.SessionBase;
import app.result.StateHandler;
import app.result.SuccessState;

public final class ResultObserver implements Observer {
    public final int variant;
    public final Function0 callback;
    public final Function1 errorHandler;
    public final Function1 successHandler;

    /**
     * The arguments are callback, successHandler, errorHandler and variant. A variant of 0 selects
     * the first branch, and every other value selects the second.
     */
    public ResultObserver(Function0 function0, Function1 function1, Function1 function12, int i) {
        this.variant = i;
        this.callback = function0;
        this.successHandler = function1;
        this.errorHandler = function12;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                StateHandler stateHandler = (StateHandler) obj;
                if (stateHandler == null) {
                    throw new g0(0);
                }
                StateHandler consume = stateHandler.consume();
                if (consume != null) {
                    SessionBase sessionBase = consume.state;
                    if (!(sessionBase instanceof SuccessState)) {
                        if (sessionBase instanceof ErrorState) {
                            // in this variant the handlers are passed in swapped order
                            Function1 function1 = this.successHandler;
                            if (function1 != null) {
                                function1.invoke(((ErrorState) sessionBase).error);
                                return;
                            }
                            // With no handler the error is dropped; there is no displayError
                            // fallback here.
                            return;
                        }
                        throw new g0(0);
                    } else if (((SuccessState) sessionBase).isLoading) {
                        Function0 function0 = this.callback;
                        if (function0 != null) {
                            function0.invoke();
                        }
                    } else {
                        // Variant 0 delivers finished data to errorHandler only when the data is
                        // non-null, so a success with null data produces no call.
                        Object obj2 = ((SuccessState) sessionBase).data;
                        if (obj2 != null) {
                            // errorHandler is called without a null check, so variant 0 needs it
                            // whenever the data can be non-null.
                            this.errorHandler.invoke(obj2);
                        }
                    }
                }
                return;
            default:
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
                            }
                            // As in variant 0, a null errorHandler silently drops the error.
                            return;
                        }
                        throw new g0(0);
                    } else if (((SuccessState) sessionBase2).isLoading) {
                        Function0 function02 = this.callback;
                        if (function02 != null) {
                            function02.invoke();
                        }
                    } else {
                        // This variant passes the data to successHandler even when the data is
                        // null, and successHandler must be non-null.
                        Object obj3 = ((SuccessState) sessionBase2).data;
                        this.successHandler.invoke(obj3);
                    }
                }
                return;
        }
    }
}

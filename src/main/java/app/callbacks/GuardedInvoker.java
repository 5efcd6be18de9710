/*
 * Wraps a no-argument function and runs it when invoked, with the wrapping chosen by a kind number
 * fixed at construction. For every kind except 11, the wrapped action runs, its own result is
 * dropped, and the caller gets Unit. Kind 11 instead hands the action's result back as a List, and
 * turns an SSLPeerUnverifiedException from the action into an empty list.
 */
package app.callbacks;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.CollectionsKt;

public final class GuardedInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor and never changed, so it decides which switch branch every later
     * call to invoke takes.
     */
    public final int kind;
    /**
     * The wrapped function; it runs once on every call to invoke, whatever the kind.
     */
    public final kotlin.jvm.functions.Function0 action;

    public GuardedInvoker(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The action's return value is discarded here and in each other Unit branch; only
                // kind 11 hands the action's result back to the caller.
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 11:
                List list;
                try {
                    // Lets the checked exception thrown by the wrapped call be caught here.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The result is cast to List, so an action that returns anything else fails
                    // with a ClassCastException that the catch below does not handle; a null
                    // result passes the cast and is returned as null.
                    list = (List) this.action.invoke();
                } catch (SSLPeerUnverifiedException ignored) {
                    // Only this exception type is mapped to an empty list; any other exception
                    // from the action reaches the caller unchanged.
                    list = CollectionsKt.emptyList();
                }
                return list;
            case 12:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            // Negative kinds and kinds above 28 land here and behave like the plain Unit branches.
            default:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}

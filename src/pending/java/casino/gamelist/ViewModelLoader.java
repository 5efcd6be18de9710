/*
 * Coroutine body for a CasinoGamesViewModel, built on the z00.i base with arity 2, whose variant
 * is fixed by initialWidthKey. invoke builds a fresh copy through create with the given
 * continuation and runs invokeSuspend on it with c0_2.a, so every call starts from a new instance.
 * Variant 0 launches two CasinoGamesFetcher jobs in the view model's scope on
 * IoDispatcher.instance. Any other variant launches one SuspendActionContinuation the same way.
 */
package casino.gamelist;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.CasinoGamesFetcher;
import viewmodel.CasinoGamesViewModel;
import app.viewmodel.SuspendActionContinuation;

import scheduling.DispatcherHolder;
import scheduling.IoDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import w00.c0_2;

public final class ViewModelLoader extends z00.i implements Function2 {
    public final int initialWidthKey;
    public final CasinoGamesViewModel action;

    public ViewModelLoader(CasinoGamesViewModel action, Continuation trailingWidthKey, int index) {
        super(2, trailingWidthKey);
        this.initialWidthKey = index;
        this.action = action;
    }

    /**
     * The first argument is ignored, and only the continuation and the variant carry over. Any
     * variant other than 0 becomes 1 in the copy.
     */
    public final Continuation create(Object trailingWidthKey, Continuation index) {
        switch (this.initialWidthKey) {
            case 0:
                return new ViewModelLoader(this.action, index, 0);
            default:
                return new ViewModelLoader(this.action, index, 1);
        }
    }

    public final Object invoke(Object callbackFun, Object leadingWidthKey) {
        switch (this.initialWidthKey) {
            case 0:
                ViewModelLoader trailingWidthKey = (ViewModelLoader) this.create(callbackFun, (Continuation) leadingWidthKey);
                c0_2 index = c0_2.a;
                return trailingWidthKey.invokeSuspend(index);
            default:
                ViewModelLoader indexOrNull = (ViewModelLoader) this.create(callbackFun, (Continuation) leadingWidthKey);
                c0_2 action = c0_2.a;
                return indexOrNull.invokeSuspend(action);
        }
    }

    /**
     * Both branches return c0_2.a directly after their launch calls and never return
     * COROUTINE_SUSPENDED.
     */
    public final Object invokeSuspend(Object trailingWidthKey) {
        c0_2 index = c0_2.a;
        CasinoGamesViewModel config = this.action;
        switch (this.initialWidthKey) {
            case 0:
                y00.a_2 generatedWidthKey = y00.a_2.COROUTINE_SUSPENDED;
                gs.t1_2.G(trailingWidthKey);
                t30.d0_2 generatedFrameKey = ViewModelKt.getViewModelScope(config);
                DispatcherHolder enabled = CoroutineDispatchers.defaultDispatcher;
                IoDispatcher callbackFunction = IoDispatcher.instance;
                // The two fetchers differ only in their last constructor argument, 3 then 4. Both
                // receive config and null, and each launchDefault call gets null and 2.
                CoroutineLauncher.launchDefault(generatedFrameKey, callbackFunction, null, new CasinoGamesFetcher(config, null, 3), 2);
                CoroutineLauncher.launchDefault(ViewModelKt.getViewModelScope(config), callbackFunction, null, new CasinoGamesFetcher(config, null, 4), 2);
                return index;
            default:
                y00.a_2 indexOrNull = y00.a_2.COROUTINE_SUSPENDED;
                gs.t1_2.G(trailingWidthKey);
                t30.d0_2 viewModelScope = ViewModelKt.getViewModelScope(config);
                enabled = CoroutineDispatchers.defaultDispatcher;
                // Unlike variant 0, this launches a single job, a SuspendActionContinuation built
                // with config, null and 4.
                CoroutineLauncher.launchDefault(viewModelScope, IoDispatcher.instance, null, new SuspendActionContinuation(config, null, 4), 2);
                return index;
        }
    }
}

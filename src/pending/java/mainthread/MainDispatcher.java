/*
 * Builds a w_2 executor around a base Executor, and Dispatcher.execute forwards every task to it.
 * A coroutine scope is taken from CoroutineLauncher.fromExecutor on that same executor. Alongside
 * these it keeps a Handler bound to the main looper and a DispatchTask.
 */
package mainthread;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.w_2;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScopeProvider;

import java.util.concurrent.Executor;

import tasks.DispatchTask;

/**
 * Wraps an executor, exposes it for coroutines and keeps a handler on the main looper.
 */
public final class MainDispatcher implements Dispatcher {

  public final Handler mainHandler;
  public final w_2 executor;
  public final CoroutineScopeProvider scope;
  public final DispatchTask dispatchTask;

  public MainDispatcher(Executor baseExecutor) {
	  mainHandler = new Handler(Looper.getMainLooper());
    // dispatchTask receives this before executor is assigned, so it must not read executor while
    // its constructor runs.
    this.dispatchTask = new DispatchTask(this, 2);

    w_2 mainExecutor = new w_2(baseExecutor);
    this.executor = mainExecutor;
    w_2 dispatcher = mainExecutor;

    this.scope = CoroutineLauncher.fromExecutor(dispatcher);
  }
}

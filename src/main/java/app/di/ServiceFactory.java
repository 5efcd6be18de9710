package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

/**
 * Creates a new RetainedLifecycleImpl on every get call; reuse comes from the caching wrapper.
 */
public final class ServiceFactory implements Provider<Object> {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}

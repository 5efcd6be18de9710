package app.di;

import lifecycle.RetainedLifecycle;

import providers.LazyProvider;

/**
 * Creates a new RetainedLifecycle on every get call; reuse comes from the caching wrapper.
 */
public final class ServiceFactory implements LazyProvider {
  @Override
  public final Object get() {
    return new RetainedLifecycle();
  }
}

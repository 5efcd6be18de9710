package app.di;

import core.Logger;

import managers.ActivityBuilderEntryPoint;
import managers.RetainedComponent;

import providers.CachedProviders;
import providers.LazyProvider;

/**
 * Retained-scope locator built from the application module.
 */
public final class ServiceLocator implements RetainedComponent, ActivityBuilderEntryPoint, Logger {
  public final ServiceLocator self = this;

  public final AppComponent2 appModule;

  public final LazyProvider lazyProvider;

  public ServiceLocator(AppComponent2 appModule) {
    this.appModule = appModule;
    // Wrapped in a cache so every caller of lazyProvider shares one RetainedLifecycle instead of
    // creating a new one per get.
    this.lazyProvider = CachedProviders.cache(new ServiceFactory());
  }
}

/*
 * Activity-level Hilt component: it implements Hilt's ActivityComponent, and ServiceLocator's
 * activity builder creates it with the shared AppComponent2, that ServiceLocator and the activity.
 * It answers Hilt's view-model factory requests: getHiltInternalFactoryFactory pairs the key map
 * from getViewModelKeys with a ViewModelComponentImpl builder carrying the AppComponent2 and the
 * ServiceLocator. It also hands out a fragment builder whose components point back to this
 * instance, so fragments reuse this same view-model setup.
 */
package app.di;

import android.app.Activity;

import dagger.internal.MapBuilder;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import be.evvaria.meridianbet.ui.HomeActivity;
import be.evvaria.meridianbet.ui.HomeActivity_GeneratedInjector;

import app.casino.config.CasinoCallbackMarker;
import app.casino.config.CasinoComponent;
import app.stream.ticket.StreamComponent;

import unico.UnicoMarker;

/**
 * ActivityEntryPoint and FragmentComponentBuilderEntryPoint are how Hilt reaches the factory and
 * the fragment builder below by casting this component. injectHomeActivity overrides a method from
 * one of these interfaces.
 */
public final class AppComponent implements
    CasinoComponent,
    CasinoCallbackMarker,
    StreamComponent,
    UnicoMarker,
    HomeActivity_GeneratedInjector,
    ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentBuilderEntryPoint,
    GeneratedComponent,
    dagger.hilt.android.components.ActivityComponent {
  public final AppComponent self = this;

  /**
   * Passed unchanged into every ViewModelComponentImpl.Builder and every ActivityComponent this
   * object builds.
   */
  public final AppComponent2 appModule;

  /**
   * The ServiceLocator whose activity builder created this component; it is forwarded to each
   * ViewModelComponentImpl.Builder.
   */
  public final ServiceLocator serviceFactory;

  /**
   * Whatever the builder held when build ran; it is null if activity() was not called first.
   */
  public final Activity activity;

  public AppComponent(AppComponent2 appModule, ServiceLocator serviceFactory, Activity activity) {
    this.appModule = appModule;
    this.serviceFactory = serviceFactory;
    this.activity = activity;
  }

  // Builds the key map with every "lm.*" key and every view model ViewModelComponentImpl builds
  // set to TRUE.
  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    // The same 71 is passed to the builder below; keep it equal to the number of keys, currently
    // 44 put calls and the 27 of ViewModelComponentImpl.
    MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(71);
    Boolean enabled = Boolean.TRUE;
    // Keys are class names as strings and must match the class's name exactly. A renamed class
    // whose string is not updated is no longer found in the map.
    builder.put("lm.h", enabled);
    builder.put("lm.j", enabled);
    builder.put("lm.m", enabled);
    builder.put("lm.o", enabled);
    builder.put("lm.f0", enabled);
    builder.put("lm.j0", enabled);
    builder.put("lm.m0", enabled);
    builder.put("lm.s0", enabled);
    builder.put("lm.z0", enabled);
    builder.put("lm.g1", enabled);
    builder.put("lm.h1", enabled);
    builder.put("lm.k1", enabled);
    builder.put("lm.n1", enabled);
    builder.put("lm.p1", enabled);
    builder.put("lm.r1", enabled);
    builder.put("lm.u1", enabled);
    builder.put("lm.o2", enabled);
    builder.put("lm.q2", enabled);
    builder.put("lm.s2", enabled);
    builder.put("lm.d3", enabled);
    builder.put("lm.n3", enabled);
    builder.put("lm.t3", enabled);
    builder.put("lm.f4", enabled);
    builder.put("lm.l4", enabled);
    builder.put("lm.t4", enabled);
    builder.put("lm.k5", enabled);
    builder.put("lm.v5", enabled);
    builder.put("lm.c6", enabled);
    builder.put("lm.e6", enabled);
    builder.put("lm.h6", enabled);
    builder.put("lm.l6", enabled);
    builder.put("lm.u6", enabled);
    builder.put("lm.b7", enabled);
    builder.put("lm.d7", enabled);
    builder.put("lm.e7", enabled);
    builder.put("lm.l7", enabled);
    builder.put("lm.o7", enabled);
    builder.put("lm.u7", enabled);
    builder.put("lm.r8", enabled);
    builder.put("lm.t8", enabled);
    builder.put("lm.u8", enabled);
    builder.put("lm.m9", enabled);
    builder.put("lm.p9", enabled);
    builder.put("lm.ka", enabled);
    // Adds the view-model component's own keys after the fixed ones, so a class it builds is found
    // here without being listed a second time.
    builder.putAll(ViewModelComponentImpl.viewModelKeys());
    Map<String, Boolean> keys = builder.build();
    // LazyClassKeyMap answers a lookup by Class through that class's name, so building the map
    // does not need to load any class named in the keys.
    return LazyClassKeyMap.of(keys);
  }

  /**
   * The factory HiltViewModelFactory wraps around the activity's default view-model factory.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a new key map and a new component builder; the result is never stored on
    // this component.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  /**
   * Builds the view-model component that HiltViewModelFactory asks for a view model whose class is
   * among getViewModelKeys().
   */
  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // A new builder on each call. It carries the shared AppComponent2 and this component's
    // ServiceLocator, but not the activity and not this AppComponent.
    return new ViewModelComponentImpl.Builder(appModule, serviceFactory);
  }

  /**
   * The view-model component: maps each view-model class to its provider.
   */
  static final class ViewModelEntryPoint implements ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The map is empty, so a lookup for any class returns null and no provider is found through
      // this entry point.
      return LazyClassKeyMap.of(java.util.Collections.<String, javax.inject.Provider<ViewModel>>emptyMap());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Also empty: no assisted view-model factory is registered here.
      return java.util.Collections.emptyMap();
    }
  }

  /**
   * Builds the fragment-scoped component for one fragment of this activity.
   */
  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Each builder can make any number of fragment components, one per build call.
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
        // The fragment is neither stored nor used. Returning this only keeps the calls chainable,
        // so the built component holds no fragment reference.
        return this;
      }

      @Override
      public ActivityComponent build() {
        // AppComponent.this is the enclosing component, not the anonymous builder. A new
        // ActivityComponent is made on every call, and none is cached.
        return new ActivityComponent(appModule, AppComponent.this);
      }
    };
  }

  /**
   * Intentionally empty: HomeActivity has no injected fields.
   */
  @Override
  public final void injectHomeActivity(HomeActivity homeActivity) {
  }
}

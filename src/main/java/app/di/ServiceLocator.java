/*
 * Activity-retained Hilt component: it holds the shared AppComponent2 and one lazily created
 * retained lifecycle, and it builds an AppComponent for each activity. Every AppComponent built
 * here gets this same ServiceLocator, so all of them share its single retained lifecycle.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ServiceLocator implements ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentBuilderEntryPoint, GeneratedComponent {
  public final ServiceLocator self = this;

  public final AppComponent2 appModule;

  public final Provider<Object> lazyProvider;

  public ServiceLocator(AppComponent2 appModule) {
    this.appModule = appModule;
    // DoubleCheck memoizes ServiceFactory: the first get creates the RetainedLifecycleImpl, and
    // every later get returns that same object.
    this.lazyProvider = DoubleCheck.provider(new ServiceFactory());
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) this.lazyProvider.get();
  }

  /**
   * Builds the activity-scoped component for the given activity.
   */
  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // Must be called before build; otherwise build passes a null activity to AppComponent.
        this.activity = activity;
        return this;
      }

      @Override
      public AppComponent build() {
        return new AppComponent(appModule, ServiceLocator.this, activity);
      }
    };
  }
}

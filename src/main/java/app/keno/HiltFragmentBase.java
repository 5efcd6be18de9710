/*
 * Hilt plumbing for KenoBallsFragment: the context, the layout inflater and the default ViewModel
 * factory are all wrapped through Hilt's FragmentComponentManager. Either onAttach overload builds
 * the context wrapper on demand and calls inject, and onAttach(Activity) first checks that a
 * re-attach targets the stored activity. componentInjected makes inject a one-time step, and
 * generatedComponent creates the manager once under a lock and returns its component.
 */
package app.keno;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base.NavigationFragment;

public abstract class HiltFragmentBase extends NavigationFragment
        implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public boolean isContextFromGlide = false;

  /**
   * Only the first call does any work, and the wrapper and the flag stay as they were first
   * computed.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      isContextFromGlide = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // The stored wrapper can be returned without a base context only when the flag is true, and a
    // true flag means initContextWrapper has already run and set the wrapper.
    if (super.getContext() == null && !isContextFromGlide) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment re-attached to a different activity fails here, because the stored wrapper still
    // resolves to the old activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    inject();
  }

  // This is called in both onAttach(Context) and onAttach(Activity), but will only be called once
  // since both attaches are called as part of the Fragment's lifecycle when attaching to an
  // Activity.
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  private void inject() {
    if (componentInjected) {
      return;
    }
    componentInjected = true;
    // The component has no injection members; only the component and fragment types are checked.
    FragmentComponent component = (FragmentComponent) generatedComponent();
    // This cast succeeds only when the instance is a KenoBallsFragment.
    KenoBallsFragment kenoBallsFragment = (KenoBallsFragment) this;
    component.getClass();
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean componentInjected = false;

  /**
   * Returns the generated Hilt component for this Fragment.
   */
  @Override
  public final Object generatedComponent() {
    // volatile together with the second check inside the lock means at most one manager is
    // created, and other threads see it fully built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

}

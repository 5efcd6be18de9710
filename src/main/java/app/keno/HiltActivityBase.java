/*
 * Base for KenoOtherFragment that routes it through Hilt: getContext, layout inflation and the
 * default ViewModel factory all go through Hilt's FragmentComponentManager. Each onAttach overload
 * builds the context wrapper once and calls inject, and onAttach(Activity) first checks that a
 * re-attach uses the same activity. componentInjected stops the two overloads from injecting
 * twice, and generatedComponent creates the manager lazily under componentManagerLock.
 */
package app.keno;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ui.base.NavigationFragment;

public abstract class HiltActivityBase extends NavigationFragment
        implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public boolean isContextFromGlide = false;

  /**
   * The body runs only while contextWrapper is null, so the wrapper and isContextFromGlide are
   * fixed by the first call and nothing shown clears them.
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
    // The flag is only set inside initContextWrapper, so a true flag means the wrapper exists and
    // is still returned after the base context goes null; with the flag false, a missing base
    // context yields null.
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
    // On the first attach contextWrapper is null and the check passes; on a later attach the
    // wrapper's activity must be the one now passed, or checkState fails with this message.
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
    // The cast requires the instance to be a KenoOtherFragment, so any other subclass throws
    // ClassCastException on its first attach.
    KenoOtherFragment fragment = (KenoOtherFragment) this;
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
    // Double-checked locking: once the manager exists the unsynchronised read skips the lock, and
    // volatile makes the fully built manager visible to other threads.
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

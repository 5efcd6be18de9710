/*
 * Base dialog fragment that ties TicketHistoryFragment to a Hilt fragment component of type
 * SettingsCallback. On attach it wraps the host context once, creates the component manager on
 * first use and runs a single attach step. getContext and the layout inflater then return the
 * wrapped context, so code using them can reach the component. The default view model factory is
 * wrapped by Hilt's fragment factory.
 */
package app.account.ui;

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

import app.ui.base.MainDialogFragment;

public abstract class HiltBaseFragmentC2 extends MainDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Set once by generatedComponent under componentLock; volatile so the first unlocked check sees
   * a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * When true, getContext keeps handing out the wrapper even without a base context.
   */
  public boolean componentContextInitialized = false;

  public final Object componentLock = new Object();

  /**
   * Guards the attach step so it runs only once.
   */
  public boolean injected = false;

  public ContextWrapper hiltContext;

  public final void initContextWrapper() {
    // The null check makes the wrapper and the flag get assigned only once per instance.
    if (hiltContext == null) {
      Context context = super.getContext();
      hiltContext = FragmentComponentManager.createContextWrapper(context, this);
      componentContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless the flag above is set.
    if (super.getContext() == null && !componentContextInitialized) {
      return null;
    } else {
      initContextWrapper();
      return hiltContext;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // nothing is injected; only the component and fragment types are checked
      SettingsCallback component = (SettingsCallback) generatedComponent();
      // Throws ClassCastException unless this instance is a TicketHistoryFragment.
      TicketHistoryFragment fragment = (TicketHistoryFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper so inflated views share that context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContext;
    // Fails if the fragment is attached once more to an activity other than the one already
    // wrapped.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // nothing is injected; only the component and fragment types are checked
      SettingsCallback component = (SettingsCallback) generatedComponent();
      TicketHistoryFragment fragment = (TicketHistoryFragment) this;
      component.getClass();
    }
  }
}

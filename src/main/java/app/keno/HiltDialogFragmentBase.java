/*
 * Base for KenoFragment that plugs it into Hilt by wrapping its context, its layout inflater and
 * its default ViewModel factory with Hilt's fragment helpers. Attachment sets the order: each
 * onAttach builds the wrapper if needed and calls inject, and onAttach(Activity) first verifies
 * that a re-attach uses the same activity. componentInjected limits injection to a single run, and
 * the FragmentComponentManager behind generatedComponent is created lazily and then reused.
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

public abstract class HiltDialogFragmentBase extends NavigationFragment
        implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public boolean isContextFromGlide = false;

  /**
   * The wrapper and the isContextFromGlide flag are set together on the first call and are not
   * rebuilt here, so a later base context does not replace them.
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
    // Null comes back only when there is no base context and the flag is false; a true flag
    // implies the wrapper was already built, so it is returned even without a base context.
    if (super.getContext() == null && !isContextFromGlide) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapped for this fragment, so the views it inflates
    // get that wrapped context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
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
    KenoFragmentComponent component = (KenoFragmentComponent) generatedComponent();
    // Only a KenoFragment, or a subclass of it, passes this cast; any other subclass throws
    // ClassCastException on its first attach.
    KenoFragment kenoFragment2 = (KenoFragment) this;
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
    // The outer null check avoids locking once the manager exists; the inner one stops two threads
    // that both saw null from creating two managers.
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

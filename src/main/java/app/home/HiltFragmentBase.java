/*
 * Gives the home fragment a Hilt component and a context wrapped by that component.
 * initComponentManager builds the wrapper at most once, and getContext and both onAttach overloads
 * go through it, while generatedComponent builds the FragmentComponentManager lazily under
 * componentLock. The attach step runs once per instance, guarded by injected, because
 * super.onAttach(Context) can also call onAttach(Activity). That step casts the component to
 * HomeMarker and this to HomeCollapsingFragment, so attaching any other subclass fails with
 * ClassCastException. Layout inflation and the default view-model factory are both routed through
 * Hilt helpers.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.NavigationFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends NavigationFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile FragmentComponentManager componentHolder;
    public ContextWrapper componentManager;
    /**
     * When true, getContext keeps returning the wrapper after the host context becomes null; when
     * false it returns null then.
     */
    public boolean contextFixed = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the context wrapper lazily and only once. contextFixed records the FragmentGetContextFix result
     * for the host context at that moment.
     */
    public final void initComponentManager() {
        // The null check keeps the first wrapper for the life of the instance; onAttach(Activity)
        // refuses a later attach to a different activity.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                // The second check under the lock stops two threads that both saw null from each
                // building a manager.
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is gone and contextFixed is false; otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            HomeMarker component = (HomeMarker) generatedComponent();
            HomeCollapsingFragment fragment = (HomeCollapsingFragment) this;
            // nothing is injected; the component is only checked for null
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper built around the inflater, so views inflated for this fragment
        // get the component context and not the plain host one.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        // The check passes on first attach, when there is no wrapper yet, and on reattach to the
        // same activity; only a wrapper tied to another activity clears z.
        if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            z = false;
        }
        // checkState throws with this message when z is false, before initComponentManager or the
        // attach step can run.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            HomeMarker component = (HomeMarker) generatedComponent();
            HomeCollapsingFragment fragment = (HomeCollapsingFragment) this;
            // nothing is injected; the component is only checked for null
            component.getClass();
        }
    }
}

/*
 * Base fragment wired into Hilt. It wraps the fragment's context in a component-manager wrapper
 * and builds a FragmentComponentManager lazily with double-checked locking. Either onAttach
 * overload creates the wrapper and fetches the generated component on first attach only.
 * getContext, onGetLayoutInflater and the view-model factory all route through the wrapper or
 * Hilt's factories. The casts in onAttach require the component to be a DataRepository and the
 * subclass a JalsaNoFragment, or they throw ClassCastException.
 */
package app.fragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;





import app.ui.base.NavigationFragment;

public abstract class HiltFragment extends NavigationFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until initComponentManager first runs; getContext returns it in place of the raw
     * context.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager component;
    /**
     * When true, getContext builds and returns the wrapper even while the base context is null.
     */
    public boolean fallbackContext = false;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the component lookup runs once per fragment instance.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        // Idempotent: later calls keep the first wrapper and flag.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.fallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check stops two threads that passed the first from
        // each building a manager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports null like a plain fragment.
        if (super.getContext() == null && !this.fallbackContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models to this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            DataRepository injector = (DataRepository) generatedComponent();
            JalsaNoFragment fragment = (JalsaNoFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning gives inflated views the wrapper context rather than the activity's own.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Throws IllegalStateException when a retained instance is reattached to a different
        // activity.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            DataRepository injector = (DataRepository) generatedComponent();
            JalsaNoFragment fragment = (JalsaNoFragment) this;
        }
    }
}

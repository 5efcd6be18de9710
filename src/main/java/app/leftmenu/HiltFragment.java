/*
 * Gives the left menu fragment Hilt support: a lazily wrapped context, a component manager created
 * once under a lock, and injection guarded to one run per instance. Its onAttach overloads cast
 * the component to LeftMenuFragmentComponent and this to LeftMenuFragment, so only that fragment
 * can extend it. Fields are declared beside the methods that use them.
 */
package app.leftmenu;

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

public abstract class HiltFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Flipped before the component is fetched, so a repeat onAttach, including the one
     * super.onAttach(Context) makes through onAttach(Activity), skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException if the wrapper was built for another activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should" + " not be retained.");
        setupContextWrapper();
        if (!injected) {
            injected = true;
            LeftMenuFragmentComponent component = (LeftMenuFragmentComponent) generatedComponent();
            LeftMenuFragment fragment = (LeftMenuFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupContextWrapper();
        if (!injected) {
            injected = true;
            LeftMenuFragmentComponent component = (LeftMenuFragmentComponent) generatedComponent();
            LeftMenuFragment fragment = (LeftMenuFragment) this;
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view model creation through Hilt's fragment factory, wrapping the factory
        // from the parent class.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context, so they resolve dependencies through this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void setupContextWrapper() {
        // Wraps only once; a later change of host context does not rebuild the wrapper.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ContextWrapper contextWrapper;
    public boolean usesBaseContext = false;

    @Override
    public final Context getContext() {
        // Returns null before attach unless usesBaseContext was set.
        if (super.getContext() == null && !usesBaseContext) {
            return null;
        }
        setupContextWrapper();
        return contextWrapper;
    }

    /**
     * volatile so the first, unlocked check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Locks only until a manager exists; the second check keeps two racing threads from each
        // making one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}

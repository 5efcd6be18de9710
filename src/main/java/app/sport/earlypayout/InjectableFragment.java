/*
 * Gives an abstract navigation fragment Hilt's fragment wiring: its context and layout inflater
 * are wrapped by FragmentComponentManager, and its ViewModel factory comes from Hilt's default
 * factories. Both onAttach overloads call ensureComponentManager, which builds the wrapped context
 * once from the host context, and then run the injection step once, guarded by injected. The
 * component manager is created lazily in generatedComponent under a lock.
 */
package app.sport.earlypayout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.NavigationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragment extends NavigationFragment implements GeneratedComponentManager<Object> {
    
    /**
     * Null until ensureComponentManager first runs; nothing here resets it, so later getContext
     * calls keep returning the same wrapper.
     */
    public ContextWrapper componentContext;
    
    public boolean disableGetContextFix = false;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach so the injection step runs at most once, even when both onAttach
     * overloads are invoked.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent()
    {
        if (this.componentManager == null)
        {
            synchronized (this.componentManagerLock)
            {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null)
                {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final  Context  getContext() {
        // Once the fragment's own context is gone, null is returned instead of the cached wrapper,
        // unless the flag read at wrap time disables this.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    public final void ensureComponentManager() 
    {
        if (this.componentContext == null) 
        {
            // Uses super.getContext, not getContext, which would call back into this method while
            // componentContext is still null.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final  LayoutInflater  onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* base= */ this));
    }

    @Override
    public final void onAttach( Activity activity) {
        super.onAttach(activity);
        ContextWrapper androidx_hilt_lifecycle_viewmodel_dagger_hilt_android_internal_lifecycle_HiltWrapper_FragmentContextWrapper  = this.componentContext;
        // The first attach passes because componentContext is still null; a later attach to an
        // activity other than the one behind the wrapper throws IllegalStateException with this
        // message.
        Preconditions.checkState(androidx_hilt_lifecycle_viewmodel_dagger_hilt_android_internal_lifecycle_HiltWrapper_FragmentContextWrapper == null || FragmentComponentManager.findActivity(androidx_hilt_lifecycle_viewmodel_dagger_hilt_android_internal_lifecycle_HiltWrapper_FragmentContextWrapper)  == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // These casts throw ClassCastException if the component is not an AppModule or this
            // instance is not an EarlyPayoutFragment.
            AppModule appModule = (AppModule) generatedComponent();
            EarlyPayoutFragment fragment = (EarlyPayoutFragment) this;
        }
    }

    @Override
    public final void onAttach( Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            AppModule appModule = (AppModule) generatedComponent();
            EarlyPayoutFragment fragment = (EarlyPayoutFragment) this;
        }
    }

    @Override
    public final  ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

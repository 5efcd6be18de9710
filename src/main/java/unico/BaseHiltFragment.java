/*
 * Gives a dialog fragment the Hilt component setup. It lazily builds a FragmentComponentManager
 * and wraps the host context in a component-aware ContextWrapper. getContext, the layout inflater
 * and the default ViewModel factory all go through that wrapper. Either onAttach overload creates
 * the wrapper before anything reads it. Each overload also sets the injected flag, so the
 * component lookup runs once per instance. The wrapper, the flag and the manager are instance
 * state shared by every override here.
 */
package unico;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import app.ui.base.MainDialogFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;



public abstract class BaseHiltFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public boolean glideInitialized = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ContextWrapper componentContext;

    /**
     * Builds the wrapper only on the first call and keeps it afterwards, even if the base context
     * changes. This is why the Activity overload of onAttach checks that the activity matches.
     */
    public final void initComponent() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            // Records whether the context fix is disabled. getContext reads this flag to decide
            // whether a detached fragment still returns the wrapper.
            glideInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking with the volatile field and componentLock ensures that concurrent
     * callers create only one manager.
     */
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
        // With the flag false, a detached fragment reports null, like a plain fragment. Otherwise
        // the cached wrapper is returned and is created on first use.
        if (super.getContext() == null && !glideInitialized) {
            return null;
        } else {
            initComponent();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt's fragment factory handles ViewModel creation.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        // The injected flag limits the component lookup to the first attach, even when both
        // onAttach overloads run.
        if (!injected) {
            injected = true;
            UnicoMarker appModule_bindNumberSpannerUtilFactory = ((UnicoMarker) generatedComponent());
            UnicoVerificationFragment unicoVerificationFragment = ((UnicoVerificationFragment) this);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = componentContext;
        // Fails fast if a later attach comes from a different activity, because the cached wrapper
        // stays bound to the first one.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        if (!injected) {
            injected = true;
            UnicoMarker appModule_bindNumberSpannerUtilFactory = ((UnicoMarker) generatedComponent());
            UnicoVerificationFragment unicoVerificationFragment = ((UnicoVerificationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware context, so views inflated here see the same
        // component as getContext.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

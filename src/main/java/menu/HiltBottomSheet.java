/*
 * Base dialog fragment that brings Hilt injection to MainDialogFragment for
 * CasinoSettingsFragment. It lazily builds one FragmentComponentManager under a lock and wraps the
 * fragment's context and layout inflater so lookups go through that component. It also routes the
 * default ViewModel factory through Hilt. Both onAttach overloads set up the context wrapper first
 * and then request the component, with the injected flag limiting that to once per instance. The
 * Activity overload also refuses to attach a second time to a different activity.
 */
package menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import app.ui.base.MainDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBottomSheet extends MainDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Read without the lock on the fast path, so it is volatile; a manager built by one thread is
     * then fully visible to others.
     */
    public volatile FragmentComponentManager component;

    public ContextWrapper componentManager;

    /**
     * Holds the FragmentGetContextFix flag for the current context; getContext reads it to decide
     * whether to return null before attach.
     */
    public boolean contextCreated = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The wrapper is built only while the field is null, so later calls do nothing and the first
     * wrapper is kept.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            Object lock = componentLock;
            synchronized(lock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned as for a detached fragment;
        // otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !contextCreated) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            DataRepository injector = (DataRepository)generatedComponent();
            CasinoSettingsFragment fragment = (CasinoSettingsFragment) this;
            // Null check on the generated component.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // An existing wrapper must belong to this same activity, so attaching the fragment to
        // another activity fails here rather than reusing the old wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            DataRepository injector = (DataRepository)generatedComponent();
            CasinoSettingsFragment fragment = (CasinoSettingsFragment) this;
            // Null check on the generated component.
            injector.getClass();
        }
    }
}

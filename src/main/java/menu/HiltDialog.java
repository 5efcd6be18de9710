/*
 * Base dialog fragment that brings Hilt injection to MainDialogFragment for DefaultPayinFragment.
 * One FragmentComponentManager is created lazily under componentLock. The fragment's context and
 * inflater are wrapped so views and lookups resolve against that manager, and the default
 * ViewModel factory comes from Hilt. Each onAttach overload prepares the context wrapper before
 * the first component request, which the injected flag limits to one per instance. The Activity
 * overload rejects attaching again to a different activity.
 */
package menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import app.account.ui.BallDrawables;
import app.ui.base.MainDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDialog extends MainDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Checked without the lock first, so it is volatile: a manager built by one thread is seen
     * complete by the others.
     */
    public volatile FragmentComponentManager component;

    public ContextWrapper componentManager;

    public boolean contextCreated = false;

    /**
     * Guards only the second null check in generatedComponent, so at most one manager is built per
     * instance.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Records the FragmentGetContextFix flag for the current context; getContext reads it
            // before any attach.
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
        // Before attach there is no host context, so null is returned unless the flag is set;
        // after attach the same wrapper is returned each time.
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
            BallDrawables injector = (BallDrawables)generatedComponent();
            DefaultPayinFragment fragment = (DefaultPayinFragment) this;
            // Null check on the generated component.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapping context, so views inflated in this dialog
        // resolve against the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            BallDrawables injector = (BallDrawables)generatedComponent();
            DefaultPayinFragment fragment = (DefaultPayinFragment) this;
            // Null check on the generated component.
            injector.getClass();
        }
    }
}

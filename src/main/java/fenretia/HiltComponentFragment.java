/*
 * Attaches the payment dialog to Hilt. onAttach creates a context wrapper tied to this dialog and
 * checks that a re-attach uses the same activity. It then fetches the component once; the
 * component must be a FragmentComponent and the concrete class a FenretiaDialogFragment.
 * getContext and the default view-model factory go through the same wrapper and component manager.
 */
package fenretia;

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

/**
 * Base for the Fenretia dialog: wraps its context and inflater and lazily builds its component; all
 * lifecycle hooks here are final.
 */
public abstract class HiltComponentFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Stored with the wrapper; true keeps getContext returning the wrapper after the host context
     * is gone.
     */
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    /**
     * Limits the component lookup to one run even when both onAttach overloads are called.
     */
    public boolean componentInjected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and the flag was never set.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // Built once on first use; a later attach keeps the same wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the wrapped context, so dialog views inflated through it can reach the
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // If an earlier wrapper exists, its activity must be the one now attaching, or this throws
        // with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            FenretiaDialogFragment fragment = (FenretiaDialogFragment) this;
            // A null component makes getClass throw a NullPointerException during attach.
            component.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();

        if (!componentInjected) {
            componentInjected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            FenretiaDialogFragment fragment = (FenretiaDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check prevents building two.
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

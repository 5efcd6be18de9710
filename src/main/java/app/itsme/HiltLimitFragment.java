/*
 * Dialog fragment base wiring a Hilt fragment component into the limit dialog. The first attach,
 * by either onAttach overload, builds one context wrapper and then one component lookup. After
 * that, getContext, the layout inflater and the view model factory all route through this
 * fragment's component. componentLock and the volatile manager field make the lazy creation in
 * generatedComponent run once even with concurrent callers.
 */
package app.itsme;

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

public abstract class HiltLimitFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until initComponentContext runs; once set, it is kept for the life of the
     * fragment object.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Hilt's get-context-fix flag. When it is true, getContext returns the stored wrapper even
     * with no base context.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Prevents a second lookup when both onAttach overloads run for the same attach.
     */
    public boolean injectionDone = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking on later calls, and the recheck inside the lock keeps
        // two first-time callers from building separate managers.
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
        // A null base context gives a null result unless the flag is true; then the earlier
        // wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory goes through Hilt's DefaultViewModelFactories, which returns the
        // factory this fragment's view models are built with.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag stops a second lookup when both onAttach overloads run.
        // The dialog has no injected fields, so attaching only builds the component.
        if (!injectionDone) {
            injectionDone = true;
            generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this cloned inflater see a Hilt wrapper tied to this fragment
        // instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper ctx = componentContext;
        // Holds on first attach because ctx is still null. A later attach must come from the same
        // activity as the existing wrapper, or Preconditions throws IllegalStateException.
        Preconditions.checkState(
                ctx == null || FragmentComponentManager.findActivity(ctx) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        // The dialog has no injected fields, so attaching only builds the component.
        if (!injectionDone) {
            injectionDone = true;
            generatedComponent();
        }
    }
}

/*
 * Dialog fragment base on SecondaryDialogFragment that supplies a Hilt component to ConfirmDialog.
 * Each onAttach overload builds a context wrapper from the host context, then runs the injection
 * step once. getContext and the layout inflater expose that wrapper in place of the host context.
 * The component manager is built lazily and only once, inside a lock. The default view model
 * factory is wrapped by Hilt's. The injection step casts this fragment to ConfirmDialog, so
 * attaching another subclass throws ClassCastException.
 */
package app.dialog4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.SecondaryDialogFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for dialog fragments that take their dependencies from a Hilt component.
 */
public abstract class HiltFragmentAlt extends SecondaryDialogFragment
        implements GeneratedComponentManager<Object> {
    // Generated component holder.
    public volatile FragmentComponentManager component;

    // Used to ensure we only initialize the component once.
    public final Object lock = new Object();

    // Whether we injected on attach.
    public boolean injected = false;

    // Context wrapper, also indicates we allow injecting on attach.
    public ContextWrapper contextWrapper;

    /**
     * Set from Hilt's get-context flag when the wrapper is created. While it is true, getContext
     * still returns the wrapper after the host context becomes null.
     */
    public boolean hasContext = false;

    @Override
    public final Object generatedComponent() {
        // The outer check keeps later calls off the lock. The inner check ensures that only one
        // manager is ever created when two threads race here.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null host context together with hasContext false yields null, so no wrapper is built
        // before attach.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapping both the inflater's context and this fragment,
        // which lets them reach the Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper has to exist before injection. Repeated calls from both onAttach overloads
        // are skipped by the null check and the injected flag.
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Activity activity) {
		super.onAttach(activity);
        // An existing wrapper must resolve to the same activity. A second attach to a different
        // activity throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        ensureContextWrapper();
        injectIfNecessary();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectIfNecessary() {
        if (!injected) {
            // The flag is flipped before the casts, so a cast that fails is not tried again on a
            // later attach.
            injected = true;
            // The casts check that the component and this fragment have the expected types.
            ConfirmDialog_GeneratedInjector injector = (ConfirmDialog_GeneratedInjector) generatedComponent();
            ConfirmDialog dialog = (ConfirmDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}

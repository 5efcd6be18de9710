/*
 * Gives a dialog fragment a Hilt fragment component, a context that resolves through that
 * component, and Hilt's view model factory. On the first attach, through either onAttach overload,
 * it wraps the host context once and then looks up the component once, guarded by injectionDone.
 * getContext and onGetLayoutInflater hand out the wrapper instead of the bare host context, so
 * callers and inflated views go through this fragment. The component manager is created lazily
 * under componentLock and reused for every later lookup.
 */
package app.itsme;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltConfirmFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first initComponentContext call; this class never clears it, so every later
     * call reuses the first wrapper.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds Hilt's get-context-fix flag. When it is true, getContext keeps returning the wrapper
     * even after the base context has become null.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component lookup happens on whichever attach comes
     * first and never again.
     */
    public boolean injectionDone = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once, at the same moment the wrapper is built. Later changes to the
            // base context do not update it.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read lets calls after the first skip the lock. The second check inside the
        // lock stops two racing threads from each creating a manager.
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
        // A null base context means the fragment is not attached or has already detached. Null is
        // returned then, unless the flag is true, in which case the stored wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories takes this fragment and the base factory, and returns
        // the factory used to build this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // Nothing to inject; only the component is resolved.
            ConfirmFragmentComponent injector =
                    ((ConfirmFragmentComponent) generatedComponent());
            // The cast requires the concrete subclass to be OperatorTermsDialog. Any other
            // subclass fails here with ClassCastException on its first attach.
            OperatorTermsDialog termsConfirmDialog = (OperatorTermsDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt context wrapper, so views inflated in this dialog
        // see this fragment's context rather than the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper ctx = componentContext;
        // On the first attach ctx is null and the check passes. A later attach from a different
        // activity than the one the wrapper was built on throws IllegalStateException.
        Preconditions.checkState(
                ctx == null || FragmentComponentManager.findActivity(ctx) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            ConfirmFragmentComponent injector =
                    ((ConfirmFragmentComponent) generatedComponent());
            OperatorTermsDialog termsConfirmDialog = (OperatorTermsDialog) this;
            injector.getClass();
        }
    }
}

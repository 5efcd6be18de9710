/*
 * Base dialog fragment that wires Hilt injection into MainDialogFragment. It lazily builds a
 * single FragmentComponentManager under a lock and wraps the host context and layout inflater, so
 * views and view models resolve through that component. It runs the injection step once, on the
 * first onAttach. getContext and both onAttach overloads go through ensureContext, which builds
 * the context wrapper only the first time.
 */
package app.password.ui;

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

public abstract class HiltDialogFragmentBase extends MainDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Written at most once, under componentLock. It is volatile so the unlocked null check in
     * generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Holds the result of the getContext-fix flag check. When true, getContext keeps returning the
     * wrapper even after the base context has become null.
     */
    public boolean contextReady = false;
    public ContextWrapper hiltContext;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time injection step, so a second attach does not repeat it.
     */
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper. Later calls keep it even if the base context has
     * changed.
     */
    public final void ensureContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating it.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attachment, while the base context is absent, unless the flag
        // recorded in ensureContext says to keep the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment are built through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Only the first attach reaches the component. The cast throws ClassCastException if the
        // component is not a DataRepository, and getClass only forces that cast.
        if (!this.injected) {
            this.injected = true;
            ((DataRepository) generatedComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-backed wrapper, so views inflated by this fragment
        // see the injected context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.hiltContext;
        // If a wrapper already exists, the activity it wraps must be the one now attaching. A
        // different activity fails the state check with the given message.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((DataRepository) generatedComponent()).getClass();
        }
    }
}

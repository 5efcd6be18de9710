/*
 * Base dialog fragment that wires Hilt into the fragment lifecycle. On attach it builds a
 * component context wrapper around the host context, then lazily creates a
 * FragmentComponentManager and resolves the generated component once, guarded by hiltInjected.
 * getContext and onGetLayoutInflater hand out Hilt-wrapped contexts, and
 * getDefaultViewModelProviderFactory routes the default factory through Hilt's fragment factory.
 * The casts in onAttach require the subclass to be a NotificationsDialogFragment and the component
 * to implement InjectableFragment.
 */
package notifications.ui;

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


public abstract class HiltBaseFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Declared volatile so that a manager published by one thread is seen fully built by other
     * threads in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix. When it is true, getContext keeps returning the wrapper even
     * after the fragment's own context is gone.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Set before the component is resolved, so the two onAttach overloads together resolve it at
     * most once per instance.
     */
    public boolean hiltInjected = false;

    public final void ensureComponentCreated() {
        // The wrapper is created only on the first call and reused afterwards, including across
        // later attaches.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked creation: the volatile field plus the lock ensures only one FragmentComponentManager
     * is built under concurrent calls.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless the fix flag is true, rather than
        // building a wrapper over a null context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentCreated();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentCreated();
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            // Resolves the Hilt component; no members are injected here
            InjectableFragment injectableFragment = (InjectableFragment) generatedComponent();
            NotificationsDialogFragment fragment = (NotificationsDialogFragment) this;
            // getClass throws if the component is null; nothing else is done with it.
            injectableFragment.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper so that views inflated by this fragment get a
        // context tied to its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        boolean sameContext = true;
        // A second attach to a different activity fails the check, because the wrapper captured at
        // the first attach still points to the old activity.
        if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentCreated();
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            InjectableFragment injectableFragment = (InjectableFragment) generatedComponent();
            NotificationsDialogFragment fragment = (NotificationsDialogFragment) this;
            injectableFragment.getClass();
        }
    }
}

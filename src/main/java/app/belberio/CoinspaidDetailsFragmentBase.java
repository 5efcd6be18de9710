/*
 * Gives a dialog fragment that must also be a CryptoDepositDetailsFragment the Hilt setup it
 * needs. It builds one FragmentComponentManager on demand, wraps the fragment's context and layout
 * inflater around it, and wraps the default ViewModel factory. On attach, injectIfNeeded creates
 * the context wrapper, and then the component is cast once, guarded by the injected flag.
 * getContext, both onAttach overloads and injectIfNeeded share contextWrapper, so an attach must
 * have set it before getContext can return it.
 */
package app.belberio;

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

public abstract class CoinspaidDetailsFragmentBase extends MainDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Set on the first attach and kept after that; onAttach(Activity) checks it against the
     * activity of any later attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built and published.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Read at the same moment the wrapper is made; when true, getContext keeps returning the
     * wrapper after the fragment's own context is gone.
     */
    public boolean getContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Does work only while contextWrapper is null, so repeated attaches reuse the first wrapper
     * and the flag read with it.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two racing threads
        // from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null, so this returns null when the flag is
        // false, and the old wrapper when it is true.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories, so the fragment's default
        // view models are created through the returned factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // Both onAttach overloads can run for one attach, and this flag keeps the component cast
        // to a single run.
        if (!this.injected) {
            this.injected = true;
            // Injection is empty; the casts only check the component and fragment types.
            AppModule component = (AppModule) generatedComponent();
            CryptoDepositDetailsFragment fragment = (CryptoDepositDetailsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps the inflater's own and is tied to this fragment,
        // not the bare activity context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws if a wrapper left from an earlier attach belongs to a different activity than the
        // one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            AppModule component = (AppModule) generatedComponent();
            CryptoDepositDetailsFragment fragment = (CryptoDepositDetailsFragment) this;
            component.getClass();
        }
    }
}

/*
 * Gives a dialog fragment that must also be a BelberioDetailsFragment its Hilt setup. It creates a
 * FragmentComponentManager on first use and wraps the fragment's context and inflater around it.
 * It also routes the default ViewModel factory through Hilt's fragment factory. Attachment builds
 * the context wrapper first, then casts the component once, and the injected flag guards that cast
 * against a second run.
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

public abstract class CryptoDepositFragmentBase extends MainDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Holds the wrapper made on first attach; later attaches keep it, and onAttach(Activity)
     * checks that it still matches the host activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that a thread passing the unlocked check never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Taken from the same context as the wrapper, and consulted by getContext once the real
     * context is gone.
     */
    public boolean getContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Has an effect only on the first call with a null wrapper; calls after that leave both fields
     * unchanged.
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
        // The check is repeated under the lock, so concurrent first calls still produce one
        // manager.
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
        // A detached fragment gets null here unless the flag disables the fix, in which case the
        // stale wrapper is returned.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along, so the factory returned here is the one used for
        // default view model requests.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // Set before the cast, so a nested or repeated attach skips this block.
        if (!this.injected) {
            this.injected = true;
            // Injection is empty; the casts only check the component and fragment types.
            BiometricLoginFragment component = (BiometricLoginFragment) generatedComponent();
            BelberioDetailsFragment fragment = (BelberioDetailsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but inflates views with a fragment-bound wrapper
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Stops the attach with an exception when the earlier wrapper's activity differs from the
        // activity passed now.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            BiometricLoginFragment component = (BiometricLoginFragment) generatedComponent();
            BelberioDetailsFragment fragment = (BelberioDetailsFragment) this;
            component.getClass();
        }
    }
}

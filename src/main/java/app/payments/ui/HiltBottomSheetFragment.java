/*
 * Bottom-sheet dialog base that sets up Hilt injection for its subclass. It wraps the fragment's
 * context in a Hilt context wrapper, routes layout inflation through a wrapped inflater, supplies
 * Hilt's default view-model factory, and lazily builds one FragmentComponentManager per instance.
 * Both onAttach overloads mark the fragment as injected once and fetch the generated component.
 * The Activity overload also rejects reattaching to a different activity.
 */
package app.payments.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // A fragment reattached to a new activity would keep a wrapper for the old one, so this
        // fails at once with an IllegalStateException.
        Preconditions.checkState(
                hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // The injected flag keeps the component lookup to a single run even when onAttach is
        // called again.
        if (!injected) {
            injected = true;
            BankSheetComponent bankSheetComponent = (BankSheetComponent) generatedComponent();
            AddBankAccountFragment legacyInjected = (AddBankAccountFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            BankSheetComponent bankSheetComponent = (BankSheetComponent) generatedComponent();
            AddBankAccountFragment legacyInjected = (AddBankAccountFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // While detached (super context null) this returns null, unless disableGetContextFix is
        // true; in that case the wrapper is built and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // Built once: later calls keep the first wrapper and the flag that was read with it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}

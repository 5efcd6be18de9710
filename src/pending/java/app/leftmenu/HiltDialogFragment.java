package app.leftmenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.g4_2;

import dialogs.BaseDialogFragment;
import hiltinternal.GeneratedComponentOwner;
import hiltlifecycle.HiltViewModelFactory;
import hiltmanagers.ComponentManager;
import hiltmanagers.FragmentContextWrapper;

/**
 * Base for LeftMenuSettingsFragment. It holds the same context-wrapper, lazy-component and
 * inject-once logic as HiltFragment.
 */
public abstract class HiltDialogFragment extends BaseDialogFragment implements GeneratedComponentOwner {
    public FragmentContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public boolean usesBaseContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper. The flag is read from the same super context at that
     * moment.
     */
    public final void setupContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.usesBaseContext = com.bumptech.glide.f_2.K(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock means only one ComponentManager is ever created,
        // even under concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no super context. Returning null here avoids wrapping a null
        // context unless the flag says the base context is used.
        if (super.getContext() == null && !this.usesBaseContext) {
            return null;
        }
        setupContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupContextWrapper();
        // Both onAttach overloads may run for one attach, and the flag makes injection happen
        // once.
        if (!this.injected) {
            this.injected = true;
            LeftMenuSettingsComponent component = (LeftMenuSettingsComponent) generatedComponent();
            // The cast to LeftMenuSettingsFragment fails if a different subclass extends this
            // base.
            LeftMenuSettingsFragment leftMenuSettingsFragment = (LeftMenuSettingsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layout inflation uses the wrapped context, so inflated views resolve through this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to another activity trips this check while the old wrapper still exists.
        g4_2.h(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LeftMenuSettingsComponent component = (LeftMenuSettingsComponent) generatedComponent();
            LeftMenuSettingsFragment leftMenuSettingsFragment = (LeftMenuSettingsFragment) this;
            component.getClass();
        }
    }
}

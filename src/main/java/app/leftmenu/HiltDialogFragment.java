/*
 * Gives a dialog fragment Hilt support: a wrapped context, a lazily built fragment component and a
 * one-time injection step on attach. setupContextWrapper wraps the host context once and records
 * usesBaseContext, and getContext and onGetLayoutInflater hand out that wrapper so views and
 * lookups see the component. generatedComponent creates the FragmentComponentManager under a lock
 * the first time it is needed. Both onAttach overloads cast the component to
 * LeftMenuSettingsComponent and this to LeftMenuSettingsFragment, so the concrete instance must be
 * that fragment.
 */
package app.leftmenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import app.ui.base.MainDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltDialogFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by setupContextWrapper and kept for the fragment's life; onAttach(Activity)
     * checks that it still belongs to the attaching activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * While false, getContext returns null when the fragment has no host context instead of
     * building a wrapper.
     */
    public boolean usesBaseContext = false;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so a second onAttach call skips the injection step.
     */
    public boolean injected = false;

    public final void setupContextWrapper() {
        // Only the first call wraps; later calls keep the existing wrapper even if the host
        // context changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained through it go through Hilt's fragment
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads from both creating one.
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
        // Before attach, super.getContext is null; unless usesBaseContext is set, the method then
        // returns null rather than wrapping a null context.
        if (super.getContext() == null && !this.usesBaseContext) {
            return null;
        }
        setupContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // In androidx, super.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so both overrides can run in one attach; the injected flag keeps the injection
        // step to one run.
        super.onAttach(context);
        setupContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LeftMenuSettingsComponent component = (LeftMenuSettingsComponent) generatedComponent();
            LeftMenuSettingsFragment leftMenuSettingsFragment = (LeftMenuSettingsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning into the wrapped context makes every view inflated by this fragment see the Hilt
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper was made for a different activity,
        // meaning the fragment was kept across a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LeftMenuSettingsComponent component = (LeftMenuSettingsComponent) generatedComponent();
            LeftMenuSettingsFragment leftMenuSettingsFragment = (LeftMenuSettingsFragment) this;
            component.getClass();
        }
    }
}

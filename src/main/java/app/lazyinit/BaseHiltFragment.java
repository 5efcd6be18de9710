/*
 * Adds Hilt support to a dialog fragment. It wraps the host context in a component-aware wrapper
 * and builds the fragment component lazily. View model factories and layout inflation are routed
 * through Hilt. Either onAttach overload first makes sure the wrapper exists, then requests the
 * component once per instance. getContext and onGetLayoutInflater hand out the wrapped context,
 * and the component manager is created under a lock so concurrent callers share one instance.
 */
package app.lazyinit;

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




public abstract class BaseHiltFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created by the first ensureInjected call and then reused; onAttach(Activity) checks a
     * re-attach against the activity behind it.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds whether Hilt's get-context fix is disabled; when true, getContext returns the cached
     * wrapper even when the host context is gone.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    /**
     * Limits the component request in onAttach to one run per instance, whichever overload gets
     * there first.
     */
    public boolean injectionDone = false;

    public final void ensureInjected() {
        // Wraps only once; later calls keep the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock so two threads that both passed the first check
                // still build only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, null is returned; otherwise the wrapper is
        // created on demand and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Builds the component on first attach; the casts require the component to implement
            // ComponentHolder and this instance to be a PersonalLimitsDialog.
            ComponentHolder componentHolder = (ComponentHolder) generatedComponent();
            PersonalLimitsDialog personalLimitsDialog = (PersonalLimitsDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper makes views inflated by this fragment see Hilt's context
        // instead of the plain host one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // Fails with the given message if a cached wrapper belongs to another activity, so one
        // instance cannot move between activities.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ComponentHolder componentHolder = (ComponentHolder) generatedComponent();
            PersonalLimitsDialog personalLimitsDialog = (PersonalLimitsDialog) this;
        }
    }
}

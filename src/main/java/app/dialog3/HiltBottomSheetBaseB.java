/*
 * Connects InfoDialog to Hilt as its base class. Attaching builds, once, a Hilt context wrapper
 * around the host context, then on the first attach only fetches the fragment component, which
 * must implement InfoDialog_GeneratedInjector. The component manager is created lazily under a
 * lock; contexts from getContext and from the layout inflater are Hilt-wrapped, and view models
 * use Hilt's default fragment factory.
 */
package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBottomSheetBaseB extends MainDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Created at most once by generatedComponent; volatile makes the unlocked null check see a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Assigned only in ensureContextWrapper and never reset, so later attaches reuse the first
     * wrapper.
     */
    public ContextWrapper contextWrapper;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Only the thread that finds the field still null inside the lock creates the
                    // manager.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is missing and contextReady is false, as before
        // the first attach.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Resolve the component only on the first attach.
        if (this.injected) {
            return;
        }
        // Set before the casts, so even if they throw, later attaches skip this block.
        this.injected = true;
        InfoDialog_GeneratedInjector component = (InfoDialog_GeneratedInjector) generatedComponent();
        InfoDialog dialog = (InfoDialog) this;
        // Dereferences the component only, so a null component throws NullPointerException.
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper, so on the first attach it is null and the check
        // passes.
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        InfoDialog_GeneratedInjector component = (InfoDialog_GeneratedInjector) generatedComponent();
        InfoDialog dialog = (InfoDialog) this;
        component.getClass();
    }
}

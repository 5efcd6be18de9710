/*
 * Gives a MainDialogFragment subclass the Hilt setup used by the bottom-sheet base. It provides a
 * lazily built component, a context wrapper made on attach, wrapped layout inflaters and Hilt's
 * view-model factory. getContext and both onAttach overloads share one cached wrapper, while
 * onGetLayoutInflater wraps each inflater it is given. The injected flag limits the
 * QuitPromotionDialog type check to the first attach.
 */
package app.ui.casino;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import app.ui.base.MainDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseCasinoFragment extends MainDialogFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Reads super.getContext rather than this class's getContext override, because that override
     * calls back into this method.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists. After that, each call returns through
        // the volatile read alone.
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
        if (super.getContext() == null && !this.hasContext) {
            // Example: after detach, super.getContext is null. With hasContext false this returns
            // null; with it true, the cached wrapper is still returned.
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's standard factory is passed in so Hilt's factory can delegate to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // onAttach(Context) and onAttach(Activity) can both run for one attach, so this flag keeps
        // the check to a single run.
        if (!this.injected) {
            this.injected = true;
            // nothing is injected; only the component and fragment types are checked
            ComponentProvider provider = (ComponentProvider) generatedComponent();
            // Only a QuitPromotionDialog passes this cast; any other subclass throws
            // ClassCastException on first attach.
            QuitPromotionDialog dialog = (QuitPromotionDialog) this;
            provider.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The field is read before ensureContextWrapper runs, because that call would fill it and
        // make the check compare the new activity with itself.
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // nothing is injected; only the component and fragment types are checked
            ComponentProvider provider = (ComponentProvider) generatedComponent();
            QuitPromotionDialog dialog = (QuitPromotionDialog) this;
            provider.getClass();
        }
    }
}

/*
 * Base for Hilt-managed casino bottom sheets. It supplies the fragment's dependency component, a
 * context wrapper, a layout inflater bound to a wrapped context and Hilt's view-model factory. The
 * component manager is built on first request and reused after that. The context wrapper is
 * created once, on attach, and then cached. Both onAttach overloads run the same one-time
 * component type check, guarded by the injected flag.
 */
package app.ui.casino;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseCasinoBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * When this is true, getContext keeps returning the cached wrapper even after the host context
     * has gone away.
     */
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once a manager exists, and the
        // read inside the lock stops two threads from each building one. The field is volatile, so
        // other threads see the fully built manager.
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
        // Before attach, and after detach while the fix flag is off, no wrapper is handed out.
        if (super.getContext() == null && !this.hasContext) {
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
        // AndroidX Fragment forwards this call to onAttach(Activity) when the host is an activity.
        // That overload therefore usually creates the wrapper and sets injected first, which
        // leaves the steps below with nothing to do.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // nothing is injected; only the component and fragment types are checked
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Attaching any subclass that is not an AccountFragment throws ClassCastException
            // here.
            AccountFragment fragment = (AccountFragment) this;
            injector.getClass();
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
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. If it does not,
        // the fragment has outlived its host and checkState fails.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // nothing is injected; only the component and fragment types are checked
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            AccountFragment fragment = (AccountFragment) this;
            injector.getClass();
        }
    }
}

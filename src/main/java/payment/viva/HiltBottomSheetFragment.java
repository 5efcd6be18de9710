/*
 * Base bottom-sheet dialog that connects a fragment to Hilt. It builds a FragmentComponentManager
 * lazily, wraps the host context so the fragment's component can be reached through getContext and
 * inflated views, and sends view-model creation through Hilt's fragment factory. Both onAttach
 * overloads create the wrapped context first, then run a one-time injection step guarded by the
 * injected flag. That step casts the component to AppModule and this fragment to
 * VivaDeleteCardDialog, so a subclass of any other type fails there with ClassCastException.
 */
package payment.viva;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.belberio.AppModule;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so the double-checked lock in generatedComponent never sees a half-built
     * manager from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextRetained = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock keeps two racing threads from each creating a
            // manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context this returns null unless contextRetained was set from Hilt's
        // getContext-fix flag. In that case the wrapper is still returned after detach.
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The flag makes the injection step run only once, even when both onAttach overloads are
        // called for the same attach.
        if (!this.injected) {
            this.injected = true;
            AppModule module = (AppModule) generatedComponent();
            VivaDeleteCardDialog dialog = (VivaDeleteCardDialog) this;
            module.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper so views inflated by this dialog can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        boolean contextMatches = false;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the one now attaching, or checkState throws, because the existing wrapper is tied to the
        // earlier activity.
        if (hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity) {
            contextMatches = true;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            AppModule module = (AppModule) generatedComponent();
            VivaDeleteCardDialog dialog = (VivaDeleteCardDialog) this;
            module.getClass();
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both fields are set only on the first call; later calls keep the first wrapper and
            // flag.
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

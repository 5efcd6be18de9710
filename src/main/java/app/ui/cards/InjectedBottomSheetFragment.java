/*
 * Hilt base for a bottom-sheet dialog fragment. It supplies a component-backed context, a lazily
 * built component manager and a Hilt view-model factory. The wrapped context is created on first
 * attach or first getContext call, and the component manager is built once under a lock. The
 * injected flag limits the component lookup to the first attach. Both onAttach overloads cast this
 * to DeleteCardDialog, so the concrete subclass must be that class.
 */
package app.ui.cards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.belberio.AppModule;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectedBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix; when true, getContext returns the wrapper even if the base
     * context is null.
     */
    public boolean contextReady;
    public final Object componentLock;
    public boolean injected;

    public InjectedBottomSheetFragment() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls reuse both.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null only while there is no base context and the fix flag is off. Otherwise
        // callers get the component wrapper, not the raw context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The guard keeps the component lookup to one run even if both onAttach overloads fire.
        if (this.injected) {
            return;
        }
        this.injected = true;
        AppModule sheetComponent = (AppModule) generatedComponent();
        DeleteCardDialog deleteCardDialog = (DeleteCardDialog) this;
        sheetComponent.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component wrapper so views inflated by this sheet resolve
        // against the component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // A fragment re-attached to a different activity fails here, since the existing wrapper
        // still points at the first one.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        AppModule sheetComponent = (AppModule) generatedComponent();
        DeleteCardDialog deleteCardDialog = (DeleteCardDialog) this;
        sheetComponent.getClass();
    }
}

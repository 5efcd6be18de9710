package app.ui.cards;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import components.GeneratedComponentOwner;
import factories.HiltViewModelFactory;
import hilt.ComponentManager;
import hilt.HiltContextWrapper;

/**
 * Base for the delete-card bottom sheet that supplies a Hilt-wrapped context and injects once on
 * attach.
 */
public abstract class InjectedBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public volatile ComponentManager componentManager;

    public HiltContextWrapper componentContext;
    public boolean contextReady;
    public final Object componentLock;
    public boolean injected;

    public InjectedBottomSheetFragment() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initComponentContext() {
        // The wrapped context is created only once and reused on later attaches.
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextReady = f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the field is volatile so a component built by another thread is
        // seen fully built.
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
        // Before attach there is no context, so null is returned instead of building a wrapper
        // around null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The injected flag makes injection run only once, even if both onAttach overloads are
        // called.
        if (this.injected) {
            return;
        }
        this.injected = true;
        SheetComponent sheetComponent = (SheetComponent) generatedComponent();
        // This cast fails for any subclass other than DeleteCardDialog.
        DeleteCardDialog deleteCardDialog = (DeleteCardDialog) this;
        sheetComponent.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a Hilt wrapper context so views created from them can find the
        // component.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // A retained fragment re-attached to a different activity would keep a stale wrapper, so
        // that case is rejected.
        g4_2.h(hiltContextWrapper == null || ComponentManager.getBaseContext(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SheetComponent sheetComponent = (SheetComponent) generatedComponent();
        DeleteCardDialog deleteCardDialog = (DeleteCardDialog) this;
        sheetComponent.getClass();
    }
}

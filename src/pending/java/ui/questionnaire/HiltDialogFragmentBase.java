package ui.questionnaire;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.MainDialogFragment;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;

import hiltcomponent.GeneratedComponentOwner;

import hiltcontext.ComponentManager;
import hiltcontext.HiltContextWrapper;

import hiltfactory.HiltViewModelFactory;

/**
 * Hilt injection base for DeactivationDialogFragment; the casts in onAttach fail for any other
 * subclass.
 */
public abstract class HiltDialogFragmentBase extends MainDialogFragment implements GeneratedComponentOwner {
    public HiltContextWrapper componentManager;
    public volatile ComponentManager componentHolder;
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the context wrapper once; later calls keep the first wrapper even if the base
     * context changes.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new HiltContextWrapper(super.getContext(), this);
            hasContext = f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentHolder is volatile so other threads see a fully built
        // manager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach and without a recorded context this returns null rather than a wrapper
        // around nothing.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Guards against injecting twice when both onAttach overloads run for the same attach.
        if (injected) {
            return;
        }
        injected = true;
        QuestionnaireComponent component = (QuestionnaireComponent) generatedComponent();
        DeactivationDialogFragment fragment = (DeactivationDialogFragment) this;
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a Hilt-aware context so they can be injected too.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = componentManager;
        // Fails if the fragment is re-attached to a different activity, because the cached wrapper
        // still holds the old one.
        g4_2.h(contextWrapper == null || ComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (injected) {
            return;
        }
        injected = true;
        QuestionnaireComponent component = (QuestionnaireComponent) generatedComponent();
        DeactivationDialogFragment fragment = (DeactivationDialogFragment) this;
        component.getClass();
    }
}

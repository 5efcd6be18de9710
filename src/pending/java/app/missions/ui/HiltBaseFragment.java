package app.missions.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.NavigationFragment;
import com.google.android.gms.internal.measurement.g4_2;
import component.GeneratedComponentOwner;
import injection.ComponentManager;
import injection.HiltContextWrapper;
import viewmodels.ViewModelFactories;

/**
 * Base for the missions fragment that wraps its context so injection can resolve from it, and
 * supplies the component it injects from.
 */
public abstract class HiltBaseFragment extends NavigationFragment implements GeneratedComponentOwner {

    public HiltContextWrapper componentContext;
    public boolean alwaysWrapContext = false;
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context contextWrapper = super.getContext();
            componentContext = new HiltContextWrapper(contextWrapper, this);
            alwaysWrapContext = com.bumptech.glide.f_2.K(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation; the field is volatile so a second thread sees a fully built
        // manager and only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once detached the fragment reports no context unless the flag computed at first wrap
        // says to keep wrapping.
        if (super.getContext() == null && !alwaysWrapContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection runs once per instance even though both onAttach overloads may fire for one
        // attach.
        if (!injected) {
            injected = true;
            MissionsFragmentInjector injector = (MissionsFragmentInjector) generatedComponent();
            MissionsMainFragment fragment = (MissionsMainFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper so views inflated by this fragment also see the
        // component.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reattached instance must land on the same activity it first wrapped; a retained
        // fragment moved to a new activity fails here.
        g4_2.h(
                componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            MissionsFragmentInjector injector = (MissionsFragmentInjector) generatedComponent();
            MissionsMainFragment fragment = (MissionsMainFragment) this;
            injector.getClass();
        }
    }
}

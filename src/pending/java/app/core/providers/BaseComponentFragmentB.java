package app.core.providers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.g4_2;

import fy.h_2;
import fy.n_2;

import app.ui.base.NavigationFragment;

/**
 * Base for the virtual racing list screen; same pattern, component typed as RacingComponentB.
 */
public abstract class BaseComponentFragmentB extends NavigationFragment implements hy.b_2 {

    public volatile h_2 componentManager;
    public n_2 componentContext;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();

    public boolean componentInjected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.c_2.a(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Context getContext() {
        // Null before attach unless a base context was already recorded.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // Wrapper is made once; later base context changes are not picked up.
        if (componentContext == null) {
            componentContext = new n_2(super.getContext(), this);
            hasBaseContext = com.bumptech.glide.f_2.K(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new n_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        n_2 wrapper = componentContext;
        // A second attach to a different activity fails here.
        g4_2.h(
                wrapper == null || h_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        ensureComponentContext();
        // One-time check shared by both onAttach overloads.
        if (!componentInjected) {
            componentInjected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            RacingComponentB component = (RacingComponentB) generatedComponent();
            GalveBexFragment fragment = (GalveBexFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            RacingComponentB component = (RacingComponentB) generatedComponent();
            GalveBexFragment fragment = (GalveBexFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created once under the lock; volatile makes the result visible to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}

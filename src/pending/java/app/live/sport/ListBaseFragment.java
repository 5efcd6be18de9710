package app.live.sport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;

import fy.h_2;
import fy.n_2;

import app.ui.base.NavigationFragment;

/**
 * Base for LiveSportFragment that lazily builds its injection component and wraps the fragment
 * Context.
 */
public abstract class ListBaseFragment extends NavigationFragment implements hy.b_2 {
    public boolean componentInjected = false;
    public n_2 componentManager;
    public final Object componentLock = new Object();
    public volatile h_2 generatedComponentManager;
    public boolean contextAttached = false;

    /**
     * The wrapper is built once; contextAttached records f_2.K of the raw context when it is.
     */
    public final void ensureInjected() {
        if (this.componentManager == null) {
            this.componentManager = new n_2(super.getContext(), this);
            this.contextAttached = f_2.K(super.getContext());
        }
    }

    @Override // hy.b_2
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new h_2(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attachment instead of building a wrapper around a null context.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureInjected();
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.c_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Guarded by componentInjected so repeated or overloaded attach calls inject only once.
        super.onAttach(context);
        ensureInjected();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        EventListHost injector = (EventListHost) generatedComponent();
        LiveSportFragment fragment = (LiveSportFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here receive the wrapped context tied to this fragment's component.
        return onGetLayoutInflater.cloneInContext(new n_2(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        n_2 contextWrapper = this.componentManager;
        // Fails if the fragment is reattached to another activity than the one the wrapper was
        // built with.
        g4_2.h(contextWrapper == null || h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        EventListHost injector = (EventListHost) generatedComponent();
        LiveSportFragment fragment = (LiveSportFragment) this;
        injector.getClass();
    }
}

/*
 * Gives a NavigationFragment Hilt support: the fragment's component is created on first request
 * and cached, and getContext and the layout inflater are swapped for Hilt context wrappers.
 * ensureContextWrapper, called from both attach callbacks and from getContext, builds the wrapper
 * once. The first attach casts the component to StatisticFragmentInjector and the fragment to
 * StatisticFragment, so any other subclass throws ClassCastException there.
 */
package app.statistic;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import app.ui.base.NavigationFragment;




public abstract class HiltBaseFragment extends NavigationFragment implements GeneratedComponentManager<Object> {
    /**
     * Reused across re-attaches instead of rebuilt, so onAttach(Activity) checks that it still
     * points at the same activity.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; while false, getContext returns
     * null as soon as the base context is gone.
     */
    public boolean needsContextWrapper = false;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // hiltcomponent.GeneratedComponentOwner
    public final Object generatedComponent() {
        // The volatile read avoids locking once the manager exists; the recheck under the lock
        // keeps racing threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null before the first attach and, unless the flag says otherwise, after detach.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default one, which stays the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The androidx Context overload calls the Activity overload when the host is an activity,
        // so without this flag the injection step would run twice.
        if (!this.injected) {
            this.injected = true;
            StatisticFragmentInjector injector = (StatisticFragmentInjector) generatedComponent();
            StatisticFragment fragment = (StatisticFragment) this;
            // Nothing to inject; only the component is checked
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a Hilt wrapper gives inflated views a context that leads back to this
        // fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when the kept wrapper was made for another activity, as on
        // re-attaching a retained fragment.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            StatisticFragmentInjector injector = (StatisticFragmentInjector) generatedComponent();
            StatisticFragment fragment = (StatisticFragment) this;
            // Nothing to inject; only the component is checked
            injector.getClass();
        }
    }
}

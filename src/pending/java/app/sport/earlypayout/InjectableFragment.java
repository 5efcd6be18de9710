package app.sport.earlypayout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.NavigationFragment;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.g4_2;

import ey.c_2;

import fy.h_2;
import fy.n_2;

import hy.b_2;

/**
 * Base fragment that builds its dependency component on first use and wraps its context and
 * inflater.
 */
public abstract class InjectableFragment extends NavigationFragment implements b_2 {
    
    public n_2 componentContext;
    
    public boolean disableGetContextFix = false;
    public volatile h_2 componentManager;
    
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking; componentManager is volatile so the unlocked read sees a fully
        // built instance.
        if (this.componentManager == null)
        {
            synchronized (this.componentManagerLock)
            {
                if (this.componentManager == null)
                {
                    this.componentManager = new h_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final  Context  getContext() {
        // Returns null while the fragment is detached, unless disableGetContextFix was set when
        // the wrapper was built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    public final void ensureComponentManager() 
    {
        if (this.componentContext == null) 
        {
            // Built once per fragment instance; later calls keep the first wrapper.
            this.componentContext = new n_2(super.getContext(), this);
            this.disableGetContextFix = f_2.K(super.getContext());
        }
    }

    @Override
    public final  LayoutInflater  onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context so inflated views see this fragment.
        return inflater.cloneInContext(new n_2(inflater, /* base= */ this));
    }

    @Override
    public final void onAttach( Activity activity) {
        super.onAttach(activity);
        n_2 androidx_hilt_lifecycle_viewmodel_dagger_hilt_android_internal_lifecycle_HiltWrapper_FragmentContextWrapper  = this.componentContext;
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper holds.
        g4_2.h(androidx_hilt_lifecycle_viewmodel_dagger_hilt_android_internal_lifecycle_HiltWrapper_FragmentContextWrapper == null || h_2.b(androidx_hilt_lifecycle_viewmodel_dagger_hilt_android_internal_lifecycle_HiltWrapper_FragmentContextWrapper)  == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        // The injected flag keeps the two onAttach overloads from running injection twice.
        if (!injected) {
            injected = true;
            AppModule appModule = (AppModule) generatedComponent();
            EarlyPayoutFragment fragment = (EarlyPayoutFragment) this;
        }
    }

    @Override
    public final void onAttach( Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            AppModule appModule = (AppModule) generatedComponent();
            EarlyPayoutFragment fragment = (EarlyPayoutFragment) this;
        }
    }

    @Override
    public final  ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}

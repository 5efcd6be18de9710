package app.ui.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.q_2;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;

import collect.KeySet;

import components.GeneratedComponentOwner;

import events.EventBatcher;

import extras.CreationExtras;

import managers.ActivityComponentManager;
import managers.RetainedComponentManager;
import managers.RetainedComponentViewModel;
import managers.RetainedViewModelFactory;
import managers.SavedStateHandleHolder;

import viewmodel.InjectingViewModelFactory;
import viewmodel.ViewModelFactoryEntryPoint;

import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.g4_2;

import java.util.Objects;

/**
 * Base activity that lazily builds its component manager once and links the retained view model's
 * saved state holder to this activity's lifetime.
 */
public abstract class InjectableComponentActivity extends AppCompatActivity implements GeneratedComponentOwner {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public InjectableComponentActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener runs when a context becomes available; the cast means every subclass must
        // be a BaseActivity.
        addOnContextAvailableListener(new q_2((BaseActivity) this, 5));
    }

    public abstract void inject();

    public GeneratedComponentOwner componentManager() {
        return getOrCreateComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // components.GeneratedComponentOwner
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory wraps the platform one, so injected view models and plain ones share
        // a single factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        AppComponent component = (AppComponent) (ViewModelFactoryEntryPoint) d4_2.r(ViewModelFactoryEntryPoint.class, this);
        KeySet viewModelKeys = component.getViewModelKeys();
        EventBatcher componentBuilder = new EventBatcher(14, component.singletonComponent, component.retainedComponent);
        return new InjectingViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultViewModelProviderFactory), componentBuilder);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        RetainedComponentManager retainedManager = getOrCreateComponentManager().retainedManager;
        InjectableComponentActivity owner = retainedManager.owner;
        InjectableComponentActivity activity = retainedManager.activity;
        // The holder lives in a retained view model, so it survives configuration changes while
        // this activity instance does not.
        SavedStateHandleHolder holder = new ViewModelProvider(owner, new RetainedViewModelFactory(activity)).get(RetainedComponentViewModel.class).savedStateHandleHolder;
        this.savedStateHandleHolder = holder;
        // The creation extras are handed over only while the holder has none yet.
        if (holder.extras == null) {
            CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            g4_2.h(holder.isComponentActivity, "setExtras should only be called for an Activity that extends ComponentActivity");
            holder.extras = defaultViewModelCreationExtras;
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Clearing the extras on destroy lets the next instance supply fresh ones through the
            // null check in onCreate.
            holder.extras = null;
        }
    }

    /**
     * Double-checked locking: the volatile field makes the fast path see a fully built manager,
     * and the lock ensures only one is created.
     */
    public final ActivityComponentManager getOrCreateComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}

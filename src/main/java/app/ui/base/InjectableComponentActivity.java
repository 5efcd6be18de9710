/*
 * A base activity that wires Hilt injection into the activity lifecycle. The constructor registers
 * inject to run when a context becomes available. One ActivityComponentManager is created lazily
 * and shared by generatedComponent, componentManager and onCreate. onCreate gets the
 * SavedStateHandleHolder from that manager, hands it the creation extras, and keeps it so
 * onDestroy can clear it. The default view-model factory is wrapped so Hilt can build the view
 * models it knows.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableComponentActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked first check in getOrCreateComponentManager sees a fully published
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public InjectableComponentActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener runs when a context becomes available, before onCreate of the subclass.
        addOnContextAvailableListener(context -> inject());
    }

    /**
     * Subclasses do their injection here; it is called from the context-available listener, not by
     * subclasses themselves.
     */
    public abstract void inject();

    public GeneratedComponentManager<Object> componentManager() {
        return getOrCreateComponentManager();
    }

    /**
     * An overridable factory, called at most once per activity while the lock in
     * getOrCreateComponentManager is held.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory builds the view models it knows and hands every other request to
        // the superclass default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate and uses the same lazily created manager as
        // generatedComponent.
        SavedStateHandleHolder holder = getOrCreateComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // The creation extras are handed over only while the holder has none yet.
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // The holder stays null if the activity is destroyed before onCreate stored it.
        if (holder != null) {
            holder.clear();
        }
    }

    /**
     * Double-checked locking: once the manager is set, later calls skip the lock, and the second
     * check under the lock stops two threads from each building a manager.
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

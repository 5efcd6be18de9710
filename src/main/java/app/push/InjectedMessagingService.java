/*
 * Gives a Firebase messaging service a Hilt service component that is built lazily. On its first
 * onCreate it fills the pushHandler of the concrete FirebaseServiceImpl from that component, and
 * only then does the framework's own onCreate run.
 */
package app.push;

import be.evvaria.meridianbet.core.service.push.firebase.FirebaseServiceImpl;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.di.AppComponent2;
import jalvedor.ticket2.ServiceComponentImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so a thread that skips the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile ServiceComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Dependencies are injected once, before the framework's onCreate runs.
        if (!injected) {
            // Set first, so any later onCreate call skips the injection steps.
            injected = true;
            FirebaseServiceInjector injector = (FirebaseServiceInjector) generatedComponent();
            // These casts throw ClassCastException unless this service is a FirebaseServiceImpl
            // and its component is a ServiceComponentImpl.
            FirebaseServiceImpl service = (FirebaseServiceImpl) this;
            ServiceComponentImpl component = (ServiceComponentImpl) injector;
            AppComponent2 appComponent = component.appComponent;
            // Each provider is prepared before its get() is called, and the values get() returns
            // are not kept.
            appComponent.prepareStorage();
            appComponent.storageProvider.get();
            component.prepareRepository();
            appComponent.prepareApi();
            appComponent.apiProvider.get();
            service.pushHandler = component.pushHandler();
        }
        super.onCreate();
    }
}

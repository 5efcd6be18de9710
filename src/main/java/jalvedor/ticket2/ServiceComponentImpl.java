package jalvedor.ticket2;

import android.app.Service;

import app.account.AccountService;
import app.api.ApiService;
import app.auth.email.MyAccountLoader;
import app.auth.signin.PostLoginTasks;
import app.di.AppComponent2;
import app.limits.PaymentAccountHelper;
import app.notification.NotificationHelper;
import app.payment.PaymentRepository;
import app.push.FirebaseServiceInjector;
import app.storage.AccountFlows;
import app.storage.AuthSessionChecker;
import app.storage.SessionChecker;
import app.ticket.JalveDorInteractor;
import base.AddFavouriteContinuation;
import repository.SimpleSqlQuery;
import retrofit2.Retrofit;
import storage.StorageTask;
import translation.TranslationSyncRepository;

import dagger.hilt.android.components.ServiceComponent;

/**
 * The messaging service's component, built by AppComponent2's service component builder for one
 * service: it prepares the account storage the push handler's loaders read and builds the push
 * handler (NotificationHelper) from the app component's providers.
 */
public final class ServiceComponentImpl implements ServiceComponent, FirebaseServiceInjector {
    public final AppComponent2 appComponent;
    public final Service service;
    public AccountFlows repository;

    public ServiceComponentImpl(AppComponent2 appComponent, Service service) {
        this.appComponent = appComponent;
        this.service = service;
    }

    public final void prepareRepository() {
        if (repository == null) {
            repository = (AccountFlows) appComponent.provider64.get();
        }
    }

    /**
     * The handler of this service's messages. Its account loaders refresh the balances (0) and the
     * whole account (1); session sends the push token; gameRepo syncs the translations.
     */
    public final NotificationHelper pushHandler() {
        AuthSessionChecker auth = (AuthSessionChecker) appComponent.networkProvider.get();
        NotificationHelper helper = new NotificationHelper();
        helper.service = service;
        helper.sessionStore = appComponent.createPreferencesStore();
        helper.settingsStore = appComponent.createWalletService();
        helper.accountLoader = new MyAccountLoader(repository, auth, 0);
        helper.eventRepo = new MyAccountLoader(repository, auth, 1);
        helper.paymentAccountHelper = new PaymentAccountHelper();
        helper.paymentRepository = new PaymentRepository((SessionChecker) appComponent.provider138.get(), 10);
        helper.gameRepo = new TranslationSyncRepository(new SimpleSqlQuery(0,
                new AccountService((ApiService) appComponent.provider5.get(), (Retrofit) appComponent.provider6.get()),
                new StorageTask(appComponent.provider118.get(), 28)), 1);
        helper.session = new JalveDorInteractor(new PostLoginTasks(repository, new AddFavouriteContinuation(auth), 0),
                appComponent.createSessionScope(), appComponent.createAnalyticsTracker(),
                appComponent.createRetryingNetworkClient(), repository);
        return helper;
    }
}

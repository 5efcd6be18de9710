/*
 * Fragment-level Hilt component. It implements Hilt's FragmentComponent, and AppComponent's
 * fragment builder creates a new one on each build call. It keeps only two references: the shared
 * AppComponent2 and the AppComponent of the owning activity. It holds no Fragment, because that
 * builder discards the fragment it is given. Its one shown override passes view-model factory
 * requests up to that AppComponent, so the key map and the ViewModelComponentImpl builder used for
 * a fragment are the ones AppComponent creates.
 */
package app.di;

import app.account.ui.FragmentMarker;

import activetime.ActiveTimeEntryPoint;

import balls.BallsInjector;
import balls.BallsScreenInjector;

import app.payments.ui.BankListEvent;
import app.payments.ui.BankSheetComponent;
import app.payments.ui.PaymentSheetEvent;

import biometric.BiometricInjector;

import bonus.BonusInjector;

import app.belberio.ActivityFactoryProvider;
import app.belberio.BiometricLoginFragment;
import app.belberio.CasinoGamesViewModel;
import casino.CasinoInjector;
import app.belberio.CasinoSearchViewModel;
import app.belberio.CoinspaidMarker;
import app.belberio.HiltGeneratedOwner;
import app.belberio.PaymentMarker;

import app.cashout.CashOutCallback;
import cashout.CashOutInjector;
import app.cashout.TicketCallback;

import components.ComponentsInjector;

import dagger.hilt.internal.GeneratedComponent;

import deposit.DepositInjector;

import app.ui.DialogComponent;
import dialogs.DialogsActivityInjector;
import app.keno.FragmentComponent;

import app.account.ui.BallDrawables;
import draw.ContinuationFlow;

import app.missions2.ComponentEntryPoint;

import app.live.sport.EventListHost;
import app.live.sport.ObreVoDialog_Plugin;
import eventlist.EventListInjector;

import exclusion.ExclusionInjector;
import ui.questionnaire.QuestionnaireComponent;

import filters.FiltersInjector;

import fingerprint.FingerprintInjector;

import fragments.FragmentsInjector;
import fragments.FragmentsScreenInjector;

import history.HistoryInjector;

import app.home.HomeMarker;

import notifications.ui.InjectableFragment;

import app.belberio.AppModule;

import app.itsme.ConfirmFragmentComponent;
import app.itsme.ItsmeFragmentComponent;
import itsme.ItsmeInjector;
import app.itsme.LimitFragmentComponent;
import app.itsme.WebViewFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;

import app.limits.ui.DialogComponentEntryPoint;
import app.limits.ui.ExclusionListener;
import app.limits.ui.FragmentComponentEntryPoint;
import app.limits.ui.LimitDialogListener;
import app.limits.ui.LimitSettingsListener;

import lists.ListsInjector;

import app.login.ComponentMarker;
import app.login.ListScope;
import app.login.LoginStateMarker;
import app.login.ViewComponentMarker;

import mapping.MappingInjector;

import markers.MarkersInjector;

import app.missions.FlowMapper;
import app.missions.MissionsComponentMarker;

import modules.ModulesInjector;

import news.NewsInjector;

import app.pelladex.ui.FragmentComponentOwner;
import owner.OwnerInjector;

import pages.PagesInjector;

import app.ui.cards.SheetComponent;

import profile.ProfileInjector;

import promo.PromoInjector;

import app.missions3.MissionCallback;
import app.missions3.QuickLaunchCallback;
import quicklaunch.QuickLaunchDialogInjector;

import racing.RacingResultsInjector;
import racing.RacingTicketInjector;
import app.core.providers.GalveBexComponent;

import app.ui.casino.ComponentProvider;
import register.RegisterInjector;

import app.account.ui.ActionCallback;
import reset.PayloadProvider;
import reset.ResetDataInjector;
import app.password.ui.ResetFlowCallback;
import reset.ResetInjector;

import screens.ScreensInjector;

import app.account4.CasinoSectionRenderer;

import settings.AppDatabase;
import app.account.ui.BankAccountEvent;
import app.account.ui.ComponentHolder;
import settings.SettingsActionInjector;
import app.account.ui.SettingsCallback;
import settings.SettingsDialogInjector;
import settings.SettingsFragmentInjector;
import settings.SettingsInjector;
import app.account.ui.SettingsListener;
import settings.SettingsResultInjector;

import shared.SharedInjector;
import shared.SharedScreenInjector;

import app.dialog4.HiltComponent;
import app.dialog4.HiltComponentHolder;
import app.dialog4.HiltSheetComponent;
import app.dialog4.LazyStateProvider;
import sheets.SheetsInjector;

import app.verification.ui.FastRegisterInjectable;
import signup.SignupInjector;

import app.sport.CallbackRemover;
import app.sport.SportAdapterListener;
import app.sport.SportEventsCallback;
import app.sport.SportEventsListener;

import start.StartInjector;

import ui.questionnaire.SelfExclusionComponent;
import app.dialog4.SelfExclusionDialog_GeneratedInjector;

import app.dialog.InjectMarker;

import virtuals.VirtualsInjector;

import app.dialog3.HiltCashOutDialogComponent;
import wallet.WalletDialogInjector;
import wallet.WalletEntryInjector;
import wallet.WalletInjector;
import wallet.WalletMarker;
import wallet.WalletScreenInjector;
import wallet.WalletSheetInjector;

import app.withdraw.DialogInjectComponent;
import app.withdraw.FragmentInjectComponent;

import welcome.WelcomeInjector;

import withdraw.WithdrawInjector;

/**
 * Hilt reaches an entry point by casting the component to that interface, so each interface listed
 * here is one this object can be cast to. The class is final and not abstract, and its body
 * overrides only getHiltInternalFactoryFactory. Adding an interface with an abstract method
 * therefore means adding its implementation here. Several interfaces share a simple name, such as
 * FragmentComponent, AppModule and ComponentHolder; the extra ones are written fully qualified
 * because Java allows one single-type import per simple name.
 */
public final class ActivityComponent implements
    StartInjector,
    ResetInjector,
    ResetFlowCallback,
    ActionCallback,
    ResetDataInjector,
    PayloadProvider,
    AppModule,
    WelcomeInjector,
    BiometricLoginFragment,
    CasinoInjector,
    ActivityFactoryProvider,
    CasinoGamesViewModel,
    PaymentMarker,
    HiltGeneratedOwner,
    CasinoSearchViewModel,
    CoinspaidMarker,
    HiltComponent,
    HiltSheetComponent,
    HiltComponentHolder,
    SheetsInjector,
    LazyStateProvider,
    ContinuationFlow,
    BallDrawables,
    ModulesInjector,
    HomeMarker,
    FragmentComponent,
    DialogComponent,
    app.ui.ComponentMarker,
    DialogsActivityInjector,
    SharedInjector,
    SharedScreenInjector,
    LimitSettingsListener,
    LimitDialogListener,
    FragmentComponentEntryPoint,
    app.ui.casino.FragmentInjector,
    DialogComponentEntryPoint,
    ExclusionListener,
    EventListInjector,
    EventListHost,
    ObreVoDialog_Plugin,
    ViewComponentMarker,
    ListScope,
    LoginStateMarker,
    ComponentMarker,
    FragmentsInjector,
    FragmentsScreenInjector,
    OwnerInjector,
    FragmentComponentOwner,
    FlowMapper,
    MissionsComponentMarker,
    ComponentEntryPoint,
    ComponentsInjector,
    BiometricInjector,
    MissionCallback,
    QuickLaunchCallback,
    QuickLaunchDialogInjector,
    CashOutInjector,
    TicketCallback,
    CashOutCallback,
    InjectableFragment,
    MarkersInjector,
    ScreensInjector,
    ItsmeInjector,
    LimitFragmentComponent,
    ItsmeFragmentComponent,
    ConfirmFragmentComponent,
    WebViewFragmentComponent,
    CasinoSectionRenderer,
    ActiveTimeEntryPoint,
    BallsInjector,
    BallsScreenInjector,
    FingerprintInjector,
    SportAdapterListener,
    CallbackRemover,
    SportEventsListener,
    SportEventsCallback,
    PagesInjector,
    MappingInjector,
    FiltersInjector,
    WalletInjector,
    WalletScreenInjector,
    WalletMarker,
    WalletDialogInjector,
    WalletSheetInjector,
    HiltCashOutDialogComponent,
    WalletEntryInjector,
    ComponentHolder,
    BankAccountEvent,
    SettingsInjector,
    SettingsActionInjector,
    SettingsListener,
    AppDatabase,
    SettingsResultInjector,
    SettingsFragmentInjector,
    SettingsDialogInjector,
    SettingsCallback,
    FragmentMarker,
    ExclusionInjector,
    QuestionnaireComponent,
    SelfExclusionComponent,
    SelfExclusionDialog_GeneratedInjector,
    app.dialog4.ConfirmDialog_GeneratedInjector,
    app.dialog4.AreYouSureDialog_GeneratedInjector,
    app.dialog4.TaxConfirmDialog_GeneratedInjector,
    app.dialog3.InfoDialog_GeneratedInjector,
    app.leftmenu.LeftMenuSettingsComponent,
    VirtualsInjector,
    GalveBexComponent,
    RacingResultsInjector,
    RacingTicketInjector,
    ListsInjector,
    RegisterInjector,
    ComponentProvider,
    InjectMarker,
    SignupInjector,
    FastRegisterInjectable,
    PromoInjector,
    ProfileInjector,
    PaymentSheetEvent,
    BankListEvent,
    BankSheetComponent,
    SheetComponent,
    DepositInjector,
    WithdrawInjector,
    HistoryInjector,
    BonusInjector,
    NewsInjector,
    FragmentInjectComponent,
    DialogInjectComponent,
    app.statistic.StatisticFragmentInjector,
    app.cashout.TicketDetailsFragment_GeneratedInjector,
    app.ticket.jalvedor.TicketFragmentInjector,
    menu.DataRepository,
    app.fragment.DataRepository,
    app.core.providers.RacingComponentB,
    app.core.providers.KenoOptionClickListener,
    app.keno.KenoFragmentComponent,
    app.dialog3.HiltMarkerOne,
    app.dialog3.HiltMarkerTwo,
    app.leftmenu.LeftMenuFragmentComponent,
    app.sport.earlypayout.AppModule,
    app.lazyinit.ComponentHolder,
    app.missions.ui.MissionsFragmentInjector,
    fenretia.FragmentComponent,
    app.ui.hilt2.HiltBaseFragment_Plugin,
    app.password.ui.DataRepository,
    app.account.ui.HiltFragmentComponentA,
    app.account.ui.HiltFragmentComponentB,
    unico.UnicoMarker,
    FragmentEntryPoint,
    GeneratedComponent,
    dagger.hilt.android.components.FragmentComponent {
  // When built through AppComponent's fragment builder, this is AppComponent.appModule itself.
  // Every fragment component of one activity therefore points at the same AppComponent2 instance.
  public final AppComponent2 appModule;

  // The AppComponent whose fragmentComponentBuilder built this object; all fragment components of
  // one activity share it. Through it they reach the activity and the ServiceLocator stored there.
  public final AppComponent appComponent;

  // Stores both references without null checks. The shown caller passes its own appModule field
  // and AppComponent.this, so appModule always equals appComponent.appModule for components built
  // that way.
  public ActivityComponent(AppComponent2 appModule, AppComponent appComponent) {
    this.appModule = appModule;
    this.appComponent = appComponent;
  }

  // A fragment's view models come from the same factory as its activity's.
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Nothing is cached here. AppComponent builds a fresh InternalFactoryFactory on every call,
    // from a new key map and a new ViewModelComponentImpl.Builder. Repeated calls therefore return
    // distinct objects built from the same keys and the same AppComponent2 and ServiceLocator.
    return appComponent.getHiltInternalFactoryFactory();
  }
}

package app.callbacks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Data;
import androidx.work.WorkInfo;

import actions.Action;

import app.casino.ui.ListenerDisposer;
import app.coroutines.GlobalLayoutListener;
import app.dao.BetDao;
import app.dao.BetEntity;
import app.dao.ChannelDao;
import app.dao.ChannelEntity;
import app.dao.PromoDao;
import app.dao.PromoEntity;
import app.dao.SportDao;
import app.dao.SportEntity;
import app.dao.TagDao;
import app.dao.TagEntity;
import app.dao.TicketDao;
import app.dao.TicketEntity;
import app.dao.WorkStateConverter;
import app.database2.AnalyticsDao;
import app.database2.BankDao;
import app.database2.BannerDao;
import app.database2.CacheDao;
import app.database2.CasinoDaoHolder;
import app.database2.CasinoPromotionReportDao;
import app.database2.EventDao;
import app.database2.EventGroupDao;
import app.database2.GameGroupDao;
import app.database2.NotificationDao;
import app.database2.ProviderDaoHolder;
import app.database2.RegistrationConfigDao;
import app.database2.SingleAdapterDaoHolder;
import app.database2.SyncCoordinator;
import app.database2.TicketDaoHolder;
import app.sport.SportFragment;
import app.ui.binding.CasinoPromotionProgressBinding;
import app.viewmodel.PromotionsViewModel;

import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.room.model.AnalyticsModel;
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel;
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;
import be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;

import com.google.android.gms.internal.measurement.n4_2;

import core.UnitValue;

import effects.DisposableSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import runtime.DisposableEffectScope;
import runtime.MutableState;

import storage.ConnectionChanges;

/**
 * Shared one-argument callback; {@code kind} selects the behaviour and how the two captured values are used.
 */
public final class ActionDispatcher implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Each kind expects specific runtime types in first, second and the argument; a mismatch fails
     * with ClassCastException only when invoked.
     */
    public ActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Action action = (Action) this.first;
                    MutableState state = (MutableState) this.second;
                    // Unboxing here makes a null argument fail before the state is written or the
                    // action runs.
                    Boolean bool = (Boolean) obj;
                    bool.booleanValue();
                    // State is written before the action runs, so the action already sees the new
                    // value.
                    state.setValue(bool);
                    action.invoke();
                    return UnitValue.INSTANCE;
                }
            case 1:
                return NavController.c((NavDestination) this.first, (NavController) this.second, (NavOptionsBuilder) obj);
            case 2:
                {
                    View view = (View) this.first;
                    MutableState state = (MutableState) this.second;
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    // The returned disposer is the only handle that can take this listener off the
                    // view tree observer; dropping it leaves the listener attached.
                    GlobalLayoutListener listener = new GlobalLayoutListener(view, state);
                    view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                    return new ListenerDisposer(1, view, listener);
                }
            case 3:
                {
                    Function1 callback = (Function1) this.first;
                    MutableState state = (MutableState) this.second;
                    Boolean bool = (Boolean) obj;
                    // A null argument fails here, before the state or the callback is touched.
                    bool.booleanValue();
                    // The callback sees the state already updated to the same value it receives.
                    state.setValue(bool);
                    callback.invoke(bool);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    DisposableSource source = (DisposableSource) this.second;
                    Action action = (Action) this.first;
                    // The scope argument is unused; the disposer only needs the source and action.
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    return new ListenerDisposer(2, source, action);
                }
            case 5:
                {
                    SportFragment fragment = (SportFragment) this.first;
                    CasinoPromotionProgressBinding binding = (CasinoPromotionProgressBinding) this.second;
                    SportUI it = (SportUI) obj;
                    // Resets a shared static before the sport loads; every fragment using that
                    // field sees the change.
                    n4_2.f = -1L;
                    SportTimeFilter timeFilter = (SportTimeFilter) fragment.headerBinding.sportTimeFilter;
                    // Filters are reset to all hours first so the view model copies the reset
                    // values, not the ones from the previous sport.
                    timeFilter.setHour("ALL");
                    PromotionsViewModel viewModel = fragment.getViewModel();
                    boolean time = timeFilter.getTime();
                    String hour = timeFilter.getHour();
                    viewModel.timeFilterEnabled = time;
                    viewModel.selectedHour = hour;
                    // Tab 2 is chosen when the sport is outright-only or the fragment is in
                    // outrights mode; otherwise tab 0.
                    fragment.showTab(!it.getOnlyOutrightStandard() && !fragment.outrightsMode ? 0 : 2, false);
                    ((SportTabFilter) binding.sportTabFilter).setSelectedTab(fragment.getViewModel().selectedTab, false);
                    // Loading happens last, after filters and tab are settled.
                    fragment.loadSport(it.getId());
                    return UnitValue.INSTANCE;
                }
            case 6:
                TabFilterWidget.onTabSelected((Function1) this.first, (TabFilterWidget) this.second, (Integer) obj);
                return UnitValue.INSTANCE;
            case 7:
                {
                    BetDao dao = (BetDao) this.first;
                    BetEntity entity = (BetEntity) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Kinds 7 to 11 and 14 insert one entity with the DAO's adapter on the
                    // caller's connection and return no id.
                    dao.insertionAdapter.insert(connection, entity);
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    ChannelDao dao = (ChannelDao) this.first;
                    ChannelEntity entity = (ChannelEntity) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.insertionAdapter.insert(connection, entity);
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    PromoDao dao = (PromoDao) this.first;
                    PromoEntity entity = (PromoEntity) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.insertionAdapter.insert(connection, entity);
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    SportDao dao = (SportDao) this.first;
                    SportEntity entity = (SportEntity) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.insertionAdapter.insert(connection, entity);
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    TagDao dao = (TagDao) this.first;
                    TagEntity entity = (TagEntity) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.insertionAdapter.insert(connection, entity);
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    WorkInfo.State state = (WorkInfo.State) this.first;
                    String id = (String) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int changes;
                    try {
                        // The work state is stored as its integer code, and the connection's
                        // change count is read before the statement closes.
                        statement.bindLong(1, WorkStateConverter.toInt(state));
                        statement.bindText(2, id);
                        statement.step();
                        // The count reports how many rows matched the id; zero means no workspec
                        // row had that id.
                        changes = ConnectionChanges.count(connection);
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                    // Autoboxed to Integer because invoke returns Object.
                    return changes;
                }
            case 13:
                {
                    Data data = (Data) this.first;
                    String id = (String) this.second;
                    SQLiteStatement statement = ((SQLiteConnection) obj)
                            .prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        // The output Data is stored as its serialized byte form.
                        statement.bindBlob(1, Data.Companion.toByteArrayInternalV1(data));
                        statement.bindText(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    TicketDao dao = (TicketDao) this.first;
                    TicketEntity entity = (TicketEntity) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.insertionAdapter.insert(connection, entity);
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    BannerDao dao = (BannerDao) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // List kinds returning UnitValue insert every element and discard the
                    // generated ids.
                    dao.insertionAdapter.insert(connection, (Iterable) items);
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    AnalyticsDao dao = (AnalyticsDao) this.first;
                    AnalyticsModel model = (AnalyticsModel) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Single-model kinds 16, 18 and 23 return the generated row id for the
                    // inserted model.
                    return dao.insertionAdapter.insertAndReturnId(connection, model);
                }
            case 17:
                {
                    CacheDao dao = (CacheDao) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.insertionAdapter.insert(connection, (Iterable) items);
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    BankDao dao = (BankDao) this.first;
                    BankConfigurationModel model = (BankConfigurationModel) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return dao.insertionAdapter.insertAndReturnId(connection, model);
                }
            case 19:
                {
                    EventDao dao = (EventDao) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.insertionAdapter.insert(connection, (Iterable) items);
                    return UnitValue.INSTANCE;
                }
            case 20:
                {
                    EventGroupDao dao = (EventGroupDao) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.insertionAdapter.insert(connection, (Iterable) items);
                    return UnitValue.INSTANCE;
                }
            case 21:
                {
                    GameGroupDao dao = (GameGroupDao) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Kinds 21, 22 and 24 to 26 return the generated ids in the same order as the
                    // list.
                    return dao.insertionAdapter.insertAndReturnIdsList(connection, (Collection) items);
                }
            case 22:
                {
                    NotificationDao dao = (NotificationDao) this.first;
                    ArrayList items = (ArrayList) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return dao.insertionAdapter.insertAndReturnIdsList(connection, items);
                }
            case 23:
                {
                    CasinoPromotionReportDao dao = (CasinoPromotionReportDao) this.first;
                    CasinoPromotionProgressModel model = (CasinoPromotionProgressModel) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return dao.insertionAdapter.insertAndReturnId(connection, model);
                }
            case 24:
                {
                    ProviderDaoHolder dao = (ProviderDaoHolder) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return dao.insertionAdapter.insertAndReturnIdsList(connection, (Collection) items);
                }
            case 25:
                {
                    RegistrationConfigDao dao = (RegistrationConfigDao) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return dao.insertionAdapter.insertAndReturnIdsList(connection, (Collection) items);
                }
            case 26:
                {
                    CasinoDaoHolder dao = (CasinoDaoHolder) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return dao.insertionAdapter.insertAndReturnIdsList(connection, (Collection) items);
                }
            case 27:
                {
                    TicketDaoHolder dao = (TicketDaoHolder) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.insertionAdapter.insert(connection, (Iterable) items);
                    return UnitValue.INSTANCE;
                }
            case 28:
                {
                    SingleAdapterDaoHolder dao = (SingleAdapterDaoHolder) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.insertionAdapter.insert(connection, (Iterable) items);
                    return UnitValue.INSTANCE;
                }
            // Any kind above 28 falls here, so unknown kinds are treated as a SyncCoordinator list
            // insert.
            default:
                {
                    SyncCoordinator dao = (SyncCoordinator) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.insertionAdapter.insert(connection, (Iterable) items);
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Convenience constructor fixed to kind 4; the listener disposal path needs a source and an
     * action.
     */
    public ActionDispatcher(DisposableSource second, Action first) {
        this.kind = 4;
        this.second = second;
        this.first = first;
    }
}

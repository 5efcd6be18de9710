// Roles left out of this R8-merged lambda: kinds 0-4 (Compose state/effects, navigation builder), 7-14 (WorkManager's internal
// workspec DAOs) and 16 (an analytics DAO that exists nowhere); the DB kinds cast to the DAO each caller passes for that kind.
package app.callbacks;


import androidx.sqlite.SQLiteConnection;


import app.database2.BankDao;
import app.database2.BannerDao;
import app.database2.CacheDao;
import app.database2.CasinoDaoHolder;
import app.database2.CasinoPromotionReportDao;
import app.database2.EventGroupDao;
import app.database2.GameGroupDao;
import app.database2.RegistrationConfigDao;
import app.database2.SingleAdapterDaoHolder;
import app.database2.SyncCoordinator;
import app.database2.TicketDaoHolder;
import app.sport.SportFragment;
import app.ui.binding.CasinoPromotionProgressBinding;
import app.viewmodel.PromotionsViewModel;

import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel;
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;
import be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;

import com.google.android.gms.internal.measurement.n4_2;

import kotlin.Unit;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;



/**
 * Shared one-argument callback; {@code kind} selects the behaviour and how the two captured values are used.
 */
public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch of invoke. Kinds 5 and 6 handle UI events, 15 and 17 to 28 write to the
     * database, and every other value runs the default insert.
     */
    public final int kind;
    /**
     * The object acted on: a fragment for kind 5, a Function1 for kind 6, otherwise the DAO or
     * holder the branch casts it to. A mismatched type throws ClassCastException when invoke runs,
     * not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the values without checking them against kind, so the caller must pair each kind with
     * the types its branch casts to.
     */
    public ActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 5:
                {
                    // Handles a sport pick in this order: reset the time filter to "ALL", copy the
                    // filter into the view model, choose a tab, sync the tab widget, then select
                    // the sport by id.
                    SportFragment fragment = (SportFragment) this.first;
                    CasinoPromotionProgressBinding binding = (CasinoPromotionProgressBinding) this.second;
                    SportUI it = (SportUI) obj;
                    // Writes -1 into the static n4_2.f before any filter work; nothing in this
                    // branch reads it back.
                    n4_2.f = -1L;
                    SportTimeFilter timeFilter = (SportTimeFilter) fragment.getBinding().quitGroup;
                    timeFilter.setHour("ALL");
                    PromotionsViewModel viewModel = fragment.getSportViewModel();
                    // Read after setHour, so the hour copied into selectedFilter is "ALL", while
                    // time goes as-is into canLoadMore.
                    boolean time = timeFilter.getTime();
                    String hour = timeFilter.getHour();
                    viewModel.canLoadMore = time;
                    viewModel.selectedFilter = hour;
                    // Tab 0 is chosen only when onlyOutrightStandard and isOutrightDefault are
                    // both false. For example, false with true gives 2, as does true with false.
                    fragment.selectTab(!it.getOnlyOutrightStandard() && !fragment.isOutrightDefault() ? 0 : 2, false);
                    ((SportTabFilter) binding.validUntil).setSelected(fragment.getSportViewModel().pageIndex);
                    // The widget takes pageIndex only after selectTab has run, and the sport is
                    // selected last, once the tab and filters are set.
                    fragment.selectSport(it.getId());
                    return Unit.INSTANCE;
                }
            case 6:
                // Forwards the Integer argument, the captured callback and the widget to the
                // static notifyTabSelected. A non-Integer argument throws ClassCastException.
                TabFilterWidget.notifyTabSelected((Function1) this.first, (TabFilterWidget) this.second, (Integer) obj);
                return Unit.INSTANCE;
            case 15:
                {
                    // Inserts every row of the list through the adapter on the caller's
                    // connection. Kind 19 runs this same code.
                    BannerDao dao = (BannerDao) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.adapter.insert(connection, (Iterable) items);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    TicketDaoHolder dao = (TicketDaoHolder) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.adapter.insert(connection, (Iterable) items);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Inserts one model and returns insertAndReturnId's result instead of Unit;
                    // kind 23 does likewise through insertAdapter.
                    BankDao dao = (BankDao) this.first;
                    BankConfigurationModel model = (BankConfigurationModel) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return dao.adapter.insertAndReturnId(connection, model);
                }
            case 19:
                {
                    BannerDao dao = (BannerDao) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.adapter.insert(connection, (Iterable) items);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Inserts through statementCache rather than an adapter field; kind 26 uses
                    // the same field to insert and return ids.
                    EventGroupDao dao = (EventGroupDao) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.statementCache.insert(connection, (Iterable) items);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Returns the id list from the scheduler; the default branch uses the same
                    // scheduler but discards the ids.
                    SyncCoordinator dao = (SyncCoordinator) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return dao.getScheduler().insertAndReturnIdsList(connection, (Collection) items);
                }
            case 22:
                {
                    CacheDao dao = (CacheDao) this.first;
                    // Unlike the other list kinds, second must be an ArrayList, not merely a List,
                    // or the cast throws.
                    ArrayList items = (ArrayList) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return dao.__insertAdapterOfEmptyCacheModel.insertAndReturnIdsList(connection, items);
                }
            case 23:
                {
                    CasinoPromotionReportDao dao = (CasinoPromotionReportDao) this.first;
                    CasinoPromotionProgressModel model = (CasinoPromotionProgressModel) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return dao.insertAdapter.insertAndReturnId(connection, model);
                }
            case 24:
                {
                    CasinoDaoHolder dao = (CasinoDaoHolder) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Kinds 21, 22, 24, 25 and 26 differ only in DAO type and field name; each
                    // returns the id list.
                    return dao.insertionAdapter.insertAndReturnIdsList(connection, (Collection) items);
                }
            case 25:
                {
                    GameGroupDao dao = (GameGroupDao) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return dao.statementCache.insertAndReturnIdsList(connection, (Collection) items);
                }
            case 26:
                {
                    EventGroupDao dao = (EventGroupDao) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    return dao.statementCache.insertAndReturnIdsList(connection, (Collection) items);
                }
            case 27:
                {
                    RegistrationConfigDao dao = (RegistrationConfigDao) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Passes the list straight to insertCallback; this branch adds no checks of
                    // its own.
                    dao.insertCallback.insert(connection, (Iterable) items);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    SingleAdapterDaoHolder dao = (SingleAdapterDaoHolder) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.adapter.insert(connection, (Iterable) items);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for every kind not listed above, for example 3, 40 or -1, so such
                    // kinds must carry a SyncCoordinator and a List.
                    SyncCoordinator dao = (SyncCoordinator) this.first;
                    List items = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.getScheduler().insert(connection, (Iterable) items);
                    return Unit.INSTANCE;
                }
        }
    }

}

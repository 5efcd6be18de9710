/*
 * Switch branches of ActionDispatcher.invoke for kinds 0 to 4, 7 to 14 and 16, plus a constructor
 * that fixes kind 4. Kinds 0 and 3 store a Boolean in a MutableState and then notify. Kinds 2 and
 * 4 build a ListenerDisposer for a disposable effect, and kind 1 hands off to navigation. The
 * remaining kinds write through a SQLiteConnection, either by inserting one entity with a DAO's
 * insertionAdapter or by running an UPDATE on workspec by id.
 */
package app.callbacks;

// Left out of src/main/java/app/callbacks/ActionDispatcher.java: the first commit's kinds 0-4 (Compose state and effects,
// the navigation builder), 7-14 (WorkManager's internal workspec DAOs) and 16 (an analytics DAO), moved here unchanged
// (each marked with its first-commit lines). They wait because their types exist nowhere in the tree (see the note at
// the top of the built class); they come back into the switch when their part joins.

// first commit, imports
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;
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
import be.evvaria.meridianbet.core.room.model.AnalyticsModel;
import effects.DisposableSource;
import runtime.DisposableEffectScope;
import runtime.MutableState;
import storage.ConnectionChanges;

// first commit, lines 95-141
            case 0:
                {
                    // The discarded booleanValue call unboxes the argument, so a null throws
                    // NullPointerException before the state changes. The state is written before
                    // the action, so the action already sees the new value.
                    Action action = (Action) this.first;
                    MutableState state = (MutableState) this.second;
                    Boolean bool = (Boolean) obj;
                    bool.booleanValue();
                    state.setValue(bool);
                    action.invoke();
                    return UnitValue.INSTANCE;
                }
            case 1:
                /**
                 * Passes the captured destination and controller along with the builder argument,
                 * and returns the call's result unchanged.
                 */
                return NavController.c((NavDestination) this.first, (NavController) this.second, (NavOptionsBuilder) obj);
            case 2:
                {
                    View view = (View) this.first;
                    MutableState state = (MutableState) this.second;
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    // The listener is built from the same view and state and registered on the
                    // view's ViewTreeObserver. That same instance then goes into ListenerDisposer
                    // kind 1 together with the view.
                    GlobalLayoutListener listener = new GlobalLayoutListener(view, state);
                    view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                    return new ListenerDisposer(1, view, listener);
                }
            case 3:
                {
                    // Same order as kind 0: a null check by unboxing, then the state write, then
                    // the callback, which receives the same Boolean.
                    Function1 callback = (Function1) this.first;
                    MutableState state = (MutableState) this.second;
                    Boolean bool = (Boolean) obj;
                    bool.booleanValue();
                    state.setValue(bool);
                    callback.invoke(bool);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    DisposableSource source = (DisposableSource) this.second;
                    Action action = (Action) this.first;
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    // Nothing is registered here; the source and the action are only wrapped in
                    // ListenerDisposer kind 2. The source comes from second yet is passed first.
                    return new ListenerDisposer(2, source, action);
                }

// first commit, lines 170-259
            case 7:
                {
                    // Inserts one entity through the DAO's insertionAdapter and returns Unit.
                    // Kinds 8 to 11 and 14 repeat this with other DAO and entity types.
                    BetDao dao = (BetDao) this.first;
                    BetEntity entity = (BetEntity) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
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
                    // SQLite parameters are 1-based: index 1 takes the state as an int from
                    // WorkStateConverter, and index 2 takes the id.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int changes;
                    try {
                        statement.bindLong(1, WorkStateConverter.toInt(state));
                        statement.bindText(2, id);
                        statement.step();
                        // The count is read from the connection after step and before close. The
                        // int is boxed to Integer as the function's result.
                        changes = ConnectionChanges.count(connection);
                    } finally {
                        // finally closes the statement even when binding or step throws, in which
                        // case no count is returned.
                        statement.close();
                    }
                    return changes;
                }
            case 13:
                {
                    Data data = (Data) this.first;
                    String id = (String) this.second;
                    SQLiteStatement statement = ((SQLiteConnection) obj)
                            .prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        // The Data is stored as the byte array from toByteArrayInternalV1. Unlike
                        // kind 12, no row count is read, so the result is Unit whether or not an
                        // id matched.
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

// first commit, lines 270-278
            case 16:
                {
                    AnalyticsDao dao = (AnalyticsDao) this.first;
                    AnalyticsModel model = (AnalyticsModel) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Inserts a single model and returns the id result instead of Unit.
                    return dao.insertionAdapter.insertAndReturnId(connection, model);
                }

// first commit, lines 383-391
    public ActionDispatcher(DisposableSource second, Action first) {
        // Parameters arrive second-then-first, matching kind 4's use of the source before the
        // action; kind is fixed at 4.
        this.kind = 4;
        this.second = second;
        this.first = first;
    }

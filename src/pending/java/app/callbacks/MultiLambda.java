/*
 * Switch branches for MultiLambda kinds 0 to 15, 24 to 28 and the default, each casting target and
 * arg to the types its kind expects. Kinds 1 to 3, 8 to 12 and the default act on a widget,
 * dialog, fragment, continuation or adapter and return the shared UnitValue. Kinds 13 to 15
 * compute and return a value. Kinds 0, 4 to 7 and 24 to 28 hand target and arg to a static helper
 * and return its result. A separate constructor fixes kind 11 for a ResultContinuation target.
 */
package app.callbacks;

// Left out of src/main/java/app/callbacks/MultiLambda.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use RawQueryCallable, WorkDaoSource, WorkInfoMappers, WorkInfoRecord, WorkSpecDaoImpl, WorkSpecLookup, ..., which exist nowhere in the tree and AccountFragment, SolroLixBallsFragment, ResultContinuation, SupportDatabase, HttpClient, whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 3-98)
import android.widget.Button;
import androidx.camera.core.o_2;
import androidx.room.CoroutinesRoom;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkDatabase;
import be.evvaria.meridianbet.common.enumumeration.MenuEvent;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.ExpandedBottomBarWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.casino.HomeCasinoWidget;
import app.dao.RawQueryCallable;
import app.dao.WorkDaoSource;
import app.dao.WorkInfoMappers;
import app.dao.WorkInfoRecord;
import app.dao.WorkSpecDaoImpl;
import app.dao.WorkSpecLookup;
import app.dao.WorkSpecLookupImpl;
import app.dao.WorkSpecQueryCallable;
import app.common.UnitValue;
import app.login.FingerprintScanDialog;
import app.ui.casino.AccountFragment;
import app.ui.casino.SheetAction;
import app.solrolix.SolroLixBallsFragment;
import app.result.ResultState;
import app.result.StateHandler;
import app.result.SuccessState;
import app.coroutines.CoroutineCallerContext;
import app.coroutines.ResultContinuation;
import app.click.EmptyClickAction;
import app.matching.MatcherHolder;
import app.matching.ValueMatcher;
import app.eventselection.UiEvent;
import app.eventselection.WidgetEventFirst;
import app.eventselection.WidgetEventSecond;
import app.modifier.Modifier2;
import app.ui.compose.Granules;
import app.websocket.WebSocketSession;
import app.ui.tasks.SelectedTabState;
import data.sqlite.SupportDatabase;
import data.query.SimpleSqlQuery;
import data.util.CoroutineHelper;
import coroutine.flow.QueryConverter;
import jalvedor.ticket2.OpenAction;
import jalvedor.ticket2.OpenEvent;
import jalvedor.ticket2.OnOpenEvent;
import jalvedor.ticket2.TicketViewHolder;
import de.zalvenex.mobile.io.ktor.client.HttpClient;
import de.zalvenex.mobile.io.ktor.client.HttpClientConfig;
import de.zalvenex.mobile.io.ktor.client.HttpClientKt;
import de.zalvenex.mobile.io.ktor.client.engine.HttpClientEngine;
import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttpEngine;
import de.zalvenex.mobile.io.ktor.client.plugins.HttpClientPlugin;
import de.zalvenex.mobile.io.ktor.websocket.PingPongKt;
import de.zalvenex.mobile.okhttp3.ResponseBody;
import java.util.UUID;
import java.util.concurrent.Callable;

// first commit, lines 121-126
    public MultiLambda(ResultContinuation target, CoroutineCallerContext context) {
        // Always kind 11, so invoke on an instance built this way completes the continuation with
        // null.
        this.kind = 11;
        this.target = target;
    }

// first commit, line 201
        UnitValue unit = UnitValue.INSTANCE;

// first commit, lines 203-313
            case 0:
                /**
                 * Returns the result of Granules.applyState for the Modifier2 argument and the
                 * target SelectedTabState, not unit.
                 */
                return Granules.applyState((Modifier2) arg, (SelectedTabState) this.target);
            /**
             * Kind 1 ignores arg and only dismisses the dialog held as target.
             */
            case 1:
                ((FingerprintScanDialog) this.target).dismiss();
                return unit;
            case 2: {
                // The listener is read once into a local. When it is null, the MenuEvent is
                // dropped silently and unit is still returned.
                Function1 menuListener = ((BottomBarWidget) this.target).listener;
                if (menuListener != null) {
                    menuListener.invoke((MenuEvent) arg);
                }
                return unit;
            }
            case 3: {
                ExpandedBottomBarWidget expandedWidget = (ExpandedBottomBarWidget) this.target;
                UiEvent uiEvent = (UiEvent) arg;
                // Both event kinds are rebuilt as new objects from their fields before reaching
                // the listener, so it never receives the caller's instance. Any other UiEvent
                // subtype throws, even when no listener is set.
                if (uiEvent instanceof WidgetEventFirst) {
                    Function1 expandedListener = expandedWidget.listener;
                    if (expandedListener != null) {
                        WidgetEventFirst firstEvent = (WidgetEventFirst) uiEvent;
                        expandedListener.invoke(new WidgetEventFirst(firstEvent.first, firstEvent.second));
                    }
                } else {
                    if (!(uiEvent instanceof WidgetEventSecond)) {
                        throw new androidx.fragment.app.g0(0);
                    }
                    Function1 expandedListener = expandedWidget.listener;
                    if (expandedListener != null) {
                        WidgetEventSecond secondEvent = (WidgetEventSecond) uiEvent;
                        expandedListener.invoke(new WidgetEventSecond(secondEvent.first, secondEvent.second, secondEvent.third));
                    }
                }
                return unit;
            }
            case 4:
                return ((CoroutinesRoom.Companion) null).a((Callable) this.target, (SQLiteConnection) arg);
            case 5:
                /**
                 * Kinds 5, 6 and 7 only cast target and arg and return whatever the static call on
                 * that Room type returns.
                 */
                return RoomConnectionManager.a((RoomConnectionManager) this.target, (SupportDatabase) arg);
            case 6:
                return RoomDatabase.c((RoomDatabase) this.target, (DatabaseConfiguration) arg);
            case 7:
                return RoomSQLiteQuery.a((RoomSQLiteQuery) this.target, (SQLiteStatement) arg);
            /**
             * Kind 8 ignores arg and runs the EmptyClickAction held as target.
             */
            case 8:
                ((EmptyClickAction) this.target).invoke();
                return unit;
            case 9: {
                AccountFragment accountFragment = (AccountFragment) this.target;
                ResultState resultState = ((StateHandler) arg).state;
                // Only a SuccessState with non-null data sets hasAccount to true. A success
                // carrying null data, and every other state, set it to false. refreshUi runs after
                // the flag is set in both branches.
                if (resultState instanceof SuccessState) {
                    accountFragment.hasAccount = (MyAccountUI) ((SuccessState) resultState).data != null;
                    accountFragment.refreshUi();
                } else {
                    accountFragment.hasAccount = false;
                    accountFragment.refreshUi();
                }
                return unit;
            }
            case 10: {
                Function1 casinoListener = ((HomeCasinoWidget) this.target).listener;
                // Same pattern as kind 2: with no listener, the SheetAction is dropped and unit is
                // returned.
                if (casinoListener != null) {
                    casinoListener.invoke((SheetAction) arg);
                }
                return unit;
            }
            /**
             * The continuation is completed with null whatever arg holds.
             */
            case 11:
                ((ResultContinuation) this.target).complete(null);
                return unit;
            case 12: {
                SolroLixBallsFragment solroLixBallsFragment = (SolroLixBallsFragment) this.target;
                // arg must be an Integer, and a null arg throws NullPointerException when unboxed.
                // An index of -1 disables the button, while any other value, such as 0 or 5,
                // enables it.
                solroLixBallsFragment.selectedIndex = (Integer) arg;
                ((Button) solroLixBallsFragment.binding.button).setEnabled(solroLixBallsFragment.selectedIndex != -1);
                return unit;
            }
            case 13: {
                ValueMatcher matcher = ((MatcherHolder) this.target).matcher;
                // With no matcher, every value counts as a match, so any arg returns true.
                return matcher != null ? matcher.matches(arg) : true;
            }
            case 14: {
                // Looks up one work spec by the target UUID's string form through
                // CoroutineHelper.performBlocking. A null record gives null instead of throwing;
                // otherwise the record is mapped with toWorkInfo.
                UUID uuid = (UUID) this.target;
                WorkSpecLookup workSpecLookup = ((WorkDatabase) arg).k();
                String id = uuid.toString();
                // The cast to the implementation is needed to reach its database field.
                WorkSpecLookupImpl lookupImpl = (WorkSpecLookupImpl) workSpecLookup;
                WorkInfoRecord record = (WorkInfoRecord) CoroutineHelper.performBlocking(lookupImpl.database, true, true, new WorkSpecQueryCallable(id, lookupImpl, 5));
                return record != null ? record.toWorkInfo() : null;
            }
            case 15: {
                WorkQuery workQuery = (WorkQuery) this.target;
                WorkDatabase workDatabase = (WorkDatabase) arg;
                o_2 mapper = WorkInfoMappers.MAPPER;
                WorkDaoSource workDaoSource = workDatabase.g();
                // The WorkQuery is turned into SQL in two steps, first a SimpleSqlQuery and then a
                // RoomRawQuery. Its SQL text and the query object both go to RawQueryCallable, and
                // the resulting list passes through WorkInfoMappers.MAPPER before it is returned.
                SimpleSqlQuery rawQuery = QueryConverter.toRawQuery(workQuery);
                WorkSpecDaoImpl workSpecDaoImpl = (WorkSpecDaoImpl) workDaoSource;
                RoomRawQuery roomRawQuery = RoomSQLiteQuery.Companion.copyFrom(rawQuery).toRoomRawQuery();
                String sql = roomRawQuery.getSql();
                return (List) mapper.apply((List) CoroutineHelper.performBlocking(workSpecDaoImpl.database, true, false, new RawQueryCallable(sql, roomRawQuery, workSpecDaoImpl, 0)));
            }

// first commit, lines 554-576
            case 24:
                /**
                 * Kinds 24 to 28 forward the cast target and arg, a Throwable or an HttpClient, to
                 * a static helper and return its result unchanged.
                 */
                return HttpClient.a((HttpClient) this.target, (Throwable) arg);
            case 25:
                return HttpClientConfig.b((HttpClientPlugin) this.target, (HttpClient) arg);
            case 26:
                return HttpClientKt.b((HttpClientEngine) this.target, (Throwable) arg);
            case 27:
                return OkHttpEngine.f((ResponseBody) this.target, (Throwable) arg);
            case 28:
                return PingPongKt.a((WebSocketSession) this.target, (Throwable) arg);
            default: {
                // The default branch serves every kind without its own case as a ticket-open
                // callback. Only an OnOpenEvent reaches the adapter's onOpen listener, wrapped in
                // a new OpenEvent; other OpenAction values and a null listener are ignored.
                TicketViewHolder ticketViewHolder = (TicketViewHolder) this.target;
                OpenAction openAction = (OpenAction) arg;
                if (openAction instanceof OnOpenEvent) {
                    Function1 onOpen = ticketViewHolder.adapter.onOpen;
                    if (onOpen != null) {
                        onOpen.invoke(new OpenEvent(((OnOpenEvent) openAction).value));
                    }
                }
                return unit;
            }

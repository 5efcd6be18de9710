/*
 * Dispatches on an integer branch fixed at construction, and treats the untyped first and second
 * fields as whatever that branch needs. As a Function1, invoke runs one of nine handlers:
 * forwarding a tournament, cancelling a call or task after a throwable, building a PendingRequest
 * with a fresh id, passing response data to a handler, launching a game from search, removing a
 * continuation from a tracker list, submitting a tournament action for the current user, or
 * selecting a tournament. As an HTTP Callback, it resumes the Continuation held in second with the
 * response or with a LoadFailure.
 */
package app.casino.tournament;

import androidx.work.ListenableWorker;

import app.casino.ui3.CasinoSectionModel2;
import app.result.SearchUIState;
import app.result.StateHandler;
import app.result.SuccessState;
import app.screens.ScreensData;
import app.viewmodel.CasinoTournamentsViewModel;

import be.evvaria.meridianbet.core.modelui.CasinoGameUI;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import com.bumptech.glide.n_2;

import app.functions.Function0;

import app.lifecycle.ActivityLifecycleEvent;
import app.lifecycle.ObserverRegistry;
import app.lifecycle.PendingRequest;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.http.Call;
import app.http.Callback;
import app.http.Response2;

import app.response.ResponseData;

import app.handler.ResponseHandler;

import app.connection.CancelableCall;

import app.tasks.CancelableTask;

import app.state.CasinoPageScope;

import app.continuation.Continuation;

import app.work.RetryException;

import app.runtime.LoadFailure;
import app.runtime.Unit;

import app.composables.ComposableHelpers;

public final class CashOutDialogEntry implements Function1, Callback {
    /**
     * Values 0 to 7 each pick a dedicated case, and any other value runs the default
     * tournament-selection case.
     */
    public final int branch;
    /**
     * Each branch casts this field in invoke, so a value whose type does not match its branch
     * fails only when invoke runs, with a ClassCastException.
     */
    public final Object first;
    public final Object second;

    public CashOutDialogEntry(int i, Object obj, Object obj2) {
        this.branch = i;
        this.first = obj;
        this.second = obj2;
    }

    public CashOutDialogEntry(CasinoGameUI casinoGameUI, Function1 function1) {
        // Branch 4 expects the callback in first and the game in second, which is the order this
        // delegating call uses.
        this(4, function1, casinoGameUI);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                CasinoTournamentsUI it = (CasinoTournamentsUI) obj;
                ((Function1) this.first).invoke((CasinoTournamentsUI) this.second);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                // Any exception from cancel is swallowed, so this handler always returns Unit.
                try {
                    ((CancelableCall) this.first).cancel();
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ActivityLifecycleEvent lifecycleEvent = (ActivityLifecycleEvent) obj;
                long j;
                // Reading and bumping nextId under the shared lock gives concurrent callers
                // distinct ids. With nextId 5, this request gets 5 and the registry moves to 6.
                synchronized (ObserverRegistry.lock) {
                    j = ObserverRegistry.nextId;
                    ObserverRegistry.nextId = 1 + j;
                }
                Object obj2 = this.first;
                Object obj3 = this.second;
                return new PendingRequest(j, lifecycleEvent, (Function1) obj2, (Function1) obj3);
            }
            case 3: {
                ResponseData data = (ResponseData) obj;
                ((ResponseHandler) this.first).handle((ResponseData) this.second, data);
                return Unit.INSTANCE;
            }
            case 4: {
                CasinoSectionModel2 asGameItem = (CasinoSectionModel2) obj;
                CasinoGameUI casinoGameUI = (CasinoGameUI) this.second;
                // The launch type is set on the same object before it is converted, so the item
                // passed on already carries it. The invoke argument is not used.
                casinoGameUI.setAlternativeLaunchType("SEARCH_CONTENT");
                ((Function1) this.first).invoke(ComposableHelpers.asGameItem(casinoGameUI));
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable th2 = (Throwable) obj;
                n_2 targetTracker = (n_2) this.first;
                Object lock = targetTracker.f;
                Continuation continuation = (Continuation) this.second;
                // The list in g is changed only while holding the tracker's f object, so the
                // change cannot interleave with other code that synchronizes on that same object.
                synchronized (lock) {
                    ((ArrayList) targetTracker.g).remove(continuation);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable th3 = (Throwable) obj;
                // Only a RetryException supplies a stop reason for the worker. The task in second
                // is cancelled whatever the throwable.
                if (th3 instanceof RetryException) {
                    ((ListenableWorker) this.first).stop(((RetryException) th3).stopReason);
                }
                ((CancelableTask) this.second).cancel(false);
                return Unit.INSTANCE;
            }
            case 7: {
                int intValue = ((Number) obj).intValue();
                ScreensData screensData = (ScreensData) this.first;
                CasinoPageScope casinoPageScope = screensData.user;
                // If there is no scope, no handler, or a state other than SuccessState, the action
                // is not submitted.
                StateHandler stateHandler = casinoPageScope != null ? (StateHandler) casinoPageScope.getValue() : null;
                SearchUIState state = stateHandler != null ? stateHandler.state : null;
                if (state instanceof SuccessState) {
                    CasinoTournamentsViewModel casinoTournamentsViewModel = (CasinoTournamentsViewModel) this.second;
                    StateHandler stateHandler2 = (StateHandler) casinoPageScope.getValue();
                    SearchUIState state2 = stateHandler2 != null ? stateHandler2.state : null;
                    MyAccountUI myAccountUI = (MyAccountUI) ((SuccessState) state2).data;
                    String firstName = myAccountUI != null ? myAccountUI.getFirstName() : null;
                    // An absent account or first name is submitted as an empty string, never as
                    // null.
                    if (firstName == null) {
                        firstName = "";
                    }
                    casinoTournamentsViewModel.submitTournamentAction(screensData.accountId, intValue, firstName);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The selection is stored before the callback in second runs, so the callback runs
                // after the view model already holds the tournament.
                CasinoTournamentsUI tournament = (CasinoTournamentsUI) obj;
                ((CasinoTournamentsViewModel) this.first).setSelectedTournament(tournament);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
        }
    }

    @Override // app.http.Callback
    public void onFailure(Call call, IOException iOException) {
        // A failure on a call already marked canceled is dropped, and the continuation is not
        // resumed.
        if (!((CancelableCall) call).isCanceled) {
            ((Continuation) this.second).resumeWith(new LoadFailure(iOException));
        }
    }

    @Override // app.http.Callback
    public void onResponse(Call call, Response2 response2) {
        ((Continuation) this.second).resumeWith(response2);
    }
}

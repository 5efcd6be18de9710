/*
 * Routes UI events and results from the ticket list screen to the fragment, its RecyclerView
 * adapter and its view models, as one Kotlin Function1. A row click stores the clicked id as the
 * expanded ticket and starts a search, a collapse clears the expansion, and a loaded ticket
 * replaces the stored id with the full ticket object; each of these redraws the adapter. Ticket
 * actions become analytics plus sharing, navigation, or coroutines launched in the view model's
 * scope on the IO dispatcher. Every path returns Unit.
 */
package app.cashout;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.PushEventTracker;
import app.core.model.ApiError;
import app.core.model.FormErrorBase;
import app.format.NameResolver;
import app.navigation.MainNavigator;
import app.ui.base.BaseActivity;
import app.ui.util.TicketSharing;
import app.viewmodel.JalveDorViewModel;

import be.evvaria.meridianbet.core.modelui.TicketUI;

import jalvedor.ticket2.AddAutoCashValue;
import jalvedor.ticket2.BaseEvent;
import jalvedor.ticket2.DeleteAutoCashValue;
import jalvedor.ticket2.OnTicketClicked;
import jalvedor.ticket2.OnTicketCollapse;
import jalvedor.ticket2.OpenEvent;
import jalvedor.ticket2.PrintTicket;
import jalvedor.ticket2.RepeatTicket;
import jalvedor.ticket2.ShareTicket;
import jalvedor.ticket2.TicketAdapter;
import jalvedor.ticket2.TurboPayoutTicket;
import jalvedor.ticket2.UiState;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * A single Function1 whose behaviour is chosen by kind (0 the rows' UiStates, 1 an expanded ticket,
 * 2 and 3 a replay's result, 9 the expanded row's BaseEvents, 14 a cash-out's error; the other
 * kinds wait in src/pending); each kind expects a different argument type, so the cast in that
 * branch throws if the wrong type is passed.
 */
public final class TicketEventHandler implements Function1 {
    /**
     * Fixed at construction. Only 0, 1, 2, 3, 9 and 14 have a case; any other value returns Unit
     * without doing anything.
     */
    public final int kind;
    public final EvtaVioFragment fragment;

    public TicketEventHandler(EvtaVioFragment evtaVioFragment, int kind) {
        this.kind = kind;
        this.fragment = evtaVioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MainNavigator mainNavigator = null;

        String status;
        // Three adapter locals are shared by the branches. Each lookup re-reads the RecyclerView's
        // adapter and keeps it only if it is a TicketAdapter, so a missing or different adapter
        // just skips that step.
        TicketAdapter ticketAdapter = null;
        TicketAdapter ticketAdapter2 = null;
        TicketAdapter ticketAdapter3 = null;
        EvtaVioFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                UiState uiState = (UiState) obj;
                // A click refreshes the view model, clears any expanded ticket object, and stores
                // only the clicked id. It then redraws and searches. For example, a click on id
                // 123 leaves expandedTicket null and expandedTicketId 123 before searchTickets
                // runs.
                if (uiState instanceof OnTicketClicked) {
                    fragment.getTicketsViewModel().refreshAll();
                    RecyclerView.Adapter adapter = ((RecyclerView) fragment.binding.cardviewHeader).getAdapter();
                    if (adapter instanceof TicketAdapter) {
                        ticketAdapter2 = (TicketAdapter) adapter;
                    }
                    if (ticketAdapter2 != null) {
                        ticketAdapter2.setExpandedTicket(null);
                    }
                    RecyclerView.Adapter adapter2 = ((RecyclerView) fragment.binding.cardviewHeader).getAdapter();
                    if (adapter2 instanceof TicketAdapter) {
                        ticketAdapter3 = (TicketAdapter) adapter2;
                    }
                    if (ticketAdapter3 != null) {
                        ticketAdapter3.setExpandedTicketId(((OnTicketClicked) uiState).getTicketId());
                    }
                    RecyclerView.Adapter adapter3 = ((RecyclerView) fragment.binding.cardviewHeader).getAdapter();
                    if (adapter3 instanceof TicketAdapter) {
                        ticketAdapter = (TicketAdapter) adapter3;
                    }
                    if (ticketAdapter != null) {
                        // notifyDataSetChanged redraws every row, because the newly expanded row
                        // and the previously expanded one can be anywhere in the list.
                        ticketAdapter.notifyDataSetChanged();
                    }
                    // The event's id, temporary flag and scanned flag go to searchTickets
                    // unchanged.
                    fragment.searchTickets(((OnTicketClicked) uiState).getTicketId(), ((OnTicketClicked) uiState).isTemporary(), ((OnTicketClicked) uiState).isScanned());
                } else if (uiState instanceof OnTicketCollapse) {
                    RecyclerView.Adapter adapter4 = ((RecyclerView) fragment.binding.cardviewHeader).getAdapter();
                    if (adapter4 instanceof TicketAdapter) {
                        ticketAdapter2 = (TicketAdapter) adapter4;
                    }
                    if (ticketAdapter2 != null) {
                        ticketAdapter2.setExpandedTicket(null);
                    }
                    RecyclerView.Adapter adapter5 = ((RecyclerView) fragment.binding.cardviewHeader).getAdapter();
                    if (adapter5 instanceof TicketAdapter) {
                        ticketAdapter3 = (TicketAdapter) adapter5;
                    }
                    if (ticketAdapter3 != null) {
                        ticketAdapter3.notifyDataSetChanged();
                    }
                    fragment.getTicketsViewModel().refreshAll();
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                // This is the opposite of a click: the adapter now holds the full ticket object
                // and the stored id is blanked. Both changes happen before the single redraw.
                TicketUI ticket2 = (TicketUI) obj;
                RecyclerView.Adapter adapter6 = ((RecyclerView) fragment.binding.cardviewHeader).getAdapter();
                if (adapter6 instanceof TicketAdapter) {
                    ticketAdapter2 = (TicketAdapter) adapter6;
                }
                if (ticketAdapter2 != null) {
                    ticketAdapter2.setExpandedTicket(ticket2);
                }
                RecyclerView.Adapter adapter7 = ((RecyclerView) fragment.binding.cardviewHeader).getAdapter();
                if (adapter7 instanceof TicketAdapter) {
                    ticketAdapter3 = (TicketAdapter) adapter7;
                }
                if (ticketAdapter3 != null) {
                    ticketAdapter3.setExpandedTicketId("");
                }
                RecyclerView.Adapter adapter8 = ((RecyclerView) fragment.binding.cardviewHeader).getAdapter();
                if (adapter8 instanceof TicketAdapter) {
                    ticketAdapter = (TicketAdapter) adapter8;
                }
                if (ticketAdapter != null) {
                    ticketAdapter.notifyDataSetChanged();
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                // The Unit argument only signals completion. The branch opens the right side of
                // the host activity when it is a BaseActivity and otherwise does nothing.
                Unit it = (Unit) obj;
                FragmentActivity activity2 = fragment.getActivity();
                BaseActivity baseActivity = activity2 instanceof BaseActivity ? (BaseActivity) activity2 : null;
                if (baseActivity != null) {
                    baseActivity.openRight();
                }
                break;
            case 3:
                // The error is shown as it is, without the code-to-message mapping used by kind
                // 14.
                fragment.showError((FormErrorBase) obj);
                break;
            case 9:
                BaseEvent baseEvent = (BaseEvent) obj;
                // PrintTicket events, and BaseEvent types matching none of the tests below, do
                // nothing here and only return Unit.
                if (!(baseEvent instanceof PrintTicket)) {
                    if (baseEvent instanceof ShareTicket) {
                        // The analytics event is logged before sharing and even when no activity
                        // is attached. A null analytics instance only skips the logging.
                        FirebaseAnalytics firebaseAnalytics2 = PushEventTracker.INSTANCE.getFirebaseAnalytics();
                        if (firebaseAnalytics2 != null) {
                            firebaseAnalytics2.logEvent("ShareTicket", new Bundle());
                        }
                        FragmentActivity activity3 = fragment.getActivity();
                        if (activity3 != null) {
                            TicketUI ticket3 = ((ShareTicket) baseEvent).getTicket();
                            // Temporary tickets are shared by their temporary code, with null
                            // replaced by an empty string; other tickets are shared by their
                            // ticket id.
                            if (ticket3.isTemporary()) {
                                status = ticket3.getTemporaryTicketCode();
                                if (status == null) {
                                    status = "";
                                }
                            } else {
                                status = ticket3.getTicketId();
                            }
                            TicketSharing.shareTicket(activity3, status);
                        }
                    } else if (baseEvent instanceof TurboPayoutTicket) {
                        TurboPayoutTicket turboPayoutTicket = (TurboPayoutTicket) baseEvent;
                        // The turbo payout event hands the whole ticket, not just its id, to the
                        // ticket details view model's cancelTicket.
                        fragment.getTicketDetailsViewModel().cancelTicket(turboPayoutTicket.getTicket());
                    } else if (baseEvent instanceof RepeatTicket) {
                        // The reload flag is set on the calling thread before the replay coroutine
                        // is launched.
                        fragment.setReloadPending(true);
                        JalveDorViewModel repeatViewModel = fragment.getTicketsViewModel();
                        String repeatTicketId = ((RepeatTicket) baseEvent).getTicketId();
                        CoroutineScope repeatScope = ViewModelKt.getViewModelScope(repeatViewModel);
                        // The lambda captures the view model and ticket id. Because the coroutine
                        // runs in the view model's scope, it is cancelled when that view model is
                        // cleared.
                        BuildersKt.launch(repeatScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> repeatViewModel.replayTicket(repeatTicketId, continuation));
                    } else if (baseEvent instanceof AddAutoCashValue) {
                        JalveDorViewModel addViewModel = fragment.getTicketsViewModel();
                        AddAutoCashValue addAutoCashValue = (AddAutoCashValue) baseEvent;
                        String addTicketId = addAutoCashValue.getTicketId();
                        // The minimal cash-out amount is taken from the event as a double and
                        // passed unchanged together with the ticket id.
                        double minimalCashOut = addAutoCashValue.getMinimalCashOut();
                        CoroutineScope addScope = ViewModelKt.getViewModelScope(addViewModel);
                        BuildersKt.launch(addScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> addViewModel.ticketActionAddOrRepeat(addTicketId, minimalCashOut, continuation));
                    } else if (baseEvent instanceof DeleteAutoCashValue) {
                        JalveDorViewModel removeViewModel = fragment.getTicketsViewModel();
                        String removeTicketId = ((DeleteAutoCashValue) baseEvent).getTicketId();
                        CoroutineScope removeScope = ViewModelKt.getViewModelScope(removeViewModel);
                        // Deleting an auto cash-out value passes only the ticket id and a fixed
                        // false flag.
                        BuildersKt.launch(removeScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> removeViewModel.ticketActionDelete(removeTicketId, false, continuation));
                    } else if (baseEvent instanceof OpenEvent) {
                        long eventId = ((OpenEvent) baseEvent).eventId;
                        MainNavigator mainNavigator3 = fragment.navigationController;
                        if (mainNavigator3 != null) {
                            mainNavigator = mainNavigator3;
                        }
                        mainNavigator.showMatchDetails(eventId, false);
                    }
                }
                unit = Unit.INSTANCE;
                break;
            case 14:
                FormErrorBase formErrorBase3 = (FormErrorBase) obj;
                if (formErrorBase3 instanceof ApiError) {
                    // Three codes share one message: the two not-allowed codes and the
                    // offer-unavailable code all show the alias for CASH_OUT_NOT_ALLOWED. The
                    // early return skips the generic error below.
                    String code = ((ApiError) formErrorBase3).getErrorResponse().getErrorCode();
                    if (code != null) {
                        switch (code) {
                            case "CASH_OUT_NOT_ALLOWED":
                            case "CASH_OUT_NOT_ALLOWED_TICKET_CHANGED":
                            case "CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID":
                                NameResolver nameResolver = NameResolver.instance;
                                fragment.showToast(NameResolver.resolveAlias("CASH_OUT_NOT_ALLOWED"));
                                return unit;
                            // An amount change has its own alias and also returns before the
                            // generic error.
                            case "CASH_OUT_AMOUNT_CHANGED":
                                NameResolver nameResolver2 = NameResolver.instance;
                                fragment.showToast(NameResolver.resolveAlias("CASH_OUT_AMOUNT_CHANGED"));
                                return unit;
                        }
                    }
                    // Unknown codes, and a null code, fall back to the generic error; errors that
                    // are not ApiError are not shown at all.
                    fragment.showError(formErrorBase3);
                }
                unit = Unit.INSTANCE;
                break;        }
        // The same Unit singleton is returned from every path, including kinds that match no case.
        return unit;
    }
}

package app.cashout;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.g0;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c2;

import app.actions.ActionCoroutine;
import app.analytics.PushEventTracker;
import app.analytics.holder.AnalyticsHolder;
import app.core.model.ApiError2;
import app.core.model.FormErrorBase;
import app.coroutine.CoroutineLauncher;
import app.coroutine.CoroutineScope;
import app.coroutines.SwitchingSuspendLambda;
import app.dispatch.MainDispatcherHolder;
import app.dispatcher.IoDispatcher;
import app.format.NameResolver;
import app.navigation.MainNavigator;
import app.ticket.TicketClickCoroutine;
import app.ui.base.BaseActivity;
import app.ui.binding.FragmentVerificationBinding;
import app.ui.util.TicketSharing;
import app.ui.util.ViewUtilsKt;
import app.viewmodel.AutoCashOutAddCoroutine;
import app.viewmodel.JalveDorActionCoroutine;
import app.viewmodel.LookupViewModel;
import app.viewmodel.MyTicketsViewModel;
import app.viewmodel.TicketShareAction;
import app.viewmodel.TicketViewModel;
import app.viewmodel.ViewModelSuspendAction;

import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.core.usecase.model.EvtaVioSetScrollItemValue;

import jalvedor.ticket2.AddAutoCashValue;
import jalvedor.ticket2.BaseEvent;
import jalvedor.ticket2.DeleteAutoCashValue;
import jalvedor.ticket2.DeleteTicket;
import jalvedor.ticket2.OnTicketClicked;
import jalvedor.ticket2.OnTicketCollapse;
import jalvedor.ticket2.OpenEvent;
import jalvedor.ticket2.PrintTicket;
import jalvedor.ticket2.RepeatTicket;
import jalvedor.ticket2.ScrollToItem;
import jalvedor.ticket2.ShareTicket;
import jalvedor.ticket2.ShareTicket2;
import jalvedor.ticket2.TicketAdapter;
import jalvedor.ticket2.TurboPayoutTicket;
import jalvedor.ticket2.UiState;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single Function1 whose behaviour is chosen by kind (0 to 16, anything else falls to the
 * default branch); each kind expects a different argument type, so the cast in that branch throws
 * if the wrong type is passed.
 */
public final class TicketEventHandler implements Function1 {
    public final int kind;
    public final EvtaVioFragment fragment;

    public TicketEventHandler(EvtaVioFragment evtaVioFragment, int kind) {
        this.kind = kind;
        this.fragment = evtaVioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind is read once into a local so the switch and every branch see the same value.
        int kind = this.kind;
        AnalyticsHolder analyticsHolder = PushEventTracker.pushQueue;
        // Stays null unless the fragment has a navigator; the branches that call through it then
        // fail with a NullPointerException instead of skipping.
        MainNavigator mainNavigator = null;

        String status;
        TicketAdapter ticketAdapter = null;
        TicketAdapter ticketAdapter2 = null;
        TicketAdapter ticketAdapter3 = null;
        EvtaVioFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        // Most branches return Unit.INSTANCE; only kind 14 can return early from inside the nested
        // switch.
        switch (kind) {
            case 0:
                // Kind 0 handles list UI states; a state matching none of the types below is
                // ignored and still yields Unit.
                UiState uiState = (UiState) obj;
                if (uiState instanceof OnTicketClicked) {
                    // Refresh is requested before the adapter state changes, so the redraw below
                    // shows the new expansion while data reloads.
                    fragment.getTicketsViewModel().refreshAll();
                    // The adapter is fetched again before each step, and every step is skipped if
                    // it is not a TicketAdapter, so a missing or swapped adapter never causes a
                    // crash.
                    RecyclerView.Adapter adapter = ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                    if (adapter instanceof TicketAdapter) {
                        ticketAdapter2 = (TicketAdapter) adapter;
                    }
                    if (ticketAdapter2 != null) {
                        // Clearing the expanded ticket first means only the clicked id marks
                        // expansion, never a stale ticket object.
                        ticketAdapter2.expandedTicket = null;
                    }
                    RecyclerView.Adapter adapter2 = ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                    if (adapter2 instanceof TicketAdapter) {
                        ticketAdapter3 = (TicketAdapter) adapter2;
                    }
                    if (ticketAdapter3 != null) {
                        ticketAdapter3.expandedTicketId = ((OnTicketClicked) uiState).ticketId;
                    }
                    RecyclerView.Adapter adapter3 = ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                    if (adapter3 instanceof TicketAdapter) {
                        ticketAdapter = (TicketAdapter) adapter3;
                    }
                    if (ticketAdapter != null) {
                        // A full redraw is needed because both expandedTicket and expandedTicketId
                        // changed and either can alter any row.
                        ticketAdapter.notifyDataSetChanged();
                    }
                    // The search runs after the adapter already shows the clicked row as expanded.
                    fragment.searchTickets(((OnTicketClicked) uiState).ticketId, ((OnTicketClicked) uiState).isTemporary, ((OnTicketClicked) uiState).isScanned);
                } else if (uiState instanceof OnTicketCollapse) {
                    RecyclerView.Adapter adapter4 = ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                    if (adapter4 instanceof TicketAdapter) {
                        ticketAdapter2 = (TicketAdapter) adapter4;
                    }
                    if (ticketAdapter2 != null) {
                        ticketAdapter2.expandedTicket = null;
                    }
                    RecyclerView.Adapter adapter5 = ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                    if (adapter5 instanceof TicketAdapter) {
                        ticketAdapter3 = (TicketAdapter) adapter5;
                    }
                    if (ticketAdapter3 != null) {
                        ticketAdapter3.notifyDataSetChanged();
                    }
                    // On collapse the refresh comes last, after the row has been redrawn
                    // collapsed.
                    fragment.getTicketsViewModel().refreshAll();
                } else if (uiState instanceof ShareTicket2) {
                    FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analyticsHolder.firebase;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.a(new Bundle(), "ShareTicket");
                    }
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        TicketUI ticket = ((ShareTicket2) uiState).ticket;
                        // Temporary tickets are shared by their temporary code and a missing code
                        // becomes an empty string; stored tickets are shared by id.
                        if (ticket.isTemporary()) {
                            status = ticket.getTemporaryTicketCode();
                            if (status == null) {
                                status = "";
                            }
                        } else {
                            status = ticket.getTicketId();
                        }
                        // Sharing is skipped when the fragment is detached, but the analytics
                        // event above is still logged.
                        TicketSharing.shareTicket(activity, status);
                    }
                } else if (uiState instanceof ScrollToItem) {
                    int position = ((ScrollToItem) uiState).itemPosition;
                    FragmentVerificationBinding binding = fragment.binding;
                    c2 scroller = fragment.smoothScroller;
                    if (scroller != null) {
                        // The target must be set on the scroller before startSmoothScroll, which
                        // reads it.
                        scroller.setTargetPosition(position);
                    }
                    RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding.headerBinding).getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(fragment.smoothScroller);
                    }
                    MyTicketsViewModel scrollViewModel = fragment.getTicketsViewModel();
                    // The false flag is stored with the ticket id so the scroll request is treated
                    // as handled and not repeated.
                    EvtaVioSetScrollItemValue value = new EvtaVioSetScrollItemValue(((ScrollToItem) uiState).ticketId, false);
                    CoroutineScope scrollScope = ViewModelKt.getViewModelScope(scrollViewModel);
                    // Persisting the scroll target runs on the IO dispatcher in the view model
                    // scope, so it outlives this fragment's view.
                    CoroutineLauncher.launch(scrollScope, IoDispatcher.INSTANCE, null, new ViewModelSuspendAction(scrollViewModel, value, null, 11), 2);
                } else if (uiState instanceof DeleteTicket) {
                    MyTicketsViewModel deleteViewModel = fragment.getTicketsViewModel();
                    String deleteTicketId = ((DeleteTicket) uiState).ticketId;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(deleteViewModel), null, null, new JalveDorActionCoroutine(deleteViewModel, 1, deleteTicketId, null), 3);
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                // Kind 1 expands a ticket object: it sets expandedTicket and blanks
                // expandedTicketId, the reverse of kind 0, so only one kind of expansion marker is
                // active.
                TicketUI ticket2 = (TicketUI) obj;
                RecyclerView.Adapter adapter6 = ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                if (adapter6 instanceof TicketAdapter) {
                    ticketAdapter2 = (TicketAdapter) adapter6;
                }
                if (ticketAdapter2 != null) {
                    ticketAdapter2.expandedTicket = ticket2;
                }
                RecyclerView.Adapter adapter7 = ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                if (adapter7 instanceof TicketAdapter) {
                    ticketAdapter3 = (TicketAdapter) adapter7;
                }
                if (ticketAdapter3 != null) {
                    ticketAdapter3.expandedTicketId = "";
                }
                RecyclerView.Adapter adapter8 = ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                if (adapter8 instanceof TicketAdapter) {
                    ticketAdapter = (TicketAdapter) adapter8;
                }
                if (ticketAdapter != null) {
                    ticketAdapter.notifyDataSetChanged();
                }
                // A null ticket still clears the expansion and redraws, but starts no load.
                if (ticket2 != null) {
                    MyTicketsViewModel openViewModel = fragment.getTicketsViewModel();
                    String openTicketId = ticket2.getTicketId();
                    boolean temporary = ticket2.isTemporary();
                    boolean scanned = ticket2.isScanned();
                    String ticketStatus = ticket2.getStatus();
                    CoroutineScope openScope = ViewModelKt.getViewModelScope(openViewModel);
                    CoroutineLauncher.launch(openScope, IoDispatcher.INSTANCE, null, new TicketClickCoroutine(openViewModel, openTicketId, temporary, scanned, ticketStatus, null, 1), 2);
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                Unit it = (Unit) obj;
                FragmentActivity activity2 = fragment.getActivity();
                BaseActivity baseActivity = activity2 instanceof BaseActivity ? (BaseActivity) activity2 : null;
                if (baseActivity != null) {
                    // The right-hand panel opens only when the host is a BaseActivity.
                    baseActivity.openRight();
                }
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new EvtaVioCoroutine(fragment, null, 1), 3);
                break;
            case 3:
                fragment.showError((FormErrorBase) obj);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new EvtaVioCoroutine(fragment, null, 2), 3);
                break;
            case 4:
                String ticketCode = (String) obj;
                // 4 is View.INVISIBLE, so the progress bar keeps its layout space.
                fragment.binding.progressBar.setVisibility(4);
                ((EditText) fragment.binding.verificationButton2).setText("");
                ((SegmentedButtonGroup) fragment.binding.verificationImage2).setPosition(4, false);
                fragment.showEmptyList();
                fragment.getTicketsViewModel().postReportRequest(((SegmentedButtonGroup) fragment.binding.verificationImage2).getPosition(), fragment.getStatusFilters());
                // The list is reset even when no ticket code came back; only the navigation needs
                // a code.
                if (ticketCode != null) {
                    MainNavigator mainNavigator2 = fragment.navigator;
                    if (mainNavigator2 != null) {
                        mainNavigator = mainNavigator2;
                    }
                    MainNavigator.showTicketDetails$default(mainNavigator, ticketCode, false, null, false, true, 108);
                }
                unit = Unit.INSTANCE;
                break;
            case 5:
                FormErrorBase formErrorBase = (FormErrorBase) obj;
                fragment.binding.progressBar.setVisibility(4);
                ((EditText) fragment.binding.verificationButton2).setText("");
                fragment.showError(formErrorBase);
                break;
            case 6:
                // A null barcode skips the lookup, but the shared search is still cleared so the
                // same result is not delivered again.
                String barcode = (String) obj;
                if (barcode != null) {
                    FragmentVerificationBinding binding2 = fragment.binding;
                    ViewUtilsKt.setVisibleOrInvisible(binding2.progressBar, true);
                    // The image is hidden while the progress bar is shown, so the two are never
                    // visible together.
                    binding2.verificationImage1.setVisibility(4);
                    MyTicketsViewModel barcodeViewModel = fragment.getTicketsViewModel();
                    CoroutineScope barcodeScope = ViewModelKt.getViewModelScope(barcodeViewModel);
                    CoroutineLauncher.launch(barcodeScope, IoDispatcher.INSTANCE, null, new SwitchingSuspendLambda(barcodeViewModel, barcode, null, 12), 2);
                }
                ((LookupViewModel) fragment.sharedViewModel.getValue()).search(null);
                break;
            case 7:
                FormErrorBase formErrorBase2 = (FormErrorBase) obj;
                RecyclerView.Adapter adapter9 = ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                if (adapter9 instanceof TicketAdapter) {
                    ticketAdapter2 = (TicketAdapter) adapter9;
                }
                if (ticketAdapter2 != null) {
                    ticketAdapter2.expandedTicket = null;
                }
                RecyclerView.Adapter adapter10 = ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                if (adapter10 instanceof TicketAdapter) {
                    ticketAdapter3 = (TicketAdapter) adapter10;
                }
                if (ticketAdapter3 != null) {
                    ticketAdapter3.expandedTicketId = "";
                }
                RecyclerView.Adapter adapter11 = ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                if (adapter11 instanceof TicketAdapter) {
                    ticketAdapter = (TicketAdapter) adapter11;
                }
                if (ticketAdapter != null) {
                    ticketAdapter.notifyDataSetChanged();
                }
                fragment.showError(formErrorBase2);
                unit = Unit.INSTANCE;
                break;
            case 8:
                Unit it2 = (Unit) obj;
                RecyclerView.Adapter adapter12 = ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                if (adapter12 instanceof TicketAdapter) {
                    ticketAdapter = (TicketAdapter) adapter12;
                }
                if (ticketAdapter != null) {
                    TicketUI ticketUI = ticketAdapter.expandedTicket;
                    // Only a stored ticket, neither scanned nor temporary, is searched again, so
                    // the isTemporary and isScanned arguments are always false here.
                    if (ticketUI != null && !ticketUI.isScanned() && !ticketUI.isTemporary()) {
                        fragment.searchTickets(ticketUI.getTicketId(), ticketUI.isTemporary(), ticketUI.isScanned());
                    }
                }
                unit = Unit.INSTANCE;
                break;
            case 9:
                BaseEvent baseEvent = (BaseEvent) obj;
                // PrintTicket events are deliberately left alone here.
                if (!(baseEvent instanceof PrintTicket)) {
                    if (baseEvent instanceof ShareTicket) {
                        FirebaseAnalytics firebaseAnalytics2 = (FirebaseAnalytics) analyticsHolder.firebase;
                        if (firebaseAnalytics2 != null) {
                            firebaseAnalytics2.a(new Bundle(), "ShareTicket");
                        }
                        FragmentActivity activity3 = fragment.getActivity();
                        if (activity3 != null) {
                            TicketUI ticket3 = ((ShareTicket) baseEvent).ticket;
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
                        ((TicketViewModel) fragment.ticketDetailsViewModel.getValue()).cancelTicket(turboPayoutTicket.ticket);
                    } else if (baseEvent instanceof RepeatTicket) {
                        // Set before the repeat coroutine starts so the fragment knows to reload
                        // once it finishes.
                        fragment.reloadPending = true;
                        MyTicketsViewModel repeatViewModel = fragment.getTicketsViewModel();
                        String repeatTicketId = ((RepeatTicket) baseEvent).ticketId;
                        CoroutineScope repeatScope = ViewModelKt.getViewModelScope(repeatViewModel);
                        CoroutineLauncher.launch(repeatScope, IoDispatcher.INSTANCE, null, new TicketShareAction(repeatViewModel, repeatTicketId, null, 3), 2);
                    } else if (baseEvent instanceof AddAutoCashValue) {
                        MyTicketsViewModel addViewModel = fragment.getTicketsViewModel();
                        AddAutoCashValue addAutoCashValue = (AddAutoCashValue) baseEvent;
                        String addTicketId = addAutoCashValue.ticketId;
                        double minimalCashOut = addAutoCashValue.minimalCashOut;
                        CoroutineScope addScope = ViewModelKt.getViewModelScope(addViewModel);
                        CoroutineLauncher.launch(addScope, IoDispatcher.INSTANCE, null, new AutoCashOutAddCoroutine(addViewModel, addTicketId, minimalCashOut, null), 2);
                    } else if (baseEvent instanceof DeleteAutoCashValue) {
                        MyTicketsViewModel removeViewModel = fragment.getTicketsViewModel();
                        String removeTicketId = ((DeleteAutoCashValue) baseEvent).ticketId;
                        CoroutineScope removeScope = ViewModelKt.getViewModelScope(removeViewModel);
                        CoroutineLauncher.launch(removeScope, IoDispatcher.INSTANCE, null, new ActionCoroutine(removeViewModel, removeTicketId, false, null), 2);
                    } else if (baseEvent instanceof OpenEvent) {
                        String eventId = ((OpenEvent) baseEvent).eventId;
                        MainNavigator mainNavigator3 = fragment.navigator;
                        if (mainNavigator3 != null) {
                            mainNavigator = mainNavigator3;
                        }
                        MainNavigator.showMatchDetails$default(mainNavigator, eventId, 2);
                    }
                }
                unit = Unit.INSTANCE;
                break;
            case 10:
                fragment.showError((FormErrorBase) obj);
                ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                break;
            case 11:
                Unit it3 = (Unit) obj;
                RecyclerView.Adapter adapter14 = ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                if (adapter14 instanceof TicketAdapter) {
                    ticketAdapter = (TicketAdapter) adapter14;
                }
                if (ticketAdapter != null) {
                    TicketUI ticketUI2 = ticketAdapter.expandedTicket;
                    if (ticketUI2 != null && !ticketUI2.isScanned() && !ticketUI2.isTemporary()) {
                        fragment.searchTickets(ticketUI2.getTicketId(), ticketUI2.isTemporary(), ticketUI2.isScanned());
                    }
                }
                unit = Unit.INSTANCE;
                break;
            case 12:
                fragment.showError((FormErrorBase) obj);
                ((RecyclerView) fragment.binding.headerBinding).getAdapter();
                break;
            case 13:
                TicketUI ticket4 = (TicketUI) obj;
                if (ticket4 != null) {
                    MainNavigator mainNavigator4 = fragment.navigator;
                    if (mainNavigator4 != null) {
                        mainNavigator = mainNavigator4;
                    }
                    // The dialog's confirm callback is kind 17, which reaches the default branch
                    // and refreshes tickets.
                    TicketEventHandler ticketEventHandler = new TicketEventHandler(fragment, 17);
                    mainNavigator.getClass();
                    TurboPayoutDialog turboPayoutDialog = new TurboPayoutDialog();
                    turboPayoutDialog.onConfirm = ticketEventHandler;
                    turboPayoutDialog.ticket = ticket4;
                    // The dialog is shown on the activity's fragment manager, not this fragment's,
                    // so it is not tied to this fragment's child fragments.
                    turboPayoutDialog.show(mainNavigator.activity.getSupportFragmentManager(), "CashOutDialog");
                }
                unit = Unit.INSTANCE;
                break;
            case 14:
                FormErrorBase formErrorBase3 = (FormErrorBase) obj;
                if (formErrorBase3 instanceof ApiError2) {
                    String code = ((ApiError2) formErrorBase3).errorResponse.getCode();
                    if (code != null) {
                        // Known cash-out codes get a short toast and return early instead of the
                        // generic error view; the three not-allowed codes share one message.
                        switch (code) {
                            case "CASH_OUT_NOT_ALLOWED":
                            case "CASH_OUT_NOT_ALLOWED_TICKET_CHANGED":
                            case "CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID":
                                NameResolver nameResolver = NameResolver.INSTANCE;
                                fragment.showToast(NameResolver.resolveAlias("CASH_OUT_NOT_ALLOWED"));
                                return unit;
                            case "CASH_OUT_AMOUNT_CHANGED":
                                NameResolver nameResolver2 = NameResolver.INSTANCE;
                                fragment.showToast(NameResolver.resolveAlias("CASH_OUT_AMOUNT_CHANGED"));
                                return unit;
                        }
                    }
                    // Unknown codes, and a null code, fall back to the generic error; errors that
                    // are not ApiError2 are not shown at all.
                    fragment.showError(formErrorBase3);
                }
                unit = Unit.INSTANCE;
                break;
            case 15:
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                // Unlike kinds 2 and 3, this coroutine is pinned to the main dispatcher.
                CoroutineLauncher.launch(lifecycleScope, MainDispatcherHolder.dispatcher, null, new EvtaVioCoroutine(fragment, null, 3), 2);
                break;
            case 16:
                // 8 is View.GONE.
                fragment.binding.verification1Text.setVisibility(8);
                break;
            default:
                // The cast already rejects other types, so the g0 branch is reached only for null
                // input.
                CashOutUnit cashOutEvent = (CashOutUnit) obj;
                if (cashOutEvent instanceof CashOutUnit) {
                    fragment.refreshTickets(true);
                } else {
                    throw new g0(0);
                }
                break;
        }
        return unit;
    }
}

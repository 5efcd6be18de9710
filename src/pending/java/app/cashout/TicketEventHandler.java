// Parts of app.cashout.TicketEventHandler (another version's My bets screen) that stay out of the build: their
// classes exist nowhere (ShareTicket2, ViewModelSuspendAction, JalveDorActionCoroutine's screen, TicketClickCoroutine,
// EvtaVioCoroutine, TurboPayoutDialog, ApiError2, CashOutUnit's dialog) or they read members of that version's
// EvtaVioFragment (binding.progressBar, verificationButton2, verificationImage1/2, sharedViewModel, smoothScroller)
// that the first commit's EvtaVioFragment does not have. The handler itself is in src/main (kinds 0, 1 and 9).
// Moved unchanged from the class body.

// kind 0, branches:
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
// kind 1, after the redraw:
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
// kinds 2 and 3 (in src/main), their coroutine lines (EvtaVioCoroutine exists nowhere); kinds 4-8:
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new EvtaVioCoroutine(fragment, null, 1), 3);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new EvtaVioCoroutine(fragment, null, 2), 3);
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
// kinds 10-13, 15, 16 and default (kind 14 is in src/main):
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

// first commit, imports that only the blocks above use (lines 4,7,8,9,12,19,21,22,23,26,28,30,32,33,34,37,40,45,51,53,58)
import android.widget.EditText;
import androidx.fragment.app.g0;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.c2;
import app.coroutine.CoroutineLauncher;
import app.coroutines.SwitchingSuspendLambda;
import app.dispatch.MainDispatcherHolder;
import app.dispatcher.IoDispatcher;
import app.ticket.TicketClickCoroutine;
import app.ui.binding.FragmentVerificationBinding;
import app.ui.util.ViewUtilsKt;
import app.viewmodel.JalveDorActionCoroutine;
import app.viewmodel.LookupViewModel;
import app.viewmodel.MyTicketsViewModel;
import app.viewmodel.ViewModelSuspendAction;
import be.evvaria.meridianbet.core.usecase.model.EvtaVioSetScrollItemValue;
import jalvedor.ticket2.DeleteTicket;
import jalvedor.ticket2.ScrollToItem;
import jalvedor.ticket2.ShareTicket2;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

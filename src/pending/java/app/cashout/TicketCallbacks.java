/*
 * A single Function1 class serves as many callbacks for TicketDetailsFragment; the kind fixed at
 * construction picks the behaviour in invoke. Kinds 0 to 11 have explicit branches and any other
 * value falls to a default. Between them they open the turbo payout dialog, map cash-out error
 * codes to toasts, reset the expanded ticket view's auto-cash state, refresh the ticket report,
 * bind a ticket into the screen, and close the screen. Some branches wire further instances: kind
 * 0 gives the payout dialog a kind 3 callback, and kind 6 binds the two ticket views with kinds 4
 * and 5. Each branch that completes returns Unit.
 */
package app.cashout;

import android.widget.ImageView;
import android.widget.TextView;

import app.core.model.AccountResult;
import app.core.model.ApiError2;
import app.format.NameResolver;
import app.navigation.MainNavigator;
import app.ui.base.MainDialogFragment;
import app.ui.binding.CasinoPromotionProgressBinding;
import app.ui.util.ViewUtilsKt2;

import be.evvaria.meridianbet.core.modelui.TicketItemUI;
import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare;

import jalvedor.ticket2.FavouriteGamesContinuation;

import java.util.List;

import kotlin.jvm.functions.Function1;

import runtime.Unit;

public final class TicketCallbacks implements Function1 {
    /**
     * Branch selector for invoke; the default branch treats its argument as an AccountResult.
     */
    public final int kind;
    public final TicketDetailsFragment fragment;

    public TicketCallbacks(TicketDetailsFragment ticketDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = ticketDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MainNavigator mainNavigator;
        // Stays false except in kind 6, where it becomes true only for a present ticket whose item
        // list is non-null and empty.
        boolean isEmpty = false;
        Unit unit = Unit.INSTANCE;
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                TicketUI ticketUI = (TicketUI) obj;
                // A null ticket opens nothing.
                if (ticketUI != null) {
                    MainNavigator mainNavigator2 = ticketDetailsFragment.navigationController;
                    if (mainNavigator2 == null) {
                        mainNavigator = null;
                    } else {
                        mainNavigator = mainNavigator2;
                    }
                    // The dialog confirms through kind 3, which refreshes the ticket report after
                    // the payout dialog reports a CashOutUnit.
                    TicketCallbacks ticketCallbacks = new TicketCallbacks(ticketDetailsFragment, 3);
                    mainNavigator.getClass();
                    TurboPayoutDialog turboPayoutDialog = new TurboPayoutDialog();
                    turboPayoutDialog.onConfirm = ticketCallbacks;
                    turboPayoutDialog.ticket = ticketUI;
                    turboPayoutDialog.show(mainNavigator.host.getSupportFragmentManager(), "CashOutDialog");
                }
                return unit;
            case 1:
                AccountResult accountResult = (AccountResult) obj;
                // Only ApiError2 results are acted on; any other AccountResult passes through
                // silently.
                if (accountResult instanceof ApiError2) {
                    String metaName = ((ApiError2) accountResult).errorResponse.getErrorCode();
                    if (metaName != null) {
                        // A known code shows a toast with a resolved alias and returns early.
                        // Three of the four codes share the CASH_OUT_NOT_ALLOWED alias, and only
                        // CASH_OUT_AMOUNT_CHANGED gets its own message.
                        switch (metaName) {
                            case "CASH_OUT_NOT_ALLOWED":
                                NameResolver nameResolver = NameResolver.instance;
                                MainDialogFragment.showToastDialog(ticketDetailsFragment, NameResolver.resolveAlias("CASH_OUT_NOT_ALLOWED"), true, null, 12);
                                return unit;
                            case "CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID":
                                NameResolver nameResolver2 = NameResolver.instance;
                                MainDialogFragment.showToastDialog(ticketDetailsFragment, NameResolver.resolveAlias("CASH_OUT_NOT_ALLOWED"), true, null, 12);
                                return unit;
                            case "CASH_OUT_AMOUNT_CHANGED":
                                NameResolver nameResolver3 = NameResolver.instance;
                                MainDialogFragment.showToastDialog(ticketDetailsFragment, NameResolver.resolveAlias("CASH_OUT_AMOUNT_CHANGED"), true, null, 12);
                                return unit;
                            case "CASH_OUT_NOT_ALLOWED_TICKET_CHANGED":
                                NameResolver nameResolver4 = NameResolver.instance;
                                MainDialogFragment.showToastDialog(ticketDetailsFragment, NameResolver.resolveAlias("CASH_OUT_NOT_ALLOWED"), true, null, 12);
                                return unit;
                            default:
                        }
                    }
                    // Reached for a null code or an unrecognised one, which then falls back to the
                    // fragment's generic error display.
                    ticketDetailsFragment.displayError(accountResult);
                }
                return unit;
            // Kind 2 ignores its argument and only resets the auto-cash state of the expanded
            // ticket view.
            case 2:
                ((TicketExpandedView) ticketDetailsFragment.binding.achievedWinTitle).resetAutoCash();
                return unit;
            case 3:
                // Any argument that is not a CashOutUnit throws instead of refreshing the report.
                if (!((CashOutUnit) obj instanceof CashOutUnit)) {
                    ticketDetailsFragment.getClass();
                    throw new androidx.fragment.app.g0(0);
                }
                ticketDetailsFragment.fetchTicketReport();
                return unit;
            // Kinds 4 and 5 forward events from the two ticket views to the same fragment handler.
            case 4:
                ticketDetailsFragment.handleEvent((FavouriteGamesContinuation) obj);
                return unit;
            case 5:
                ticketDetailsFragment.handleEvent((FavouriteGamesContinuation) obj);
                return unit;
            case 6:
                TicketUI ticketUI2 = (TicketUI) obj;
                CasinoPromotionProgressBinding casinoPromotionProgressBinding = ticketDetailsFragment.binding;
                TicketExpandedView ticketExpandedView = (TicketExpandedView) casinoPromotionProgressBinding.achievedWinTitle;
                // Example: a ticket with zero items gives isEmpty true; a null ticket or a null
                // item list leaves it false.
                if (ticketUI2 != null) {
                    List<TicketItemUI> ticketItems = ticketUI2.getTicketItems();
                    if (ticketItems != null && ticketItems.isEmpty()) {
                        isEmpty = true;
                    }
                }
                // The empty flag goes straight into showLoading, so a ticket whose item list is
                // known to be empty keeps the loading state.
                ticketExpandedView.showLoading(isEmpty);
                ImageView separator = (ImageView) casinoPromotionProgressBinding.startDate;
                // The separator shows when the item list is not known to be empty and the ticket
                // is absent or not temporary. For example, a temporary ticket with items hides it,
                // while a null ticket shows it.
                boolean showSeparator = !isEmpty && (ticketUI2 != null ? !ticketUI2.isTemporary() : true);
                ViewUtilsKt2.setVisibleOrGone(separator, showSeparator);
                if (ticketUI2 != null) {
                    TextView textView = (TextView) casinoPromotionProgressBinding.progress;
                    StringBuilder codeText = new StringBuilder("#");
                    String temporaryTicketCode = ticketUI2.getTemporaryTicketCode();
                    // Falls back to the fragment's ticketId when the ticket has no temporary code;
                    // with code null and ticketId 123 the label reads #123.
                    if (temporaryTicketCode == null) {
                        temporaryTicketCode = ticketDetailsFragment.ticketId;
                    }
                    codeText.append(temporaryTicketCode);
                    textView.setText(codeText.toString());
                    ((ImageView) casinoPromotionProgressBinding.divider).setOnClickListener(new ActionClickListener(1, ticketUI2, ticketDetailsFragment));
                    ((TicketExpandedView) casinoPromotionProgressBinding.achievedWinTitle).bindTicket(ticketUI2, new TicketCallbacks(ticketDetailsFragment, 4));
                    ((TicketExpandedViewForShare) casinoPromotionProgressBinding.validUntil).bindTicket(ticketUI2, new TicketCallbacks(ticketDetailsFragment, 5));
                }
                return unit;
            // Kinds 7 and 9 behave the same: they show the error, then clear the auto-cash state.
            case 7:
                AccountResult accountResult2 = (AccountResult) obj;
                ticketDetailsFragment.displayError(accountResult2);
                ((TicketExpandedView) ticketDetailsFragment.binding.achievedWinTitle).resetAutoCash();
                return unit;
            // Kind 8 ignores its argument and only resets auto-cash.
            case 8:
                ((TicketExpandedView) ticketDetailsFragment.binding.achievedWinTitle).resetAutoCash();
                return unit;
            case 9:
                AccountResult accountResult3 = (AccountResult) obj;
                ticketDetailsFragment.displayError(accountResult3);
                ((TicketExpandedView) ticketDetailsFragment.binding.achievedWinTitle).resetAutoCash();
                return unit;
            // Kind 10 stops loading and dismisses this fragment, then dismisses the navigator's
            // dialogs before opening the host's right side.
            case 10:
                ((TicketExpandedView) ticketDetailsFragment.binding.achievedWinTitle).showLoading(false);
                ticketDetailsFragment.dismiss();
                MainNavigator mainNavigator3 = ticketDetailsFragment.navigationController;
                if (mainNavigator3 == null) {
                    mainNavigator = null;
                } else {
                    mainNavigator = mainNavigator3;
                }
                mainNavigator.dismissDialogs();
                mainNavigator.host.openRight();
                return unit;
            // Kind 11 stops the loading indicator before reporting the error.
            case 11:
                AccountResult accountResult4 = (AccountResult) obj;
                ((TicketExpandedView) ticketDetailsFragment.binding.achievedWinTitle).showLoading(false);
                ticketDetailsFragment.displayError(accountResult4);
                return unit;
            default:
                // The default branch clears loading on the status widget, then shows the error.
                AccountResult accountResult5 = (AccountResult) obj;
                TicketDialogWidget digital = (TicketDialogWidget) ticketDetailsFragment.binding.status;
                int defaultState = TicketDialogWidget.DEFAULT_STATE;
                digital.showLoading(null, false);
                ticketDetailsFragment.displayError(accountResult5);
                return unit;
        }
    }
}

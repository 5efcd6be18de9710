/*
 * Reacts to the cash-out dialog's results with one callback class whose index picks the case: 0
 * handles a completed payout, 1 a failed request, and any other index a refreshed ticket. Cases 0
 * and 1 stop the loading shown when the request was sent. The payout case also calls the dialog's
 * confirm callback and swaps the ticket view for the result view. Errors either show a toast, show
 * a toast and close the dialog, or fall back to the dialog's own error display.
 */
package app.cashout;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.MainDialogFragment;
import app.format.NameResolver;
import model.ApiError;
import app.core.model.CashOutAmountChanged;
import app.core.model.CashOutNotAllowed;
import app.core.model.FormErrorBase;
import util.ViewUtilsKt;

import be.evvaria.meridianbet.core.modelui.PayoutDetailsUI;
import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;

import kotlin.jvm.functions.Function1;

import w00.c0_2;

public final class CashOutResultHandler implements Function1 {
    /**
     * Fixed at construction; 0 and 1 select the payout and error cases, and every other value
     * selects the ticket update.
     */
    public final int caseIndex;
    public final CashOutDialog dialog;

    public CashOutResultHandler(CashOutDialog cashOutDialog, int i) {
        this.caseIndex = i;
        this.dialog = cashOutDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        c0_2 unit = c0_2.a;
        switch (this.caseIndex) {
            case 0:
                PayoutDetailsUI payoutDetailsUI = (PayoutDetailsUI) obj;
                CashOutDialog cashOutDialog = this.dialog;
                // The confirm callback is optional and runs before the view changes, with
                // CashOutUnit as its argument.
                Function1 function1 = cashOutDialog.onConfirm;
                if (function1 != null) {
                    function1.invoke(CashOutUnit.INSTANCE);
                }
                ((TicketDialogWidget) cashOutDialog.binding.ticketWidget).showLoading(null, false);
                TextView payoutText = cashOutDialog.binding.payoutText;
                Double payout = payoutDetailsUI != null ? Double.valueOf(payoutDetailsUI.getPayout()) : null;
                String currency = payoutDetailsUI != null ? payoutDetailsUI.getCurrency() : null;
                // Shows the payout and the currency separated by a space; for example, 25.5 and
                // EUR give "25.5 EUR".
                payoutText.setText(payout + " " + currency);
                // The result layout is shown and the ticket layout is set to 4, View.INVISIBLE,
                // which keeps its space in the layout.
                ViewUtilsKt.setVisibleOrInvisible((ConstraintLayout) cashOutDialog.binding.resultLayout, true);
                ((ConstraintLayout) cashOutDialog.binding.ticketLayout).setVisibility(4);
                break;
            case 1:
                FormErrorBase formErrorBase = (FormErrorBase) obj;
                CashOutDialog cashOutDialog2 = this.dialog;
                ((TicketDialogWidget) cashOutDialog2.binding.ticketWidget).showLoading(null, false);
                // A not-allowed error closes the dialog after its toast, while an amount change
                // only shows a toast and leaves the dialog open.
                if (formErrorBase instanceof CashOutNotAllowed) {
                    MainDialogFragment.showToastDialog$default(cashOutDialog2, NameResolver.resolveAlias("CASH_OUT_NOT_ALLOWED"), true, null, 12);
                    cashOutDialog2.dismiss();
                    return unit;
                } else if (formErrorBase instanceof CashOutAmountChanged) {
                    MainDialogFragment.showToastDialog$default(cashOutDialog2, NameResolver.resolveAlias("CASH_OUT_AMOUNT_CHANGED"), true, null, 12);
                    return unit;
                } else if (formErrorBase instanceof ApiError) {
                    // Server codes map onto the same two messages: three codes mean not allowed
                    // and close the dialog, and CASH_OUT_AMOUNT_CHANGED only shows a toast; a null
                    // or unlisted code falls through to displayError.
                    String code = ((ApiError) formErrorBase).errorResponse.getCode();
                    if (code != null) {
                        switch (code) {
                            case "CASH_OUT_NOT_ALLOWED_TICKET_CHANGED":
                                MainDialogFragment.showToastDialog$default(cashOutDialog2, NameResolver.resolveAlias("CASH_OUT_NOT_ALLOWED"), true, null, 12);
                                cashOutDialog2.dismiss();
                                return unit;
                            case "CASH_OUT_AMOUNT_CHANGED":
                                MainDialogFragment.showToastDialog$default(cashOutDialog2, NameResolver.resolveAlias("CASH_OUT_AMOUNT_CHANGED"), true, null, 12);
                                return unit;
                            case "CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID":
                                MainDialogFragment.showToastDialog$default(cashOutDialog2, NameResolver.resolveAlias("CASH_OUT_NOT_ALLOWED"), true, null, 12);
                                cashOutDialog2.dismiss();
                                return unit;
                            case "CASH_OUT_NOT_ALLOWED":
                                MainDialogFragment.showToastDialog$default(cashOutDialog2, NameResolver.resolveAlias("CASH_OUT_NOT_ALLOWED"), true, null, 12);
                                cashOutDialog2.dismiss();
                                return unit;
                            default:
                                break;
                        }
                    }
                    cashOutDialog2.displayError(formErrorBase);
                    return unit;
                } else {
                    cashOutDialog2.displayError(formErrorBase);
                    return unit;
                }
            default:
                TicketUI ticketUI = (TicketUI) obj;
                // A null ticket is ignored, keeping the one already bound.
                if (ticketUI != null) {
                    CashOutDialog cashOutDialog3 = this.dialog;
                    // Assigned before bindTicketValues runs, so the dialog holds the new ticket
                    // when it rebinds.
                    cashOutDialog3.ticket = ticketUI;
                    cashOutDialog3.bindTicketValues();
                }
                return unit;
        }
        return unit;
    }
}

/*
 * Holds the root and child views of the expanded ticket-history row. These include the repeat and
 * turbo payout buttons, the ticket preview list, a numeric keyboard, the overview dialog and auto
 * cash-out widgets, and the text views and groups for stake, payout, tax, bonus, combinations,
 * date and status. It does no lookups. The public constructor assigns each argument to the field
 * of the same name without checks, so argument order must match parameter order. The dialog and
 * auto cash-out widgets are custom views, and their inner views are not fields here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget;

/**
 * View binding of row_ticket_history_expanded_view (TicketExpandedView builds it in
 * onFinishInflate after looking up every child); fields are named as the view reads them.
 */
public final class TicketExpandedBinding implements ViewBinding {
    /**
     * The root is typed as ConstraintLayout, but getRoot exposes it only as View.
     */
    @NonNull
    public final ConstraintLayout rootView;
    public final Button repeatTicketButton;
    public final Button turboPayoutButton;
    /**
     * expandedItems and ticketDetails are ConstraintLayout containers. The Group fields hold no
     * children: a Group's visibility is applied to each view its layout references, so one call
     * toggles a whole row.
     */
    public final ConstraintLayout expandedItems;
    public final Group fakeBonusLoyaltyGroup;
    public final ImageView expandArrow;
    /**
     * A custom keyboard widget type. Any input it produces is handled by that class, not by this
     * binding.
     */
    public final NumericTicketKeyboardWidget keyboard;
    public final Group layoutBonusMoney;
    public final Group layoutCombinations;
    public final Group maxPayoutGroup;
    public final Group maxPayoutTaxGroup;
    public final Group minPayoutTaxGroup;
    public final Group payinTaxGroup;
    public final Group payoutGroup;
    /**
     * A RecyclerView shows nothing until it has both an adapter and a layout manager, and this
     * binding sets neither.
     */
    public final RecyclerView ticketPreview;
    public final View separator2;
    public final View separator3;
    /**
     * Some neighbouring label and value fields differ in name: totalOddLabel is followed by
     * maxPriceValue, and stakeLabel by payinValue. Match a label to its value by the layout rather
     * than by name.
     */
    public final TextView totalOddLabel;
    public final TextView maxPriceValue;
    public final TextView bonusLabel;
    public final TextView bonusValue;
    public final TextView textViewCashOut;
    public final TextView combinationsLabel;
    public final TextView combinationsValue;
    public final TextView dateLabel;
    public final TextView dateValue;
    /**
     * bonusLoyaltyLabel sits beside fakeBonusLoyaltyValue, while fakeBonusLoyaltyGroup is declared
     * far above. Toggling that group affects only the views its layout lists.
     */
    public final TextView bonusLoyaltyLabel;
    public final TextView fakeBonusLoyaltyValue;
    public final TextView maxPayoutLabel;
    public final TextView maxPayoutTaxLabel;
    public final TextView maxPayoutTaxValue;
    public final TextView maxPayoutValue;
    public final TextView minPayoutLabel;
    public final TextView minPayoutTaxLabel;
    public final TextView minPayoutTaxValue;
    public final TextView minPayoutValue;
    public final TextView noBonusLabel;
    public final TextView noBonusValue;
    public final TextView payinTaxLabel;
    public final TextView payinTaxValue;
    public final TextView payoutLabel;
    public final TextView payoutValue;
    public final TextView stakeLabel;
    public final TextView payinValue;
    public final TextView statusLabel;
    public final TextView statusValue;
    public final ConstraintLayout ticketDetails;
    /**
     * Both widgets are whole custom views. Their buttons and texts are not fields of this binding
     * and are not set by it.
     */
    public final TicketDialogWidget ticketOverviewDialog;
    public final View viewTicketDetailsSeparator;
    public final TicketAutoCashWidget autoCashWidget;

    /**
     * Public and unchecked: each argument goes to the same-named field. Because many parameters
     * share TextView, Group or View, a swapped pair compiles and binds the wrong view. For
     * example, passing payoutValue where payoutLabel belongs would write amounts into the label.
     */
    public TicketExpandedBinding(@NonNull ConstraintLayout rootView,
            Button repeatTicketButton,
            Button turboPayoutButton,
            ConstraintLayout expandedItems,
            Group fakeBonusLoyaltyGroup,
            ImageView expandArrow,
            NumericTicketKeyboardWidget keyboard,
            Group layoutBonusMoney,
            Group layoutCombinations,
            Group maxPayoutGroup,
            Group maxPayoutTaxGroup,
            Group minPayoutTaxGroup,
            Group payinTaxGroup,
            Group payoutGroup,
            RecyclerView ticketPreview,
            View separator2,
            View separator3,
            TextView totalOddLabel,
            TextView maxPriceValue,
            TextView bonusLabel,
            TextView bonusValue,
            TextView textViewCashOut,
            TextView combinationsLabel,
            TextView combinationsValue,
            TextView dateLabel,
            TextView dateValue,
            TextView bonusLoyaltyLabel,
            TextView fakeBonusLoyaltyValue,
            TextView maxPayoutLabel,
            TextView maxPayoutTaxLabel,
            TextView maxPayoutTaxValue,
            TextView maxPayoutValue,
            TextView minPayoutLabel,
            TextView minPayoutTaxLabel,
            TextView minPayoutTaxValue,
            TextView minPayoutValue,
            TextView noBonusLabel,
            TextView noBonusValue,
            TextView payinTaxLabel,
            TextView payinTaxValue,
            TextView payoutLabel,
            TextView payoutValue,
            TextView stakeLabel,
            TextView payinValue,
            TextView statusLabel,
            TextView statusValue,
            ConstraintLayout ticketDetails,
            TicketDialogWidget ticketOverviewDialog,
            View viewTicketDetailsSeparator,
            TicketAutoCashWidget autoCashWidget) {
        this.rootView = rootView;
        this.repeatTicketButton = repeatTicketButton;
        this.turboPayoutButton = turboPayoutButton;
        this.expandedItems = expandedItems;
        this.fakeBonusLoyaltyGroup = fakeBonusLoyaltyGroup;
        this.expandArrow = expandArrow;
        this.keyboard = keyboard;
        this.layoutBonusMoney = layoutBonusMoney;
        this.layoutCombinations = layoutCombinations;
        this.maxPayoutGroup = maxPayoutGroup;
        this.maxPayoutTaxGroup = maxPayoutTaxGroup;
        this.minPayoutTaxGroup = minPayoutTaxGroup;
        this.payinTaxGroup = payinTaxGroup;
        this.payoutGroup = payoutGroup;
        this.ticketPreview = ticketPreview;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.totalOddLabel = totalOddLabel;
        this.maxPriceValue = maxPriceValue;
        this.bonusLabel = bonusLabel;
        this.bonusValue = bonusValue;
        this.textViewCashOut = textViewCashOut;
        this.combinationsLabel = combinationsLabel;
        this.combinationsValue = combinationsValue;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.bonusLoyaltyLabel = bonusLoyaltyLabel;
        this.fakeBonusLoyaltyValue = fakeBonusLoyaltyValue;
        this.maxPayoutLabel = maxPayoutLabel;
        this.maxPayoutTaxLabel = maxPayoutTaxLabel;
        this.maxPayoutTaxValue = maxPayoutTaxValue;
        this.maxPayoutValue = maxPayoutValue;
        this.minPayoutLabel = minPayoutLabel;
        this.minPayoutTaxLabel = minPayoutTaxLabel;
        this.minPayoutTaxValue = minPayoutTaxValue;
        this.minPayoutValue = minPayoutValue;
        this.noBonusLabel = noBonusLabel;
        this.noBonusValue = noBonusValue;
        this.payinTaxLabel = payinTaxLabel;
        this.payinTaxValue = payinTaxValue;
        this.payoutLabel = payoutLabel;
        this.payoutValue = payoutValue;
        this.stakeLabel = stakeLabel;
        this.payinValue = payinValue;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.ticketDetails = ticketDetails;
        this.ticketOverviewDialog = ticketOverviewDialog;
        this.viewTicketDetailsSeparator = viewTicketDetailsSeparator;
        this.autoCashWidget = autoCashWidget;
    }

    /**
     * Returns the stored root as View. It is non-null only if the caller passed a non-null root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

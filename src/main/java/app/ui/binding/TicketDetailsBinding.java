/*
 * Holds references to the bet slip summary's views: the stake input and preset stake buttons, the
 * submit button, the account and session tabs, and the text views and groups for odds, winnings,
 * tax, bonus and combination rows. Unlike a binding with a bind method, it does no lookups and no
 * null checks of its own. The public constructor stores whatever views it receives, so a field is
 * null exactly when the caller passed null. Many parameters share a type, so argument order must
 * match parameter order exactly, since the compiler cannot tell two TextViews or two Groups apart.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketAccountTypesWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketFlashBetSessionTabWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentButtonWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentFieldWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.WidgetTaxOptimization;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of widget_ticket_details, the bet slip summary (TicketDetailsWidget looks up every
 * child in onFinishInflate and builds this binding with them, in this order).
 */
public final class TicketDetailsBinding implements ViewBinding {
    /**
     * getRoot returns this unchanged, so whoever constructs the binding decides which
     * ConstraintLayout it is.
     */
    @NonNull
    public final ConstraintLayout rootView;
    public final TicketAccountTypesWidget accountTabs;
    /**
     * These three Buttons are separate slip actions. Clicks are wired by the code holding this
     * binding, not here.
     */
    public final Button btnQuickBet;
    public final Button buttonFastCode;
    public final Button buttonLastTicket;
    /**
     * The five numbered pay-in buttons and the all-in button are individual fields, not a list.
     * Adding a preset therefore means a new field, a new constructor parameter and a new
     * assignment, all kept in the same order.
     */
    public final Button buttonPayin1;
    public final Button buttonPayin2;
    public final Button buttonPayin3;
    public final Button buttonPayin4;
    public final Button buttonPayin5;
    public final Button buttonPayinAllIn;
    public final TicketPaymentButtonWidget buttonSubmit;
    /**
     * The Group fields are ConstraintLayout Groups. Setting a Group's visibility applies it to
     * every view the layout lists under that Group, so one call shows or hides a whole row of
     * views.
     */
    public final Group groupBonus;
    public final Group groupCombination;
    /**
     * groupExpandedItems and groupPayin are ConstraintLayouts, not Groups, despite the prefix.
     * They are real containers, so their visibility covers their children by nesting rather than
     * by reference.
     */
    public final ConstraintLayout groupExpandedItems;
    public final Group groupFakeBonusLoyalty;
    public final Group groupMaxPayoutTax;
    public final Group groupMaxWinning;
    public final Group groupMinPayoutTax;
    public final Group groupMinWinning;
    public final Group groupNoBonus;
    public final ConstraintLayout groupPayin;
    public final Group groupPayinTax;
    public final ImageView imageViewCashShowMore;
    public final ImageView imageViewExpand;
    /**
     * The stake field is a custom widget type, not an EditText, so text access goes through that
     * widget's own methods.
     */
    public final TicketPaymentFieldWidget inputStake;
    /**
     * The separators are typed as plain View, so only View methods such as setVisibility apply
     * without a cast.
     */
    public final View separator1;
    public final View separator2;
    public final View separatorSplashBet;
    /**
     * The switch and its label are separate views. Hiding or disabling one does not affect the
     * other unless a Group covers both.
     */
    public final SwitchCompat switchAcceptAll;
    public final TextView switchAcceptAllLabel;
    /**
     * Most text views come in label and value pairs, for example textMaxWinnings with
     * textValueMaxWinnings and textPayInTax with textPayInTaxValue. The value view's name uses
     * either a textValue prefix or a Value suffix, so search for both forms when locating a pair.
     */
    public final TextView textBonusValue;
    public final TextView textMaxWinnings;
    public final TextView textMinWinnings;
    public final TextView textNoBonusMoney;
    public final TextView textNumberOfCombination;
    public final TextView textNumberOfCombinationValue;
    public final TextView textPayInTax;
    public final TextView textPayInTaxValue;
    public final TextView textPayoutMaxTax;
    public final TextView textPayoutMaxTaxValue;
    public final TextView textPayoutMinTax;
    public final TextView textPayoutMinTaxValue;
    public final TextView textPayoutTax;
    public final TextView textTotalOdd;
    public final TextView textValueBonusValue;
    public final TextView textValueMaxWinnings;
    public final TextView textValueMinWinnings;
    public final TextView textValueNoBonusMoney;
    public final TextView textValueTotalOdd;
    public final TextView textViewAccountType;
    public final TextView textViewAccountTypeValue;
    public final TextView textViewFakeBonusLoyalty;
    public final TextView textViewFakeBonusLoyaltyValue;
    public final TextView textViewNumberOfSelections;
    public final TextView textViewNumberOfSelectionsValue;
    /**
     * Both are custom widget types, and their inner views are not fields of this binding.
     */
    public final TicketFlashBetSessionTabWidget ticketFlashBetTabs;
    public final WidgetTaxOptimization widgetTaxOptimization;

    /**
     * Public and without checks: it assigns each parameter to the field of the same name.
     * Parameter order is the whole contract with the caller, and a swapped pair of same-typed
     * arguments still compiles and binds the wrong view.
     */
    public TicketDetailsBinding(@NonNull ConstraintLayout rootView, TicketAccountTypesWidget accountTabs, Button btnQuickBet, Button buttonFastCode, Button buttonLastTicket, Button buttonPayin1, Button buttonPayin2, Button buttonPayin3, Button buttonPayin4, Button buttonPayin5, Button buttonPayinAllIn, TicketPaymentButtonWidget buttonSubmit, Group groupBonus, Group groupCombination, ConstraintLayout groupExpandedItems, Group groupFakeBonusLoyalty, Group groupMaxPayoutTax, Group groupMaxWinning, Group groupMinPayoutTax, Group groupMinWinning, Group groupNoBonus, ConstraintLayout groupPayin, Group groupPayinTax, ImageView imageViewCashShowMore, ImageView imageViewExpand, TicketPaymentFieldWidget inputStake, View separator1, View separator2, View separatorSplashBet, SwitchCompat switchAcceptAll, TextView switchAcceptAllLabel, TextView textBonusValue, TextView textMaxWinnings, TextView textMinWinnings, TextView textNoBonusMoney, TextView textNumberOfCombination, TextView textNumberOfCombinationValue, TextView textPayInTax, TextView textPayInTaxValue, TextView textPayoutMaxTax, TextView textPayoutMaxTaxValue, TextView textPayoutMinTax, TextView textPayoutMinTaxValue, TextView textPayoutTax, TextView textTotalOdd, TextView textValueBonusValue, TextView textValueMaxWinnings, TextView textValueMinWinnings, TextView textValueNoBonusMoney, TextView textValueTotalOdd, TextView textViewAccountType, TextView textViewAccountTypeValue, TextView textViewFakeBonusLoyalty, TextView textViewFakeBonusLoyaltyValue, TextView textViewNumberOfSelections, TextView textViewNumberOfSelectionsValue, TicketFlashBetSessionTabWidget ticketFlashBetTabs, WidgetTaxOptimization widgetTaxOptimization) {
        this.rootView = rootView;
        this.accountTabs = accountTabs;
        this.btnQuickBet = btnQuickBet;
        this.buttonFastCode = buttonFastCode;
        this.buttonLastTicket = buttonLastTicket;
        this.buttonPayin1 = buttonPayin1;
        this.buttonPayin2 = buttonPayin2;
        this.buttonPayin3 = buttonPayin3;
        this.buttonPayin4 = buttonPayin4;
        this.buttonPayin5 = buttonPayin5;
        this.buttonPayinAllIn = buttonPayinAllIn;
        this.buttonSubmit = buttonSubmit;
        this.groupBonus = groupBonus;
        this.groupCombination = groupCombination;
        this.groupExpandedItems = groupExpandedItems;
        this.groupFakeBonusLoyalty = groupFakeBonusLoyalty;
        this.groupMaxPayoutTax = groupMaxPayoutTax;
        this.groupMaxWinning = groupMaxWinning;
        this.groupMinPayoutTax = groupMinPayoutTax;
        this.groupMinWinning = groupMinWinning;
        this.groupNoBonus = groupNoBonus;
        this.groupPayin = groupPayin;
        this.groupPayinTax = groupPayinTax;
        this.imageViewCashShowMore = imageViewCashShowMore;
        this.imageViewExpand = imageViewExpand;
        this.inputStake = inputStake;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separatorSplashBet = separatorSplashBet;
        this.switchAcceptAll = switchAcceptAll;
        this.switchAcceptAllLabel = switchAcceptAllLabel;
        this.textBonusValue = textBonusValue;
        this.textMaxWinnings = textMaxWinnings;
        this.textMinWinnings = textMinWinnings;
        this.textNoBonusMoney = textNoBonusMoney;
        this.textNumberOfCombination = textNumberOfCombination;
        this.textNumberOfCombinationValue = textNumberOfCombinationValue;
        this.textPayInTax = textPayInTax;
        this.textPayInTaxValue = textPayInTaxValue;
        this.textPayoutMaxTax = textPayoutMaxTax;
        this.textPayoutMaxTaxValue = textPayoutMaxTaxValue;
        this.textPayoutMinTax = textPayoutMinTax;
        this.textPayoutMinTaxValue = textPayoutMinTaxValue;
        this.textPayoutTax = textPayoutTax;
        this.textTotalOdd = textTotalOdd;
        this.textValueBonusValue = textValueBonusValue;
        this.textValueMaxWinnings = textValueMaxWinnings;
        this.textValueMinWinnings = textValueMinWinnings;
        this.textValueNoBonusMoney = textValueNoBonusMoney;
        this.textValueTotalOdd = textValueTotalOdd;
        this.textViewAccountType = textViewAccountType;
        this.textViewAccountTypeValue = textViewAccountTypeValue;
        this.textViewFakeBonusLoyalty = textViewFakeBonusLoyalty;
        this.textViewFakeBonusLoyaltyValue = textViewFakeBonusLoyaltyValue;
        this.textViewNumberOfSelections = textViewNumberOfSelections;
        this.textViewNumberOfSelectionsValue = textViewNumberOfSelectionsValue;
        this.ticketFlashBetTabs = ticketFlashBetTabs;
        this.widgetTaxOptimization = widgetTaxOptimization;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

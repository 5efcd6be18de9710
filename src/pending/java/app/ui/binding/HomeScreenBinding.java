/*
 * Holds view references for three home-screen-like layouts in one type. Each of the three
 * constructors fixes variant at 0, 1 or 2 and fills every field with that layout's widgets, often
 * storing unrelated widget types under the same name. Fields are widened to View, ViewGroup or
 * Object so every form fits, and getRoot casts scrollRoot back according to variant. There is no
 * factory, so whoever finds the views must call the constructor whose parameter types match them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.LorvaNorWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.casino.HomeCasinoWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.earlypayout.HomeEarlyPayoutWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.NestedCoordinatorLayout;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.pager.CustomPromoViewPager;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriCardsWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.WelbeViaWidget;

import com.google.android.material.appbar.AppBarLayout;

public final class HomeScreenBinding implements ViewBinding {

    /**
     * titleView and viewBottom keep the TextView type, and groupEmpty keeps Group, because all
     * three constructors pass those types for them.
     */
    public final TextView titleView;
    public final View groupBody;
    public final View groupFooter;
    public final View groupHeader;
    public final View groupDetails;
    public final View groupSummary;
    public final View groupActions;
    /**
     * imageLogo is typed Object because variant 1 stores an OptionalRowBinding here, while the
     * other variants store an ImageView.
     */
    public final Object imageLogo;
    public final View viewDivider;
    public final Group groupEmpty;
    public final int variant;
    /**
     * scrollRoot is a NestedScrollView in variants 0 and 2 and a NestedCoordinatorLayout in
     * variant 1, so it is declared by their common type ViewGroup.
     */
    public final ViewGroup scrollRoot;

    /**
     * Variant 0: Buttons fill the six group fields from groupBody to groupActions. viewDivider is
     * a ConstraintLayout, and paymentWidget holds a nested RegionRowBinding rather than a view.
     */
    public HomeScreenBinding(NestedScrollView scrollRoot, TextView titleView, Button groupBody, Button groupFooter,
                             Button groupHeader, Button groupDetails, Button groupSummary, Button groupActions, ImageView imageLogo,
                             ConstraintLayout viewDivider, Group groupEmpty, ConstraintLayout scrollContent, LinearLayout listContainer,
                             TextView viewBottom, TextView subtitleView, PaymentAmountRowWidget amountInput, RegionRowBinding paymentWidget,
                             ProgressBar progressBar, TextView labelView, TextView valueView, View viewExtraOne, View viewExtraTwo, WebView webView,
                             LorvaNorWidget securePanel, MonriCardsWidget cardsWidget, PhoneNumbersWidget phoneWidget, WelbeViaWidget vivaWidget) {
        this.scrollRoot = scrollRoot;
        variant = 0;

        this.titleView = titleView;
        this.groupBody = groupBody;
        this.groupFooter = groupFooter;
        this.groupHeader = groupHeader;
        this.groupDetails = groupDetails;
        this.groupSummary = groupSummary;
        this.groupActions = groupActions;
        this.imageLogo = imageLogo;
        this.viewDivider = viewDivider;
        this.groupEmpty = groupEmpty;
        this.scrollContent = scrollContent;
        this.listContainer = listContainer;
        this.viewBottom = viewBottom;
        this.subtitleView = subtitleView;
        this.amountInput = amountInput;
        this.paymentWidget = paymentWidget;
        this.progressBar = progressBar;
        this.labelView = labelView;
        this.valueView = valueView;
        this.viewExtraOne = viewExtraOne;
        this.viewExtraTwo = viewExtraTwo;
        this.webView = webView;
        this.securePanel = securePanel;
        this.cardsWidget = cardsWidget;
        this.phoneWidget = phoneWidget;
        this.vivaWidget = vivaWidget;
    }

    /**
     * Variant 1: labelView, valueView, imageLogo, listContainer and amountInput all hold
     * OptionalRowBinding objects. Seven fields, including progressBar and webView, hold
     * RecyclerViews, so in this form a field's name does not tell its widget type.
     */
    public HomeScreenBinding(NestedCoordinatorLayout scrollRoot, AppBarLayout subtitleView, OptionalRowBinding labelView,
                             Button groupBody, Button groupFooter, OptionalRowBinding valueView,
                             ConstraintLayout viewDivider, ConstraintLayout scrollContent, ConstraintLayout groupHeader,
                             ConstraintLayout groupDetails, ConstraintLayout groupSummary, CustomPromoViewPager groupActions,
                             OptionalRowBinding imageLogo, OptionalRowBinding listContainer, Group groupEmpty, OptionalRowBinding amountInput,
                             HomeCasinoWidget paymentWidget, RecyclerView progressBar, RecyclerView viewExtraOne,
                             RecyclerView viewExtraTwo, RecyclerView webView, RecyclerView securePanel,
                             RecyclerView cardsWidget, RecyclerView phoneWidget, TextView titleView, TextView viewBottom,
                             HomeEarlyPayoutWidget vivaWidget) {
        this.scrollRoot = scrollRoot;
        variant = 1;

        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.groupBody = groupBody;
        this.groupFooter = groupFooter;
        this.valueView = valueView;
        this.viewDivider = viewDivider;
        this.scrollContent = scrollContent;
        this.groupHeader = groupHeader;
        this.groupDetails = groupDetails;
        this.groupSummary = groupSummary;
        this.groupActions = groupActions;
        this.imageLogo = imageLogo;
        this.listContainer = listContainer;
        this.groupEmpty = groupEmpty;
        this.amountInput = amountInput;
        this.paymentWidget = paymentWidget;
        this.progressBar = progressBar;
        this.viewExtraOne = viewExtraOne;
        this.viewExtraTwo = viewExtraTwo;
        this.webView = webView;
        this.securePanel = securePanel;
        this.cardsWidget = cardsWidget;
        this.phoneWidget = phoneWidget;
        this.titleView = titleView;
        this.viewBottom = viewBottom;
        this.vivaWidget = vivaWidget;
    }

    /**
     * Variant 2: Groups fill groupEmpty through groupSummary, and groupActions and viewDivider
     * hold ImageViews. amountInput, paymentWidget, webView and securePanel all hold TextViews.
     */
    public HomeScreenBinding(NestedScrollView scrollRoot, Group groupEmpty, Group groupBody, Group groupFooter, Group groupHeader,
                             Group groupDetails, Group groupSummary, ImageView imageLogo, ImageView groupActions, ImageView viewDivider,
                             NestedScrollView scrollContent, LinearLayout listContainer, ProgressBar progressBar, TextView titleView,
                             TextView viewBottom, TextView subtitleView, TextView labelView, TextView valueView, TextView amountInput,
                             TextView paymentWidget, TextView webView, TextView securePanel,
                             View viewExtraOne, View viewExtraTwo, View cardsWidget, View phoneWidget, View vivaWidget) {
        this.scrollRoot = scrollRoot;
        variant = 2;

        this.groupEmpty = groupEmpty;
        this.groupBody = groupBody;
        this.groupFooter = groupFooter;
        this.groupHeader = groupHeader;
        this.groupDetails = groupDetails;
        this.groupSummary = groupSummary;
        this.imageLogo = imageLogo;
        this.groupActions = groupActions;
        this.viewDivider = viewDivider;
        this.scrollContent = scrollContent;
        this.listContainer = listContainer;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.viewBottom = viewBottom;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.amountInput = amountInput;
        this.paymentWidget = paymentWidget;
        this.webView = webView;
        this.securePanel = securePanel;
        this.viewExtraOne = viewExtraOne;
        this.viewExtraTwo = viewExtraTwo;
        this.cardsWidget = cardsWidget;
        this.phoneWidget = phoneWidget;
        this.vivaWidget = vivaWidget;
    }

    @Override
    public View getRoot() {
        // Variant 1 is cast to NestedCoordinatorLayout. Variant 0, and any other value including
        // 2, is cast to NestedScrollView, which matches because those constructors take a
        // NestedScrollView root.
        switch (variant) {
            case 0:
                return (NestedScrollView) scrollRoot;
            case 1:
                return (NestedCoordinatorLayout) scrollRoot;
            default:
                return (NestedScrollView) scrollRoot;

        }
    }

    /**
     * scrollContent is a ConstraintLayout in variants 0 and 1 and a NestedScrollView in variant 2.
     */
    public final ViewGroup scrollContent;
    /**
     * listContainer is typed Object because it is a LinearLayout in variants 0 and 2 but an
     * OptionalRowBinding in variant 1.
     */
    public final Object listContainer;
    public final View progressBar;
    public final TextView viewBottom;
    public final View subtitleView;
    /**
     * labelView, valueView, amountInput and paymentWidget are typed Object for the same reason. At
     * least one variant stores a nested binding in each: OptionalRowBinding in variant 1, or
     * RegionRowBinding for paymentWidget in variant 0.
     */
    public final Object labelView;
    public final Object valueView;
    public final Object amountInput;
    public final Object paymentWidget;
    public final View webView;
    public final View securePanel;
    public final View viewExtraOne;
    public final View viewExtraTwo;
    public final View cardsWidget;
    public final View phoneWidget;
    public final View vivaWidget;
}

package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexDialog;
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton;
import be.evvaria.meridianbet.shared.ui.view.widget.event.PellaDexSwitchButton;
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.semaphore.NewSemaphoreWidget;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Shared binding for three event-detail layouts. The field types are widened to View or Object
 * because each variant stores different widget types under the same name.
 */
public final class EventDetailsBinding implements ViewBinding {

    public final ViewGroup root;
    public final TextView titleText;
    public final View buttonA;
    public final View buttonB;
    public final View buttonC;
    public final View buttonD;
    public final View donateButton;
    public final View checkBox;
    public final Group groupMain;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final View progressBar;
    public final View recycler;
    public final View toolbar;
    public final View earlyPayoutInfo;
    public final View dividerTop;
    public final View dividerBottom;
    public final View sectionOne;
    public final View sectionTwo;
    public final View sectionThree;
    public final View webView;
    public final View pellaDexDialog;
    public final View groupWide;
    public final View inputRow;
    /**
     * Holds a Group in variant 2, a ContentSectionBinding in variant 0 and a View in variant 1, so
     * casts must follow variant.
     */
    public final Object contentBinding;
    public final int variant;

    /**
     * Variant 2 has a ConstraintLayout root. pellaDexDialog, buttonA and buttonB hold Guidelines
     * here, and the section fields hold TextViews.
     */
    public EventDetailsBinding(ConstraintLayout root, Group groupMain, Guideline pellaDexDialog, Guideline buttonA,
                               Guideline buttonB, ImageView imageView, ImageView buttonC, ImageView buttonD,
                               ImageView donateButton, Group groupWide, Group checkBox, Group contentBinding,
                               TextView titleText, TextView subtitleText, TextView toolbar, TextView earlyPayoutInfo,
                               TextView dividerTop, TextView dividerBottom, TextView sectionOne, TextView sectionTwo,
                               TextView sectionThree, View inputRow, View progressBar, View recycler, View webView) {
        variant = 2;

        this.root = root;
        this.groupMain = groupMain;
        this.pellaDexDialog = pellaDexDialog;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.imageView = imageView;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.donateButton = donateButton;
        this.groupWide = groupWide;
        this.checkBox = checkBox;
        this.contentBinding = contentBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.earlyPayoutInfo = earlyPayoutInfo;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.inputRow = inputRow;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.webView = webView;
    }

    /**
     * Variant 0 has a NestedScrollView root, the only one. Here the button fields are real Buttons
     * and webView is a WebView.
     */
    public EventDetailsBinding(NestedScrollView root, TextView titleText, Button buttonA, Button buttonB,
                               Button buttonC, Button buttonD, DonateButton donateButton, CheckBox checkBox,
                               Group groupMain, Group groupWide, ContentSectionBinding contentBinding, ImageView imageView,
                               InputRowWidget inputRow, NestedScrollView pellaDexDialog, TextView subtitleText,
                               ProgressBar progressBar, RecyclerView recycler, TextView toolbar, TextView earlyPayoutInfo,
                               TextView dividerTop, TextView dividerBottom, TextView sectionOne, TextView sectionTwo,
                               TextView sectionThree, WebView webView) {
        variant = 0;

        this.root = root;
        this.titleText = titleText;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.donateButton = donateButton;
        this.checkBox = checkBox;
        this.groupMain = groupMain;
        this.groupWide = groupWide;
        this.contentBinding = contentBinding;
        this.imageView = imageView;
        this.inputRow = inputRow;
        this.pellaDexDialog = pellaDexDialog;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.earlyPayoutInfo = earlyPayoutInfo;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.webView = webView;
    }

    /**
     * Variant 1 has a ConstraintLayout root. The button fields hold RecyclerViews, and progressBar
     * holds a second WebView rather than a ProgressBar.
     */
    public EventDetailsBinding(ConstraintLayout root, PellaDexDialog pellaDexDialog,
                               CollapsingToolbarLayout toolbar, EarlyPayoutInfoWidget earlyPayoutInfo,
                               Group groupMain, ImageView imageView, View dividerTop,
                               View dividerBottom, ConstraintLayout sectionOne, ConstraintLayout sectionTwo,
                               ConstraintLayout sectionThree, RecyclerView recycler, RecyclerView buttonA,
                               RecyclerView buttonB, RecyclerView buttonC, RecyclerView buttonD,
                               NewSemaphoreWidget donateButton, PellaDexSwitchButton checkBox, TextView titleText,
                               TextView subtitleText, View groupWide, View contentBinding, View inputRow,
                               WebView webView, WebView progressBar) {
        variant = 1;

        this.root = root;
        this.pellaDexDialog = pellaDexDialog;
        this.toolbar = toolbar;
        this.earlyPayoutInfo = earlyPayoutInfo;
        this.groupMain = groupMain;
        this.imageView = imageView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.recycler = recycler;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.donateButton = donateButton;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.groupWide = groupWide;
        this.contentBinding = contentBinding;
        this.inputRow = inputRow;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        // Variant 0 must cast to NestedScrollView. The other variants have ConstraintLayout roots,
        // so a wrong variant value gives a ClassCastException rather than a wrong view.
        switch (variant) {
            case 0:
                return (NestedScrollView) root;
            case 1:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;

        }
    }
}

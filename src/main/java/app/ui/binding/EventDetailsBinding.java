/*
 * Keeps references for more than one event-detail layout in a single type. Each of the two
 * constructors fixes a variant number, 2 or 0, and assigns every field from that layout's widgets.
 * getRoot uses that number to cast root back to its concrete class. The class has no inflate or
 * bind factory, so whoever finds the views must also call the constructor whose parameter types
 * match them.
 */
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
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget;
import androidx.viewbinding.ViewBinding;

/**
 * Shared binding for three event-detail layouts. The field types are widened to View or Object
 * because each variant stores different widget types under the same name.
 */
// Variant 0 is the donation dialog's (MakeDonationFragment), whose header is an AppBarHeaderBinding (named
// ContentSectionBinding, which exists nowhere). Variant left out: 1 (the single event
// screen; its widgets PellaDexDialog, NewSemaphoreWidget, ... are not in src/main): nothing in src/main builds them.
public final class EventDetailsBinding implements ViewBinding {

    /**
     * root is declared as ViewGroup so it can hold the NestedScrollView of variant 0 or the
     * ConstraintLayout of variant 2. getRoot restores the concrete type.
     */
    public final ViewGroup root;
    /**
     * titleText and subtitleText keep their TextView type because both constructors pass a
     * TextView for them.
     */
    public final TextView titleText;
    public final View buttonA;
    public final View buttonB;
    public final View buttonC;
    public final View buttonD;
    public final View donateButton;
    public final View checkBox;
    /**
     * groupMain and imageView keep their concrete types because both constructors pass a Group and
     * an ImageView for them.
     */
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
     * contentBinding is declared as Object because variant 0 stores an AppBarHeaderBinding here,
     * which is not a View, while variant 2 stores a Group.
     */
    public final Object contentBinding;
    /**
     * Only the constructors set variant. getRoot relies on it matching root's real class, or its
     * cast throws ClassCastException.
     */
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
        // getRoot has no case for 2, so this variant reaches its ConstraintLayout cast through the
        // default branch.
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
        // In this form contentBinding is a Group, not a nested binding.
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
     * Variant 0 has a NestedScrollView root. Here buttonA through buttonD are Buttons, checkBox is
     * a CheckBox, and pellaDexDialog holds a second NestedScrollView.
     */
    public EventDetailsBinding(NestedScrollView root, TextView titleText, Button buttonA, Button buttonB,
                               Button buttonC, Button buttonD, DonateButton donateButton, CheckBox checkBox,
                               Group groupMain, Group groupWide, AppBarHeaderBinding contentBinding, ImageView imageView,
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
        // Here contentBinding holds a binding object rather than a view, so a caller must cast it
        // to AppBarHeaderBinding before reaching its views.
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

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                // Objects built by the variant 0 constructor always pass this cast, because that
                // constructor's root parameter is a NestedScrollView.
                return (NestedScrollView) root;
            default:
                return (ConstraintLayout) root;

        }
    }
}

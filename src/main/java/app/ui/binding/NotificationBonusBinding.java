/*
 * Holds references to a root ConstraintLayout and thirty-one child views for two layout shapes,
 * with layoutVariant recording which constructor filled them. No bind or inflate method is
 * declared, so a caller must look up every view and pass all thirty-two in the exact parameter
 * order of one constructor. Fields typed View hold different widgets per variant, so code that
 * needs more than View methods must check layoutVariant before casting.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;


public final class NotificationBonusBinding implements ViewBinding {

    // Which constructor built this binding
    public final int layoutVariant;
    public final ConstraintLayout root;
    /**
     * centerGuideline and endGuideline are Buttons in variant 0 and Guidelines in variant 1.
     */
    public final View centerGuideline;
    public final View endGuideline;
    /**
     * All four decoration fields are Buttons in variant 0 and ImageViews in variant 1.
     */
    public final View decorationTop;
    public final View decorationBottom;
    public final View decorationLeft;
    public final View decorationRight;
    /**
     * Declared TextView; variant 0 passes Buttons here and in secondaryTextView, which compiles
     * because Button extends TextView.
     */
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    /**
     * A ConstraintLayout in variant 0 and a Guideline in variant 1.
     */
    public final View startGuideline;
    public final View separatorView;
    /**
     * headerGroup, bonusGroup, freeSpinGroup and detailsGroup are Groups in both variants.
     */
    public final Group headerGroup;
    public final Group bonusGroup;
    public final Group freeSpinGroup;
    public final Group detailsGroup;
    /**
     * A Group in variant 0 but a plain View in variant 1.
     */
    public final View footerView;
    public final ImageView iconPrimary;
    public final ImageView iconSecondary;
    /**
     * loaderView and bottomView are ProgressBars in variant 0 and plain Views in variant 1.
     */
    public final View loaderView;
    public final View bottomView;
    /**
     * The nine text fields from titleText to labelText are TextViews in both variants.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView expiryText;
    public final TextView valueText;
    public final TextView counterText;
    public final TextView labelText;
    /**
     * backgroundView, detailsView and gamesView are plain Views in both variants.
     */
    public final View backgroundView;
    public final View detailsView;
    public final View gamesView;

    // Variant 0
    public NotificationBonusBinding(ConstraintLayout root, Button centerGuideline, Button endGuideline, Button decorationTop,
            Button decorationBottom, Button decorationLeft, Button decorationRight, Button primaryTextView, Button secondaryTextView,
            ConstraintLayout startGuideline, View separatorView, Group headerGroup, Group bonusGroup, Group freeSpinGroup,
            Group detailsGroup, Group footerView, ImageView iconPrimary, ImageView iconSecondary, ProgressBar loaderView,
            ProgressBar bottomView, TextView titleText, TextView subtitleText, TextView amountText, TextView dateText,
            TextView statusText, TextView expiryText, TextView valueText, TextView counterText, TextView labelText, View backgroundView,
            View detailsView, View gamesView) {
        // Parameters are grouped by widget type, not by field order. Swapping two arguments of the
        // same type still compiles and silently swaps the fields, so callers must match this order
        // exactly.
        this.layoutVariant = 0;
        this.root = root;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.decorationTop = decorationTop;
        this.decorationBottom = decorationBottom;
        this.decorationLeft = decorationLeft;
        this.decorationRight = decorationRight;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.startGuideline = startGuideline;
        this.separatorView = separatorView;
        this.headerGroup = headerGroup;
        this.bonusGroup = bonusGroup;
        this.freeSpinGroup = freeSpinGroup;
        this.detailsGroup = detailsGroup;
        this.footerView = footerView;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.loaderView = loaderView;
        this.bottomView = bottomView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.expiryText = expiryText;
        this.valueText = valueText;
        this.counterText = counterText;
        this.labelText = labelText;
        this.backgroundView = backgroundView;
        this.detailsView = detailsView;
        this.gamesView = gamesView;
    }

    // Variant 1
    public NotificationBonusBinding(ConstraintLayout root, Group headerGroup, Guideline startGuideline, Guideline centerGuideline,
            Guideline endGuideline, ImageView iconPrimary, ImageView iconSecondary, ImageView decorationTop, ImageView decorationBottom,
            ImageView decorationLeft, ImageView decorationRight, Group bonusGroup, Group freeSpinGroup, Group detailsGroup, TextView titleText,
            TextView subtitleText, TextView amountText, TextView dateText, TextView statusText, TextView expiryText, TextView valueText,
            TextView counterText, TextView labelText, TextView primaryTextView, TextView secondaryTextView, View separatorView,
            View backgroundView, View footerView, View loaderView, View bottomView, View detailsView, View gamesView) {
        // Also grouped by type, but in a different order from variant 0: headerGroup comes second
        // and the three guidelines follow. An argument list written for one overload cannot simply
        // be reused for the other.
        this.layoutVariant = 1;
        this.root = root;
        this.headerGroup = headerGroup;
        this.startGuideline = startGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.decorationTop = decorationTop;
        this.decorationBottom = decorationBottom;
        this.decorationLeft = decorationLeft;
        this.decorationRight = decorationRight;
        this.bonusGroup = bonusGroup;
        this.freeSpinGroup = freeSpinGroup;
        this.detailsGroup = detailsGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.expiryText = expiryText;
        this.valueText = valueText;
        this.counterText = counterText;
        this.labelText = labelText;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.separatorView = separatorView;
        this.backgroundView = backgroundView;
        this.footerView = footerView;
        this.loaderView = loaderView;
        this.bottomView = bottomView;
        this.detailsView = detailsView;
        this.gamesView = gamesView;
    }

    @Override
    public View getRoot() {
        // Both branches return root, so getRoot gives the same ConstraintLayout whichever
        // constructor ran.
        switch (layoutVariant) {
            case 0: return root;
            default: return root;
        }
    }


}

/*
 * Holds the child views of six different screen layouts in one shared set of fields, with variant
 * recording which constructor filled them. In several variants a parameter's name does not match
 * the field it fills, so each constructor's assignments, not the names, show where a view lands.
 * Fields that some variant fills with a nested binding are typed Object; the rest are View,
 * TextView or ViewGroup. getRoot casts rootLayout back to the concrete root type: NestedScrollView
 * for variant 1, ConstraintLayout for the others.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget;

import com.google.android.material.card.MaterialCardView;

import app.header.databinding.CardRowBinding;

public final class MultiScreenBinding implements ViewBinding {
    /**
     * Fixed per constructor: 3, 1, 4, 0, 5 and 2 in declaration order, and read only by getRoot.
     */
    public final int variant;
    /**
     * Typed ViewGroup because variant 1 roots at a NestedScrollView and the other variants at a
     * ConstraintLayout.
     */
    public final ViewGroup rootLayout;
    /**
     * An ImageView in variants 0, 1, 3 and 5, a ConstraintLayout in 4 and a CardRowBinding in 2.
     */
    public final Object iconView;
    /**
     * AppBarHeaderBinding in variant 0, RegionRowBinding in 1, DefaultEditTextWidget in 2,
     * Guideline in 3, ConstraintLayout in 4 and Button in 5.
     */
    public final Object inputWidget;
    public final View groupTwo;
    public final View groupOne;
    public final View buttonOne;
    public final View buttonTwo;
    public final View contentLayout;
    public final View progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView hintText;
    public final View dividerOne;
    public final View dividerTwo;
    /**
     * extraOne and extraTwo hold OrDividerBinding objects in variant 2 and views in every other
     * variant.
     */
    public final Object extraOne;
    public final Object extraTwo;

    /**
     * Variant 3: the two Guidelines fill contentLayout and inputWidget, the three ImageViews go to
     * iconView, buttonOne and progressBar, the two trailing Groups to groupTwo and buttonTwo, and
     * the buttonText TextView to dividerOne.
     */
    public MultiScreenBinding(ConstraintLayout rootLayout, Group groupOne, Guideline label, Guideline groupTwo, ImageView progressBar, ImageView subtitle, ImageView hint, Group divider, Group container, TextView titleText, TextView subtitleText, TextView labelText, TextView hintText, TextView buttonText, View iconView, View errorBlock, View extraTwo) {
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.groupOne = groupOne;
        this.contentLayout = label;
        this.inputWidget = groupTwo;
        this.iconView = progressBar;
        this.buttonOne = subtitle;
        this.progressBar = hint;
        this.groupTwo = divider;
        this.buttonTwo = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.dividerOne = buttonText;
        this.dividerTwo = iconView;
        this.extraOne = errorBlock;
        this.extraTwo = extraTwo;
    }

    @Override
    public final View getRoot() {
        // Each cast matches the root type its constructor accepts, so every cast succeeds; variant
        // 5 has no case and reaches default, where its ConstraintLayout root passes the cast.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootLayout;
            case 1:
                return (NestedScrollView) this.rootLayout;
            case 2:
                return (ConstraintLayout) this.rootLayout;
            case 3:
                return (ConstraintLayout) this.rootLayout;
            case 4:
                return (ConstraintLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }

    /**
     * Variant 1 places views by position: the inputWidget, iconView and contentLayout parameters
     * land in iconView, contentLayout and inputWidget; the eight TextViews fill titleText,
     * subtitleText, labelText, hintText, dividerOne, dividerTwo, extraOne and extraTwo in order;
     * the three View parameters fill groupTwo, buttonOne and progressBar; the WebView goes to
     * buttonTwo.
     */
    public MultiScreenBinding(NestedScrollView rootLayout, Group groupOne, ImageView inputWidget, ImageView iconView, RegionRowBinding contentLayout, TextView buttonOne, TextView progressBar, TextView groupTwo, TextView titleText, TextView subtitleText, TextView labelText, TextView hintText, TextView dividerOne, View dividerTwo, View extraOne, View extraTwo, WebView buttonTwo) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.groupOne = groupOne;
        this.iconView = inputWidget;
        this.contentLayout = iconView;
        this.inputWidget = contentLayout;
        this.titleText = buttonOne;
        this.subtitleText = progressBar;
        this.labelText = groupTwo;
        this.hintText = titleText;
        this.dividerOne = subtitleText;
        this.dividerTwo = labelText;
        this.extraOne = hintText;
        this.extraTwo = dividerOne;
        this.groupTwo = dividerTwo;
        this.buttonOne = extraOne;
        this.progressBar = extraTwo;
        this.buttonTwo = buttonTwo;
    }

    /**
     * Variant 4: the five ConstraintLayouts fill contentLayout, inputWidget, groupOne, groupTwo
     * and iconView, and the eleven TextViews fill titleText, subtitleText, labelText, hintText,
     * dividerOne, dividerTwo, extraOne, extraTwo, buttonOne, progressBar and buttonTwo in that
     * order.
     */
    public MultiScreenBinding(ConstraintLayout rootLayout, ConstraintLayout inputWidget, ConstraintLayout iconView, ConstraintLayout groupOne, ConstraintLayout groupTwo, ConstraintLayout subtitle, TextView contentLayout, TextView titleText, TextView subtitleText, TextView labelText, TextView hintText, TextView dividerOne, TextView extraOne, TextView extraTwo, TextView buttonOne, TextView buttonTwo, TextView progressBar) {
        this.variant = 4;
        this.rootLayout = rootLayout;
        this.contentLayout = inputWidget;
        this.inputWidget = iconView;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.iconView = subtitle;
        this.titleText = contentLayout;
        this.subtitleText = titleText;
        this.labelText = subtitleText;
        this.hintText = labelText;
        this.dividerOne = hintText;
        this.dividerTwo = dividerOne;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.buttonOne = buttonOne;
        this.progressBar = buttonTwo;
        this.buttonTwo = progressBar;
    }

    /**
     * Variant 0: as in variant 2, each parameter fills the field of its own name; buttonOne holds
     * a MaterialCardView and buttonTwo a RecyclerView.
     */
    public MultiScreenBinding(ConstraintLayout rootLayout, AppBarHeaderBinding inputWidget, Group groupOne, Group groupTwo, ImageView iconView, ConstraintLayout contentLayout, MaterialCardView buttonOne, ProgressBar progressBar, RecyclerView buttonTwo, TextView titleText, TextView subtitleText, TextView labelText, TextView hintText, TextView dividerOne, TextView dividerTwo, TextView extraOne, TextView extraTwo) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.inputWidget = inputWidget;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.buttonOne = buttonOne;
        this.progressBar = progressBar;
        this.buttonTwo = buttonTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }

    /**
     * Variant 5: the ConstraintLayout goes to contentLayout, the Button to inputWidget, the
     * buttonOne, buttonTwo and contentLayout TextViews to groupOne, groupTwo and buttonOne, and
     * the two trailing Views to progressBar and buttonTwo.
     */
    public MultiScreenBinding(ConstraintLayout rootLayout, ConstraintLayout inputWidget, Button groupOne, TextView titleText, ImageView iconView, TextView subtitleText, TextView labelText, TextView hintText, TextView dividerOne, TextView dividerTwo, TextView extraOne, TextView extraTwo, TextView buttonOne, TextView buttonTwo, TextView contentLayout, View progressBar, View groupTwo) {
        this.variant = 5;
        this.rootLayout = rootLayout;
        this.contentLayout = inputWidget;
        this.inputWidget = groupOne;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.groupOne = buttonOne;
        this.groupTwo = buttonTwo;
        this.buttonOne = contentLayout;
        this.progressBar = progressBar;
        this.buttonTwo = groupTwo;
    }

    /**
     * Variant 2 layout: the input widgets go to inputWidget and groupTwo, the header's CardRowBinding
     * to iconView, and OrDividerBinding objects to extraOne and extraTwo.
     */
    public MultiScreenBinding(ConstraintLayout rootLayout, TextView titleText, DefaultEditTextWidget inputWidget, DefaultPasswordWidget groupTwo, TextView subtitleText, Group groupOne, CardRowBinding iconView, Button buttonOne, Button buttonTwo, ConstraintLayout contentLayout, ProgressBar progressBar, TextView labelText, TextView hintText, View dividerOne, View dividerTwo, OrDividerBinding extraOne, OrDividerBinding extraTwo) {
        // getRoot serves this variant through case 2, which casts the root to ConstraintLayout.
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.inputWidget = inputWidget;
        this.groupTwo = groupTwo;
        this.subtitleText = subtitleText;
        this.groupOne = groupOne;
        this.iconView = iconView;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.labelText = labelText;
        this.hintText = hintText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }
}

/*
 * Holds the child views of four different layouts in one shared set of fields, with variant
 * recording which constructor filled them: 1 for the guideline layout, 0 for buttons, a progress
 * bar and switches, 2 for SelectionRowBinding rows, 3 for a card with ItemSelectionBinding rows.
 * Fields are typed as broadly as the variants need: View where every variant passes a view, Object
 * where some variant passes a nested binding. Check variant before casting any field. No lookup
 * happens here; callers pass views already found, and getRoot returns rootLayout for every
 * variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class MultiLayoutBinding3 implements ViewBinding {
    /**
     * Set once by each constructor (1, 0, 2 and 3 in declaration order) and never changed; it is
     * the only way to tell which layout the shared fields came from.
     */
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final Group firstGroup;
    /**
     * Always a view: a Guideline in variant 1, a Button in 0, a Group in 2 and a MaterialCardView
     * in 3.
     */
    public final View primaryView;
    /**
     * A Guideline in variant 1, a ProgressBar in 0, an ImageView in 2 and an ItemSelectionBinding
     * in 3, hence Object.
     */
    public final Object tertiaryView;
    /**
     * A Guideline in variant 1, a Button in 0, an ImageView in 2 and an ItemSelectionBinding in 3.
     */
    public final Object secondaryView;
    public final View iconView;
    /**
     * An ImageView in variants 1 and 3, a plain View in 0 and a SelectionRowBinding in 2.
     */
    public final Object badgeView;
    /**
     * In variant 2, imageOne through imageThree hold SelectionRowBinding objects rather than
     * views; variants 0, 1 and 3 put views here.
     */
    public final Object imageOne;
    public final Object imageTwo;
    public final Object imageThree;
    /**
     * An ImageView in variant 1, a View in 0, a TextView in 2 and an ItemSelectionBinding in 3.
     */
    public final Object imageFour;
    public final Group secondGroup;
    public final View overlayOne;
    public final View overlayTwo;
    public final TextView errorText;
    public final TextView nameText;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    /**
     * Typed TextView so variant 0 can store SwitchCompat instances here, since SwitchCompat is a
     * TextView subclass; the other variants store plain TextViews.
     */
    public final TextView switchOne;
    public final TextView switchTwo;
    public final View accessoryOne;
    /**
     * A TextView in variants 1 and 2, a View in 0 and an ItemSelectionBinding in 3.
     */
    public final Object accessoryTwo;
    public final View sectionOne;
    public final View sectionTwo;
    public final View sectionThree;
    public final View footerView;

    /**
     * Variant 1: the three Guideline parameters fill primaryView, secondaryView and tertiaryView,
     * the ImageViews fill iconView, badgeView and imageOne through imageFour, and two Group
     * parameters are stored in overlayOne and overlayTwo as plain views.
     */
    public MultiLayoutBinding3(ConstraintLayout rootLayout, Group firstGroup, Guideline primaryView, Guideline secondaryView, Guideline tertiaryView, ImageView iconView, ImageView badgeView, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, Group secondGroup, Group overlayOne, Group overlayTwo, TextView errorText, TextView nameText, TextView valueText, TextView hintText, TextView titleText, TextView subtitleText, TextView amountText, TextView dateText, TextView statusText, TextView switchOne, TextView switchTwo, TextView accessoryOne, TextView accessoryTwo, View sectionOne, View sectionTwo, View sectionThree, View footerView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.firstGroup = firstGroup;
        this.primaryView = primaryView;
        this.tertiaryView = tertiaryView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.secondGroup = secondGroup;
        this.overlayOne = overlayOne;
        this.overlayTwo = overlayTwo;
        this.errorText = errorText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.accessoryOne = accessoryOne;
        this.accessoryTwo = accessoryTwo;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.footerView = footerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Every branch, including default, which variant 3 reaches, returns rootLayout, so the
        // result never depends on variant; all four constructors take a ConstraintLayout root.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            case 2:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /**
     * Variant 0: Buttons go to primaryView and secondaryView, a ProgressBar to tertiaryView,
     * SwitchCompat toggles to switchOne and switchTwo, and untyped Views fill the accessory,
     * footer, icon, badge, image and overlay slots.
     */
    public MultiLayoutBinding3(ConstraintLayout rootLayout, Button primaryView, ProgressBar tertiaryView, Button secondaryView, Group firstGroup, Group secondGroup, View sectionOne, View sectionTwo, View sectionThree, SwitchCompat switchOne, SwitchCompat switchTwo, TextView errorText, TextView nameText, TextView valueText, TextView hintText, TextView titleText, TextView subtitleText, TextView amountText, TextView dateText, TextView statusText, View accessoryOne, View accessoryTwo, View footerView, View iconView, View badgeView, View imageOne, View imageTwo, View imageThree, View imageFour, View overlayOne, View overlayTwo) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.errorText = errorText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.accessoryOne = accessoryOne;
        this.accessoryTwo = accessoryTwo;
        this.footerView = footerView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.overlayOne = overlayOne;
        this.overlayTwo = overlayTwo;
    }

    /**
     * Variant 2 maps parameters to fields of other names: title and subtitle to footerView and
     * iconView, the four SelectionRowBinding rows to badgeView and imageOne through imageThree,
     * buttonPrimary to imageFour, buttonSecondary to overlayOne, secondaryMessage to overlayTwo,
     * messageHint and messageField to switchOne and switchTwo, errorField and infoField to
     * accessoryOne and accessoryTwo, and the three trailing views to sectionOne through
     * sectionThree. Readers of a variant 2 binding must go by this mapping, not by field names.
     */
    public MultiLayoutBinding3(ConstraintLayout rootLayout, Group firstGroup, Group secondGroup, Group primaryView, ImageView secondaryView, ImageView tertiaryView, ImageView title, ImageView subtitle, SelectionRowBinding label, SelectionRowBinding hint, SelectionRowBinding divider, SelectionRowBinding field, TextView errorText, TextView nameText, TextView valueText, TextView hintText, TextView titleText, TextView subtitleText, TextView amountText, TextView dateText, TextView statusText, TextView buttonPrimary, TextView buttonSecondary, TextView secondaryMessage, TextView messageHint, TextView messageField, TextView errorField, TextView infoField, View actionPrimary, View actionSecondary, View errorBlock) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.primaryView = primaryView;
        this.tertiaryView = tertiaryView;
        this.secondaryView = secondaryView;
        this.footerView = title;
        this.iconView = subtitle;
        this.badgeView = label;
        this.imageOne = hint;
        this.imageTwo = divider;
        this.imageThree = field;
        this.errorText = errorText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.imageFour = buttonPrimary;
        this.overlayOne = buttonSecondary;
        this.overlayTwo = secondaryMessage;
        this.switchOne = messageHint;
        this.switchTwo = messageField;
        this.accessoryOne = errorField;
        this.accessoryTwo = infoField;
        this.sectionOne = actionPrimary;
        this.sectionTwo = actionSecondary;
        this.sectionThree = errorBlock;
    }

    /**
     * Variant 3: a MaterialCardView in primaryView, ItemSelectionBinding objects in secondaryView,
     * tertiaryView, imageFour and accessoryTwo, ImageViews in sectionThree and footerView, a Group
     * in overlayOne and a TextView in overlayTwo; the other parameters fill the fields of their
     * own names.
     */
    public MultiLayoutBinding3(ConstraintLayout rootLayout, MaterialCardView primaryView, Group firstGroup, ItemSelectionBinding secondaryView, ItemSelectionBinding tertiaryView, Group secondGroup, ImageView sectionThree, ImageView footerView, ImageView iconView, ImageView badgeView, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ItemSelectionBinding imageFour, Group overlayOne, TextView errorText, TextView nameText, TextView valueText, TextView hintText, TextView titleText, TextView subtitleText, TextView amountText, TextView dateText, TextView statusText, TextView overlayTwo, TextView switchOne, TextView switchTwo, TextView accessoryOne, ItemSelectionBinding accessoryTwo, View sectionOne, View sectionTwo) {
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.firstGroup = firstGroup;
        this.tertiaryView = tertiaryView;
        this.secondaryView = secondaryView;
        this.secondGroup = secondGroup;
        this.sectionThree = sectionThree;
        this.footerView = footerView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.overlayOne = overlayOne;
        this.errorText = errorText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.overlayTwo = overlayTwo;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.accessoryOne = accessoryOne;
        this.accessoryTwo = accessoryTwo;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
    }
}

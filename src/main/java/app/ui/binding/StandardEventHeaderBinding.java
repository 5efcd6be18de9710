/*
 * One holder type is shared by many header-like layouts. It has a root, five reference fields
 * typed View or Object, and a variant number that getRoot uses to choose the root's cast. The two
 * factories look up required children inside a labeled block that breaks to a shared throw naming
 * the first missing ID. inflateEventHeader inflates a layout and tags the result 12, while bind
 * works on an existing view and tags it 8. Three other constructors fix their variant at 13, 4 or
 * 3, and the rest take it as a parameter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.header.databinding.CardRowBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.custom.LiveHeaderViewBackground;
import be.evvaria.meridianbet.shared.ui.view.widget.custom.StandardHeaderViewBackground;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;

import co.codemind.meridianbet.pe.R;

import com.google.android.material.card.MaterialCardView;

public final class StandardEventHeaderBinding implements ViewBinding {


    /**
     * getRoot casts to ScrollView only for variant 5. Every other value, including ones with no
     * case, is cast to ConstraintLayout.
     */
    public final int variant;

    /**
     * Of the constructors, only this one accepts a root that is not a ConstraintLayout, such as a
     * ScrollView for variant 5. Its Object parameters also accept nested binding objects.
     */
    public StandardEventHeaderBinding(ViewGroup root, View backArrow, Object separator,
                                      Object cardHolder, Object numbersText, Object kenoWebView, int variant) {
        this.variant = variant;

        this.root = root;
        this.backArrow = backArrow;

        this.separator = separator;
        this.cardHolder = cardHolder;

        this.numbersText = numbersText;
        this.kenoWebView = kenoWebView;
    }

    @Override
    public View getRoot() {
        // A root whose class does not match the variant's cast, for example a ConstraintLayout
        // tagged 5, throws ClassCastException here.
        switch (variant) {
            case 11:
                return (ConstraintLayout) root;
            case 10:
                return (ConstraintLayout) root;
            case 9:
                return (ConstraintLayout) root;
            case 8:
                return (ConstraintLayout) root;
            case 7:
                return (ConstraintLayout) root;
            case 6:
                return (ConstraintLayout) root;
            case 5:
                return (ScrollView) root;
            case 4:
                return (ConstraintLayout) root;
            case 3:
                return (ConstraintLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            case 13:
                return (ConstraintLayout) root;
            case 12:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;

        }
    }
    public final ViewGroup root;
    /**
     * backArrow is typed View rather than Object because every constructor passes a view here: a
     * background view, an ImageView, a Button or a TextView.
     */
    public final View backArrow;
    public final Object separator;
    public final Object numbersText;
    /**
     * cardHolder can hold a nested binding instead of a view, which is why it is typed Object.
     * That binding is RegionItemBinding from inflateEventHeader, or CardRowBinding in variants 4
     * and 3.
     */
    public final Object cardHolder;
    public final Object kenoWebView;


    public static StandardEventHeaderBinding inflateEventHeader(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the root gets layout params from parent but is not added to it
        // here.
        View root = inflater.inflate(R.layout.row_standard_event_header, parent, false);
        int id;
        missingId:
        {
            // Each lookup searches root's children by ID. The first null sets id and leaves the
            // block, so none of the later lookups run.
            LiveHeaderViewBackground liveHeaderViewBackground =
                    ViewBindings.findChildViewById(root, R.id.background_live);
            if (liveHeaderViewBackground == null) {
                id = R.id.background_live;
                break missingId;
            }
            StandardHeaderViewBackground standardHeaderViewBackground =
                    ViewBindings.findChildViewById(root, R.id.background_standard);
            if (standardHeaderViewBackground == null) {
                id = R.id.background_standard;
                break missingId;
            }
            View region = ViewBindings.findChildViewById(root, R.id.header_layout);
            if (region == null) {
                id = R.id.header_layout;
                break missingId;
            }
            // The header child must exist before it is passed to RegionItemBinding.bind. The
            // binding that comes back is stored whole, not as a view.
            RegionItemBinding header = RegionItemBinding.bind(region);
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recycler_view_positions);
            if (recyclerView == null) {
                id = R.id.recycler_view_positions;
                break missingId;
            }
            View button = ViewBindings.findChildViewById(root, R.id.view_separator_bottom);
            if (button == null) {
                id = R.id.view_separator_bottom;
                break missingId;
            }
            // These argument types fit only the constructor with the ViewGroup root and Object
            // parameters. In parameter order, backArrow gets the live background, separator the
            // standard background and cardHolder the region binding. numbersText gets the
            // RecyclerView, kenoWebView the bottom separator view, and getRoot's default branch
            // handles variant 12.
            return new StandardEventHeaderBinding((ConstraintLayout) root, liveHeaderViewBackground,
                    standardHeaderViewBackground, header, recyclerView, button, 12);
        }
        String missingId =
                root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static StandardEventHeaderBinding bind(View rootView) {
        int id;
        missingId:
        {
            // bind does not inflate anything. rootView must already contain all five IDs and must
            // be a ConstraintLayout for the cast in the constructor call.
            ImageView imageViewLiveBack =
                    ViewBindings.findChildViewById(rootView, R.id.image_view_back_arrow);
            if (imageViewLiveBack == null) {
                id = R.id.image_view_back_arrow;
                break missingId;
            }
            View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
            if (separator == null) {
                id = R.id.separator;
                break missingId;
            }
            TextView numbersText = ViewBindings.findChildViewById(rootView, R.id.text_view_meridianbet_numbers);
            if (numbersText == null) {
                id = R.id.text_view_meridianbet_numbers;
                break missingId;
            }
            MaterialCardView webViewCardHolder = ViewBindings.findChildViewById(rootView, R.id.web_view_card_holder);
            if (webViewCardHolder == null) {
                id = R.id.web_view_card_holder;
                break missingId;
            }
            WebView kenoWebView = ViewBindings.findChildViewById(rootView, R.id.web_view_keno);
            if (kenoWebView == null) {
                id = R.id.web_view_keno;
                break missingId;
            }
            // With a plain View third and a TextView fourth, this call resolves to the
            // (ConstraintLayout, View, View, TextView, ...) constructor, which is more specific
            // than the ViewGroup form. Each value therefore lands in the field of the same name,
            // and variant 8 gives a ConstraintLayout cast.
            return new StandardEventHeaderBinding((ConstraintLayout) rootView, imageViewLiveBack,
                    separator, numbersText, webViewCardHolder, kenoWebView, 8);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The argument order differs from the next constructor: here the third argument goes to
     * numbersText and the fourth to separator. Java picks this overload when both of those
     * arguments are TextViews, because it is the most specific match.
     */
    public StandardEventHeaderBinding(ConstraintLayout root, View backArrow, TextView numbersText,
                                      TextView separator, View cardHolder, View kenoWebView, int variant) {
        this.variant = variant;

        this.root = root;
        this.backArrow = backArrow;

        this.numbersText = numbersText;
        this.separator = separator;

        this.cardHolder = cardHolder;
        this.kenoWebView = kenoWebView;
    }

    public StandardEventHeaderBinding(ConstraintLayout root, View backArrow,
                                      View separator, TextView numbersText,
                                      View cardHolder, View kenoWebView, int variant) {
        this.variant = variant;

        this.root = root;
        this.backArrow = backArrow;
        this.separator = separator;
        this.numbersText = numbersText;

        this.cardHolder = cardHolder;
        this.kenoWebView = kenoWebView;
    }

    /**
     * Variant 13: every child is a TextView, and numbersText comes before backArrow in the
     * parameter list.
     */
    public StandardEventHeaderBinding(ConstraintLayout root, TextView numbersText, TextView backArrow,
                                      TextView separator, TextView cardHolder, TextView kenoWebView) {
        this.variant = 13;

        this.root = root;
        this.numbersText = numbersText;
        this.backArrow = backArrow;

        this.separator = separator;
        this.cardHolder = cardHolder;
        this.kenoWebView = kenoWebView;
    }

    /**
     * Variant 4: separator holds an edit-text widget, cardHolder a nested CardRowBinding, and
     * kenoWebView a ProgressBar.
     */
    public StandardEventHeaderBinding(ConstraintLayout root, DefaultEditTextWidget separator,
                                      CardRowBinding cardHolder, ProgressBar kenoWebView, Button backArrow,
                                      TextView numbersText) {
        this.variant = 4;

        this.root = root;
        this.separator = separator;

        this.cardHolder = cardHolder;
        this.kenoWebView = kenoWebView;
        this.backArrow = backArrow;
        this.numbersText = numbersText;
    }

    /**
     * Variant 3 differs from 4 by holding a second Button in separator. Both store a
     * CardRowBinding in cardHolder, so the variant tells a caller what the Object fields contain
     * before casting them.
     */
    public StandardEventHeaderBinding(ConstraintLayout root, Button backArrow,
                                      Button separator, CardRowBinding cardHolder,
                                      ProgressBar kenoWebView, TextView numbersText) {
        this.variant = 3;

        this.root = root;
        this.backArrow = backArrow;
        this.separator = separator;

        this.cardHolder = cardHolder;
        this.kenoWebView = kenoWebView;
        this.numbersText = numbersText;
    }
}

/*
 * Gives typed access to the tax optimisation widget: three ImageViews, three TextViews and a
 * nested ConstraintLayout under a ConstraintLayout root. inflate builds the tree, optionally
 * attaches it and passes the root to bind. bind checks the seven views one after another and
 * throws as soon as one is missing, so later lookups never run. Only after all seven are found
 * does it cast the root and call the private constructor. The flat sequence of early throws gives
 * the same result as the nested checks in the sibling bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of widget_tax_optimization (the bet slip's tax optimisation: split ticket count with up/down arrows and an info note).
 */
public final class WidgetTaxOptimizationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ImageView imageViewTaxInfo;
    public final TextView textViewTicketNumber;
    public final TextView textViewTaxValue;
    public final ImageView arrowUp;
    public final ImageView arrowDown;
    /**
     * A ConstraintLayout nested inside the root; it is a separate view from rootView.
     */
    public final ConstraintLayout notificationLayout;
    public final TextView textNotification;

    /**
     * Private, so bind is the only way to obtain an instance.
     */
    private WidgetTaxOptimizationBinding(@NonNull ConstraintLayout rootView, ImageView imageViewTaxInfo, TextView textViewTicketNumber, TextView textViewTaxValue, ImageView arrowUp, ImageView arrowDown, ConstraintLayout notificationLayout, TextView textNotification) {
        this.rootView = rootView;
        this.imageViewTaxInfo = imageViewTaxInfo;
        this.textViewTicketNumber = textViewTicketNumber;
        this.textViewTaxValue = textViewTaxValue;
        this.arrowUp = arrowUp;
        this.arrowDown = arrowDown;
        this.notificationLayout = notificationLayout;
        this.textNotification = textNotification;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTaxOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout and ids are referenced by fully qualified name here instead of through an import;
        // they point at the same resources.
        View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.widget_tax_optimization, parent, false);
        // Attaching is done separately so the returned view stays the layout root itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetTaxOptimizationBinding bind(@NonNull View rootView) {
        int id = 0;
        // id is reassigned before each lookup so the message built on a failure names the id that
        // just failed.
        id = co.codemind.meridianbet.pe.R.id.image_view_tax_info;
        // findChildViewById searches the root's descendants but not the root itself.
        ImageView imageViewTaxInfo = ViewBindings.findChildViewById(rootView, id);
        // Throwing here stops the method at once: if image_view_tax_info is absent, the message
        // names it even if every other view exists.
        if (imageViewTaxInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_ticket_number;
        TextView textViewTicketNumber = ViewBindings.findChildViewById(rootView, id);
        if (textViewTicketNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_tax_value;
        TextView textViewTaxValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewTaxValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // arrow_up and arrow_down share the ImageView type, and each is stored by its own id.
        id = co.codemind.meridianbet.pe.R.id.arrow_up;
        ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
        if (arrowUp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.arrow_down;
        ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
        if (arrowDown == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The nested layout is looked up like any other child, so it must be present even when its
        // contents are not shown.
        id = co.codemind.meridianbet.pe.R.id.notification_layout;
        ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
        if (notificationLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_notification;
        TextView textNotification = ViewBindings.findChildViewById(rootView, id);
        if (textNotification == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new WidgetTaxOptimizationBinding((ConstraintLayout) rootView, imageViewTaxInfo, textViewTicketNumber, textViewTaxValue, arrowUp, arrowDown, notificationLayout, textNotification);
    }
}

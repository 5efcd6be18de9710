/*
 * Binds the widget_flash_bet_session_tab layout: a label plus three numbered pairs of a tab view
 * and its text view, each kept in a final field. inflate creates the layout detached, attaches it
 * to parent only on request and passes it to bind. bind resolves the seven children by id in
 * label, tab 1, text 1, tab 2, text 2, tab 3, text 3 order and throws for the first one missing.
 * The constructor is private, so every instance is built by bind, directly or through inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of widget_flash_bet_session_tab (the flash bet speed-of-play tabs).
 */
public final class TicketFlashBetSessionTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final TextView textViewLabelSessionTab;
    /**
     * The tab views are held as plain View, and the binding keeps no index or list of them, so
     * code choosing a tab addresses the numbered fields directly.
     */
    public final View viewTab1;
    public final TextView textView1;
    public final View viewTab2;
    public final TextView textView2;
    public final View viewTab3;
    public final TextView textView3;

    private TicketFlashBetSessionTabBinding(@NonNull ConstraintLayout rootView, TextView textViewLabelSessionTab, View viewTab1, TextView textView1, View viewTab2, TextView textView2, View viewTab3, TextView textView3) {
        this.rootView = rootView;
        this.textViewLabelSessionTab = textViewLabelSessionTab;
        this.viewTab1 = viewTab1;
        this.textView1 = textView1;
        this.viewTab2 = viewTab2;
        this.textView2 = textView2;
        this.viewTab3 = viewTab3;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates with attachToParent false and adds the root itself afterwards, so the
     * returned binding wraps the layout root and not parent. A null parent is accepted only when
     * attachToParent is false, since addView would otherwise throw.
     */
    @NonNull
    public static TicketFlashBetSessionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.widget_flash_bet_session_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketFlashBetSessionTabBinding bind(@NonNull View rootView) {
        // The same id variable is reassigned before every lookup so the exception text names the
        // view that failed. A missing text_view_2, for example, is reported after the label,
        // view_tab_1, text_view_1 and view_tab_2 were found.
        int id = 0;
        id = co.codemind.meridianbet.pe.R.id.text_view_label_session_tab;
        TextView textViewLabelSessionTab = ViewBindings.findChildViewById(rootView, id);
        if (textViewLabelSessionTab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.view_tab_1;
        View viewTab1 = ViewBindings.findChildViewById(rootView, id);
        if (viewTab1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_1;
        TextView textView1 = ViewBindings.findChildViewById(rootView, id);
        if (textView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.view_tab_2;
        View viewTab2 = ViewBindings.findChildViewById(rootView, id);
        if (viewTab2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_2;
        TextView textView2 = ViewBindings.findChildViewById(rootView, id);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.view_tab_3;
        View viewTab3 = ViewBindings.findChildViewById(rootView, id);
        if (viewTab3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_3;
        TextView textView3 = ViewBindings.findChildViewById(rootView, id);
        if (textView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException once
        // all seven children have been found.
        return new TicketFlashBetSessionTabBinding((ConstraintLayout) rootView, textViewLabelSessionTab, viewTab1, textView1, viewTab2, textView2, viewTab3, textView3);
    }
}

/*
 * Binds the accept/decline panel: inflate creates the layout and passes it to bind, which looks up
 * eleven required children one after another. Each lookup throws at once when its view is absent,
 * so the first missing id in this order is the one reported and a returned binding has no null
 * fields. Besides a message, ticket id and number texts and cancel and ok buttons, the panel has
 * paired texts for total odds, total stake and max win.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of widget_accept_decline_ticket (the bet slip's accept/decline panel for a changed ticket).
 */
public final class TicketAcceptDeclineBinding implements ViewBinding {
    /**
     * The root is public here, so callers can reach it either through this field or through
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    public final TextView textViewMessage;
    public final TextView textViewTicketId;
    public final TextView textViewTicketNumber;
    /**
     * Odds, stake and max win each use two texts, one without the Value suffix and one with it,
     * looked up in that order.
     */
    public final TextView textViewTotalOdds;
    public final TextView textViewTotalOddsValue;
    public final TextView textViewTotalStake;
    public final TextView textViewTotalStakeValue;
    public final TextView textViewMaxWin;
    public final TextView textViewMaxWinValue;
    public final Button buttonCancel;
    public final Button buttonOk;

    /**
     * Private: bind is the only caller and passes only views it has already found.
     */
    private TicketAcceptDeclineBinding(@NonNull ConstraintLayout rootView, TextView textViewMessage, TextView textViewTicketId, TextView textViewTicketNumber, TextView textViewTotalOdds, TextView textViewTotalOddsValue, TextView textViewTotalStake, TextView textViewTotalStakeValue, TextView textViewMaxWin, TextView textViewMaxWinValue, Button buttonCancel, Button buttonOk) {
        this.rootView = rootView;
        this.textViewMessage = textViewMessage;
        this.textViewTicketId = textViewTicketId;
        this.textViewTicketNumber = textViewTicketNumber;
        this.textViewTotalOdds = textViewTotalOdds;
        this.textViewTotalOddsValue = textViewTotalOddsValue;
        this.textViewTotalStake = textViewTotalStake;
        this.textViewTotalStakeValue = textViewTotalStakeValue;
        this.textViewMaxWin = textViewMaxWin;
        this.textViewMaxWinValue = textViewMaxWinValue;
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketAcceptDeclineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The R class is fully qualified here rather than imported. attachToRoot false makes the
        // call return the panel root itself, which addView then attaches on request; parent must
        // be non-null in that case.
        View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.widget_accept_decline_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketAcceptDeclineBinding bind(@NonNull View rootView) {
        // id is reset before every lookup, so each exception names the view that was just searched
        // for.
        int id = 0;
        id = co.codemind.meridianbet.pe.R.id.text_view_message;
        // Unlike a labelled-block pattern, each failed lookup throws right here with its own
        // message, so control never reaches later lookups once one fails.
        TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
        if (textViewMessage == null) {
            // getResourceName resolves the numeric id to its package:type/name form so the message
            // says which view is missing; the same expression repeats for every lookup below.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_ticket_id;
        TextView textViewTicketId = ViewBindings.findChildViewById(rootView, id);
        if (textViewTicketId == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_ticket_number;
        TextView textViewTicketNumber = ViewBindings.findChildViewById(rootView, id);
        if (textViewTicketNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_total_odds;
        TextView textViewTotalOdds = ViewBindings.findChildViewById(rootView, id);
        if (textViewTotalOdds == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_total_odds_value;
        TextView textViewTotalOddsValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewTotalOddsValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_total_stake;
        TextView textViewTotalStake = ViewBindings.findChildViewById(rootView, id);
        if (textViewTotalStake == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_total_stake_value;
        TextView textViewTotalStakeValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewTotalStakeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_max_win;
        TextView textViewMaxWin = ViewBindings.findChildViewById(rootView, id);
        if (textViewMaxWin == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_max_win_value;
        TextView textViewMaxWinValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewMaxWinValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // buttonCancel is looked up before buttonOk, so if both are missing the message names
        // button_cancel.
        id = co.codemind.meridianbet.pe.R.id.button_cancel;
        Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
        if (buttonCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.button_ok;
        Button buttonOk = ViewBindings.findChildViewById(rootView, id);
        if (buttonOk == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast requires the layout's top element to be a ConstraintLayout; a different
        // root throws ClassCastException after all eleven lookups pass.
        return new TicketAcceptDeclineBinding((ConstraintLayout) rootView, textViewMessage, textViewTicketId, textViewTicketNumber, textViewTotalOdds, textViewTotalOddsValue, textViewTotalStake, textViewTotalStakeValue, textViewMaxWin, textViewMaxWinValue, buttonCancel, buttonOk);
    }
}

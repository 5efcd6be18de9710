/*
 * Binds the widget_stake layout, keeping a text view, an editable field and two Buttons in final
 * fields next to the root. inflate creates the layout without attaching it, adds it to parent when
 * asked and passes it to bind. bind resolves the four children by id in order and throws a
 * NullPointerException naming the first one not found. With the constructor private, bind is where
 * every instance is made.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of widget_stake (a bet slip stake field with its label and up/down buttons).
 */
public final class TicketStakeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final TextView textViewStake;
    public final EditText editTextStake;
    /**
     * The binding attaches no listeners to the two buttons or the stake field; whatever they
     * should do is wired by the code holding the binding.
     */
    public final Button buttonStakeUp;
    public final Button buttonStakeDown;

    private TicketStakeBinding(@NonNull ConstraintLayout rootView, TextView textViewStake, EditText editTextStake, Button buttonStakeUp, Button buttonStakeDown) {
        this.rootView = rootView;
        this.textViewStake = textViewStake;
        this.editTextStake = editTextStake;
        this.buttonStakeUp = buttonStakeUp;
        this.buttonStakeDown = buttonStakeDown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketStakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached means the result is the layout root, which bind needs; a null parent
        // works only with attachToParent false.
        View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.widget_stake, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketStakeBinding bind(@NonNull View rootView) {
        // id follows the lookup under way: with button_stake_down missing, the three earlier
        // lookups succeed and the message names button_stake_down.
        int id = 0;
        id = co.codemind.meridianbet.pe.R.id.text_view_stake;
        TextView textViewStake = ViewBindings.findChildViewById(rootView, id);
        if (textViewStake == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.edit_text_stake;
        EditText editTextStake = ViewBindings.findChildViewById(rootView, id);
        if (editTextStake == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.button_stake_up;
        Button buttonStakeUp = ViewBindings.findChildViewById(rootView, id);
        if (buttonStakeUp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.button_stake_down;
        Button buttonStakeDown = ViewBindings.findChildViewById(rootView, id);
        if (buttonStakeDown == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // This cast holds only when the layout's root element is a ConstraintLayout.
        return new TicketStakeBinding((ConstraintLayout) rootView, textViewStake, editTextStake, buttonStakeUp, buttonStakeDown);
    }
}

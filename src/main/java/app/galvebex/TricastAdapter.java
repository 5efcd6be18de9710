/*
 * Builds tricast rows for a selections list. Each new row is inflated from the tricast item
 * layout, then four toggle buttons and three text views are looked up by id in a fixed order. When
 * all are found, they are wrapped with the root in a GamePlaceholderBinding and handed to a
 * TricastViewHolder that keeps this adapter. When any is absent, creation fails at once instead of
 * giving a half-bound row.
 */
package app.galvebex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.core.providers.GalveBexSelectionHandler;
import app.ui.binding.GamePlaceholderBinding;
import co.codemind.meridianbet.pe.R;

public final class TricastAdapter extends SelectionsAdapter {
    public final GalveBexSelectionHandler handler;

    public TricastAdapter(GalveBexSelectionHandler galveBexSelectionHandler) {
        this.handler = galveBexSelectionHandler;
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView, as the
        // holder contract requires.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_virtualrace_game_tricast_item, viewGroup, false);
        // missingId always holds the id being looked up, so if a lookup returns null the exception
        // names that view. For example, if checkbox_second is absent, the error reports
        // checkbox_second.
        int missingId = R.id.checkbox_any;
        ToggleButton toggleButton = (ToggleButton) ViewBindings.findChildViewById(view, R.id.checkbox_any);
        if (toggleButton != null) {
            missingId = R.id.checkbox_first;
            ToggleButton toggleButton2 = (ToggleButton) ViewBindings.findChildViewById(view, R.id.checkbox_first);
            if (toggleButton2 != null) {
                missingId = R.id.checkbox_second;
                ToggleButton toggleButton3 = (ToggleButton) ViewBindings.findChildViewById(view, R.id.checkbox_second);
                if (toggleButton3 != null) {
                    missingId = R.id.checkbox_third;
                    ToggleButton toggleButton4 = (ToggleButton) ViewBindings.findChildViewById(view, R.id.checkbox_third);
                    if (toggleButton4 != null) {
                        missingId = R.id.txt_name;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_name);
                        if (textView != null) {
                            missingId = R.id.txt_number;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_number);
                            if (textView2 != null) {
                                missingId = R.id.txt_winner;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_winner);
                                if (textView3 != null) {
                                    // The binding takes the views in this order: root, the four
                                    // toggles, then name, number and winner text. The holder's
                                    // code depends on this order.
                                    return new TricastViewHolder(this, new GamePlaceholderBinding((ConstraintLayout) view, toggleButton, toggleButton2, toggleButton3, toggleButton4, textView, textView2, textView3));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

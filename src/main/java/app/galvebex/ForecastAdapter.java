/*
 * Builds view holders for forecast rows in a selections list. onCreateViewHolder inflates the row
 * layout and fetches its three toggle buttons and three text views one by one. It packs them with
 * the root into a MultiLayoutBinding and returns a ForecastViewHolder that also holds this
 * adapter. Filling a row from its item is left to SelectionsAdapter.onBindViewHolder, and the
 * handler given to the constructor stays reachable through the public listener field.
 */
package app.galvebex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

import app.ui.binding.MultiLayoutBinding;
import app.core.providers.GalveBexSelectionHandler;

public final class ForecastAdapter extends SelectionsAdapter {

    public final GalveBexSelectionHandler listener;

    public ForecastAdapter(GalveBexSelectionHandler listener) {
        this.listener = listener;
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the root's layout params get resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_virtualrace_game_forecast_item, parent, false);
        // missingId always holds the ID of the lookup about to run, so when a lookup returns null
        // the exception names the first absent view; e.g. if checkbox_first is absent, missingId
        // is R.id.checkbox_first when the chain falls through.
        int missingId = R.id.checkbox_any;
        ToggleButton anyButton = (ToggleButton) ViewBindings.findChildViewById(view, R.id.checkbox_any);
        if (anyButton != null) {
            missingId = R.id.checkbox_first;
            ToggleButton firstButton = (ToggleButton) ViewBindings.findChildViewById(view, R.id.checkbox_first);
            if (firstButton != null) {
                missingId = R.id.checkbox_second;
                ToggleButton secondButton = (ToggleButton) ViewBindings.findChildViewById(view, R.id.checkbox_second);
                if (secondButton != null) {
                    missingId = R.id.txt_name;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_name);
                    if (nameText != null) {
                        missingId = R.id.txt_number;
                        TextView numberText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_number);
                        if (numberText != null) {
                            missingId = R.id.txt_winner;
                            TextView winnerText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_winner);
                            if (winnerText != null) {
                                // The cast requires the layout's root element to be a
                                // ConstraintLayout; any other root throws ClassCastException.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                MultiLayoutBinding binding = new MultiLayoutBinding(layout, anyButton, firstButton,
                                        secondButton, nameText, numberText, winnerText);
                                return new ForecastViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups came back null; getResourceName turns the
        // numeric ID into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}

/*
 * Click listener with three behaviours chosen by mode: mode 0 toggles the selected league of an
 * EventAdapter, mode 1 shows a time picker, and any other mode shows a date picker. A picker is
 * shown only when the template flag is true. target and payload are stored as Object and cast per
 * mode, so the constructor used must match the mode.
 */
package app.braratro;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;

public final class LeagueClickListener implements View.OnClickListener {
    public final int mode;
    public final boolean template;
    public final Object target;
    public final Object payload;

    /**
     * This constructor always sets mode 0. template is true when the league row was already
     * selected at bind time.
     */
    public LeagueClickListener(EventAdapter eventAdapter, boolean template, EventUI eventUI) {
        this.mode = 0;
        this.target = eventAdapter;
        this.template = template;
        this.payload = eventUI;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.template;
        Object obj = this.payload;
        switch (this.mode) {
            case 0:
                EventAdapter eventAdapter = (EventAdapter) this.target;
                // Clicking the selected league clears the selection to null, and clicking any
                // other league selects its id. Both paths send an OnLeagueClick with the region
                // id, then notifyDataSetChanged rebinds every row so the highlight moves.
                eventAdapter.selectedLeagueId = z ? null : Long.valueOf(((LeagueItemUI) ((EventUI) obj)).getLeagueId());
                eventAdapter.onLeagueClick.invoke(new OnLeagueClick(eventAdapter.selectedLeagueId, ((LeagueItemUI) ((EventUI) obj)).getRegionId()));
                eventAdapter.notifyDataSetChanged();
                return;
            case 1:
                TextView textView = (TextView) this.target;
                TimePickerDialog timePickerDialog = (TimePickerDialog) obj;
                if (z) {
                    // Focus is cleared before the dialog opens. When the flag is false, the click
                    // does nothing.
                    textView.clearFocus();
                    timePickerDialog.show();
                    return;
                }
                return;
            default:
                TextView textView2 = (TextView) this.target;
                DatePickerDialog datePickerDialog = (DatePickerDialog) obj;
                if (z) {
                    textView2.clearFocus();
                    datePickerDialog.show();
                    return;
                }
                return;
        }
    }

    /**
     * The dialog must be a TimePickerDialog for mode 1 and a DatePickerDialog for any mode other
     * than 0 and 1, or the cast in onClick fails. Mode 0 cannot be used here, because its branch
     * casts the TextView to EventAdapter.
     */
    public LeagueClickListener(boolean template, TextView textView, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.template = template;
        this.target = textView;
        this.payload = alertDialog;
    }
}

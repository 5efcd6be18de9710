/*
 * Turns a tap on one of a forecast row's three toggles into an OnSelectionChecked event passed to
 * the holder's onItemClick. Type 0 picks column 1, type 1 picks column 2, and any other value
 * picks column 3. The row is the adapter position plus one, so position 0 is row 1, and every
 * event carries the selection type "Forecast".
 */
package app.galvebex;

import android.view.View;

public final class ForecastClickListener implements View.OnClickListener {
    public final int type;
    public final ForecastViewHolder holder;

    public ForecastClickListener(ForecastViewHolder forecastViewHolder, int type) {
        this.type = type;
        this.holder = forecastViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickType = this.type;
        ForecastViewHolder forecastViewHolder = this.holder;
        int thirdColumn = 3;
        switch (clickType) {
            case 0:
                forecastViewHolder.onItemClick.invoke(new OnSelectionChecked(1, forecastViewHolder.getAdapterPosition() + 1, "Forecast"));
                return;
            case 1:
                forecastViewHolder.onItemClick.invoke(new OnSelectionChecked(2, forecastViewHolder.getAdapterPosition() + 1, "Forecast"));
                return;
            default:
                forecastViewHolder.onItemClick.invoke(new OnSelectionChecked(thirdColumn, forecastViewHolder.getAdapterPosition() + 1, "Forecast"));
                return;
        }
    }
}

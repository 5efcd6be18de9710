package app.braratro;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.SportUI;

/**
 * Click on a row of the sport selector (kind 0): the sport becomes the selected one, the rows are
 * redrawn and the adapter's listener is told, unless the sport was already selected.
 */
public final class SportClickListener implements View.OnClickListener {
    public final SportAdapter adapter;
    public final SportUI sport;
    public final SportViewHolder holder;
    public final int position;
    public final int kind;

    public SportClickListener(SportAdapter adapter, SportUI sport, SportViewHolder holder, int position, int kind) {
        this.adapter = adapter;
        this.sport = sport;
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SportAdapter sportAdapter = this.adapter;
        if (sportAdapter.selectedSportId == this.sport.getId()) {
            return;
        }
        sportAdapter.selectedSportId = this.sport.getId();
        sportAdapter.selectedIndex = this.position;
        this.holder.setSelected(true);
        sportAdapter.notifyDataSetChanged();
        sportAdapter.onSportSelected.invoke(this.sport);
    }
}

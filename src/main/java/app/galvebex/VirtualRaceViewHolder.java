/*
 * Fills a race row from a GalveBexUI. It hides the content group when the adapter's
 * selectedSubtypes contains the race's subtype, writes the start time as hours and minutes, and
 * sets a click listener on the time text that carries the adapter and the model.
 */
package app.galvebex;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import be.evvaria.meridianbet.core.modelui.GalveBexModelUI;
import be.evvaria.meridianbet.core.modelui.GalveBexUI;

import app.ui.binding.GroupedTextBinding;
import app.format.TicketFormatUtils;
import app.cashout.ActionClickListener;
import app.ui.util.ViewUtilsKt2;

import java.util.Date;

public final class VirtualRaceViewHolder extends VirtualRaceBaseViewHolder {

    public final VirtualRaceAdapter adapter;
    public final GroupedTextBinding binding;

    public VirtualRaceViewHolder(VirtualRaceAdapter adapter, GroupedTextBinding binding) {

        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void bind(GalveBexModelUI model) {

        // Header models reach the other holder type, so anything that is not a GalveBexUI is
        // ignored here.
        if (!(model instanceof GalveBexUI)) {
            return;
        }

        Group group = binding.group;
        TextView messageText = binding.textView;

        // contains compares with equals, so a row shows its content unless an equal subtype was
        // added to the adapter's list.
        ViewUtilsKt2.setVisibleOrGone(group, !adapter.selectedSubtypes.contains(((GalveBexUI) model).getSubtype()));
        // getStartTime is passed to the Date constructor, which reads it as milliseconds since the
        // epoch.
        messageText.setText(TicketFormatUtils.formatTimeHourMinute(new Date(((GalveBexUI) model).getStartTime())));
        // A new listener replaces the previous one on each bind, so a recycled row never keeps the
        // earlier model.
        messageText.setOnClickListener(new ActionClickListener(21, adapter, model));
    }

}

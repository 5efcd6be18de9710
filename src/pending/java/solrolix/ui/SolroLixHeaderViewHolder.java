/*
 * Fills a draw header row from a SolroLixResultHeader: two views get labels resolved through
 * NameResolver from string resources, and the other two get the draw id and the formatted start
 * time. Any other item leaves the row unchanged.
 */
package solrolix.ui;

import android.content.Context;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.SolroLixResultHeader;
import be.evvaria.meridianbet.core.modelui.SolroLixResultUI;

import app.format.NameResolver;
import app.format.TicketFormatUtils;

import app.ui.binding.SolroLixResultHeaderBinding;

public final class SolroLixHeaderViewHolder extends SolroLixResultViewHolder {
    public final SolroLixResultHeaderBinding binding;

    public SolroLixHeaderViewHolder(SolroLixResultHeaderBinding solroLixResultHeaderBinding) {
        super(solroLixResultHeaderBinding);
        this.binding = solroLixResultHeaderBinding;
    }

    @Override
    public void bind(SolroLixResultUI type) {
        if (type instanceof SolroLixResultHeader) {
            NameResolver nameResolver = NameResolver.instance;
            SolroLixResultHeaderBinding solroLixResultHeaderBinding = this.binding;
            // Labels are resolved with the row's own context.
            Context context = solroLixResultHeaderBinding.root.getContext();
            solroLixResultHeaderBinding.drawingTimeTitle.setText(NameResolver.resolveResourceName(R.string.drawing_id, context));
            solroLixResultHeaderBinding.secondDivider.setText(NameResolver.resolveResourceName(R.string.drawing_time, context));
            TextView textView = solroLixResultHeaderBinding.drawingTime;
            // drawingTime shows the draw id, while firstDivider shows the start time as formatted
            // by TicketFormatUtils.formatTimeMillis.
            textView.setText(((SolroLixResultHeader) type).getDrawId());
            TextView textView2 = solroLixResultHeaderBinding.firstDivider;
            textView2.setText(TicketFormatUtils.formatTimeMillis(((SolroLixResultHeader) type).getStartTime()));
        }
    }
}

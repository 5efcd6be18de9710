/*
 * Draws the header row of one casino promotion in the progress list: its name, a status label,
 * colors tied to the promotion's state and a background that shows whether the section is
 * expanded. Two fields of the header item act separately: the status string picks the label text,
 * while membership of the state in PlayerActivityConstants.activityStatuses picks the colors and
 * icon. Tapping the row hands the item and adapter to a ClickActionListener.
 */
package app.casino.report;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI;

import kotlin.collections.CollectionsKt;

import app.betting.actions.ClickActionListener;
import app.constants.PlayerActivityConstants;
import app.format.NameResolver;
import app.ui.binding.StandardEventHeaderBinding;

public final class PromotionHeaderViewHolder extends PromotionProgressViewHolder {
    public final PromotionProgressAdapter adapter;
    public final StandardEventHeaderBinding binding;

    public PromotionHeaderViewHolder(PromotionProgressAdapter promotionProgressAdapter, StandardEventHeaderBinding standardEventHeaderBinding) {
        super(standardEventHeaderBinding);
        this.adapter = promotionProgressAdapter;
        this.binding = standardEventHeaderBinding;
    }

    @Override
    public final void bind(CasinoPromotionProgressUI item) {
        // Items that are not headers are ignored, leaving the views as they were last bound.
        if (!(item instanceof CasinoPromotionProgresHeaderUI)) {
            return;
        }
        Iterable iterable = PlayerActivityConstants.activityStatuses;
        CasinoPromotionProgresHeaderUI casinoPromotionProgresHeaderUI = (CasinoPromotionProgresHeaderUI) item;
        // True when the promotion state is one of the activity statuses; this one flag selects the
        // tint, text color and icon below.
        boolean contains = CollectionsKt.contains(iterable, casinoPromotionProgresHeaderUI.getPromotionState());
        NameResolver nameResolver = NameResolver.instance;
        StandardEventHeaderBinding standardEventHeaderBinding = this.binding;
        ConstraintLayout root = (ConstraintLayout) standardEventHeaderBinding.root;
        TextView textView = (TextView) standardEventHeaderBinding.numbersText;
        Context context = root.getContext();
        ((TextView) standardEventHeaderBinding.cardHolder).setText(casinoPromotionProgresHeaderUI.getPromotionName());
        String promotionStatus = casinoPromotionProgresHeaderUI.getPromotionStatus();
        // A missing status is treated as empty text, which gives the inactive label instead of
        // throwing on equals.
        if (promotionStatus == null) {
            promotionStatus = "";
        }
        // Only the exact string "ACTIVE" gives the active label; "active" or any other value gives
        // the inactive one.
        int m = promotionStatus.equals("ACTIVE") ? R.string.casino_progress_status_active : R.string.casino_progress_status_inactive;
        NameResolver nameResolver2 = NameResolver.instance;
        textView.setText(NameResolver.resolveResourceName(m, context));
        boolean isExpanded = casinoPromotionProgresHeaderUI.isExpanded();
        // Expanded headers get the expanded background on the separator, collapsed ones the closed
        // background.
        Context context2 = root.getContext();
        ((ConstraintLayout) standardEventHeaderBinding.separator).setBackground(context2.getDrawable(isExpanded ? R.drawable.background_casino_promotion_header_expanded : R.drawable.background_casino_promotion_header_closed));
        ((ConstraintLayout) standardEventHeaderBinding.kenoWebView).getBackground().setTint(context2.getColor(contains ? R.color.casino_progress_promotion_active_status_bckg : R.color.casino_progress_promotion_inactive_status_bckg));
        // Text color follows the same state flag as the tint above, not the status string used for
        // the label.
        textView.setTextColor(context2.getColor(contains ? R.color.casino_promotion_active_text_color_status : R.color.casino_promotion_inactive_text_color_status));
        ((ImageView) standardEventHeaderBinding.backArrow).setImageDrawable(context2.getDrawable(contains ? R.drawable.background_casino_promotion_progres_report_active : R.drawable.background_casino_promotion_progres_report_inactive));
        // Replaced on every bind so a recycled header acts on the item it now shows.
        root.setOnClickListener(new ClickActionListener(26, casinoPromotionProgresHeaderUI, this.adapter));
    }
}

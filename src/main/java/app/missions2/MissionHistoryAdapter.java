/*
 * Shows mission history report entries in a RecyclerView. onCreateViewHolder inflates the row
 * layout and checks each required child view. It packs the views into a MultiLayoutBinding held by
 * a MissionHistoryViewHolder. onBindViewHolder fills that binding from a MissionHistoryReportUI
 * item. Mission entries get a "+" sign and the mission icon and background; other entries get "-"
 * and the award ones. The tier type string picks the tier label's background and text color.
 */
package app.missions2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.missions.MissionHistoryReportUI;
import app.braratro.ItemDiffCallback;
import app.ui.binding.MultiLayoutBinding;
import app.format.NameResolver;
import app.ui.util.ViewUtilsKt2;

public final class MissionHistoryAdapter extends ListAdapter {
    /**
     * Static, so one callback instance is shared; the constructor accepts any ItemCallback.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(26);
    /**
     * Read through each view holder's adapter reference on bind; when true, the tier label is
     * gone. A change only shows on rows bound afterwards.
     */
    public boolean showTierHint;

    public MissionHistoryAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MissionHistoryViewHolder viewHolder = (MissionHistoryViewHolder) holder;
        MissionHistoryReportUI item = (MissionHistoryReportUI) getItem(i);

        MultiLayoutBinding binding = viewHolder.binding;
        ViewUtilsKt2.setVisibleOrGone((TextView) binding.messageView, !viewHolder.adapter.showTierHint);

        View view = binding.root;
        TextView messageView = (TextView) binding.messageView;
        Context context = view.getContext();
        // isTypeMission drives the sign, the icon and the action background in the same way.
        String sign = item.isTypeMission() ? "+" : "-";
        String levelText = NameResolver.resolveResourceName(R.string.level_label, context);

        messageView.setText(levelText);

        TextView headerView = (TextView) binding.headerView;
        String entityName = item.getEntityName();
        // A null entity name is shown as "-".
        headerView.setText(entityName != null ? entityName : "-");

        ((TextView) binding.buttonView).setText(item.getFormatedDate());
        messageView.setText(item.getTierName());
        // A mission worth 50 points shows "+ 50"; a non-mission entry of 50 shows "- 50".
        binding.titleView.setText(sign + " " + item.getPoints());
        ((ImageView) binding.iconView).setImageResource(
            item.isTypeMission()
                ? R.drawable.ic_mission_history_mission
                : R.drawable.ic_mission_history_award);
        binding.actionView.setBackgroundResource(
            item.isTypeMission()
                ? R.drawable.background_mission_history_mission
                : R.drawable.background_mission_history_award);

        String tierType = item.getTierType();
        // Null or unrecognised tier types keep this bronze default, the same as TIER_1.
        int backgroundRes = R.drawable.background_mission_history_bronze; // default
        if (tierType != null) {
            switch (tierType) {
                case "TIER_1":
                    backgroundRes = R.drawable.background_mission_history_bronze;
                    break;
                case "TIER_2":
                    backgroundRes = R.drawable.background_mission_history_silver;
                    break;
                case "TIER_3":
                    backgroundRes = R.drawable.background_mission_history_gold;
                    break;
            }
        }
        messageView.setBackgroundResource(backgroundRes);

        Context tierTypeContext = view.getContext();
        String tierTypeColor = item.getTierType();
        // Mirrors the background switch: null or unknown tiers get the same orange as TIER_1.
        int colorRes = R.color.orange_E7791E; // default
        if (tierTypeColor != null) {
            switch (tierTypeColor) {
                case "TIER_1":
                    colorRes = R.color.orange_E7791E;
                    break;
                case "TIER_2":
                    colorRes = R.color.my_custom_white_color;
                    break;
                case "TIER_3":
                    colorRes = R.color.yellow_F5D357;
                    break;
            }
        }
        // The color resource is resolved through the row view's context.
        messageView.setTextColor(tierTypeContext.getColor(colorRes));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(
                co.codemind.meridianbet.pe.R.layout.row_mission_history_report, parent, false);
        // i always holds the ID being looked up, so on failure it names the first missing view.
        int i = co.codemind.meridianbet.pe.R.id.image_view_icon;
        ImageView imageViewIcon = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageViewIcon != null) {
            i = co.codemind.meridianbet.pe.R.id.image_view_mission;
            // This view is only checked for presence; it is not passed to the binding.
            if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                i = co.codemind.meridianbet.pe.R.id.text_view_coins_value;
                TextView textCoins = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textCoins != null) {
                    i = co.codemind.meridianbet.pe.R.id.text_view_date_value;
                    TextView dateValue = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (dateValue != null) {
                        i = co.codemind.meridianbet.pe.R.id.text_view_name;
                        TextView nameView = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (nameView != null) {
                            i = co.codemind.meridianbet.pe.R.id.text_view_tier_label;
                            TextView tierLabel = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (tierLabel != null) {
                                i = co.codemind.meridianbet.pe.R.id.view;
                                View divider = ViewBindings.findChildViewById(inflate, i);
                                if (divider != null) {
                                    // The cast requires the layout's root to be a
                                    // ConstraintLayout.
                                    ConstraintLayout row = (ConstraintLayout) inflate;
                                    MultiLayoutBinding binding = new MultiLayoutBinding(row, imageViewIcon, textCoins, dateValue, (View) nameView, (View) tierLabel, divider, 14);
                                    return new MissionHistoryViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name for the exception
        // message.
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Shows mission rows in a RecyclerView through ListAdapter's diffed list. onCreateViewHolder
 * inflates the row layout, checks every required child view and wraps them in a binding held by
 * MissionsListViewHolder. onBindViewHolder then fills that binding from the MissionsPerCategoryUI
 * item at the given position. The two flags and two callbacks are shared, mutable state on the
 * adapter. The flags are read only while binding, so a change affects rows bound afterwards;
 * MissionClickListener reads the callbacks at click time.
 */
package app.missions.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.ExstensionKt;
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI;
import app.braratro.ItemDiffCallback;
import app.ui.binding.GamePlaceholderBinding;
import app.ui.util.ViewUtilsKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MissionsAdapter extends ListAdapter {

    /**
     * Applied to the CTA link view on each bind, after its click listener is set.
     */
    public boolean ctaClickable;
    /**
     * Read at bind time to choose the CTA text, and passed to the grey filter helper for three
     * views.
     */
    public boolean unlocked;
    /**
     * Called with the mission's CTA link when the CTA text is tapped.
     */
    public Function1<Object, Unit> onCtaLinkClick;
    /**
     * Called with the mission when either the row container or the info view is tapped.
     */
    public Function1<Object, Unit> onCategoryClick;

    public MissionsAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(28);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                co.codemind.meridianbet.pe.R.layout.row_mission, parent, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // absent view. For example, if the container is found but the icon is not, the message
        // names image_view_icon.
        int missingId = co.codemind.meridianbet.pe.R.id.constraint;
        ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(view,
                co.codemind.meridianbet.pe.R.id.constraint);
        if (constraint != null) {
            missingId = co.codemind.meridianbet.pe.R.id.image_view_icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view,
                    co.codemind.meridianbet.pe.R.id.image_view_icon);
            if (iconView != null) {
                missingId = co.codemind.meridianbet.pe.R.id.image_view_info;
                if ((ImageView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.image_view_info)
                        != null) {
                    missingId = co.codemind.meridianbet.pe.R.id.text_view_coin_reward;
                    TextView rewardText = (TextView) ViewBindings.findChildViewById(view,
                            co.codemind.meridianbet.pe.R.id.text_view_coin_reward);
                    if (rewardText != null) {
                        missingId = co.codemind.meridianbet.pe.R.id.text_view_cta_link;
                        TextView ctaText = (TextView) ViewBindings.findChildViewById(view,
                                co.codemind.meridianbet.pe.R.id.text_view_cta_link);
                        if (ctaText != null) {
                            missingId = co.codemind.meridianbet.pe.R.id.text_view_mission_name;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                                    co.codemind.meridianbet.pe.R.id.text_view_mission_name);
                            if (titleText != null) {
                                missingId = co.codemind.meridianbet.pe.R.id.view_cta_button;
                                View ctaButton = ViewBindings.findChildViewById(view,
                                        co.codemind.meridianbet.pe.R.id.view_cta_button);
                                if (ctaButton != null) {
                                    missingId = co.codemind.meridianbet.pe.R.id.view_info_clickable;
                                    View infoButton = ViewBindings.findChildViewById(view,
                                            co.codemind.meridianbet.pe.R.id.view_info_clickable);
                                    if (infoButton != null) {
                                        // The row layout's root must be a ConstraintLayout, or
                                        // this cast throws.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        GamePlaceholderBinding binding = new GamePlaceholderBinding(root, constraint,
                                                iconView, rewardText, ctaText, titleText, ctaButton, infoButton);
                                        return new MissionsListViewHolder(this, binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MissionsListViewHolder viewHolder = (MissionsListViewHolder) holder;

        // Width comes from full-screen system metrics in raw pixels. On a 1080 px screen the row
        // is 1048 px wide, with 16 px of inner padding on each side.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        layoutParams.width = screenWidth - 32;
        viewHolder.itemView.setLayoutParams(layoutParams);
        viewHolder.itemView.setPadding(16, 0, 16, 0);
        MissionsPerCategoryUI mission = (MissionsPerCategoryUI) getItem(position);
        GamePlaceholderBinding binding = viewHolder.binding;
        MissionsAdapter adapter = viewHolder.adapter;

        ImageView iconView = (ImageView) binding.viewPlaceholder1;
        View container = (ConstraintLayout) binding.viewPlaceholder2;
        View ctaButton = (View) binding.viewPlaceholder0;
        // Glide is keyed to the row's context and loads the icon asynchronously into the recycled
        // ImageView.
        com.bumptech.glide.Glide.with(binding.getRoot().getContext())
                .load(mission.getImageUrl())
                .into(iconView);
        ((TextView) binding.viewPlaceholder6).setText(mission.getName());
        ((TextView) binding.viewPlaceholder4).setText(mission.getAwardDescription());

        TextView ctaLinkView = (TextView) binding.viewPlaceholder5;
        boolean isUnlocked = adapter.unlocked;
        // Locked rows ask the holder's translator for the locked_mission string instead of using
        // the mission's CTA name.
        ctaLinkView.setText(isUnlocked
                ? mission.getCtaName()
                : (CharSequence) viewHolder.translator.invoke(Integer.valueOf(R.string.locked_mission)));

        // mutate() gives this view its own drawable state, so tinting one row does not recolour
        // other views that share the same background. Categories outside the four known names fall
        // through to a default colour, and a null category would throw in the string switch.
        ctaButton.getBackground().mutate().setTint(binding.getRoot().getContext().getColor(
                switch (mission.getCategory()) {
                    case "SPORT" -> R.color.green_17BB00;
                    case "CASINO" -> R.color.purple_9D13DD;
                    case "DEPOSIT" -> R.color.orange_BE541D;
                    case "OTHER" -> R.color.blue_B8CAEC;
                    default -> R.color.orange_FFB189;
                }
        ));

        // Unknown categories reuse the OTHER background.
        container.setBackgroundResource(
                switch (mission.getCategory()) {
                    case "SPORT" -> R.drawable.background_mission_sport_category;
                    case "CASINO" -> R.drawable.background_mission_casino_category;
                    case "DEPOSIT" -> R.drawable.background_mission_deposit_category;
                    case "OTHER" -> R.drawable.background_mission_other_category;
                    default -> R.drawable.background_mission_other_category;
                }
        );

        ExstensionKt.setGrayColorFilter(container, isUnlocked);
        ExstensionKt.setGrayColorFilter(iconView, isUnlocked);
        ExstensionKt.setGrayColorFilter(ctaButton, isUnlocked);

        ViewUtilsKt2.setVisibleOrGone(ctaLinkView, mission.isCTALinkVisible());
        // Listeners are recreated on every bind, so a recycled row reports the mission it now
        // shows rather than the one it showed before.
        ctaLinkView.setOnClickListener(new MissionClickListener(adapter, mission, 0));
        // Order matters: setOnClickListener makes the view clickable, so clickability is set
        // afterwards to let a false ctaClickable turn taps off.
        ctaLinkView.setClickable(adapter.ctaClickable);

        // Container taps (mode 1) and info taps (mode 2) both end in onCategoryClick.
        container.setOnClickListener(new MissionClickListener(adapter, mission, 1));

        binding.viewPlaceholder3.setOnClickListener(new MissionClickListener(adapter, mission, 2));

    }

}

/*
 * List adapter for a row of sports to choose from, diffed by a shared ItemDiffCallback. Each row
 * shows the sport's icon and name, looked up by sport id, and is drawn as selected when its id
 * equals selectedSportId: tinted icon, name in the yellow_FACC01 colour, a marker view shown and
 * inverse count colours. Taps go to SwitchClickListener, which gets the adapter, the item, the
 * holder, the position and the icon. onCreateViewHolder inflates row_search_sport_item and checks
 * that each required child exists before building the binding.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapters.ItemDiffCallback;
import app.account4.FragmentCallback;
import app.braratro.SwitchClickListener;
import app.format.NameResolver;
import app.format.SportInfo;
import app.ui.binding.GamePlaceholderBinding;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.ExstensionKt;
import be.evvaria.meridianbet.core.modelui.SportUI;

public final class SportAdapter extends ListAdapter {

    /**
     * Static, so all SportAdapter instances share one diff callback.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(7);

    public final FragmentCallback listener;
    /**
     * Starts at 58 and is public, so other code can move the selection; bound rows only redraw
     * when they are rebound.
     */
    public long selectedSportId;

    public SportAdapter(FragmentCallback fragmentCallback) {
        super(DIFF_CALLBACK);
        this.listener = fragmentCallback;
        this.selectedSportId = 58L;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SportViewHolder sportViewHolder = (SportViewHolder) holder;
        SportUI item = (SportUI) this.getItem(position);
        GamePlaceholderBinding binding = sportViewHolder.binding;
        SportAdapter adapter = sportViewHolder.adapter;
        // The icon id is kept because SwitchClickListener also receives it.
        int sportIcon = SportInfo.getSportIcon(item.getId());
        ImageView sportImage = (ImageView) binding.viewPlaceholder1;
        TextView countText = (TextView) binding.viewPlaceholder2;
        sportImage.setImageResource(sportIcon);
        // Selection is a plain id match, so only rows whose id equals selectedSportId draw as
        // selected; icon tint and marker come from the holder.
        sportViewHolder.setSelectedState(adapter.selectedSportId == item.getId());
        TextView nameText = (TextView) binding.viewPlaceholder3;
        // The item's own name goes to orSet first, with the alias of the name SportInfo has for
        // this id as the other choice.
        nameText.setText(ExstensionKt.orSet(item.getName(), NameResolver.resolveAlias(SportInfo.getSportName(item.getId()))));
        boolean selected = item.getId() == adapter.selectedSportId;
        nameText.setTextColor(binding.rootView.getContext().getColor(selected ? R.color.yellow_FACC01 : R.color.my_custom_white_color));
        // The click goes to viewPlaceholder6, with the position and icon from this bind passed
        // along.
        binding.viewPlaceholder6.setOnClickListener(new SwitchClickListener(adapter, item, sportViewHolder, position, sportIcon));
        // The count view is hidden here; its text colour and background are still set from the
        // selection state.
        countText.setVisibility(View.GONE);
        countText.setTextColor(binding.rootView.getContext().getColor(adapter.selectedSportId == item.getId() ? R.color.primary_inverse_text_color : R.color.primary_text_color));
        countText.setBackgroundResource(adapter.selectedSportId == item.getId() ? R.drawable.bg_searched_sport_count_selected : R.drawable.bg_searched_sport_count);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = app.ui.util.ViewInflater.inflate(parent,
                co.codemind.meridianbet.pe.R.layout.row_search_sport_item, parent, false);
        // missingId tracks the child currently being looked up; a null result leaves it pointing
        // at that id for the error below.
        int missingId = co.codemind.meridianbet.pe.R.id.image_view_rectangle;
        ImageView rectangleImage = (ImageView) ViewBindings.findChildViewById(inflate,
                co.codemind.meridianbet.pe.R.id.image_view_rectangle);
        // Seven children are checked in a fixed order and the first one missing stops the chain.
        if (rectangleImage != null) {
            missingId = co.codemind.meridianbet.pe.R.id.image_view_sport;
            ImageView sportImage = (ImageView) ViewBindings.findChildViewById(inflate,
                    co.codemind.meridianbet.pe.R.id.image_view_sport);
            if (sportImage != null) {
                missingId = co.codemind.meridianbet.pe.R.id.text_view_sport_count;
                TextView countText = (TextView) ViewBindings.findChildViewById(inflate,
                        co.codemind.meridianbet.pe.R.id.text_view_sport_count);
                if (countText != null) {
                    missingId = co.codemind.meridianbet.pe.R.id.text_view_sport_name;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(inflate,
                            co.codemind.meridianbet.pe.R.id.text_view_sport_name);
                    if (nameText != null) {
                        missingId = co.codemind.meridianbet.pe.R.id.view_background;
                        View background = ViewBindings.findChildViewById(inflate,
                                co.codemind.meridianbet.pe.R.id.view_background);
                        if (background != null) {
                            missingId = co.codemind.meridianbet.pe.R.id.view_bottom_selected;
                            View bottomSelected = ViewBindings.findChildViewById(inflate,
                                    co.codemind.meridianbet.pe.R.id.view_bottom_selected);
                            if (bottomSelected != null) {
                                missingId = co.codemind.meridianbet.pe.R.id.view_clickable;
                                View clickable = ViewBindings.findChildViewById(inflate,
                                        co.codemind.meridianbet.pe.R.id.view_clickable);
                                if (clickable != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    ConstraintLayout layout = (ConstraintLayout) inflate;
                                    GamePlaceholderBinding rowBinding = new GamePlaceholderBinding(layout, rectangleImage,
                                            sportImage, countText, nameText, background, bottomSelected, clickable);
                                    return new SportViewHolder(this, rowBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the missing id, for example
        // ending in id/view_clickable when the clickable view is absent.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}

/*
 * Shows race history as a title row followed by race result rows, using the diff callback the
 * caller passes in. The view type depends only on position: position 0 is the title and every
 * other position is a race row, whatever the item. onCreateViewHolder inflates either the title
 * layout, whose root is itself the TextView, or the race layout with its icon, date, three placing
 * texts and time. It returns a HistoryTitleViewHolder or a RaceResultsViewHolder. Layouts and view
 * IDs come from the app's R, while the dog drawables in dogImages come from the common module's R.
 */
package app.galvebex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI;

import app.ui.binding.DropDownItemBinding;
import app.ui.binding.GamePlaceholderBinding;
import app.donation.ui.UiItemDiffCallback;

public final class VirtualRaceHistoryAdapter extends ListAdapter<GalveBexResultsUI, HistoryBaseViewHolder> {

    public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(28);
    /**
     * Six drawable IDs, vr_dog_1 to vr_dog_6 in that order, filled by the static block; index 0
     * holds vr_dog_1.
     */
    public static final int[] dogImages;

    public VirtualRaceHistoryAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }

    @Override
    public int getItemViewType(int position) {
        // The element at position 0 still goes to bind, but the title holder ignores it, so the
        // first list element is never shown as a race.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }


    @Override
    public HistoryBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    co.codemind.meridianbet.pe.R.layout.row_virtualrace_history_title, parent, false);
            // Reports the root as missing if inflation yields no view.
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            // The title layout's root is the TextView itself, so it serves as both the binding
            // root and its text view.
            TextView titleText = (TextView) view;
            DropDownItemBinding titleBinding = new DropDownItemBinding(titleText, titleText, 4);
            return new HistoryTitleViewHolder(titleBinding);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    co.codemind.meridianbet.pe.R.layout.row_virtualrace_history_race, parent, false);
            // missingId tracks the lookup in progress; e.g. with txt_date absent, the exception
            // names R.id.txt_date.
            int missingId = co.codemind.meridianbet.pe.R.id.img_icon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.img_icon);
            if (iconImage != null) {
                // The root is cast after the icon check and before the other lookups; a root that
                // is not a ConstraintLayout throws ClassCastException here.
                ConstraintLayout layout = (ConstraintLayout) view;
                missingId = co.codemind.meridianbet.pe.R.id.txt_date;
                TextView dateText = (TextView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.txt_date);
                if (dateText != null) {
                    missingId = co.codemind.meridianbet.pe.R.id.txt_first_place;
                    TextView firstPlaceText = (TextView) ViewBindings.findChildViewById(view,
                            co.codemind.meridianbet.pe.R.id.txt_first_place);
                    if (firstPlaceText != null) {
                        missingId = co.codemind.meridianbet.pe.R.id.txt_second_place;
                        TextView secondPlaceText = (TextView) ViewBindings.findChildViewById(view,
                                co.codemind.meridianbet.pe.R.id.txt_second_place);
                        if (secondPlaceText != null) {
                            missingId = co.codemind.meridianbet.pe.R.id.txt_third_place;
                            TextView thirdPlaceText = (TextView) ViewBindings.findChildViewById(view,
                                    co.codemind.meridianbet.pe.R.id.txt_third_place);
                            if (thirdPlaceText != null) {
                                missingId = co.codemind.meridianbet.pe.R.id.txt_time;
                                TextView timeText = (TextView) ViewBindings.findChildViewById(view,
                                        co.codemind.meridianbet.pe.R.id.txt_time);
                                if (timeText != null) {
                                    // The root layout fills two slots of the binding, first as
                                    // root and again as the second argument.
                                    GamePlaceholderBinding raceBinding = new GamePlaceholderBinding(layout, iconImage, layout,
                                            dateText, firstPlaceText, secondPlaceText, thirdPlaceText, timeText);
                                    return new RaceResultsViewHolder(raceBinding);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the race row lookups returned null.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
    }


    @Override
    public void onBindViewHolder(HistoryBaseViewHolder holder, int position) {

        holder.bind(getItem(position));
    }

    static {
        // These drawables come from the common module's R imported above, not from the app R used
        // for layouts and IDs.
        int dogImage1 = R.drawable.vr_dog_1;
        dogImages = new int[]{dogImage1, R.drawable.vr_dog_2, R.drawable.vr_dog_3, R.drawable.vr_dog_4, R.drawable.vr_dog_5, R.drawable.vr_dog_6};
    }

}

/*
 * Shows a list of limit-availability items in a RecyclerView, one row per item with its current
 * period and the next one. onCreateViewHolder inflates the row layout, stops with an exception on
 * any missing child view and packs the found views into a BankAccountRowBinding held by a
 * LimitPeriodViewHolder. onBindViewHolder then reads a LimitAvailabilityPeriodUI and maps its
 * status strings to icons, colours and backgrounds, sharing the holder's iconForStatus for the
 * icons. Taps on a row's edit icon send that row's day to the DialogResultHandler given to the
 * constructor.
 */
package app.limits.period;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapters.ItemDiffCallback;
import app.format.NameResolver;
import app.limits.ui.DialogResultHandler;
import app.ui.binding.BankAccountRowBinding;
import app.ui.util.ViewUtilsKt2;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodDataUI;
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI;

import com.google.android.material.card.MaterialCardView;

import java.util.Locale;

public final class LimitPeriodAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Called with the item's day-of-week string when a row's edit icon is tapped; rows reach it
     * through their holder's adapter field.
     */
    public final DialogResultHandler listener;
    /**
     * One static instance shared by all adapters; ListAdapter uses it to decide which rows changed
     * when a new list is submitted.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(12);

    /**
     * The listener is final, so every row created by this adapter reports to the same handler for
     * the adapter's whole life.
     */
    public LimitPeriodAdapter(DialogResultHandler listener) {
        super(LimitPeriodAdapter.DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both casts assume the holder came from onCreateViewHolder and every submitted item is a
        // LimitAvailabilityPeriodUI; the list is typed Object, so anything else fails here with
        // ClassCastException.
        LimitPeriodViewHolder viewHolder = (LimitPeriodViewHolder) holder;
        LimitAvailabilityPeriodUI item = (LimitAvailabilityPeriodUI) getItem(position);
        BankAccountRowBinding binding = viewHolder.binding;
        // Set to this adapter by onCreateViewHolder; the click handler below reads the listener
        // through it.
        LimitPeriodAdapter adapter = viewHolder.adapter;
        // Builds a text key from the day, e.g. a day of MONDAY gives ap_monday, and shows what
        // resolveAlias returns for it. Locale.ROOT keeps the lowercasing the same under every
        // device locale; a null day throws NullPointerException.
        binding.textViewDay.setText(NameResolver.resolveAlias(("ap_" + item.getDayOfWeek().toLowerCase(Locale.ROOT))));
        // The icon for the current period comes from the same status mapping used for the next
        // period below.
        binding.icon1.setImageResource(LimitPeriodViewHolder.iconForStatus(item.getCurrentStatusText()));
        binding.textViewType1.setText(item.getCurrentValueText());
        // Text colour by status: time-frame active is blue, active all day is green, and inactive
        // or any unknown string falls back to the plain status colour. Switching on a null string
        // throws NullPointerException.
        binding.textViewType1.setTextColor(binding.root.getContext().getColor(switch(item.getCurrentStatusText()) {
            case "ACTIVE_ON_SPECIFIC_TIME_FRAME": {
                yield R.color.limit_availabiliy_status_color_blue;
            }
            case "ACTIVE_THROUGHOUT_THE_DAY": {
                yield R.color.limit_availabiliy_status_color_green;
            }
            case "INACTIVE_THROUGHOUT_THE_DAY": {
                yield R.color.limit_availabiliy_status_color;
            }
            default: {
                yield R.color.limit_availabiliy_status_color;
            }
        }));
        View roundView = binding.viewRoundFirstRow;
        // The round marker's background follows the same three-way status split as the text colour
        // above; a new status has to be added to both switches and to iconForStatus together.
        Drawable background = binding.root.getContext().getDrawable(switch(item.getCurrentStatusText()) {
            case "ACTIVE_ON_SPECIFIC_TIME_FRAME": {
                yield R.drawable.bg_limit_round_blue;
            }
            case "ACTIVE_THROUGHOUT_THE_DAY": {
                yield R.drawable.bg_limit_round_green;
            }
            case "INACTIVE_THROUGHOUT_THE_DAY": {
                yield R.drawable.bg_limit_round;
            }
            default: {
                yield R.drawable.bg_limit_round;
            }
        });
        roundView.setBackground(background);
        LimitAvailabilityPeriodDataUI currentLimit = item.getCurrentAvailabilityPeriodDailyLimit();
        // The first refresh group is shown only when a current daily limit exists and repeats
        // every week; a null limit counts as false.
        ViewUtilsKt2.setVisibleOrGone(binding.groupRefresh1, (currentLimit == null ? false : currentLimit.getRepeatsEveryWeek()));
        // The whole next-period group follows the item's own flag; the next-period fields below
        // are still filled when it is hidden.
        ViewUtilsKt2.setVisibleOrGone(binding.groupNext, item.isVisibleNext());
        binding.textViewType2.setText(item.getNextValueText());
        binding.icon2.setImageResource(LimitPeriodViewHolder.iconForStatus(item.getNextStatusText()));
        // The next period's icons always get the disabled tint, whatever its status, and its text
        // keeps the layout's colour because none is set anywhere in this adapter.
        binding.icon2.setColorFilter(binding.root.getContext().getColor(R.color.limit_availabiliy_disabled_text));
        binding.iconRefresh2.setColorFilter(binding.root.getContext().getColor(R.color.limit_availabiliy_disabled_text));
        LimitAvailabilityPeriodDataUI nextLimit = item.getNextAvailabilityPeriodDailyLimit();
        // Same null-safe repeat check as the first row, applied to the next period's daily limit.
        ViewUtilsKt2.setVisibleOrGone(binding.groupRefresh2, (nextLimit == null ? false : nextLimit.getRepeatsEveryWeek()));
        // The effective-from text of the next period is set on every bind, like the other
        // next-period fields.
        binding.textViewStartFrom.setText(item.getNextTimeEffective());
        // The edit icon hands the row's day to the listener, which opens that day's edit dialog.
        binding.imageEdit.setOnClickListener(v -> adapter.listener.invoke(item.getDayOfWeek()));
    }

    /**
     * Inflates one row and looks up each child view by ID; the first one missing throws
     * NullPointerException naming the resource, so a layout that drops an ID fails on the first
     * row created. cardview, first_row, icon_refresh_1, layout and second_row must exist but are
     * checked only and not passed on.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent still supplies
        // the layout parameters.
        View root = LayoutInflater.from(parent.getContext()).inflate(co.codemind.meridianbet.pe.R.layout.row_availability_period_item, parent, false);
        if(((MaterialCardView) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.cardview)) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.cardview));
        }
        if(((ConstraintLayout) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.first_row)) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.first_row));
        }
        Group groupNext = (Group) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.group_next);
        if(groupNext == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.group_next));
        }
        Group groupRefresh1 = (Group) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.group_refresh_1);
        if(groupRefresh1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.group_refresh_1));
        }
        Group groupRefresh2 = (Group) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.group_refresh_2);
        if(groupRefresh2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.group_refresh_2));
        }
        ImageView icon1 = (ImageView) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.icon_1);
        if(icon1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.icon_1));
        }
        ImageView icon2 = (ImageView) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.icon_2);
        if(icon2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.icon_2));
        }
        if(((ImageView) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.icon_refresh_1)) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.icon_refresh_1));
        }
        ImageView iconRefresh2 = (ImageView) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.icon_refresh_2);
        if(iconRefresh2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.icon_refresh_2));
        }
        ImageView imageEdit = (ImageView) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.image_edit);
        if(imageEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.image_edit));
        }
        if(((ConstraintLayout) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.layout)) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.layout));
        }
        if(((ConstraintLayout) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.second_row)) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.second_row));
        }
        TextView textViewDay = (TextView) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.text_view_day);
        if(textViewDay == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.text_view_day));
        }
        TextView textViewStartFrom = (TextView) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.text_view_start_from);
        if(textViewStartFrom == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.text_view_start_from));
        }
        TextView textViewType1 = (TextView) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.text_view_type_1);
        if(textViewType1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.text_view_type_1));
        }
        TextView textViewType2 = (TextView) ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.text_view_type_2);
        if(textViewType2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.text_view_type_2));
        }
        View viewRoundFirstRow = ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.view_round_first_row);
        if(viewRoundFirstRow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.view_round_first_row));
        }
        View viewRoundFirstRowRefresh = ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.view_round_first_row_refresh);
        if(viewRoundFirstRowRefresh == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.view_round_first_row_refresh));
        }
        View viewRoundSecondRow = ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.view_round_second_row);
        if(viewRoundSecondRow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.view_round_second_row));
        }
        View viewRoundSecondRowRefresh = ViewBindings.findChildViewById(root, co.codemind.meridianbet.pe.R.id.view_round_second_row_refresh);
        if(viewRoundSecondRowRefresh == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(co.codemind.meridianbet.pe.R.id.view_round_second_row_refresh));
        }
        // The root must be a ConstraintLayout or this cast fails; the holder keeps this adapter so
        // its rows can reach the listener.
        return new LimitPeriodViewHolder(this, new BankAccountRowBinding(((ConstraintLayout) root), groupNext, groupRefresh1, groupRefresh2, icon1, icon2, iconRefresh2, imageEdit, textViewDay, textViewStartFrom, textViewType1, textViewType2, viewRoundFirstRow, viewRoundFirstRowRefresh, viewRoundSecondRow, viewRoundSecondRowRefresh));
    }
}

/*
 * RecyclerView list adapter for recommended ticket selections. onCreateViewHolder inflates one row
 * layout, checks that every child view it needs exists, and packs those views into a binding held
 * by the view holder. onBindViewHolder fills those views from a RecommendedSelectionUI. A row
 * counts as selected when its id is in NotificationState.history, and that flag drives its
 * background, text colors and price color. Clicks go through a ClickActionListener built with the
 * item id and this adapter, reached through the holder.
 */
package ticket.recommended;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.betting.actions.ClickActionListener;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.RecommendedSelectionUI;

import app.ui.binding.InAppUpdateDialogBinding;

import de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2;

import app.braratro.ItemDiffCallback;

import app.format.TicketFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.session2.NotificationState;

import ticket.RecommendedSelectionListener;

import unnamed.CollectionUtils;

import app.ui.util.FlagResolver;

public final class RecommendedSelectionAdapter extends ListAdapter<RecommendedSelectionUI, RecommendedSelectionViewHolder> {

    /**
     * One diff callback is shared by all instances, and ListAdapter uses it to decide which rows
     * changed when a new list is submitted.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(24);

    public final RecommendedSelectionListener listener;

    public RecommendedSelectionAdapter(@NonNull RecommendedSelectionListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @NonNull
    @Override
    public final RecommendedSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = a_2.b(parent, co.codemind.meridianbet.pe.R.layout.row_ticket_recommender_item, parent, false);
        // id of the view checked last, reported if it is missing
        int missingId = co.codemind.meridianbet.pe.R.id.constraint_selection;
        ConstraintLayout constraintSelection = (ConstraintLayout) ViewBindings.findChildViewById(view,
                co.codemind.meridianbet.pe.R.id.constraint_selection);
        // Each lookup runs only if all earlier ones succeeded, and missingId is advanced just
        // before each one, so the exception names the first absent view. For example, if the date
        // view is missing, the message names text_view_date and nothing after it is looked up.
        if (constraintSelection != null) {
            missingId = co.codemind.meridianbet.pe.R.id.guideline;
            // The guideline is only checked for presence; it is not passed to the binding.
            if ((Guideline) ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.guideline) != null) {
                missingId = co.codemind.meridianbet.pe.R.id.image_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view,
                        co.codemind.meridianbet.pe.R.id.image_view);
                if (imageView != null) {
                    missingId = co.codemind.meridianbet.pe.R.id.text_view_away_team;
                    TextView awayTeam = (TextView) ViewBindings.findChildViewById(view,
                            co.codemind.meridianbet.pe.R.id.text_view_away_team);
                    if (awayTeam != null) {
                        missingId = co.codemind.meridianbet.pe.R.id.text_view_date;
                        TextView date = (TextView) ViewBindings.findChildViewById(view,
                                co.codemind.meridianbet.pe.R.id.text_view_date);
                        if (date != null) {
                            missingId = co.codemind.meridianbet.pe.R.id.text_view_home_team;
                            TextView homeTeam = (TextView) ViewBindings.findChildViewById(view,
                                    co.codemind.meridianbet.pe.R.id.text_view_home_team);
                            if (homeTeam != null) {
                                missingId = co.codemind.meridianbet.pe.R.id.text_view_league_name;
                                TextView leagueName = (TextView) ViewBindings.findChildViewById(view,
                                        co.codemind.meridianbet.pe.R.id.text_view_league_name);
                                if (leagueName != null) {
                                    missingId = co.codemind.meridianbet.pe.R.id.text_view_market_name;
                                    TextView marketName = (TextView) ViewBindings.findChildViewById(view,
                                            co.codemind.meridianbet.pe.R.id.text_view_market_name);
                                    if (marketName != null) {
                                        missingId = co.codemind.meridianbet.pe.R.id.text_view_price;
                                        TextView price = (TextView) ViewBindings.findChildViewById(view,
                                                co.codemind.meridianbet.pe.R.id.text_view_price);
                                        if (price != null) {
                                            missingId = co.codemind.meridianbet.pe.R.id.text_view_time;
                                            TextView time = (TextView) ViewBindings.findChildViewById(view,
                                                    co.codemind.meridianbet.pe.R.id.text_view_time);
                                            if (time != null) {
                                                // The inflated root itself must be a
                                                // ConstraintLayout, or this cast throws.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                InAppUpdateDialogBinding binding = new InAppUpdateDialogBinding(root,
                                                        constraintSelection, imageView, awayTeam, date, homeTeam,
                                                        leagueName, marketName, price, time);
                                                return new RecommendedSelectionViewHolder(this, binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message carries the full resource name
        // of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecommendedSelectionViewHolder holder, int position) {
        RecommendedSelectionUI recommendedSelectionUI = getItem(position);
        // Selection is read from NotificationState.history at bind time, so a change there shows
        // only after this row is bound again.
        boolean isSelected = NotificationState.history.contains(recommendedSelectionUI.getId());

        ((TextView) holder.binding.releaseNotesText).setText(recommendedSelectionUI.getLeagueName());

        ((TextView) holder.binding.progressText).setText(recommendedSelectionUI.getAway());
        ((TextView) holder.binding.noMemoryText).setText(recommendedSelectionUI.getHome());
        // The flag image is resolved from the item's sport id, region slug and league id.
        FlagResolver.setFlagImageOptional(recommendedSelectionUI.getSportId(), (ImageView) holder.binding.remindLaterButton, recommendedSelectionUI.getRegionSlug(), recommendedSelectionUI.getLeagueId(), 16);

        // A new formatter is made on every bind, using the device locale. The pattern gives day
        // and month, so a start on 5 March shows as 05.03.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM", Locale.getDefault());
        // The start time is passed as epoch milliseconds, which DateFormat.format accepts as a
        // Number. The same value is wrapped in a Date below for the hour-and-minute text.
        String formattedDateStr = sdf.format(recommendedSelectionUI.getEventStartTime());

        ((TextView) holder.binding.inAppUpdateText).setText(formattedDateStr);
        ((TextView) holder.binding.progressBar).setText(TicketFormatUtils.formatTimeHourMinute(new Date(recommendedSelectionUI.getEventStartTime())));
        ((TextView) holder.binding.updateButton).setText(String.valueOf(recommendedSelectionUI.getPrice()));

        // Over/under takes priority over handicap, and when both are null extra is the empty
        // string. For example, name Over with over/under 2.5 gives "Over 2.5", while with neither
        // the label is "Over" followed by a trailing space.
        Object extra;
        if (recommendedSelectionUI.getOverUnder() != null) {
            extra = recommendedSelectionUI.getOverUnder();
        } else {
            extra = Objects.equals(recommendedSelectionUI.getHandicap(), null) ? "" : recommendedSelectionUI.getHandicap();
        }

        // The spans below split at marketName.length(), so they assume name begins with
        // marketName.
        String marketName = CollectionUtils.concat(recommendedSelectionUI.getMarketName(), " > ");
        String name = CollectionUtils.concat(marketName, recommendedSelectionUI.getName() + " " + extra);
        SpannableString spannableString = new SpannableString(name);

        // Both color spans pick the same color, black when selected and the custom white
        // otherwise, so only the bold span tells the two parts apart.
        spannableString.setSpan(
                new ForegroundColorSpan(holder.binding.root.getContext().getColor(isSelected ? R.color.black : R.color.my_custom_white_color)),
                marketName.length(),
                name.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), marketName.length(), name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This span colors the market part. The same isSelected flag also sets the background and
        // price color below, and a new click listener is set on each bind, so a recycled row never
        // keeps the id of the item it showed before.
        spannableString.setSpan(
                new ForegroundColorSpan(holder.binding.root.getContext().getColor(isSelected ? R.color.black : R.color.my_custom_white_color)),
                0,
                marketName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        ((TextView) holder.binding.updateAppText).setText(spannableString);

        ((ConstraintLayout) holder.binding.constraintSelection).setBackgroundResource(isSelected ? R.drawable.background_recommended_selection_on_ticket : R.drawable.button_transparent_no_radius);
        ((TextView) holder.binding.updateButton).setTextColor(holder.binding.root.getContext().getColor(isSelected ? R.color.black : R.color.yellow_FACC01));

        ((ConstraintLayout) holder.binding.constraintSelection).setOnClickListener(new ClickActionListener(13, recommendedSelectionUI.getId(), holder.adapter));
    }
}

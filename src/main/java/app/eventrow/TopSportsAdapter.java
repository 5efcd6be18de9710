/*
 * Lists several kinds of top-sports entries in one RecyclerView. getItemViewType maps each
 * TopSportsUI item to a view type, and onCreateViewHolder inflates the matching row layout. That
 * layout's binding is wrapped in a holder, and onBindViewHolder hands the item back to that
 * holder's bind. The three callbacks supplied at construction stay on the adapter, which each
 * holder receives when it is created.
 */
package app.eventrow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.donation.ui.UiItemDiffCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.binding.LabelDividerBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.RowLeagueQatarBinding;
import app.ui.binding.TwoViewRowBinding;

import be.evvaria.meridianbet.core.modelui.HomeMissions;
import be.evvaria.meridianbet.core.modelui.OutrightFirstSport;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

import co.codemind.meridianbet.pe.R;

import app.ui.util.ViewInflater;

public final class TopSportsAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * This class never invokes these callbacks; holders receive the adapter and can read them from
     * it.
     */
    public final Function2 listener;
    public final Function1 sportClickListener;
    public final Function1 leagueClickListener;

    public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(16);

    public TopSportsAdapter(Function2 listener, Function1 sportClickListener, Function1 leagueClickListener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.sportClickListener = sportClickListener;
        this.leagueClickListener = leagueClickListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // An OutrightFirstSport item yields 4, a HomeMissions item yields 5, and any other
        // TopSportsUI item yields 2. These values must match the branches in onCreateViewHolder.
        TopSportsUI topSportsUI = (TopSportsUI) getItem(position);
        if (topSportsUI instanceof OutrightFirstSport) {
            return 4;
        }
        return topSportsUI instanceof HomeMissions ? 5 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TopSportsViewHolder) holder).bind((TopSportsUI) getItem(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 3, 4 or 5 falls through to the home betting row built by
        // MultiLayoutBinding; this includes the 2 returned for ordinary sports.
        if (viewType != 3) {
            if (viewType != 4) {
                if (viewType != 5) {
                    LayoutInflater from = LayoutInflater.from(parent.getContext());
                    return new TopSportsSportViewHolder(this, MultiLayoutBinding.inflateHomeBettingRow(from, parent));
                }
                // Missions rows require four child views: the sport image, the name text, the
                // background and the clickable view. id tracks the view being checked, so the
                // exception names the first one missing.
                View inflate = ViewInflater.inflate(parent, R.layout.row_missions_home, parent, false);
                int id = R.id.image_view_sport;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_sport);
                if (imageView != null) {
                    id = R.id.text_view_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_name);
                    if (textView != null) {
                        id = R.id.view_background;
                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.view_background);
                        if (findChildViewById != null) {
                            id = R.id.view_clickable;
                            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.view_clickable);
                            if (findChildViewById2 != null) {
                                return new TopSportsMissionsViewHolder(this, new TwoViewRowBinding((ConstraintLayout) inflate, imageView, textView, findChildViewById, findChildViewById2, 1));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
            // The outright row checks that image_view_top_leage exists, but LabelDividerBinding
            // keeps only the text, background and clickable views.
            View inflate2 = ViewInflater.inflate(parent, R.layout.row_outright_first_sport, parent, false);
            int id = R.id.image_view_top_leage;
            if (((ImageView) ViewBindings.findChildViewById(inflate2, R.id.image_view_top_leage)) != null) {
                id = R.id.text_view_outright;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.text_view_outright);
                if (textView2 != null) {
                    id = R.id.view_background;
                    View findChildViewById3 = ViewBindings.findChildViewById(inflate2, R.id.view_background);
                    if (findChildViewById3 != null) {
                        id = R.id.view_clickable;
                        View findChildViewById4 = ViewBindings.findChildViewById(inflate2, R.id.view_clickable);
                        if (findChildViewById4 != null) {
                            return new TopSportsOutrightViewHolder(this, new LabelDividerBinding((ConstraintLayout) inflate2, textView2, findChildViewById3, findChildViewById4));
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(id)));
        }
        View inflate3 = ViewInflater.inflate(parent, R.layout.row_league_qatar, parent, false);
        int id = R.id.image_view_top_leage;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate3, R.id.image_view_top_leage);
        if (imageView2 != null) {
            id = R.id.separator_vertical;
            View findChildViewById5 = ViewBindings.findChildViewById(inflate3, R.id.separator_vertical);
            if (findChildViewById5 != null) {
                id = R.id.text_view_top_league_name;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.text_view_top_league_name);
                if (textView3 != null) {
                    id = R.id.view_background;
                    View findChildViewById6 = ViewBindings.findChildViewById(inflate3, R.id.view_background);
                    if (findChildViewById6 != null) {
                        id = R.id.view_clickable;
                        View findChildViewById7 = ViewBindings.findChildViewById(inflate3, R.id.view_clickable);
                        if (findChildViewById7 != null) {
                            return new TopSportsLeagueViewHolder(this, new RowLeagueQatarBinding((ConstraintLayout) inflate3, imageView2, findChildViewById5, textView3, findChildViewById6, findChildViewById7));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(id)));
    }
}

/*
 * Shows search results in a RecyclerView list that mixes six row kinds: section headers, standard
 * event rows, live event rows, league rows, bet headers and bet market items. getItemViewType
 * turns each item's class, and for event rows its live flag, into a type number from 0 to 5.
 * onCreateViewHolder inflates the layout for that number, checks that each required child view is
 * present, wraps the views in a binding and returns a holder. onBindViewHolder then gives the
 * holder the item and its position. The item listener is passed to four of the holder kinds, while
 * the league holder receives the adapter itself.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;
import be.evvaria.meridianbet.core.modelui.SearchBetHeaderUI;
import be.evvaria.meridianbet.core.modelui.SearchBetItemMarketUI;
import be.evvaria.meridianbet.core.modelui.SearchHeaderUI;

import co.codemind.meridianbet.pe.R;

import app.ui.util.ViewInflater;
import app.header.databinding.DialogShowUrlBinding;
import adapters.ItemDiffCallback;
import app.ui.binding.CardRowBinding;
import app.ui.binding.RowSearchedStandardEventBinding;
import app.ui.binding.MultiLayoutBinding3;
import app.ui.binding.MyAccountBinding;
import app.ui.binding.RegionItemBinding;
import app.ui.binding.SelectionRowBinding;
import app.account4.SportsFeedObserver;

/**
 * Items are read with getItem and cast to EventUI, both when choosing a view type and when
 * binding. A submitted list must therefore hold only EventUI instances, or a ClassCastException is
 * thrown while the list lays out.
 */
public final class SearchEventsAdapter extends ListAdapter {
    /**
     * Public and final, so it is fixed for the adapter's lifetime. Any holder that is handed the
     * adapter can read it, as the league holder is in onCreateViewHolder.
     */
    public final SportsFeedObserver headerClickListener;
    /**
     * Listener given to the standard, live, bet header and bet market holders. onCreateViewHolder
     * copies it into a local before choosing a layout.
     */
    public final SportsFeedObserver itemClickListener;
    /**
     * Static, so all adapter instances share one callback. ListAdapter uses it to compare the old
     * and new lists when a list is submitted. The constructor argument is passed to
     * ItemDiffCallback as it stands.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(6);

    /**
     * The parameter order is item listener first, then header listener, which is the reverse of
     * the field order. Swapping the two at a call site still compiles, because both share one
     * type, but routes clicks to the wrong holders.
     */
    public SearchEventsAdapter(SportsFeedObserver itemClickListener, SportsFeedObserver headerClickListener) {
        // The diff callback has to reach ListAdapter before anything else runs. The adapter's list
        // differ is built from it, and submitted lists are compared through it.
        super(DIFF_CALLBACK);
        this.itemClickListener = itemClickListener;
        this.headerClickListener = headerClickListener;
    }

    /**
     * Checks the item's class in a fixed order, and the first instanceof match wins. Because
     * instanceof is also true for subclasses, reordering the checks can change the type of an item
     * that belongs to more than one of these classes. The mapping is header 0, standard event 1,
     * live event 2, league 3, bet header 4, bet market 5, and anything else 0.
     */
    @Override
    public final int getItemViewType(int position) {
        // A null entry passes this cast, matches none of the instanceof checks and ends up as type
        // 0. A non-null item that is not an EventUI throws ClassCastException here.
        EventUI item = (EventUI) getItem(position);
        if (item instanceof SearchHeaderUI)
            return 0;
        else if (item instanceof EventRowUI) {
            // The live flag splits one item class into two layouts. For example, getLive() true
            // gives 2, which case 2 builds from row_searched_live_event, while false gives 1 and
            // the standard layout. Because the types differ, RecyclerView keeps the two kinds of
            // holder in separate pools. When an event's flag changes between lists, its row is
            // rebound with a holder of the other type.
            if (((EventRowUI) item).getLive())
                return 2;
            else return 1;
        } else if (item instanceof LeagueItemUI)
            return 3;
        else if (item instanceof SearchBetHeaderUI)
            return 4;
        else if (item instanceof SearchBetItemMarketUI) {
            // Bet market rows are the only type whose layout needs a second level of lookups in
            // onCreateViewHolder.
            return 5;
        }
        // Unknown item kinds and null entries fall back to 0, the same number headers use.
        // onCreateViewHolder's default branch then gives them the header layout.
        return 0;
    }

    /**
     * The cast requires every holder returned by onCreateViewHolder to be an EventViewHolder; any
     * other holder class would throw ClassCastException here. The position passed is the binding
     * position at bind time, and it can become stale if items move without being bound again.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((EventViewHolder) holder).bind((EventUI) getItem(position), position);
    }

    /**
     * viewType comes from getItemViewType. Each case inflates one layout and looks up a fixed list
     * of ids in order. It then either returns a holder or throws a NullPointerException that names
     * the id that was not found. No case falls through: each one ends in a return or a throw, so
     * no break statements are needed.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One local is shared by cases 1, 2, 4 and 5. The league holder and the header holder do
        // not receive it.
        SportsFeedObserver clickListener = itemClickListener;
        // Every branch assigns this before its first lookup, so each throw can read the inflated
        // view's resources to name the missing id.
        View inflate;
        // Each lookup records its id first, so the first missing view is the one reported.
        switch (viewType) {
            // Non-live event rows, chosen when EventRowUI.getLive() is false.
            case 1:
                inflate = ViewInflater.inflate(parent, R.layout.row_searched_standard_event, parent, false);
                // Example: if text_view_date is absent, the nesting stops at the check that
                // follows its lookup. This variable still holds text_view_date, and the exception
                // at the end of the case names it.
                int missingStandardId = R.id.group_lock;
                // findChildViewById searches the descendants of the inflated root and returns null
                // when none has the id. The assignment to Group adds a cast, so a view with the
                // right id but a different class throws ClassCastException instead of reaching the
                // NullPointerException below.
                Group group1 = ViewBindings.findChildViewById(inflate, missingStandardId);
                if (group1 != null) {
                    missingStandardId = R.id.group_result_ht;
                    Group group2 = ViewBindings.findChildViewById(inflate, missingStandardId);
                    if (group2 != null) {
                        missingStandardId = R.id.guideline;
                        Guideline guideline = ViewBindings.findChildViewById(inflate, missingStandardId);
                        if (guideline != null) {
                            missingStandardId = R.id.image_early_payout;
                            ImageView image3 = ViewBindings.findChildViewById(inflate, missingStandardId);
                            if (image3 != null) {
                                missingStandardId = R.id.image_view_arrows;
                                ImageView image9 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                if (image9 != null) {
                                    missingStandardId = R.id.image_view_boosted_odds;
                                    ImageView image4 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                    if (image4 != null) {
                                        missingStandardId = R.id.image_view_flag;
                                        // The flag image and the home and away flag images are
                                        // three separate ids. All three must exist in the standard
                                        // layout.
                                        ImageView image5 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                        if (image5 != null) {
                                            missingStandardId = R.id.image_view_flag_away;
                                            ImageView image6 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                            if (image6 != null) {
                                                missingStandardId = R.id.image_view_flag_home;
                                                ImageView image7 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                if (image7 != null) {
                                                    missingStandardId = R.id.image_view_not_available;
                                                    ImageView image8 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                    if (image8 != null) {
                                                        missingStandardId = R.id.image_view_tv_icon;
                                                        ImageView image10 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                        if (image10 != null) {
                                                            missingStandardId = R.id.text_view_date;
                                                            TextView text1 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                            if (text1 != null) {
                                                                missingStandardId = R.id.text_view_game_name;
                                                                TextView text2 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                if (text2 != null) {
                                                                    missingStandardId = R.id.text_view_label;
                                                                    TextView text3 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                    if (text3 != null) {
                                                                        missingStandardId = R.id.text_view_match_name;
                                                                        TextView text4 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                        if (text4 != null) {
                                                                            missingStandardId = R.id.text_view_more_games;
                                                                            TextView textView = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                            if (textView != null) {
                                                                                missingStandardId = R.id.text_view_selection_1;
                                                                                // Selection slot 1 is looked up as a plain View
                                                                                // because it is a nested sub-layout rather than a
                                                                                // single widget. The same pattern repeats for slots
                                                                                // 2, 3 and 4.
                                                                                View viewById = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                                if (viewById != null) {
                                                                                    // The nested binding for the slot is built as soon
                                                                                    // as the slot is found, before the rest of the ids
                                                                                    // in this layout are checked.
                                                                                    SelectionRowBinding bind2 = SelectionRowBinding.bind(viewById);
                                                                                    missingStandardId = R.id.text_view_selection_1_name;
                                                                                    TextView name = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                                    if (name != null) {
                                                                                        missingStandardId = R.id.text_view_selection_2;
                                                                                        View viewById1 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                                        if (viewById1 != null) {
                                                                                            SelectionRowBinding binding1 = SelectionRowBinding.bind(viewById1);
                                                                                            missingStandardId = R.id.text_view_selection_2_handicap_overunder;
                                                                                            // Only slot 2 has an extra handicap/over-under text
                                                                                            // to look up; the other slots have just a name text.
                                                                                            // The layout must keep this id, or no standard row
                                                                                            // can be created.
                                                                                            TextView handicap = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                                            if (handicap != null) {
                                                                                                missingStandardId = R.id.text_view_selection_2_name;
                                                                                                TextView text5 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                                                if (text5 != null) {
                                                                                                    missingStandardId = R.id.text_view_selection_3;
                                                                                                    View viewById2 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                                                    if (viewById2 != null) {
                                                                                                        SelectionRowBinding binding2 = SelectionRowBinding.bind(viewById2);
                                                                                                        missingStandardId = R.id.text_view_selection_3_name;
                                                                                                        TextView textView2 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                                                        if (textView2 != null) {
                                                                                                            missingStandardId = R.id.text_view_selection_4;
                                                                                                            View viewById3 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                                                            if (viewById3 != null) {
                                                                                                                SelectionRowBinding binding3 = SelectionRowBinding.bind(viewById3);
                                                                                                                missingStandardId = R.id.text_view_selection_4_name;
                                                                                                                TextView textView3 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                                                                if (textView3 != null) {
                                                                                                                    // Team name texts for home and away, looked up in
                                                                                                                    // that order.
                                                                                                                    missingStandardId = R.id.text_view_team_1;
                                                                                                                    TextView textView4 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                                                                    if (textView4 != null) {
                                                                                                                        missingStandardId = R.id.text_view_team_2;
                                                                                                                        TextView textView5 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                                                                        if (textView5 != null) {
                                                                                                                            // The last three lookups are the lock view and two
                                                                                                                            // overlays. All of them are required before the
                                                                                                                            // binding can be built.
                                                                                                                            missingStandardId = R.id.view_lock;
                                                                                                                            View view = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                                                                            if (view != null) {
                                                                                                                                missingStandardId = R.id.view_overlay;
                                                                                                                                View v = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                                                                                if (v != null) {
                                                                                                                                    missingStandardId = R.id.view_overlay_selection_live;
                                                                                                                                    View v2 = ViewBindings.findChildViewById(inflate, missingStandardId);
                                                                                                                                    if (v2 != null) {
                                                                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                                                                        // layout's top element must be a ConstraintLayout.
                                                                                                                                        // Many arguments share a type, such as seven
                                                                                                                                        // ImageViews and several TextViews. A pair swapped
                                                                                                                                        // by mistake still compiles but binds the wrong
                                                                                                                                        // widget, so the order must match the binding's
                                                                                                                                        // constructor parameters exactly.
                                                                                                                                        return new EventRowViewHolder(new RowSearchedStandardEventBinding((ConstraintLayout) inflate, group1, image3, image9, image4, image5, image6, image7, image10, text1, text2, text3, text4, bind2, binding1, handicap, text5, binding2, binding3, textView4, textView5, view, v, v2), clickListener);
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
                // Reached only when one of the lookups above returned null. getResourceName gives
                // the full name in the package:type/entry form. No holder is returned, so the
                // exception propagates out of the RecyclerView layout pass.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingStandardId)));
            // Live event rows, chosen when EventRowUI.getLive() is true. This case uses its own id
            // variable and its own chain of lookups.
            case 2:
                // The live layout is separate from the standard one. It is checked against a
                // larger set of ids, covering scores, cards and match time.
                inflate = ViewInflater.inflate(parent, R.layout.row_searched_live_event, parent, false);
                int missingLiveId = R.id.group_lock;
                Group group3 = ViewBindings.findChildViewById(inflate, missingLiveId);
                if (group3 != null) {
                    missingLiveId = R.id.group_result_ht;
                    Group group4 = ViewBindings.findChildViewById(inflate, missingLiveId);
                    if (group4 != null) {
                        // group_result_r is required only in the live layout; the standard case
                        // does not look it up.
                        missingLiveId = R.id.group_result_r;
                        Group group5 = ViewBindings.findChildViewById(inflate, missingLiveId);
                        if (group5 != null) {
                            missingLiveId = R.id.guideline;
                            Guideline guideline1 = ViewBindings.findChildViewById(inflate, missingLiveId);
                            if (guideline1 != null) {
                                missingLiveId = R.id.image_view_flag;
                                ImageView image11 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                if (image11 != null) {
                                    missingLiveId = R.id.image_view_flag_away;
                                    ImageView image12 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                    if (image12 != null) {
                                        missingLiveId = R.id.image_view_flag_home;
                                        ImageView image13 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                        if (image13 != null) {
                                            missingLiveId = R.id.image_view_not_available;
                                            ImageView image14 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                            if (image14 != null) {
                                                missingLiveId = R.id.image_view_tv_icon;
                                                ImageView image15 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                if (image15 != null) {
                                                    // In the live layout the selection slots use the ids
                                                    // selection_1 to selection_4, not the
                                                    // text_view_selection_N ids of the standard layout.
                                                    // Each layout must keep its own naming.
                                                    missingLiveId = R.id.selection_1;
                                                    View viewById4 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                    if (viewById4 != null) {
                                                        // As in the standard case, each slot's nested
                                                        // binding is built right after the slot is found.
                                                        SelectionRowBinding binding4 = SelectionRowBinding.bind(viewById4);
                                                        missingLiveId = R.id.selection_2;
                                                        View viewById5 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                        if (viewById5 != null) {
                                                            SelectionRowBinding binding5 = SelectionRowBinding.bind(viewById5);
                                                            missingLiveId = R.id.selection_3;
                                                            View viewById6 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                            if (viewById6 != null) {
                                                                SelectionRowBinding binding6 = SelectionRowBinding.bind(viewById6);
                                                                missingLiveId = R.id.selection_4;
                                                                View viewById7 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                if (viewById7 != null) {
                                                                    SelectionRowBinding binding7 = SelectionRowBinding.bind(viewById7);
                                                                    missingLiveId = R.id.text_view_game_name;
                                                                    TextView text6 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                    if (text6 != null) {
                                                                        missingLiveId = R.id.text_view_label;
                                                                        TextView text7 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                        if (text7 != null) {
                                                                            missingLiveId = R.id.text_view_match_name;
                                                                            TextView text8 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                            if (text8 != null) {
                                                                                missingLiveId = R.id.text_view_more_games;
                                                                                TextView text9 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                if (text9 != null) {
                                                                                    // Red and yellow card counts are looked up per team.
                                                                                    // They are required only in the live layout.
                                                                                    missingLiveId = R.id.text_view_red_card_team_1;
                                                                                    TextView text10 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                    if (text10 != null) {
                                                                                        missingLiveId = R.id.text_view_red_card_team_2;
                                                                                        TextView text11 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                        if (text11 != null) {
                                                                                            // Full-time and half-time results each need a title
                                                                                            // text plus home and away texts: six ids in all,
                                                                                            // checked final first, then half-time.
                                                                                            missingLiveId = R.id.text_view_result_final_away;
                                                                                            TextView text12 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                            if (text12 != null) {
                                                                                                missingLiveId = R.id.text_view_result_final_home;
                                                                                                TextView text13 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                if (text13 != null) {
                                                                                                    missingLiveId = R.id.text_view_result_final_title;
                                                                                                    TextView text14 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                    if (text14 != null) {
                                                                                                        missingLiveId = R.id.text_view_result_ht_away;
                                                                                                        TextView text15 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                        if (text15 != null) {
                                                                                                            missingLiveId = R.id.text_view_result_ht_home;
                                                                                                            TextView text16 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                            if (text16 != null) {
                                                                                                                missingLiveId = R.id.text_view_result_ht_title;
                                                                                                                TextView text17 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                                if (text17 != null) {
                                                                                                                    missingLiveId = R.id.text_view_selection_1_name;
                                                                                                                    TextView name1 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                                    if (name1 != null) {
                                                                                                                        missingLiveId = R.id.text_view_selection_2_handicap_overunder;
                                                                                                                        TextView handicap1 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                                        if (handicap1 != null) {
                                                                                                                            missingLiveId = R.id.text_view_selection_2_name;
                                                                                                                            TextView textView9 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                                            if (textView9 != null) {
                                                                                                                                missingLiveId = R.id.text_view_selection_3_name;
                                                                                                                                TextView name2 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                                                if (name2 != null) {
                                                                                                                                    missingLiveId = R.id.text_view_selection_4_name;
                                                                                                                                    TextView name3 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                                                    if (name3 != null) {
                                                                                                                                        missingLiveId = R.id.text_view_team_1;
                                                                                                                                        TextView textView12 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                                                        if (textView12 != null) {
                                                                                                                                            missingLiveId = R.id.text_view_team_2;
                                                                                                                                            TextView textView13 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                                                            if (textView13 != null) {
                                                                                                                                                // text_view_time_2 is required here, and only the
                                                                                                                                                // live case checks it.
                                                                                                                                                missingLiveId = R.id.text_view_time_2;
                                                                                                                                                TextView text18 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                                                                if (text18 != null) {
                                                                                                                                                    missingLiveId = R.id.text_view_yellow_card_team_1;
                                                                                                                                                    TextView text19 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                                                                    if (text19 != null) {
                                                                                                                                                        missingLiveId = R.id.text_view_yellow_card_team_2;
                                                                                                                                                        TextView text20 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                                                                        if (text20 != null) {
                                                                                                                                                            // As in the standard row, the chain ends with the
                                                                                                                                                            // lock view and the two overlays.
                                                                                                                                                            missingLiveId = R.id.view_lock;
                                                                                                                                                            View view2 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                                                                            if (view2 != null) {
                                                                                                                                                                missingLiveId = R.id.view_overlay;
                                                                                                                                                                View view3 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                                                                                if (view3 != null) {
                                                                                                                                                                    missingLiveId = R.id.view_overlay_selection_live;
                                                                                                                                                                    View view4 = ViewBindings.findChildViewById(inflate, missingLiveId);
                                                                                                                                                                    if (view4 != null) {
                                                                                                                                                                        // Live rows get an EventRowBinder, a different
                                                                                                                                                                        // holder class from the standard row's
                                                                                                                                                                        // EventRowViewHolder. Binding logic for the two
                                                                                                                                                                        // event layouts therefore lives in separate holders.
                                                                                                                                                                        // The root must again be a ConstraintLayout, and the
                                                                                                                                                                        // arguments must follow the binding constructor's
                                                                                                                                                                        // order.
                                                                                                                                                                        return new EventRowBinder(new MultiLayoutBinding3((ConstraintLayout) inflate, group3, group4, group5, image11, image12, image13, image15, binding4, binding5, binding6, binding7, text6, text7, text8, text10, text11, text12, text13, text14, text15, text16, text17, handicap1, textView9, textView12, textView13, text18, view2, view3, view4), clickListener);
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first live-layout id that was not found, in the same
                // package:type/entry form as the standard case.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingLiveId)));
            // League rows need three views: a clickable area, a league flag and the league name.
            case 3:
                inflate = ViewInflater.inflate(parent, R.layout.row_search_league_new, parent, false);
                int missingLeagueId = R.id.clickable_view;
                View clickable = ViewBindings.findChildViewById(inflate, missingLeagueId);
                if (clickable != null) {
                    missingLeagueId = R.id.image_view_flag_league;
                    ImageView image18 = ViewBindings.findChildViewById(inflate, missingLeagueId);
                    if (image18 != null) {
                        missingLeagueId = R.id.text_view_league_name;
                        TextView text21 = ViewBindings.findChildViewById(inflate, missingLeagueId);
                        if (text21 != null) {
                            // This is the one holder built with the adapter itself and no
                            // listener. Anything it needs from the adapter, such as the public
                            // listener fields, it reaches through that reference.
                            return new LeagueItemHolder(this, new RegionItemBinding((ConstraintLayout) inflate, clickable, image18, text21));
                        }
                    }
                }
                // Reached when the clickable view, the flag or the league name is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingLeagueId)));
            // Bet header rows need a flag image plus name and time texts.
            case 4:
                inflate = ViewInflater.inflate(parent, R.layout.row_searched_bet_header, parent, false);
                int missingBetHeaderId = R.id.image_view_flag;
                ImageView image19 = ViewBindings.findChildViewById(inflate, missingBetHeaderId);
                if (image19 != null) {
                    missingBetHeaderId = R.id.text_view_name;
                    TextView text22 = ViewBindings.findChildViewById(inflate, missingBetHeaderId);
                    if (text22 != null) {
                        missingBetHeaderId = R.id.text_view_time;
                        TextView text23 = ViewBindings.findChildViewById(inflate, missingBetHeaderId);
                        if (text23 != null) {
                            // The root cast requires a ConstraintLayout. The three views go to the
                            // binding in the order flag, name, time, with the integer passed to it
                            // unchanged, and the holder receives the item listener.
                            return new SearchBetViewHolder(new DialogShowUrlBinding((ConstraintLayout) inflate, image19, text22, text23, 11), clickListener);
                        }
                    }
                }
                // Reached when the flag, the name or the time text is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingBetHeaderId)));
            // Bet market rows need two levels of lookups. The market name and a selection slot are
            // found in the row, and then the slot's own children are found inside the slot.
            case 5:
                inflate = ViewInflater.inflate(parent, R.layout.row_searched_bet_item, parent, false);
                // This outer guideline lookup searches the whole inflated row, which includes the
                // contents of the nested selection slot.
                int missingBetItemId = R.id.guideline;
                Guideline guideline3 = ViewBindings.findChildViewById(inflate, missingBetItemId);
                if (guideline3 != null) {
                    missingBetItemId = R.id.text_view_market_name;
                    TextView text24 = ViewBindings.findChildViewById(inflate, missingBetItemId);
                    if (text24 != null) {
                        missingBetItemId = R.id.text_view_selection_1;
                        // Found as a plain View because the slot is a sub-layout whose children
                        // are looked up separately below.
                        View selectionView = ViewBindings.findChildViewById(inflate, missingBetItemId);
                        if (selectionView != null) {
                            // The slot's root must be a ConstraintLayout. This cast runs before
                            // its children are checked, so a slot of another class throws
                            // ClassCastException even if all of its children are present.
                            ConstraintLayout selectionBinding = (ConstraintLayout) selectionView;
                            missingBetItemId = R.id.guideline;
                            // The search is now limited to the slot. R.id.guideline can be reused
                            // here because only views inside selectionView can match.
                            Guideline guideline4 = ViewBindings.findChildViewById(selectionView, missingBetItemId);
                            if (guideline4 != null) {
                                // Green and red arrow images are both required inside the slot.
                                missingBetItemId = R.id.image_view_green_arrow;
                                ImageView imageArrowGreen = ViewBindings.findChildViewById(selectionView, missingBetItemId);
                                if (imageArrowGreen != null) {
                                    missingBetItemId = R.id.image_view_red_arrow;
                                    ImageView imageArrowRed = ViewBindings.findChildViewById(selectionView, missingBetItemId);
                                    if (imageArrowRed != null) {
                                        missingBetItemId = R.id.text_view_selection;
                                        TextView textSelection = ViewBindings.findChildViewById(selectionView, missingBetItemId);
                                        if (textSelection != null) {
                                            missingBetItemId = R.id.text_view_selection_name;
                                            TextView name4 = ViewBindings.findChildViewById(selectionView, missingBetItemId);
                                            if (name4 != null) {
                                                // Unlike the event rows, this slot binding is built
                                                // directly from views already found rather than
                                                // through SelectionRowBinding.bind. The slot's
                                                // ConstraintLayout is passed both as the binding
                                                // root and as a field.
                                                SelectionRowBinding bind = new SelectionRowBinding((ConstraintLayout) selectionBinding, selectionBinding, textSelection, name4, 0);
                                                // The row root, the market name and the slot binding
                                                // go into the row binding, and the holder receives
                                                // the item listener.
                                                return new SearchBetMarketHolder(new MyAccountBinding((ConstraintLayout) inflate, text24, bind, 8), clickListener);
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when the slot exists but one of its children is missing. For
                            // example, a missing image_view_red_arrow throws here and never
                            // reaches the outer throw. The name is resolved through the slot
                            // view's resources.
                            throw new NullPointerException("Missing required view with ID: ".concat(selectionView.getResources().getResourceName(missingBetItemId)));
                        }
                    }
                }
                // Reached when the outer guideline, the market name or the selection slot itself
                // is missing from the row.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingBetItemId)));
            // Handles type 0, which getItemViewType returns for headers, unknown items and null
            // entries, and any unexpected value.
            default:
                inflate = ViewInflater.inflate(parent, R.layout.row_search_header_new, parent, false);
                int missingHeaderId = R.id.text_view_header_name;
                TextView text25 = ViewBindings.findChildViewById(inflate, missingHeaderId);
                // Header rows require a single view, the header name text.
                if (text25 != null)
                    return new SearchHeaderViewHolder(new CardRowBinding((ConstraintLayout) inflate, text25, 9));
                // Reached only when text_view_header_name is absent from the header layout. As in
                // every other branch, it names the missing id instead of returning a holder.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingHeaderId)));
        }
    }
}

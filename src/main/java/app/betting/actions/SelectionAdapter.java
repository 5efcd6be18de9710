/*
 * Drives a RecyclerView list of match-detail rows built from MatchDetailsUI items. submitItems
 * passes a list to the ListAdapter diffing machinery and, in the same call, rebuilds a map from
 * each item's collapsed-group id to the positions that id occupies. For each position,
 * getItemViewType turns the item's class into a type code, and for selection groups also its group
 * or selection count. onCreateViewHolder inflates the matching layout, checks that every required
 * child view exists, and wraps the binding in a holder. onBindViewHolder then gives each holder
 * its item together with the previous and next items.
 */
package app.betting.actions;

import android.view.LayoutInflater;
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

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EmptyBottomViewUI;
import be.evvaria.meridianbet.core.modelui.FakeFirstItem;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI;
import be.evvaria.meridianbet.core.modelui.SelectionSolroLixGroupFirstBallColorUI;
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI;


import app.braratro.ItemDiffCallback;
import app.ui.binding.DualSelectionGroupBinding;
import app.ui.binding.EventDetailsBinding;
import app.ui.binding.EventRowBinding2;
import app.ui.binding.GamePlaceholderBinding;
import app.ui.binding.ListPanelBinding;
import app.ui.binding.MultiLayoutBinding3;
import app.ui.binding.MultiScreenBinding;
import app.ui.binding.NotificationBonusBinding;
import app.ui.binding.QuestionnaireRowBinding;

import app.ui.util.ViewInflater;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Raw ListAdapter, so items and holders are untyped and every use casts: items to MatchDetailsUI,
 * and holders to MatchDetailsHolder when binding. An item in a submitted list that is not a
 * MatchDetailsUI fails with ClassCastException in submitItems. Holders for every type code except
 * 6, 7 and 16 are built with this adapter passed in, which is how they can reach the public fields
 * declared below.
 */
public final class SelectionAdapter extends ListAdapter {

    /**
     * A single static diff callback is shared by every instance of this adapter and handed to the
     * ListAdapter constructor. When a new list is submitted, ListAdapter uses it to decide which
     * rows are the same item and which have changed contents, and so which rows are moved, rebound
     * or left alone.
     */
    public static final ItemDiffCallback ITEM_CALLBACK = new ItemDiffCallback(16);
    /**
     * These constants, down to lowerTabColor, hold color resource ids, not resolved color values,
     * so turning one into a color needs a Context or Resources, for example through
     * ContextCompat.getColor. They are static and public, so holders and other classes can read
     * them without an adapter instance. They come from the common R class, not from the R class
     * that supplies the row layouts in onCreateViewHolder.
     */
    public final static int ticketTextColor = R.color.selection_text_in_ticket;
    public final static int defaultTextColor = R.color.selection_text_default;
    public final static int inactiveTextColor = R.color.selection_not_active_text;
    public final static int priceTextColor = R.color.selection_text_price_default;
    public final static int selectedTabColor = R.color.selection_selected_lower_tab;
    public final static int trendTabColor = R.color.trend_lower_tab;
    public final static int solroLixHeaderColor = R.color.lucky_six_dialog_header;
    /**
     * An alias that takes the value of trendTabColor when the class initializes, so both fields
     * name the same resource id. Giving lowerTabColor its own color would mean assigning a
     * different resource here.
     */
    public final static int lowerTabColor = trendTabColor;

    /**
     * The only flag that is not final. The constructor does not set it, so it starts false until
     * some caller assigns it. No method of this class reads it. Holders that were given this
     * adapter can reach it through that reference.
     */
    public boolean isActive;
    /**
     * Fixed at construction for the adapter's lifetime, like isHighlighted and onSelectionClick.
     * Switching to a different compact or highlighted mode needs a new adapter instance. No method
     * of this class reads these two flags.
     */
    public final boolean isCompact;
    public final boolean isHighlighted;
    /**
     * Kotlin one-argument function supplied by whoever creates the adapter. It is the raw
     * Function1, so the argument passed to invoke is not type-checked at compile time, and the
     * result comes back as Object. The field is final and never replaced, so every holder that
     * reaches it through this adapter invokes the same callback.
     */
    public final Function1 onSelectionClick;

    /**
     * Holds one long id and starts at -1, a value set here and not taken from any item. It is
     * public and mutable, and assigning it notifies nothing. Code that changes it must arrange for
     * the affected rows to be rebound, or they keep what they last drew.
     */
    public long selectedId = -1;
    /**
     * Insertion-ordered set without duplicates. Adding an id that is already present leaves the
     * order unchanged, and iteration returns ids in the order they were first added. The set is
     * raw, so nothing checks the element type. An id stored as an Integer will not match a lookup
     * with a Long, because boxed values of different classes are never equal.
     */
    public final LinkedHashSet expandedIds = new LinkedHashSet();
    /**
     * Starts as Kotlin's shared empty list, which cannot be modified. submitItems then replaces it
     * with the caller's list itself, so later changes the caller makes to that list show up here.
     */
    public List currentItems = CollectionsKt.emptyList();

    /**
     * Same ordering and duplicate rules as expandedIds. The field is final, so callers change the
     * set's contents but can never swap in a different set, and references to it held elsewhere
     * stay valid for the adapter's lifetime.
     */
    public final LinkedHashSet selectedIds =
            new LinkedHashSet();
    /**
     * Rebuilt by every submitItems call. Example: a list whose items have collapsed ids A, B, A
     * yields A mapped to [0, 2] and B mapped to [1]. Positions within each list are ascending
     * because they are added in list order. HashMap accepts a null key, so items whose collapsed
     * id is null are grouped together under null.
     */
    public final HashMap indexByGroupId = new HashMap(); // groupId List<position>

    /**
     * Raw HashMap that starts empty. Unlike indexByGroupId, submitItems does not clear it, so its
     * entries survive later list submissions and can still refer to groups that are no longer in
     * the list.
     */
    public final HashMap groupStates = new HashMap();

    /**
     * Takes only the three final settings. All collections start empty and selectedId starts at
     * -1, so the list shows no rows until a list is submitted.
     */
    public SelectionAdapter(boolean isCompact, boolean isHighlighted, Function1 onSelectionClick) {
        // Hands the shared diff callback to ListAdapter, which builds its own list differ around
        // it. ListAdapter computes diffs off the main thread and applies the results back on the
        // main thread.
        super(ITEM_CALLBACK);
        this.isCompact = isCompact;
        this.isHighlighted = isHighlighted;
        this.onSelectionClick = onSelectionClick;
    }

    /**
     * Submits a list for display and indexes it by collapsed-group id in one call. The list must
     * contain only MatchDetailsUI items. A null list is first passed to submitList, which clears
     * the rows, and then fails the for-each with NullPointerException, leaving currentItems null
     * and indexByGroupId empty.
     */
    public final void submitItems(List list) {
        // ListAdapter diffs the new list against the one on screen. If no list is showing, the new
        // one is applied at once; otherwise the diff runs in the background and the rows change
        // later. Submitting the very same list instance again is ignored by ListAdapter, so
        // in-place edits to a submitted list reach indexByGroupId below but not the rows.
        this.submitList(list);
        // Assigned as soon as submitList returns, which can be before ListAdapter has applied the
        // diff. Until then getItem still returns items from the previous list, so a position read
        // from currentItems or indexByGroupId may not yet match the row on screen.
        this.currentItems = list;
        // Clearing first keeps positions from an earlier list out of the new index. Without it, a
        // group present in both lists would keep its old positions and gain the new ones as well.
        this.indexByGroupId.clear();
        // The list is walked with a for-each loop, so the position is counted by hand. The count
        // always equals the element's index in the list.
        int index = 0;

        // An empty list adds nothing to indexByGroupId. Entries stored by earlier calls are
        // cleared above, so only positions from this list remain.
        for (Object eventData : list) {
            // Post-increment, so position takes the old value: the first item gets 0, the second
            // 1, and so on.
            int position = index++;
            // Only true after the counter has wrapped past Integer.MAX_VALUE to a negative value.
            // Kotlin's throwIndexOverflow then throws ArithmeticException, so no negative position
            // is ever stored.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // Each element must be a MatchDetailsUI. Any other class stops the method here with
            // ClassCastException, after submitList has already accepted the list, so the index is
            // left holding only the positions before that element.
            MatchDetailsUI event = (MatchDetailsUI) eventData;
            // Items that share this id end up in a single position list even when they are not
            // adjacent in the list.
            String gId = event.getGCollapsedId();

            // Second and later items of a group append to the existing list. Example with ids A,
            // B, A: position 0 creates A's list, position 1 creates B's list, and position 2 comes
            // here and turns A's list into [0, 2].
            if (this.indexByGroupId.containsKey(gId)) {
                List groups = (List) this.indexByGroupId.get(event.getGCollapsedId());
                if (groups != null) {
                    groups.add(position);
                }
            } else {
                // The first item of a group starts a mutable one-element list, so later items of
                // the same group can append to it in place. With an immutable list here, the add
                // in the branch above would throw UnsupportedOperationException.
                indexByGroupId.put(
                        event.getGCollapsedId(), CollectionsKt.mutableListOf(position));
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Reads from the list ListAdapter is currently displaying, not from currentItems, so the
        // type is chosen for the same item that onBindViewHolder receives at this position.
        Object item = this.getItem(position);

        int res;

        // The three specialised classes are tested before SelectionGroupUI. If any of them extends
        // SelectionGroupUI, moving its check below that test would send it to the generic group
        // layouts instead.
        if (item instanceof SelectionSolroLixGroupFirstBallColorUI) {
            res = 13;
        } else if (item instanceof SelectionGroupPlaceholderUI) {
            res = 7;
        } else if (item instanceof SelectionPlayerMarketGroupUI) {
            // Combination player markets get code 15, which inflates a layout with a third
            // selection column and is bound by SelectionGroupBinder. All other player markets get
            // code 14 and a PlayerMarketHolder.
            res =
                    ((SelectionPlayerMarketGroupUI) item).isCombination()
                            ? 15
                            : 14;
        } else if (item instanceof SelectionGroupUI) {

            SelectionGroupUI groupItem = (SelectionGroupUI) item;
            int rb_layoutSelectionListLimit;
            // More than one group always gives code 5, the layout that SelectionGroupBinder
            // handles with index 3, whatever the selection count. For example, an item with 2
            // groups and 1 selection still gets code 5.
            if (groupItem.getNumberOfGroups() > 1) {
                rb_layoutSelectionListLimit = 5;
            } else {
                // With one group, or a group count of zero or less, the selection count chooses
                // the code: counts 1 to 4 give the count plus one. Example: 3 selections give code
                // 4, which inflates the three-selection layout bound with index 2.
                switch (groupItem.getSelections().size()) {
                    case 1:
                        rb_layoutSelectionListLimit = 2;
                        break;
                    case 2:
                        rb_layoutSelectionListLimit = 3;
                        break;
                    case 3:
                        rb_layoutSelectionListLimit = 4;
                        break;
                    case 4:
                        rb_layoutSelectionListLimit = 5;
                        break;
                    // Any other count, including 0 and anything above 4, falls back to code 2. A
                    // group with 6 selections therefore gets the same layout as a one-selection
                    // group.
                    default:
                        rb_layoutSelectionListLimit = 2;
                }
            }

            res = rb_layoutSelectionListLimit;
        } else if (item instanceof EmptyBottomViewUI) {
            res = 6;
        } else if (item instanceof FakeFirstItem) {
            res = 16;
        } else {
            // Every other item, including a plain MatchDetailsUI, gets code 1. That code builds
            // the header row that is also used for the default case.
            res = 1;
        }

        return res;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder returned by onCreateViewHolder must extend MatchDetailsHolder, or this cast
        // throws ClassCastException when the row is first bound.
        MatchDetailsHolder holder = (MatchDetailsHolder) viewHolder;

        // Both neighbour reads are bounds-checked against getItemCount, so the first and last rows
        // get null instead of an IndexOutOfBoundsException. The neighbours are cast too, so every
        // item in the list must be a MatchDetailsUI.
        MatchDetailsUI previous = position > 0 ? (MatchDetailsUI) this.getItem(position - 1) : null;
        MatchDetailsUI next = position < this.getItemCount() - 1 ? (MatchDetailsUI) this.getItem(position + 1) : null;

        holder.bind(previous, (MatchDetailsUI) this.getItem(position), next);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder result;
        // Codes 2 to 5 differ only in how many selection columns their layout has and which
        // binding class holds it. All four produce a SelectionGroupBinder, and they differ in the
        // index passed to it.
        switch (viewType) {
            case 1:
            // Code 1 and any code with no case of its own share the header-row holder. A new code
            // added to getItemViewType without a matching case here therefore gets a header row
            // instead of failing.
            default:
                result =
                        new DefaultRowHolder(
                                this,
                                QuestionnaireRowBinding.inflateGameHeader(
                                        LayoutInflater.from(parent.getContext()), parent));
                break;
            case 2: {
                // The layout id comes from a different R class than the view ids, so both resource
                // sets must be present in the build. The inflated root is later cast to
                // ConstraintLayout, so the layout's root element must be one, or the cast throws
                // ClassCastException.
                View itemView =
                        ViewInflater.inflate(
                                parent, co.codemind.meridianbet.pe.R.layout.row_game_new_selection_1, parent, false);

                // id is reassigned just before each lookup, so when a lookup returns null, id
                // still holds that view's id and the code after the nesting can name it. Example:
                // if text_view_limit_title is missing, id equals R.id.text_view_limit_title and
                // none of the later lookups run.
                int id = R.id.group_limit;
                Group groupLimit = (Group) ViewBindings.findChildViewById(itemView, id);

                if (groupLimit != null) {
                    id = R.id.guideline_limit;
                    Guideline guideline_limit =
                            (Guideline) ViewBindings.findChildViewById(itemView, id);

                    if (guideline_limit != null) {
                        id = R.id.image_view_quote_down;
                        ImageView image_view_quote_down =
                                (ImageView) ViewBindings.findChildViewById(itemView, id);
                        if (image_view_quote_down != null) {
                            id = R.id.image_view_quote_up;
                            ImageView image_view_quote_up =
                                    (ImageView) ViewBindings.findChildViewById(itemView, id);

                            if (image_view_quote_up != null) {
                                id = R.id.selection_1;
                                Group selection_1 = (Group) ViewBindings.findChildViewById(itemView, id);
                                if (selection_1 != null) {
                                    id = R.id.text_view_limit_price;
                                    TextView text_view_limit_price =
                                            (TextView) ViewBindings.findChildViewById(itemView, id);
                                    if (text_view_limit_price != null) {
                                        id = R.id.text_view_limit_title;
                                        TextView text_view_limit_title =
                                                (TextView) ViewBindings.findChildViewById(itemView, id);
                                        if (text_view_limit_title != null) {
                                            id = R.id.text_view_selection_custom;
                                            TextView text_view_selection_custom =
                                                    (TextView) ViewBindings.findChildViewById(itemView, id);
                                            if (text_view_selection_custom != null) {
                                                id = R.id.text_view_selection_name;
                                                TextView text_view_selection_name =
                                                        (TextView) ViewBindings.findChildViewById(itemView, id);
                                                if (text_view_selection_name != null) {
                                                    id = R.id.text_view_selection_price;
                                                    TextView text_view_selection_price =
                                                            (TextView) ViewBindings.findChildViewById(itemView, id);
                                                    if (text_view_selection_price != null) {
                                                        id = R.id.view_overlay_selection_1;
                                                        View view_overlay_selection_1 =
                                                                ViewBindings.findChildViewById(itemView, id);
                                                        if (view_overlay_selection_1 != null) {
                                                            id = R.id.view_separator_bottom;
                                                            View view_separator_bottom =
                                                                    ViewBindings.findChildViewById(itemView, id);
                                                            if (view_separator_bottom != null) {
                                                                id = R.id.view_separator_limit;
                                                                View view_separator_limit =
                                                                        ViewBindings.findChildViewById(itemView, id);

                                                                if (view_separator_limit != null) {

                                                                    // All thirteen views have been found.
                                                                    // ListPanelBinding takes them in the order of its
                                                                    // constructor parameters. Several parameters share a
                                                                    // type, so swapping two arguments would still
                                                                    // compile and only show up as wrong views on screen.
                                                                    ListPanelBinding newSelection =
                                                                            new ListPanelBinding(
                                                                                    (ConstraintLayout) itemView,
                                                                                    groupLimit,
                                                                                    guideline_limit,
                                                                                    image_view_quote_down,
                                                                                    image_view_quote_up,
                                                                                    selection_1,
                                                                                    text_view_limit_price,
                                                                                    text_view_limit_title,
                                                                                    text_view_selection_custom,
                                                                                    text_view_selection_name,
                                                                                    text_view_selection_price,
                                                                                    view_overlay_selection_1,
                                                                                    view_separator_bottom,
                                                                                    view_separator_limit);

                                                                    // The third argument tells SelectionGroupBinder which
                                                                    // binding it holds. The values in use are 0 here, 1
                                                                    // for two selections, 2 for three, 3 for the
                                                                    // four-column layout, and 4 for combination player
                                                                    // markets.
                                                                    result = new SelectionGroupBinder(this, newSelection, 0);
                                                                    // This break leaves the whole switch, not just the
                                                                    // innermost if, so the throw after the nesting runs
                                                                    // only when some lookup returned null.
                                                                    break;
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

                // Reached only when a lookup failed. getResourceName returns the full
                // package:type/entry name of the id, so the message shows exactly which view the
                // layout lacks. The exception is thrown while the holder is being created, before
                // any binding happens.
                String resName = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
            case 3: {
                // Two-selection layout, code 3. On top of the single-selection views it requires
                // guideline_1, a second pair of quote images, selection_2, a second custom, name
                // and price text, a second overlay, and view_separator_1.
                View itemView =
                        ViewInflater.inflate(
                                parent, co.codemind.meridianbet.pe.R.layout.row_game_new_selection_2, parent, false);

                int id = R.id.group_limit;
                Group group_limit = (Group) ViewBindings.findChildViewById(itemView, id);
                if (group_limit != null) {
                    id = R.id.guideline_1;
                    Guideline guideline_1 = (Guideline) ViewBindings.findChildViewById(itemView, id);

                    if (guideline_1 != null) {
                        id = R.id.guideline_limit;
                        Guideline guideline_limit =
                                (Guideline) ViewBindings.findChildViewById(itemView, id);
                        if (guideline_limit != null) {
                            id = R.id.image_view_quote_down;
                            ImageView image_view_quote_down =
                                    (ImageView) ViewBindings.findChildViewById(itemView, id);

                            if (image_view_quote_down != null) {
                                id = R.id.image_view_quote_down2;
                                ImageView image_view_quote_down2 =
                                        (ImageView) ViewBindings.findChildViewById(itemView, id);

                                if (image_view_quote_down2 != null) {
                                    id = R.id.image_view_quote_up;
                                    ImageView image_view_quote_up =
                                            (ImageView) ViewBindings.findChildViewById(itemView, id);

                                    if (image_view_quote_up != null) {
                                        id = R.id.image_view_quote_up2;
                                        ImageView image_view_quote_up2 =
                                                (ImageView) ViewBindings.findChildViewById(itemView, id);

                                        if (image_view_quote_up2 != null) {
                                            id = R.id.selection_1;
                                            Group selection_1 = (Group) ViewBindings.findChildViewById(itemView, id);
                                            if (selection_1 != null) {
                                                id = R.id.selection_2;
                                                Group selection_2 = (Group) ViewBindings.findChildViewById(itemView, id);
                                                if (selection_2 != null) {
                                                    id = R.id.text_view_limit_price;
                                                    TextView text_view_limit_price =
                                                            (TextView) ViewBindings.findChildViewById(itemView, id);
                                                    if (text_view_limit_price != null) {
                                                        id = R.id.text_view_limit_title;
                                                        TextView text_view_limit_title =
                                                                (TextView) ViewBindings.findChildViewById(itemView, id);
                                                        if (text_view_limit_title != null) {
                                                            id = R.id.text_view_selection_custom;
                                                            TextView text_view_selection_custom =
                                                                    (TextView) ViewBindings.findChildViewById(itemView, id);
                                                            if (text_view_selection_custom != null) {
                                                                id = R.id.text_view_selection_custom2;
                                                                TextView text_view_selection_custom2 =
                                                                        (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                if (text_view_selection_custom2 != null) {
                                                                    id = R.id.text_view_selection_name;
                                                                    TextView text_view_selection_name =
                                                                            (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                    if (text_view_selection_name != null) {
                                                                        id = R.id.text_view_selection_name2;
                                                                        TextView text_view_selection_name2 =
                                                                                (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                        if (text_view_selection_name2 != null) {
                                                                            id = R.id.text_view_selection_price;
                                                                            TextView text_view_selection_price =
                                                                                    (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                            if (text_view_selection_price != null) {
                                                                                id = R.id.text_view_selection_price2;
                                                                                TextView text_view_selection_price2 =
                                                                                        (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                if (text_view_selection_price2 != null) {
                                                                                    id = R.id.view_overlay_selection_1;
                                                                                    View view_overlay_selection_1 =
                                                                                            ViewBindings.findChildViewById(itemView, id);
                                                                                    if (view_overlay_selection_1 != null) {
                                                                                        id = R.id.view_overlay_selection_2;
                                                                                        View view_overlay_selection_2 =
                                                                                                ViewBindings.findChildViewById(itemView, id);
                                                                                        if (view_overlay_selection_2 != null) {
                                                                                            id = R.id.view_separator_1;
                                                                                            View view_separator_1 =
                                                                                                    ViewBindings.findChildViewById(itemView, id);
                                                                                            if (view_separator_1 != null) {
                                                                                                id = R.id.view_separator_bottom;
                                                                                                View view_separator_bottom =
                                                                                                        ViewBindings.findChildViewById(itemView, id);
                                                                                                if (view_separator_bottom != null) {
                                                                                                    id = R.id.view_separator_limit;
                                                                                                    View view_separator_limit =
                                                                                                            ViewBindings.findChildViewById(itemView, id);
                                                                                                    if (view_separator_limit != null) {
                                                                                                        // DualSelectionGroupBinding takes twenty-two views
                                                                                                        // plus the root. A layout edit that removes any one
                                                                                                        // of them fails in the lookups before this point,
                                                                                                        // not here.
                                                                                                        DualSelectionGroupBinding newSelection =
                                                                                                                new DualSelectionGroupBinding(
                                                                                                                        (ConstraintLayout) itemView,
                                                                                                                        group_limit,
                                                                                                                        guideline_1,
                                                                                                                        guideline_limit,
                                                                                                                        image_view_quote_down,
                                                                                                                        image_view_quote_down2,
                                                                                                                        image_view_quote_up,
                                                                                                                        image_view_quote_up2,
                                                                                                                        selection_1,
                                                                                                                        selection_2,
                                                                                                                        text_view_limit_price,
                                                                                                                        text_view_limit_title,
                                                                                                                        text_view_selection_custom,
                                                                                                                        text_view_selection_custom2,
                                                                                                                        text_view_selection_name,
                                                                                                                        text_view_selection_name2,
                                                                                                                        text_view_selection_price,
                                                                                                                        text_view_selection_price2,
                                                                                                                        view_overlay_selection_1,
                                                                                                                        view_overlay_selection_2,
                                                                                                                        view_separator_1,
                                                                                                                        view_separator_bottom,
                                                                                                                        view_separator_limit);
                                                                                                        // The same SelectionGroupBinder constructor accepts
                                                                                                        // five different binding classes, so its parameter
                                                                                                        // is a type they all share. The compiler therefore
                                                                                                        // cannot check that index 1 goes with
                                                                                                        // DualSelectionGroupBinding; that pairing must be
                                                                                                        // kept by hand.
                                                                                                        result = new SelectionGroupBinder(this, newSelection, 1);
                                                                                                        break;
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

                // Same failure path as in the single-selection case: id names the first
                // two-selection view that was not found.
                String resName = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
            case 4: {
                // Three-selection layout, code 4. It adds guideline_2, a third pair of quote
                // images, selection_3, a third custom, name and price text, a third overlay, and
                // view_separator_2 to the two-selection set.
                View itemView =
                        ViewInflater.inflate(
                                parent, co.codemind.meridianbet.pe.R.layout.row_game_new_selection_3, parent, false);

                int id = R.id.group_limit;
                Group group_limit = (Group) ViewBindings.findChildViewById(itemView, id);

                if (group_limit != null) {
                    id = R.id.guideline_1;
                    Guideline guideline_1 = (Guideline) ViewBindings.findChildViewById(itemView, id);

                    if (guideline_1 != null) {
                        id = R.id.guideline_2;
                        Guideline guideline_2 = (Guideline) ViewBindings.findChildViewById(itemView, id);
                        if (guideline_2 != null) {
                            id = R.id.guideline_limit;
                            Guideline guideline_limit =
                                    (Guideline) ViewBindings.findChildViewById(itemView, id);

                            if (guideline_limit != null) {
                                id = R.id.image_view_quote_down;
                                ImageView image_view_quote_down =
                                        (ImageView) ViewBindings.findChildViewById(itemView, id);

                                if (image_view_quote_down != null) {
                                    id = R.id.image_view_quote_down2;
                                    ImageView image_view_quote_down2 =
                                            (ImageView) ViewBindings.findChildViewById(itemView, id);

                                    if (image_view_quote_down2 != null) {
                                        id = R.id.image_view_quote_down3;
                                        ImageView image_view_quote_down3 =
                                                (ImageView) ViewBindings.findChildViewById(itemView, id);
                                        if (image_view_quote_down3 != null) {
                                            id = R.id.image_view_quote_up;
                                            ImageView image_view_quote_up =
                                                    (ImageView) ViewBindings.findChildViewById(itemView, id);

                                            if (image_view_quote_up != null) {
                                                id = R.id.image_view_quote_up2;
                                                ImageView image_view_quote_up2 =
                                                        (ImageView) ViewBindings.findChildViewById(itemView, id);

                                                if (image_view_quote_up2 != null) {
                                                    id = R.id.image_view_quote_up3;
                                                    ImageView image_view_quote_up3 =
                                                            (ImageView) ViewBindings.findChildViewById(itemView, id);
                                                    if (image_view_quote_up3 != null) {
                                                        id = R.id.selection_1;
                                                        Group selection_1 = (Group) ViewBindings.findChildViewById(itemView, id);
                                                        if (selection_1 != null) {
                                                            id = R.id.selection_2;
                                                            Group selection_2 = (Group) ViewBindings.findChildViewById(itemView, id);
                                                            if (selection_2 != null) {
                                                                id = R.id.selection_3;
                                                                Group selection_3 = (Group) ViewBindings.findChildViewById(itemView, id);
                                                                if (selection_3 != null) {
                                                                    id = R.id.text_view_limit_price;
                                                                    TextView text_view_limit_price =
                                                                            (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                    if (text_view_limit_price != null) {
                                                                        id = R.id.text_view_limit_title;
                                                                        TextView text_view_limit_title =
                                                                                (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                        if (text_view_limit_title != null) {
                                                                            id = R.id.text_view_selection_custom;
                                                                            TextView text_view_selection_custom =
                                                                                    (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                            if (text_view_selection_custom != null) {
                                                                                id = R.id.text_view_selection_custom2;
                                                                                TextView text_view_selection_custom2 =
                                                                                        (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                if (text_view_selection_custom2 != null) {
                                                                                    id = R.id.text_view_selection_custom3;
                                                                                    TextView text_view_selection_custom3 =
                                                                                            (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                    if (text_view_selection_custom3 != null) {
                                                                                        id = R.id.text_view_selection_name;
                                                                                        TextView text_view_selection_name =
                                                                                                (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                        if (text_view_selection_name != null) {
                                                                                            id = R.id.text_view_selection_name2;
                                                                                            TextView text_view_selection_name2 =
                                                                                                    (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                            if (text_view_selection_name2 != null) {
                                                                                                id = R.id.text_view_selection_name3;
                                                                                                TextView text_view_selection_name3 =
                                                                                                        (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                                if (text_view_selection_name3 != null) {
                                                                                                    id = R.id.text_view_selection_price;
                                                                                                    TextView text_view_selection_price =
                                                                                                            (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                                    if (text_view_selection_price != null) {
                                                                                                        id = R.id.text_view_selection_price2;
                                                                                                        TextView text_view_selection_price2 =
                                                                                                                (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                                        if (text_view_selection_price2 != null) {
                                                                                                            id = R.id.text_view_selection_price3;
                                                                                                            TextView text_view_selection_price3 =
                                                                                                                    (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                                            if (text_view_selection_price3 != null) {
                                                                                                                id = R.id.view_overlay_selection_1;
                                                                                                                View view_overlay_selection_1 =
                                                                                                                        ViewBindings.findChildViewById(itemView, id);
                                                                                                                if (view_overlay_selection_1 != null) {
                                                                                                                    id = R.id.view_overlay_selection_2;
                                                                                                                    View view_overlay_selection_2 =
                                                                                                                            ViewBindings.findChildViewById(itemView, id);
                                                                                                                    if (view_overlay_selection_2 != null) {
                                                                                                                        id = R.id.view_overlay_selection_3;
                                                                                                                        View view_overlay_selection_3 =
                                                                                                                                ViewBindings.findChildViewById(itemView, id);
                                                                                                                        if (view_overlay_selection_3 != null) {
                                                                                                                            id = R.id.view_separator_1;
                                                                                                                            View view_separator_1 =
                                                                                                                                    ViewBindings.findChildViewById(itemView, id);
                                                                                                                            if (view_separator_1 != null) {
                                                                                                                                id = R.id.view_separator_2;
                                                                                                                                View view_separator_2 =
                                                                                                                                        ViewBindings.findChildViewById(itemView, id);
                                                                                                                                if (view_separator_2 != null) {
                                                                                                                                    id = R.id.view_separator_bottom;
                                                                                                                                    View view_separator_bottom =
                                                                                                                                            ViewBindings.findChildViewById(itemView, id);
                                                                                                                                    if (view_separator_bottom != null) {
                                                                                                                                        id = R.id.view_separator_limit;
                                                                                                                                        View view_separator_limit =
                                                                                                                                                ViewBindings.findChildViewById(itemView, id);
                                                                                                                                        if (view_separator_limit != null) {
                                                                                                                                            // NotificationBonusBinding takes thirty-one views
                                                                                                                                            // plus the root, in constructor order. As with the
                                                                                                                                            // other bindings, many parameters share a type, so
                                                                                                                                            // the argument order is checked only by looking at
                                                                                                                                            // the result on screen.
                                                                                                                                            NotificationBonusBinding newSelection =
                                                                                                                                                    new NotificationBonusBinding(
                                                                                                                                                            (ConstraintLayout) itemView,
                                                                                                                                                            group_limit,
                                                                                                                                                            guideline_1,
                                                                                                                                                            guideline_2,
                                                                                                                                                            guideline_limit,
                                                                                                                                                            image_view_quote_down,
                                                                                                                                                            image_view_quote_down2,
                                                                                                                                                            image_view_quote_down3,
                                                                                                                                                            image_view_quote_up,
                                                                                                                                                            image_view_quote_up2,
                                                                                                                                                            image_view_quote_up3,
                                                                                                                                                            selection_1,
                                                                                                                                                            selection_2,
                                                                                                                                                            selection_3,
                                                                                                                                                            text_view_limit_price,
                                                                                                                                                            text_view_limit_title,
                                                                                                                                                            text_view_selection_custom,
                                                                                                                                                            text_view_selection_custom2,
                                                                                                                                                            text_view_selection_custom3,
                                                                                                                                                            text_view_selection_name,
                                                                                                                                                            text_view_selection_name2,
                                                                                                                                                            text_view_selection_name3,
                                                                                                                                                            text_view_selection_price,
                                                                                                                                                            text_view_selection_price2,
                                                                                                                                                            text_view_selection_price3,
                                                                                                                                                            view_overlay_selection_1,
                                                                                                                                                            view_overlay_selection_2,
                                                                                                                                                            view_overlay_selection_3,
                                                                                                                                                            view_separator_1,
                                                                                                                                                            view_separator_2,
                                                                                                                                                            view_separator_bottom,
                                                                                                                                                            view_separator_limit);
                                                                                                                                            // Index 2 goes with the three-selection binding. A
                                                                                                                                            // single group with exactly three selections reaches
                                                                                                                                            // this case through code 4.
                                                                                                                                            result = new SelectionGroupBinder(this, newSelection, 2);
                                                                                                                                            break;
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

                // Same id-tracking rule: the message names the first three-selection view the
                // layout lacks, and no lookup after it has run.
                String resName = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
            case 5: {
                // Code 5 serves both items with more than one group and single groups with four
                // selections. Its layout needs the three-column views but no overlay views, and
                // adds text_view_limit_price_up and text_view_limit_title_down next to the usual
                // limit price and title.
                View itemView =
                        ViewInflater.inflate(
                                parent, co.codemind.meridianbet.pe.R.layout.row_game_new_selection_4, parent, false);

                int id = R.id.group_limit;
                Group group_limit = (Group) ViewBindings.findChildViewById(itemView, id);
                if (group_limit != null) {
                    id = R.id.guideline_1;
                    Guideline guideline_1 = (Guideline) ViewBindings.findChildViewById(itemView, id);

                    if (guideline_1 != null) {
                        id = R.id.guideline_2;
                        Guideline guideline_2 = (Guideline) ViewBindings.findChildViewById(itemView, id);
                        if (guideline_2 != null) {
                            id = R.id.guideline_limit;
                            Guideline guideline_limit =
                                    (Guideline) ViewBindings.findChildViewById(itemView, id);
                            if (guideline_limit != null) {
                                id = R.id.image_view_quote_down;
                                ImageView image_view_quote_down =
                                        (ImageView) ViewBindings.findChildViewById(itemView, id);

                                if (image_view_quote_down != null) {
                                    id = R.id.image_view_quote_down2;
                                    ImageView image_view_quote_down2 =
                                            (ImageView) ViewBindings.findChildViewById(itemView, id);

                                    if (image_view_quote_down2 != null) {
                                        id = R.id.image_view_quote_down3;
                                        ImageView image_view_quote_down3 =
                                                (ImageView) ViewBindings.findChildViewById(itemView, id);

                                        if (image_view_quote_down3 != null) {
                                            id = R.id.image_view_quote_up;
                                            ImageView image_view_quote_up =
                                                    (ImageView) ViewBindings.findChildViewById(itemView, id);

                                            if (image_view_quote_up != null) {
                                                id = R.id.image_view_quote_up2;
                                                ImageView image_view_quote_up2 =
                                                        (ImageView) ViewBindings.findChildViewById(itemView, id);

                                                if (image_view_quote_up2 != null) {
                                                    id = R.id.image_view_quote_up3;
                                                    ImageView image_view_quote_up3 =
                                                            (ImageView) ViewBindings.findChildViewById(itemView, id);
                                                    if (image_view_quote_up3 != null) {
                                                        id = R.id.selection_1;
                                                        Group selection_1 = (Group) ViewBindings.findChildViewById(itemView, id);
                                                        if (selection_1 != null) {
                                                            id = R.id.selection_2;
                                                            Group selection_2 = (Group) ViewBindings.findChildViewById(itemView, id);
                                                            if (selection_2 != null) {
                                                                id = R.id.selection_3;
                                                                Group selection_3 = (Group) ViewBindings.findChildViewById(itemView, id);
                                                                if (selection_3 != null) {
                                                                    id = R.id.text_view_limit_price;
                                                                    TextView text_view_limit_price =
                                                                            (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                    if (text_view_limit_price != null) {
                                                                        id = R.id.text_view_limit_price_up;
                                                                        TextView text_view_limit_price_up =
                                                                                (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                        if (text_view_limit_price_up != null) {
                                                                            id = R.id.text_view_limit_title;
                                                                            TextView text_view_limit_title =
                                                                                    (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                            if (text_view_limit_title != null) {
                                                                                id = R.id.text_view_limit_title_down;
                                                                                TextView text_view_limit_title_down =
                                                                                        (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                if (text_view_limit_title_down != null) {
                                                                                    id = R.id.text_view_selection_custom;
                                                                                    TextView text_view_selection_custom =
                                                                                            (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                    if (text_view_selection_custom != null) {
                                                                                        id = R.id.text_view_selection_custom2;
                                                                                        TextView text_view_selection_custom2 =
                                                                                                (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                        if (text_view_selection_custom2 != null) {
                                                                                            id = R.id.text_view_selection_custom3;
                                                                                            TextView text_view_selection_custom3 =
                                                                                                    (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                            if (text_view_selection_custom3 != null) {
                                                                                                id = R.id.text_view_selection_name;
                                                                                                TextView text_view_selection_name =
                                                                                                        (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                                if (text_view_selection_name != null) {
                                                                                                    id = R.id.text_view_selection_name2;
                                                                                                    TextView text_view_selection_name2 =
                                                                                                            (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                                    if (text_view_selection_name2 != null) {
                                                                                                        id = R.id.text_view_selection_name3;
                                                                                                        TextView text_view_selection_name3 =
                                                                                                                (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                                        if (text_view_selection_name3 != null) {
                                                                                                            id = R.id.text_view_selection_price;
                                                                                                            TextView text_view_selection_price =
                                                                                                                    (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                                            if (text_view_selection_price != null) {
                                                                                                                id = R.id.text_view_selection_price2;
                                                                                                                TextView text_view_selection_price2 =
                                                                                                                        (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                                                if (text_view_selection_price2 != null) {
                                                                                                                    id = R.id.text_view_selection_price3;
                                                                                                                    TextView text_view_selection_price3 =
                                                                                                                            (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                                                    if (text_view_selection_price3 != null) {
                                                                                                                        // There are no view_overlay_selection lookups here,
                                                                                                                        // unlike codes 2 to 4; the separators follow
                                                                                                                        // straight after the third price.
                                                                                                                        id = R.id.view_separator_1;
                                                                                                                        View view_separator_1 =
                                                                                                                                ViewBindings.findChildViewById(itemView, id);
                                                                                                                        if (view_separator_1 != null) {
                                                                                                                            id = R.id.view_separator_2;
                                                                                                                            View view_separator_2 =
                                                                                                                                    ViewBindings.findChildViewById(itemView, id);
                                                                                                                            if (view_separator_2 != null) {
                                                                                                                                id = R.id.view_separator_bottom;
                                                                                                                                View view_separator_bottom =
                                                                                                                                        ViewBindings.findChildViewById(itemView, id);
                                                                                                                                if (view_separator_bottom != null) {
                                                                                                                                    id = R.id.view_separator_limit;
                                                                                                                                    View view_separator_limit =
                                                                                                                                            ViewBindings.findChildViewById(itemView, id);
                                                                                                                                    if (view_separator_limit != null) {
                                                                                                                                        // MultiLayoutBinding3 takes thirty views plus the
                                                                                                                                        // root, including the two extra limit texts that no
                                                                                                                                        // other selection layout here requires.
                                                                                                                                        MultiLayoutBinding3 newSelection =
                                                                                                                                                new MultiLayoutBinding3(
                                                                                                                                                        (ConstraintLayout) itemView,
                                                                                                                                                        group_limit,
                                                                                                                                                        guideline_1,
                                                                                                                                                        guideline_2,
                                                                                                                                                        guideline_limit,
                                                                                                                                                        image_view_quote_down,
                                                                                                                                                        image_view_quote_down2,
                                                                                                                                                        image_view_quote_down3,
                                                                                                                                                        image_view_quote_up,
                                                                                                                                                        image_view_quote_up2,
                                                                                                                                                        image_view_quote_up3,
                                                                                                                                                        selection_1,
                                                                                                                                                        selection_2,
                                                                                                                                                        selection_3,
                                                                                                                                                        text_view_limit_price,
                                                                                                                                                        text_view_limit_price_up,
                                                                                                                                                        text_view_limit_title,
                                                                                                                                                        text_view_limit_title_down,
                                                                                                                                                        text_view_selection_custom,
                                                                                                                                                        text_view_selection_custom2,
                                                                                                                                                        text_view_selection_custom3,
                                                                                                                                                        text_view_selection_name,
                                                                                                                                                        text_view_selection_name2,
                                                                                                                                                        text_view_selection_name3,
                                                                                                                                                        text_view_selection_price,
                                                                                                                                                        text_view_selection_price2,
                                                                                                                                                        text_view_selection_price3,
                                                                                                                                                        view_separator_1,
                                                                                                                                                        view_separator_2,
                                                                                                                                                        view_separator_bottom,
                                                                                                                                                        view_separator_limit);

                                                                                                                                        // Index 3 goes with this binding. Example: an item
                                                                                                                                        // with 2 groups and 1 selection arrives here, and so
                                                                                                                                        // does a single group with 4 selections.
                                                                                                                                        result = new SelectionGroupBinder(this, newSelection, 3);
                                                                                                                                        break;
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

                String resName = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
            // Empty bottom views get a MultibetRowHolder without an adapter reference. Code 16
            // builds the same holder class from a different binding helper and passes 1 where this
            // case passes 0.
            case 6:
                result =
                        new MultibetRowHolder(
                                EventRowBinding2.inflateEmptyView(
                                        LayoutInflater.from(parent.getContext()), parent), 0);
                break;
            // Placeholder rows are built without an adapter reference, so their holder cannot
            // reach the adapter's fields through one.
            case 7:
                result =
                        new PlaceholderRowHolder(
                                GamePlaceholderBinding.inflate(
                                        LayoutInflater.from(parent.getContext()), parent));
                break;
            // Codes 8 to 12 build the same header-row holder as code 1 and the default case.
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                result =
                        new DefaultRowHolder(
                                this,
                                QuestionnaireRowBinding.inflateGameHeader(
                                        LayoutInflater.from(parent.getContext()), parent));
                break;
            case 13: {
                // Ball-color row, code 13. All eight image views, image_view_1 to image_view_8,
                // must exist, and the root is cast to ConstraintLayout. The binding class used
                // here is the same one whose inflateGameHeader builds the header rows.
                View root =
                        ViewInflater.inflate(
                                parent, co.codemind.meridianbet.pe.R.layout.row_first_ball_color, parent, false);
                int id = R.id.image_view_1;
                ImageView image_view_1 = (ImageView) ViewBindings.findChildViewById(root, id);
                if (image_view_1 != null) {
                    id = R.id.image_view_2;
                    ImageView image_view_2 = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (image_view_2 != null) {
                        id = R.id.image_view_3;
                        ImageView image_view_3 = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (image_view_3 != null) {
                            id = R.id.image_view_4;
                            ImageView image_view_4 = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (image_view_4 != null) {
                                id = R.id.image_view_5;
                                ImageView image_view_5 = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (image_view_5 != null) {
                                    id = R.id.image_view_6;
                                    ImageView image_view_6 = (ImageView) ViewBindings.findChildViewById(root, id);
                                    if (image_view_6 != null) {
                                        id = R.id.image_view_7;
                                        ImageView image_view_7 = (ImageView) ViewBindings.findChildViewById(root, id);
                                        if (image_view_7 != null) {
                                            id = R.id.image_view_8;
                                            ImageView image_view_8 = (ImageView) ViewBindings.findChildViewById(root, id);
                                            if (image_view_8 != null) {
                                                // The eight images are passed in numeric order.
                                                // Every parameter is an ImageView, so swapping two
                                                // would still compile and only put an image in the
                                                // wrong slot.
                                                QuestionnaireRowBinding newSelection =
                                                        new QuestionnaireRowBinding(
                                                                (ConstraintLayout) root,
                                                                image_view_1,
                                                                image_view_2,
                                                                image_view_3,
                                                                image_view_4,
                                                                image_view_5,
                                                                image_view_6,
                                                                image_view_7,
                                                                image_view_8);
                                                // This is the only type that creates a
                                                // SolroLixHolder.
                                                result = new SolroLixHolder(this, newSelection);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // When an image is missing, id holds its id. For example, without image_view_5 the
                // message names image_view_5, and images 6 to 8 are never looked up.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 14: {
                // Non-combination player markets, code 14. The layout has two selection columns
                // and uses image_triangle_down where the other layouts have the first quote-down
                // image. It looks up no first-column quote-up image, no first price, no limit
                // title and no overlays.
                View itemView =
                        ViewInflater.inflate(
                                parent,
                                co.codemind.meridianbet.pe.R.layout.row_game_new_selection_player_market,
                                parent,
                                false);

                int id = R.id.group_limit;
                Group group_limit = (Group) ViewBindings.findChildViewById(itemView, id);
                if (group_limit != null) {
                    id = R.id.guideline_1;
                    Guideline guideline_1 = (Guideline) ViewBindings.findChildViewById(itemView, id);
                    if (guideline_1 != null) {
                        id = R.id.guideline_limit;
                        Guideline guideline_limit =
                                (Guideline) ViewBindings.findChildViewById(itemView, id);
                        if (guideline_limit != null) {
                            id = R.id.image_triangle_down;
                            ImageView image_triangle_down =
                                    (ImageView) ViewBindings.findChildViewById(itemView, id);
                            if (image_triangle_down != null) {
                                id = R.id.image_view_quote_down2;
                                ImageView image_view_quote_down2 =
                                        (ImageView) ViewBindings.findChildViewById(itemView, id);
                                if (image_view_quote_down2 != null) {
                                    id = R.id.image_view_quote_up2;
                                    ImageView image_view_quote_up2 =
                                            (ImageView) ViewBindings.findChildViewById(itemView, id);
                                    if (image_view_quote_up2 != null) {
                                        id = R.id.selection_1;
                                        Group selection_1 = (Group) ViewBindings.findChildViewById(itemView, id);
                                        if (selection_1 != null) {
                                            id = R.id.selection_2;
                                            Group selection_2 = (Group) ViewBindings.findChildViewById(itemView, id);
                                            if (selection_2 != null) {
                                                id = R.id.text_view_limit_price;
                                                TextView text_view_limit_price =
                                                        (TextView) ViewBindings.findChildViewById(itemView, id);
                                                if (text_view_limit_price != null) {
                                                    id = R.id.text_view_selection_custom;
                                                    // The layout must contain
                                                    // text_view_selection_custom, or creation throws
                                                    // with that view's name. The view itself is not kept
                                                    // and not passed to MultiScreenBinding.
                                                    if ((TextView) ViewBindings.findChildViewById(itemView, id) != null) {
                                                        id = R.id.text_view_selection_custom2;
                                                        TextView text_view_selection_custom2 =
                                                                (TextView) ViewBindings.findChildViewById(itemView, id);
                                                        if (text_view_selection_custom2 != null) {
                                                            id = R.id.text_view_selection_name;
                                                            TextView text_view_selection_name =
                                                                    (TextView) ViewBindings.findChildViewById(itemView, id);
                                                            if (text_view_selection_name != null) {
                                                                id = R.id.text_view_selection_name2;
                                                                TextView text_view_selection_name2 =
                                                                        (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                if (text_view_selection_name2 != null) {
                                                                    id = R.id.text_view_selection_price2;
                                                                    TextView text_view_selection_price2 =
                                                                            (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                    if (text_view_selection_price2 != null) {
                                                                        id = R.id.view_separator_1;
                                                                        View view_separator_1 =
                                                                                ViewBindings.findChildViewById(itemView, id);
                                                                        if (view_separator_1 != null) {
                                                                            id = R.id.view_separator_bottom;
                                                                            View view_separator_bottom =
                                                                                    ViewBindings.findChildViewById(itemView, id);
                                                                            if (view_separator_bottom != null) {
                                                                                id = R.id.view_separator_limit;
                                                                                View view_separator_limit =
                                                                                        ViewBindings.findChildViewById(itemView, id);
                                                                                if (view_separator_limit != null) {
                                                                                    // MultiScreenBinding takes sixteen views plus the
                                                                                    // root, in constructor order.
                                                                                    MultiScreenBinding binding = new MultiScreenBinding(
                                                                                            (ConstraintLayout) itemView,
                                                                                            group_limit,
                                                                                            guideline_1,
                                                                                            guideline_limit,
                                                                                            image_triangle_down,
                                                                                            image_view_quote_down2,
                                                                                            image_view_quote_up2,
                                                                                            selection_1,
                                                                                            selection_2,
                                                                                            text_view_limit_price,
                                                                                            text_view_selection_custom2,
                                                                                            text_view_selection_name,
                                                                                            text_view_selection_name2,
                                                                                            text_view_selection_price2,
                                                                                            view_separator_1,
                                                                                            view_separator_bottom,
                                                                                            view_separator_limit);

                                                                                    // The only case that creates a PlayerMarketHolder;
                                                                                    // combination markets go to code 15 instead.
                                                                                    result = new PlayerMarketHolder(this, binding);
                                                                                    break;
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

                // Same id-tracking rule: the message names the first required player-market view
                // that was not found.
                String resName = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
            case 15: {
                // Combination player markets, code 15. The layout has three columns, with
                // guideline_2 and the second and third quote images, prices and names, but no
                // first quote images, no first price and no overlays. It requires
                // text_view_limit_title, which code 14 does not look up.
                View itemView =
                        ViewInflater.inflate(
                                parent,
                                co.codemind.meridianbet.pe.R.layout.row_game_new_selection_player_market_with_ou,
                                parent,
                                false);

                int id = R.id.group_limit;
                Group group_limit = (Group) ViewBindings.findChildViewById(itemView, id);
                if (group_limit != null) {
                    id = R.id.guideline_1;
                    Guideline guideline_1 = (Guideline) ViewBindings.findChildViewById(itemView, id);
                    if (guideline_1 != null) {
                        id = R.id.guideline_2;
                        Guideline guideline_2 = (Guideline) ViewBindings.findChildViewById(itemView, id);
                        if (guideline_2 != null) {
                            id = R.id.guideline_limit;
                            Guideline guideline_limit =
                                    (Guideline) ViewBindings.findChildViewById(itemView, id);
                            if (guideline_limit != null) {
                                id = R.id.image_view_quote_down2;
                                ImageView image_view_quote_down2 =
                                        (ImageView) ViewBindings.findChildViewById(itemView, id);
                                if (image_view_quote_down2 != null) {
                                    id = R.id.image_view_quote_down3;
                                    ImageView image_view_quote_down3 =
                                            (ImageView) ViewBindings.findChildViewById(itemView, id);
                                    if (image_view_quote_down3 != null) {
                                        id = R.id.image_view_quote_up2;
                                        ImageView image_view_quote_up2 =
                                                (ImageView) ViewBindings.findChildViewById(itemView, id);
                                        if (image_view_quote_up2 != null) {
                                            id = R.id.image_view_quote_up3;
                                            ImageView image_view_quote_up3 =
                                                    (ImageView) ViewBindings.findChildViewById(itemView, id);
                                            if (image_view_quote_up3 != null) {
                                                id = R.id.selection_1;
                                                Group selection_1 = (Group) ViewBindings.findChildViewById(itemView, id);
                                                if (selection_1 != null) {
                                                    id = R.id.selection_2;
                                                    Group selection_2 = (Group) ViewBindings.findChildViewById(itemView, id);
                                                    if (selection_2 != null) {
                                                        id = R.id.selection_3;
                                                        Group selection_3 = (Group) ViewBindings.findChildViewById(itemView, id);
                                                        if (selection_3 != null) {
                                                            id = R.id.text_view_limit_price;
                                                            TextView text_view_limit_price =
                                                                    (TextView) ViewBindings.findChildViewById(itemView, id);
                                                            if (text_view_limit_price != null) {
                                                                id = R.id.text_view_limit_title;
                                                                TextView text_view_limit_title =
                                                                        (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                if (text_view_limit_title != null) {
                                                                    id = R.id.text_view_selection_custom;
                                                                    // As in code 14, text_view_selection_custom must be
                                                                    // present for creation to succeed, even though
                                                                    // EventDetailsBinding does not receive it.
                                                                    if ((TextView) ViewBindings.findChildViewById(itemView, id) != null) {
                                                                        id = R.id.text_view_selection_custom2;
                                                                        TextView text_view_selection_custom2 =
                                                                                (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                        if (text_view_selection_custom2 != null) {
                                                                            id = R.id.text_view_selection_custom3;
                                                                            TextView text_view_selection_custom3 =
                                                                                    (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                            if (text_view_selection_custom3 != null) {
                                                                                id = R.id.text_view_selection_name;
                                                                                TextView text_view_selection_name =
                                                                                        (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                if (text_view_selection_name != null) {
                                                                                    id = R.id.text_view_selection_name2;
                                                                                    TextView text_view_selection_name2 =
                                                                                            (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                    if (text_view_selection_name2 != null) {
                                                                                        id = R.id.text_view_selection_name3;
                                                                                        TextView text_view_selection_name3 =
                                                                                                (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                        if (text_view_selection_name3 != null) {
                                                                                            id = R.id.text_view_selection_price2;
                                                                                            TextView text_view_selection_price2 =
                                                                                                    (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                            if (text_view_selection_price2 != null) {
                                                                                                id = R.id.text_view_selection_price3;
                                                                                                TextView text_view_selection_price3 =
                                                                                                        (TextView) ViewBindings.findChildViewById(itemView, id);
                                                                                                if (text_view_selection_price3 != null) {
                                                                                                    id = R.id.view_separator_1;
                                                                                                    View view_separator_1 =
                                                                                                            ViewBindings.findChildViewById(itemView, id);
                                                                                                    if (view_separator_1 != null) {
                                                                                                        id = R.id.view_separator_2;
                                                                                                        View view_separator_2 =
                                                                                                                ViewBindings.findChildViewById(itemView, id);
                                                                                                        if (view_separator_2 != null) {
                                                                                                            id = R.id.view_separator_bottom;
                                                                                                            View view_separator_bottom =
                                                                                                                    ViewBindings.findChildViewById(itemView, id);
                                                                                                            if (view_separator_bottom != null) {
                                                                                                                id = R.id.view_separator_limit;
                                                                                                                View view_separator_limit =
                                                                                                                        ViewBindings.findChildViewById(itemView, id);
                                                                                                                if (view_separator_limit != null) {
                                                                                                                    // EventDetailsBinding takes twenty-four views plus
                                                                                                                    // the root. Its constructor order differs from the
                                                                                                                    // other selection bindings, since it starts the
                                                                                                                    // quote images at the second column.
                                                                                                                    EventDetailsBinding newSelection = new EventDetailsBinding(
                                                                                                                            (ConstraintLayout) itemView,
                                                                                                                            group_limit,
                                                                                                                            guideline_1,
                                                                                                                            guideline_2,
                                                                                                                            guideline_limit,
                                                                                                                            image_view_quote_down2,
                                                                                                                            image_view_quote_down3,
                                                                                                                            image_view_quote_up2,
                                                                                                                            image_view_quote_up3,
                                                                                                                            selection_1,
                                                                                                                            selection_2,
                                                                                                                            selection_3,
                                                                                                                            text_view_limit_price,
                                                                                                                            text_view_limit_title,
                                                                                                                            text_view_selection_custom2,
                                                                                                                            text_view_selection_custom3,
                                                                                                                            text_view_selection_name,
                                                                                                                            text_view_selection_name2,
                                                                                                                            text_view_selection_name3,
                                                                                                                            text_view_selection_price2,
                                                                                                                            text_view_selection_price3,
                                                                                                                            view_separator_1,
                                                                                                                            view_separator_2,
                                                                                                                            view_separator_bottom,
                                                                                                                            view_separator_limit);

                                                                                                                    // Uses index 4. This is the only player market
                                                                                                                    // layout that goes to SelectionGroupBinder.
                                                                                                                    result = new SelectionGroupBinder(this, newSelection, 4);
                                                                                                                    break;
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

                // Same failure path: id names the first missing view of the combination
                // player-market layout.
                String resName = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
            case 16: {

                // FakeFirstItem rows, code 16, come from an EventRowBinding2 inflate helper for
                // this item, not from a layout inflated and checked view by view here.
                result =
                        new MultibetRowHolder(
                                EventRowBinding2.inflateFakeFirstEvent(
                                        LayoutInflater.from(parent.getContext()), parent), 1);
                break;
            }
        }

        // result is always assigned on any path that reaches this return, because each case either
        // assigns it and breaks or throws.
        return result;
    }
}

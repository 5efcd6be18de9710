/*
 * Holds view references for several unrelated row layouts, with one constructor per layout shape
 * and an int tag recording which constructor ran. Each of the ten constructors sets layoutVariant
 * to its own value from 0 to 9 and stores its arguments into the same thirteen loosely typed
 * fields, so what a field holds depends on that tag. inflatePromotionProgress and inflateLeftMenu
 * inflate a layout without attaching it and look up each required child in a fixed order. They
 * hand the views to whichever constructor their argument types select, and the first absent child
 * ends the call with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountEUWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare;

import co.codemind.meridianbet.pe.R;

import com.google.android.material.card.MaterialCardView;

/**
 * All fields are public final references set once by the constructor that runs, so a binding's
 * references never change after construction.
 */
public final class CasinoPromotionProgressBinding implements ViewBinding {

    // Which constructor built this binding
    public final int layoutVariant;
    /**
     * Every constructor takes root as a ConstraintLayout, so this is the one field whose type is
     * the same in all variants; getRoot returns it.
     */
    public final ConstraintLayout root;
    /**
     * Typed Object because the constructors pass unrelated types here: a ConstraintLayout in
     * variants 0 and 8, a Button in 1, an UnreadBadgeBinding in 2, an ImageView in 3 and 4, an
     * ItemSelectionBinding in 5, a MaterialCardView in 6 and a plain View in 7 and 9. Check
     * layoutVariant before casting.
     */
    public final Object divider;
    /**
     * Object-typed: an AddBankAccountEUWidget in 0, a RecyclerView in 1, an UnreadBadgeBinding in
     * 2, ImageViews in 3, 4 and 8, a Group in 5, an ItemSelectionBinding in 6 and a View in 7 and
     * 9. The promotion row puts group_quit here.
     */
    public final Object expandedGroup;
    /**
     * Object-typed: Buttons in variants 0, 1 and 5, an UnreadBadgeBinding in 2, a RecyclerView in
     * 3, ImageViews in 4 and 6, and views in 7, 8 and 9. The Button that inflatePromotionProgress
     * stores here is button_quit.
     */
    public final Object startDate;
    /**
     * A TextView except in variant 3 (a SportTimeFilter) and 9 (a plain View). The promotion row
     * stores text_view_achived_win_title here, and the left-menu row stores text_view_item_name.
     */
    public final View quitGroup;
    /**
     * A TextView except in variants 3 and 9, where it is a plain View. The promotion row stores
     * text_view_achived_win_value here.
     */
    public final View progress;
    /**
     * Object only because variant 5 stores the ItemSelectionBinding of the status view here; every
     * other variant passes a TextView or View.
     */
    public final Object rolloverCount;
    /**
     * Buttons in 0 and 1, an UnreadBadgeBinding in 2, a RecyclerView in 3, a TicketDialogWidget in
     * 4, ItemSelectionBinding objects in 5 and 6, and views in 7 to 9. In the promotion row it is
     * the binding of the progress view.
     */
    public final Object status;
    /**
     * A Group in variants 0, 1, 2, 5, 6 and 8, a RecyclerView in 3, a TicketExpandedView in 4, a
     * TextView in 7 and a View in 9. inflatePromotionProgress stores group_expanded here and
     * inflateLeftMenu stores group_content.
     */
    public final View achievedWinTitle;
    /**
     * An ImageView in variants 0, 2, 3, 4, 6 and 8, a TextView in 1 and 7, a View in 9, and in
     * variant 5 the ItemSelectionBinding of rollover_count.
     */
    public final Object achievedWinValue;
    /**
     * A ProgressBar in 0, TextViews in 1 and 7, a RecyclerView in 2, a SportTabFilter in 3, a
     * TicketExpandedViewForShare in 4, the start_date ItemSelectionBinding in 5, and plain views
     * in 6, 8 and 9.
     */
    public final Object validUntil;
    /**
     * Every constructor types this parameter as View. In variant 5 it is the divider view, and in
     * variant 8 it is view_background_not_selected.
     */
    public final View bonusAmount;
    /**
     * A plain View in every variant but 5, where it holds the ItemSelectionBinding of valid_until.
     */
    public final Object quitButton;

    // Variant 7
    public CasinoPromotionProgressBinding(ConstraintLayout root, View bonusAmount, View quitButton, View divider, View expandedGroup,
                                           TextView quitGroup, TextView progress, TextView rolloverCount, TextView startDate,
                                           TextView status, TextView achievedWinTitle, TextView achievedWinValue, TextView validUntil) {
        // This shape takes four Views then eight TextViews after root, whereas variant 9 takes
        // twelve Views. A call passing TextViews in those last eight slots resolves here, as the
        // more specific overload.
        this.layoutVariant = 7;
        this.root = root;
        this.bonusAmount = bonusAmount;
        this.quitButton = quitButton;
        this.divider = divider;
        this.expandedGroup = expandedGroup;
        this.quitGroup = quitGroup;
        this.progress = progress;
        this.rolloverCount = rolloverCount;
        this.startDate = startDate;
        this.status = status;
        this.achievedWinTitle = achievedWinTitle;
        this.achievedWinValue = achievedWinValue;
        this.validUntil = validUntil;
    }

    @Override
    public View getRoot() {
        // Every branch, including default for variant 9, returns the same root field, so the
        // result does not depend on layoutVariant and a new variant needs no case.
        switch (layoutVariant) {
            case 0: return root;
            case 1: return root;
            case 2: return root;
            case 3: return root;
            case 4: return root;
            case 5: return root;
            case 6: return root;
            case 7: return root;
            case 8: return root;
            default: return root;
        }
    }

    // Variant 0
    public CasinoPromotionProgressBinding(ConstraintLayout root, ConstraintLayout divider, AddBankAccountEUWidget expandedGroup,
                                           Button startDate, Button status, Group achievedWinTitle, ImageView achievedWinValue,
                                           ProgressBar validUntil, TextView quitGroup, TextView progress, TextView rolloverCount,
                                           View bonusAmount, View quitButton) {
        // The only shape with an AddBankAccountEUWidget (in expandedGroup) and a ProgressBar (in
        // validUntil).
        this.layoutVariant = 0;
        this.root = root;
        this.divider = divider;
        this.expandedGroup = expandedGroup;
        this.startDate = startDate;
        this.status = status;
        this.achievedWinTitle = achievedWinTitle;
        this.achievedWinValue = achievedWinValue;
        this.validUntil = validUntil;
        this.quitGroup = quitGroup;
        this.progress = progress;
        this.rolloverCount = rolloverCount;
        this.bonusAmount = bonusAmount;
        this.quitButton = quitButton;
    }

    // Variant 1
    public CasinoPromotionProgressBinding(ConstraintLayout root, Button startDate, Button status, Button divider, Group achievedWinTitle,
                                           RecyclerView expandedGroup, TextView quitGroup, TextView progress, TextView rolloverCount,
                                           TextView achievedWinValue, TextView validUntil, View bonusAmount, View quitButton) {
        // Stores a RecyclerView in expandedGroup and Buttons in startDate, status and divider.
        this.layoutVariant = 1;
        this.root = root;
        this.startDate = startDate;
        this.status = status;
        this.divider = divider;
        this.achievedWinTitle = achievedWinTitle;
        this.expandedGroup = expandedGroup;
        this.quitGroup = quitGroup;
        this.progress = progress;
        this.rolloverCount = rolloverCount;
        this.achievedWinValue = achievedWinValue;
        this.validUntil = validUntil;
        this.bonusAmount = bonusAmount;
        this.quitButton = quitButton;
    }

    // Variant 2
    public CasinoPromotionProgressBinding(ConstraintLayout root, UnreadBadgeBinding divider, UnreadBadgeBinding expandedGroup,
                                           UnreadBadgeBinding startDate, UnreadBadgeBinding status, Group achievedWinTitle,
                                           ImageView achievedWinValue, View bonusAmount, RecyclerView validUntil, TextView quitGroup,
                                           TextView progress, TextView rolloverCount, View quitButton) {
        // Four UnreadBadgeBinding objects go into the Object-typed divider, expandedGroup,
        // startDate and status; validUntil gets a RecyclerView.
        this.layoutVariant = 2;
        this.root = root;
        this.divider = divider;
        this.expandedGroup = expandedGroup;
        this.startDate = startDate;
        this.status = status;
        this.achievedWinTitle = achievedWinTitle;
        this.achievedWinValue = achievedWinValue;
        this.bonusAmount = bonusAmount;
        this.validUntil = validUntil;
        this.quitGroup = quitGroup;
        this.progress = progress;
        this.rolloverCount = rolloverCount;
        this.quitButton = quitButton;
    }

    // Variant 3
    public CasinoPromotionProgressBinding(ConstraintLayout root, ImageView achievedWinValue, ImageView divider, ImageView expandedGroup,
                                           RecyclerView startDate, RecyclerView status, RecyclerView achievedWinTitle,
                                           SportTabFilter validUntil, SportTimeFilter quitGroup, View bonusAmount, View quitButton,
                                           View progress, View rolloverCount) {
        // The two sport filters go into validUntil (SportTabFilter) and quitGroup
        // (SportTimeFilter); three RecyclerViews fill startDate, status and achievedWinTitle.
        this.layoutVariant = 3;
        this.root = root;
        this.achievedWinValue = achievedWinValue;
        this.divider = divider;
        this.expandedGroup = expandedGroup;
        this.startDate = startDate;
        this.status = status;
        this.achievedWinTitle = achievedWinTitle;
        this.validUntil = validUntil;
        this.quitGroup = quitGroup;
        this.bonusAmount = bonusAmount;
        this.quitButton = quitButton;
        this.progress = progress;
        this.rolloverCount = rolloverCount;
    }

    // Variant 4
    public CasinoPromotionProgressBinding(ConstraintLayout root, ImageView achievedWinValue, ImageView divider, ImageView expandedGroup,
                                           ImageView startDate, View bonusAmount, TextView quitGroup, TextView progress,
                                           TextView rolloverCount, TicketDialogWidget status, View quitButton,
                                           TicketExpandedView achievedWinTitle, TicketExpandedViewForShare validUntil) {
        // The three ticket widgets fill status, achievedWinTitle and validUntil.
        this.layoutVariant = 4;
        this.root = root;
        this.achievedWinValue = achievedWinValue;
        this.divider = divider;
        this.expandedGroup = expandedGroup;
        this.startDate = startDate;
        this.bonusAmount = bonusAmount;
        this.quitGroup = quitGroup;
        this.progress = progress;
        this.rolloverCount = rolloverCount;
        this.status = status;
        this.quitButton = quitButton;
        this.achievedWinTitle = achievedWinTitle;
        this.validUntil = validUntil;
    }

    // Variant 5
    public CasinoPromotionProgressBinding(ConstraintLayout root, ItemSelectionBinding divider, Button startDate, View bonusAmount,
                                           Group achievedWinTitle, Group expandedGroup, ItemSelectionBinding status,
                                           ItemSelectionBinding achievedWinValue, ItemSelectionBinding validUntil,
                                           ItemSelectionBinding rolloverCount, TextView quitGroup, TextView progress,
                                           ItemSelectionBinding quitButton) {
        // The shape inflatePromotionProgress builds: six ItemSelectionBinding objects go into
        // divider, status, achievedWinValue, validUntil, rolloverCount and quitButton.
        this.layoutVariant = 5;
        this.root = root;
        this.divider = divider;
        this.startDate = startDate;
        this.bonusAmount = bonusAmount;
        this.achievedWinTitle = achievedWinTitle;
        this.expandedGroup = expandedGroup;
        this.status = status;
        this.achievedWinValue = achievedWinValue;
        this.validUntil = validUntil;
        this.rolloverCount = rolloverCount;
        this.quitGroup = quitGroup;
        this.progress = progress;
        this.quitButton = quitButton;
    }

    // Variant 6
    public CasinoPromotionProgressBinding(ConstraintLayout root, MaterialCardView divider, ItemSelectionBinding expandedGroup,
                                           Group achievedWinTitle, ImageView achievedWinValue, ImageView startDate, ItemSelectionBinding status,
                                           View bonusAmount, TextView quitGroup, TextView progress, TextView rolloverCount,
                                           View quitButton, View validUntil) {
        // A MaterialCardView goes into divider, and ItemSelectionBinding objects go into
        // expandedGroup and status.
        this.layoutVariant = 6;
        this.root = root;
        this.divider = divider;
        this.expandedGroup = expandedGroup;
        this.achievedWinTitle = achievedWinTitle;
        this.achievedWinValue = achievedWinValue;
        this.startDate = startDate;
        this.status = status;
        this.bonusAmount = bonusAmount;
        this.quitGroup = quitGroup;
        this.progress = progress;
        this.rolloverCount = rolloverCount;
        this.quitButton = quitButton;
        this.validUntil = validUntil;
    }

    // Variant 9
    public CasinoPromotionProgressBinding(ConstraintLayout root, View bonusAmount, View quitButton, View divider, View expandedGroup,
                                           View startDate, View status, View achievedWinTitle, View achievedWinValue,
                                           View validUntil, View quitGroup, View progress, View rolloverCount) {
        // Every parameter after root is a plain View, so this overload accepts any twelve views.
        // Calls whose argument types also fit a more specific constructor go to that one.
        this.layoutVariant = 9;
        this.root = root;
        this.bonusAmount = bonusAmount;
        this.quitButton = quitButton;
        this.divider = divider;
        this.expandedGroup = expandedGroup;
        this.startDate = startDate;
        this.status = status;
        this.achievedWinTitle = achievedWinTitle;
        this.achievedWinValue = achievedWinValue;
        this.validUntil = validUntil;
        this.quitGroup = quitGroup;
        this.progress = progress;
        this.rolloverCount = rolloverCount;
    }

    // Variant 8
    public CasinoPromotionProgressBinding(ConstraintLayout root, ConstraintLayout divider, Group achievedWinTitle, ImageView achievedWinValue,
                                           ImageView expandedGroup, TextView quitGroup, TextView progress, TextView rolloverCount,
                                           View bonusAmount, View quitButton, View startDate, View status, View validUntil) {
        // The shape inflateLeftMenu builds, with a ConstraintLayout in divider.
        this.layoutVariant = 8;
        this.root = root;
        this.divider = divider;
        this.achievedWinTitle = achievedWinTitle;
        this.achievedWinValue = achievedWinValue;
        this.expandedGroup = expandedGroup;
        this.quitGroup = quitGroup;
        this.progress = progress;
        this.rolloverCount = rolloverCount;
        this.bonusAmount = bonusAmount;
        this.quitButton = quitButton;
        this.startDate = startDate;
        this.status = status;
        this.validUntil = validUntil;
    }

    /**
     * Inflates row_casino_promotion_progress_item and resolves twelve children in a fixed order,
     * wrapping six of them (bonus_amount, progress, rollover_count, start_date, status,
     * valid_until) in ItemSelectionBinding. The argument types match the Variant 5 constructor, so
     * the result has layoutVariant 5 and each object lands in the field that constructor assigns
     * by position, not the field with the matching name.
     */
    public static CasinoPromotionProgressBinding inflatePromotionProgress(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters and the row is not added
        // to it; the caller must attach it.
        View root = inflater.inflate(R.layout.row_casino_promotion_progress_item, parent, false);
        // id always holds the last id looked up, so when the chain falls through it names the
        // first child that was missing.
        int id;
        // Control leaves this block only by the return inside it, or by falling out of a failed
        // null check to the throw below.
        missingId: {
            id = R.id.bonus_amount;
            // findChildViewById searches below root, not root itself.
            View bonusAmount = ViewBindings.findChildViewById(root, id);
            if (bonusAmount != null) {
                // Wrapped at once; only the binding, not the raw view, is passed to the
                // constructor.
                ItemSelectionBinding bonusAmountBinding = ItemSelectionBinding.bind(bonusAmount);
                id = R.id.button_quit;
                // The lookup's result is cast to Button at this assignment, so a view with this id
                // of another type fails with ClassCastException rather than the
                // NullPointerException below.
                Button quitButton = ViewBindings.findChildViewById(root, id);
                if (quitButton != null) {
                    id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(root, id);
                    if (divider != null) {
                        id = R.id.group_expanded;
                        // group_expanded and group_quit are passed by position into
                        // achievedWinTitle and expandedGroup respectively.
                        Group expandedGroup = ViewBindings.findChildViewById(root, id);
                        if (expandedGroup != null) {
                            id = R.id.group_quit;
                            Group quitGroup = ViewBindings.findChildViewById(root, id);
                            if (quitGroup != null) {
                                id = R.id.progress;
                                View progress = ViewBindings.findChildViewById(root, id);
                                if (progress != null) {
                                    ItemSelectionBinding progressBinding = ItemSelectionBinding.bind(progress);
                                    id = R.id.rollover_count;
                                    View rolloverCount = ViewBindings.findChildViewById(root, id);
                                    if (rolloverCount != null) {
                                        ItemSelectionBinding rolloverCountBinding = ItemSelectionBinding.bind(rolloverCount);
                                        id = R.id.start_date;
                                        View startDate = ViewBindings.findChildViewById(root, id);
                                        if (startDate != null) {
                                            ItemSelectionBinding startDateBinding = ItemSelectionBinding.bind(startDate);
                                            id = R.id.status;
                                            View status = ViewBindings.findChildViewById(root, id);
                                            if (status != null) {
                                                ItemSelectionBinding statusBinding = ItemSelectionBinding.bind(status);
                                                id = R.id.text_view_achived_win_title;
                                                TextView textViewAchivedWinTitle = ViewBindings.findChildViewById(root, id);
                                                if (textViewAchivedWinTitle != null) {
                                                    id = R.id.text_view_achived_win_value;
                                                    TextView textViewAchivedWinValue = ViewBindings.findChildViewById(root, id);
                                                    if (textViewAchivedWinValue != null) {
                                                        id = R.id.valid_until;
                                                        View validUntil = ViewBindings.findChildViewById(root, id);
                                                        if (validUntil != null) {
                                                            ItemSelectionBinding validUntilBinding = ItemSelectionBinding.bind(validUntil);
                                                            // The root cast happens only after every child was
                                                            // found, so a root that is not a ConstraintLayout
                                                            // throws ClassCastException here. Positional mapping
                                                            // example: bonusAmountBinding goes to divider,
                                                            // quitButton to startDate, divider to bonusAmount,
                                                            // textViewAchivedWinTitle to quitGroup, and
                                                            // validUntilBinding to quitButton.
                                                            return new CasinoPromotionProgressBinding((ConstraintLayout) root,
                                                                    bonusAmountBinding, quitButton, divider, expandedGroup, quitGroup,
                                                                    progressBinding, rolloverCountBinding, startDateBinding, statusBinding,
                                                                    textViewAchivedWinTitle, textViewAchivedWinValue, validUntilBinding);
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
        // Example: if group_quit is absent, id is R.id.group_quit here, and the message ends with
        // its full resource name in the form package:id/group_quit.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Inflates row_leftmenu_item into the same class. Its arguments match the Variant 8
     * constructor, so layoutVariant is 8 and the root layout is stored twice, as root and as
     * divider. Twelve children are required, checked in the order below.
     */
    public static CasinoPromotionProgressBinding inflateLeftMenu(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.row_leftmenu_item, parent, false);
        // Cast before any lookup, so a layout whose root is not a ConstraintLayout fails with
        // ClassCastException before any missing-view check runs.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        int id;
        missingId: {
            id = R.id.group_content;
            Group groupContent = ViewBindings.findChildViewById(root, id);
            if (groupContent != null) {
                id = R.id.group_selected;
                // group_selected is required; if it is absent, the method throws naming it.
                Group groupSelected = ViewBindings.findChildViewById(root, id);
                if (groupSelected != null) {
                    id = R.id.image_view_favorite;
                    ImageView imageViewFavorite = ViewBindings.findChildViewById(root, id);
                    if (imageViewFavorite != null) {
                        id = R.id.image_view_left_menu;
                        ImageView imageViewLeftMenu = ViewBindings.findChildViewById(root, id);
                        if (imageViewLeftMenu != null) {
                            id = R.id.text_view_item_name;
                            TextView textViewItemName = ViewBindings.findChildViewById(root, id);
                            if (textViewItemName != null) {
                                id = R.id.text_view_new;
                                TextView textViewNew = ViewBindings.findChildViewById(root, id);
                                if (textViewNew != null) {
                                    id = R.id.text_view_premium;
                                    TextView textViewPremium = ViewBindings.findChildViewById(root, id);
                                    if (textViewPremium != null) {
                                        id = R.id.view_background_not_selected;
                                        View viewBackgroundNotSelected = ViewBindings.findChildViewById(root, id);
                                        if (viewBackgroundNotSelected != null) {
                                            id = R.id.view_background_selected;
                                            View viewBackgroundSelected = ViewBindings.findChildViewById(root, id);
                                            if (viewBackgroundSelected != null) {
                                                id = R.id.view_clickable;
                                                View viewClickable = ViewBindings.findChildViewById(root, id);
                                                if (viewClickable != null) {
                                                    id = R.id.view_vertical_line_selected;
                                                    View viewVerticalLineSelected = ViewBindings.findChildViewById(root, id);
                                                    if (viewVerticalLineSelected != null) {
                                                        id = R.id.view_world_cup;
                                                        View viewWorldCup = ViewBindings.findChildViewById(root, id);
                                                        if (viewWorldCup != null) {
                                                            // Positional mapping into Variant 8: group_content
                                                            // goes to achievedWinTitle, image_view_favorite to
                                                            // achievedWinValue, and image_view_left_menu to
                                                            // expandedGroup. The three text views go to
                                                            // quitGroup, progress and rolloverCount. The five
                                                            // background, click, line and world-cup views go to
                                                            // bonusAmount, quitButton, startDate, status and
                                                            // validUntil.
                                                            return new CasinoPromotionProgressBinding(rootLayout, rootLayout, groupContent,
                                                                    imageViewFavorite, imageViewLeftMenu, textViewItemName, textViewNew, textViewPremium,
                                                                    viewBackgroundNotSelected, viewBackgroundSelected, viewClickable,
                                                                    viewVerticalLineSelected, viewWorldCup);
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
        // Same failure path as the promotion row: id names the first of the twelve lookups that
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}

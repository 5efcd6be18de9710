/*
 * inflate() inflates an event row and looks up thirty child ids one after another. It passes
 * twenty-seven of them, with the root, to the first constructor, which records variant 1. The
 * second constructor records variant 0 and puts buttons, layouts, a TicketDialogWidget and three
 * EventRowBinding2 values into the same fields. For that reason several fields are typed View or
 * Object, and callers cast them according to the variant. A missing id aborts with a
 * NullPointerException that names it, and a view of the wrong type fails earlier with
 * ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for row_standard_event_new; a second constructor fills the same fields for another layout.
 */
public final class StandardEventRowBinding implements ViewBinding {

    /**
     * The inflated layout's top view. inflate casts it to ConstraintLayout.
     */
    public final ConstraintLayout root;

    /**
     * variant is 1 when inflate built the binding and 0 when the second constructor did. It is the
     * only record of which constructor filled the wide-typed fields below.
     */
    public final int variant;

    /**
     * Both constructors accept any View here; from inflate they are view_lock and view_overlay.
     */
    public final View lockView;
    public final View overlayView;

    /**
     * From inflate these fields hold ImageViews, and lockGroup holds an androidx Group. The second
     * constructor stores Buttons, ConstraintLayouts and a TicketDialogWidget here instead. Code
     * that casts them to ImageView works only for variant 1 bindings.
     */
    public final View boostedOddsIcon;
    public final View flagIcon;
    public final View awayFlagIcon;
    public final View overlaySelectionLiveView;
    public final View separatorBottomView;
    public final View lockGroup;
    public final View earlyPayoutIcon;
    public final View homeFlagIcon;
    /**
     * The TextView fields keep the same type in both constructors, so they can be read without
     * casts whichever constructor built the binding.
     */
    public final TextView dateText;
    public final TextView gameNameText;

    public final TextView labelText;
    public final TextView matchNameText;
    public final TextView moreGamesText;

    public final TextView selection1Text;
    public final TextView selection1NameText;
    public final TextView selection2Text;
    /**
     * Filled from text_view_selection_2_handicap_overunder.
     */
    public final TextView selection2HandicapText;
    public final TextView selection2NameText;

    public final TextView selection3Text;
    public final TextView selection3NameText;
    public final TextView selection4Text;
    public final TextView selection4NameText;

    /**
     * These are typed Object because inflate supplies an ImageView and two TextViews, while the
     * second constructor supplies EventRowBinding2 values. Every use needs a cast, and a cast to
     * the wrong type throws ClassCastException.
     */
    public final Object tvIconView;
    public final Object team1Text;
    public final Object team2Text;

    /**
     * Sixteen of the parameters are TextViews, so swapping two of them in a call still compiles
     * but binds the wrong widget to a field. The order here must match inflate's argument list
     * exactly.
     */
    public StandardEventRowBinding(ConstraintLayout root, Group lockGroup, ImageView earlyPayoutIcon, ImageView boostedOddsIcon, ImageView flagIcon, ImageView awayFlagIcon, ImageView homeFlagIcon, ImageView tvIconView, TextView dateText, TextView gameNameText, TextView labelText, TextView matchNameText, TextView moreGamesText, TextView selection1Text, TextView selection1NameText, TextView selection2Text, TextView selection2HandicapText, TextView selection2NameText, TextView selection3Text, TextView selection3NameText, TextView selection4Text, TextView selection4NameText, TextView team1Text, TextView team2Text, View lockView, View overlayView, View overlaySelectionLiveView, View separatorBottomView) {

        // Marks the binding as built from row_standard_event_new, with ImageViews in the icon
        // fields.
        this.variant = 1;

        this.root = root;

        this.lockGroup = lockGroup;
        this.earlyPayoutIcon = earlyPayoutIcon;
        this.boostedOddsIcon = boostedOddsIcon;
        this.flagIcon = flagIcon;
        this.awayFlagIcon = awayFlagIcon;
        this.homeFlagIcon = homeFlagIcon;
        // The ImageView for image_view_tv_icon loses its type in the Object field.
        this.tvIconView = tvIconView;
        this.dateText = dateText;
        this.gameNameText = gameNameText;

        this.labelText = labelText;
        this.matchNameText = matchNameText;
        this.moreGamesText = moreGamesText;
        this.selection1Text = selection1Text;
        this.selection1NameText = selection1NameText;
        this.selection2Text = selection2Text;
        this.selection2HandicapText = selection2HandicapText;
        this.selection2NameText = selection2NameText;

        this.selection3Text = selection3Text;
        this.selection3NameText = selection3NameText;
        this.selection4Text = selection4Text;
        this.selection4NameText = selection4NameText;
        // The two team TextViews also go into Object fields and need a cast to be read.
        this.team1Text = team1Text;
        this.team2Text = team2Text;

        // lockView and overlayView are plain Views from view_lock and view_overlay.
        this.lockView = lockView;
        this.overlayView = overlayView;

        this.overlaySelectionLiveView = overlaySelectionLiveView;
        this.separatorBottomView = separatorBottomView;
    }

    /**
     * Inflates the row and binds it. Each lookup runs only if every earlier one succeeded, so a
     * single missing id stops the whole method.
     */
    public static StandardEventRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Because attachToRoot is false, parent only provides layout parameters, and the caller
        // must attach the returned root itself.
        View root = inflater.inflate(R.layout.row_standard_event_new, parent, false);

        // id is overwritten before each lookup. When a check fails it still holds the id that was
        // missing, which the message at the end relies on.
        int id = R.id.group_lock;
        // findChildViewById returns null when no descendant has the id. A found view of another
        // type throws ClassCastException at this cast instead.
        Group lockGroup = (Group) ViewBindings.findChildViewById(root, id);

        if (lockGroup != null) {
            // group_result_ht must exist but is not passed to the constructor.
            id = R.id.group_result_ht;
            Group resultGroup = (Group) ViewBindings.findChildViewById(root, id);

            if (resultGroup != null) {
                // The guideline is required too and also not stored. It is the second of three ids
                // that are checked but not kept.
                id = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, id);

                if (guideline != null) {
                    // The early payout image becomes earlyPayoutIcon.
                    id = R.id.image_early_payout;
                    ImageView imageEarlyPayout = (ImageView) ViewBindings.findChildViewById(root, id);

                    if (imageEarlyPayout != null) {
                        id = R.id.image_view_boosted_odds;
                        ImageView imageViewBoostedOdds = (ImageView) ViewBindings.findChildViewById(root, id);

                        if (imageViewBoostedOdds != null) {
                            // The three flag images fill flagIcon, awayFlagIcon and homeFlagIcon
                            // in that order.
                            id = R.id.image_view_flag;
                            ImageView imageViewFlag = (ImageView) ViewBindings.findChildViewById(root, id);

                            if (imageViewFlag != null) {
                                id = R.id.image_view_flag_away;
                                ImageView imageViewFlagAway = (ImageView) ViewBindings.findChildViewById(root, id);

                                if (imageViewFlagAway != null) {
                                    id = R.id.image_view_flag_home;
                                    ImageView imageViewFlagHome = (ImageView) ViewBindings.findChildViewById(root, id);

                                    if (imageViewFlagHome != null) {
                                        // image_view_not_available is the third required view that
                                        // is not kept.
                                        id = R.id.image_view_not_available;
                                        ImageView imageViewNotAvailable = (ImageView) ViewBindings.findChildViewById(root, id);

                                        if (imageViewNotAvailable != null) {
                                            // This ImageView is stored in the Object field
                                            // tvIconView.
                                            id = R.id.image_view_tv_icon;
                                            ImageView imageViewTvIcon = (ImageView) ViewBindings.findChildViewById(root, id);

                                            if (imageViewTvIcon != null) {
                                                // The sixteen text view lookups start here and run
                                                // from text_view_date to text_view_team_2.
                                                id = R.id.text_view_date;
                                                TextView textViewDate = (TextView) ViewBindings.findChildViewById(root, id);

                                                if (textViewDate != null) {
                                                    id = R.id.text_view_game_name;
                                                    TextView textViewGameName = (TextView) ViewBindings.findChildViewById(root, id);

                                                    if (textViewGameName != null) {
                                                        id = R.id.text_view_label;
                                                        TextView textViewLabel = (TextView) ViewBindings.findChildViewById(root, id);

                                                        if (textViewLabel != null) {
                                                            id = R.id.text_view_match_name;
                                                            TextView textViewMatchName = (TextView) ViewBindings.findChildViewById(root, id);

                                                            if (textViewMatchName != null) {
                                                                id = R.id.text_view_more_games;
                                                                TextView textViewMoreGames = (TextView) ViewBindings.findChildViewById(root, id);

                                                                if (textViewMoreGames != null) {
                                                                    // The selection texts come in pairs of value and
                                                                    // name; selection 2 has an extra handicap text
                                                                    // between them.
                                                                    id = R.id.text_view_selection_1;
                                                                    TextView textViewSelection1 = (TextView) ViewBindings.findChildViewById(root, id);

                                                                    if (textViewSelection1 != null) {
                                                                        id = R.id.text_view_selection_1_name;
                                                                        TextView textViewSelection1Name = (TextView) ViewBindings.findChildViewById(root, id);

                                                                        if (textViewSelection1Name != null) {
                                                                            id = R.id.text_view_selection_2;
                                                                            TextView textViewSelection2 = (TextView) ViewBindings.findChildViewById(root, id);

                                                                            if (textViewSelection2 != null) {
                                                                                // This id feeds selection2HandicapText.
                                                                                id = R.id.text_view_selection_2_handicap_overunder;
                                                                                TextView textViewSelection2HandicapOverunder = (TextView) ViewBindings.findChildViewById(root, id);

                                                                                if (textViewSelection2HandicapOverunder != null) {
                                                                                    id = R.id.text_view_selection_2_name;
                                                                                    TextView textViewSelection2Name = (TextView) ViewBindings.findChildViewById(root, id);

                                                                                    if (textViewSelection2Name != null) {
                                                                                        id = R.id.text_view_selection_3;
                                                                                        TextView textViewSelection3 = (TextView) ViewBindings.findChildViewById(root, id);

                                                                                        if (textViewSelection3 != null) {
                                                                                            id = R.id.text_view_selection_3_name;
                                                                                            TextView textViewSelection3Name = (TextView) ViewBindings.findChildViewById(root, id);

                                                                                            if (textViewSelection3Name != null) {
                                                                                                id = R.id.text_view_selection_4;
                                                                                                TextView textViewSelection4 = (TextView) ViewBindings.findChildViewById(root, id);

                                                                                                if (textViewSelection4 != null) {
                                                                                                    id = R.id.text_view_selection_4_name;
                                                                                                    TextView textViewSelection4Name = (TextView) ViewBindings.findChildViewById(root, id);

                                                                                                    if (textViewSelection4Name != null) {
                                                                                                        // The two team texts are stored as Objects.
                                                                                                        id = R.id.text_view_team_1;
                                                                                                        TextView textViewTeam1 = (TextView) ViewBindings.findChildViewById(root, id);

                                                                                                        if (textViewTeam1 != null) {
                                                                                                            id = R.id.text_view_team_2;
                                                                                                            TextView textViewTeam2 = (TextView) ViewBindings.findChildViewById(root, id);

                                                                                                            if (textViewTeam2 != null) {
                                                                                                                // The last four lookups are plain Views: lock,
                                                                                                                // overlay, live selection overlay and bottom
                                                                                                                // separator.
                                                                                                                id = R.id.view_lock;
                                                                                                                View viewLock = ViewBindings.findChildViewById(root, id);

                                                                                                                if (viewLock != null) {
                                                                                                                    id = R.id.view_overlay;
                                                                                                                    View viewOverlay = ViewBindings.findChildViewById(root, id);

                                                                                                                    if (viewOverlay != null) {
                                                                                                                        id = R.id.view_overlay_selection_live;
                                                                                                                        View viewOverlaySelectionLive = ViewBindings.findChildViewById(root, id);

                                                                                                                        if (viewOverlaySelectionLive != null) {
                                                                                                                            id = R.id.view_separator_bottom;
                                                                                                                            View viewSeparatorBottom = ViewBindings.findChildViewById(root, id);

                                                                                                                            if (viewSeparatorBottom != null) {
                                                                                                                                // The third argument is an ImageView, which the
                                                                                                                                // second constructor's Button parameter cannot take.
                                                                                                                                // So only the first constructor applies, and its
                                                                                                                                // parameter order decides every field.
                                                                                                                                return new StandardEventRowBinding(
                                                                                                                                        (ConstraintLayout) root,
                                                                                                                                        lockGroup,
                                                                                                                                        imageEarlyPayout,
                                                                                                                                        imageViewBoostedOdds,
                                                                                                                                        imageViewFlag,
                                                                                                                                        imageViewFlagAway,
                                                                                                                                        imageViewFlagHome,
                                                                                                                                        imageViewTvIcon,
                                                                                                                                        textViewDate,
                                                                                                                                        textViewGameName,
                                                                                                                                        textViewLabel,
                                                                                                                                        textViewMatchName,
                                                                                                                                        textViewMoreGames,
                                                                                                                                        textViewSelection1,
                                                                                                                                        textViewSelection1Name,
                                                                                                                                        textViewSelection2,
                                                                                                                                        textViewSelection2HandicapOverunder,
                                                                                                                                        textViewSelection2Name,
                                                                                                                                        textViewSelection3,
                                                                                                                                        textViewSelection3Name,
                                                                                                                                        textViewSelection4,
                                                                                                                                        textViewSelection4Name,
                                                                                                                                        textViewTeam1,
                                                                                                                                        textViewTeam2,
                                                                                                                                        viewLock,
                                                                                                                                        viewOverlay,
                                                                                                                                        viewOverlaySelectionLive,
                                                                                                                                        viewSeparatorBottom
                                                                                                                                );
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

        // Example: if image_view_flag_away is absent, the lookups before it succeeded, the ones
        // after it never ran, and id still holds image_view_flag_away, so the message ends in that
        // entry name.
        String missingId = root.getResources().getResourceName(id);
        // The exception leaves inflate, and the caller gets no binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Fills the same fields from another set of views. Three Buttons go to the icon fields, two
     * ConstraintLayouts go to lockGroup and earlyPayoutIcon, and three EventRowBinding2 values go
     * to the Object fields.
     */
    public StandardEventRowBinding(ConstraintLayout root,
                                    View lockView,
                                    View overlayView,
                                    Button boostedOddsIcon,
                                    Button flagIcon,
                                    Button awayFlagIcon,
                                    View overlaySelectionLiveView,
                                    View separatorBottomView,
                                    ConstraintLayout lockGroup,
                                    ConstraintLayout earlyPayoutIcon,
                                    TicketDialogWidget homeFlagIcon,
                                    TextView dateText,
                                    TextView gameNameText,
                                    TextView labelText,
                                    TextView matchNameText,
                                    TextView moreGamesText,
                                    TextView selection1Text,
                                    TextView selection1NameText,
                                    TextView selection2Text,
                                    TextView selection2HandicapText,
                                    TextView selection2NameText,
                                    TextView selection3Text,
                                    TextView selection3NameText,
                                    TextView selection4Text,
                                    TextView selection4NameText,
                                    EventRowBinding2 tvIconView,
                                    EventRowBinding2 team1Text,
                                    EventRowBinding2 team2Text) {
        // Variant 0 tells readers that the View and Object fields hold the types of this
        // constructor.
        this.variant = 0;

        this.root = root;
        this.lockView = lockView;
        this.overlayView = overlayView;
        this.boostedOddsIcon = boostedOddsIcon;
        this.flagIcon = flagIcon;
        this.awayFlagIcon = awayFlagIcon;
        this.overlaySelectionLiveView = overlaySelectionLiveView;
        this.separatorBottomView = separatorBottomView;
        // Here lockGroup is a ConstraintLayout rather than a Group. Both are Views, so the
        // View-typed field accepts either.
        this.lockGroup = lockGroup;
        this.earlyPayoutIcon = earlyPayoutIcon;
        // homeFlagIcon receives a TicketDialogWidget, so a cast to ImageView on a variant 0
        // binding throws ClassCastException.
        this.homeFlagIcon = homeFlagIcon;
        this.dateText = dateText;
        this.gameNameText = gameNameText;
        this.labelText = labelText;
        this.matchNameText = matchNameText;
        this.moreGamesText = moreGamesText;
        this.selection1Text = selection1Text;
        this.selection1NameText = selection1NameText;
        this.selection2Text = selection2Text;
        this.selection2HandicapText = selection2HandicapText;
        this.selection2NameText = selection2NameText;
        this.selection3Text = selection3Text;
        this.selection3NameText = selection3NameText;
        this.selection4Text = selection4Text;
        this.selection4NameText = selection4NameText;
        // The EventRowBinding2 values fill tvIconView, team1Text and team2Text.
        this.tvIconView = tvIconView;
        this.team1Text = team1Text;
        this.team2Text = team2Text;
    }

    @Override
    public View getRoot() {
        // Both branches return root, so getRoot gives the same view for variant 0, variant 1 or
        // any other value.
        switch (variant) {
            case 0: return this.root;
            default:
                return root;
        }
    }
}

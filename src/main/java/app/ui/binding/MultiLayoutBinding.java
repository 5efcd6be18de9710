/*
 * Keeps the views of several different layouts in one class, with six generic view slots, a root
 * and a variant number. Each constructor fills the slots from a different mix of view types. Java
 * picks the constructor from the argument types, and that choice decides which real view lands in
 * which slot. The static bind and inflate methods look up fixed child ids one after another, and
 * the first missing id stops the lookup with a NullPointerException that names it. Callers read
 * the slots through casts, as the six getters do for rows made by bind, and getRoot returns root
 * whatever the variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton;

import co.codemind.meridianbet.pe.R;

/**
 * View binding shared by several layouts; variant records which constructor created it.
 */
public final class MultiLayoutBinding implements ViewBinding {

    /**
     * The slots are typed View so that one field can hold a Button, an ImageView, a ProgressBar, a
     * layout or a custom widget. The concrete type depends on the constructor: actionView is a
     * ProgressBar for variant 0 but a ConstraintLayout for variant 5.
     */
    public final View buttonView;
    public final View headerView;
    public final View iconView;
    public final View messageView;
    public final View actionView;

    /**
     * titleView is the only slot typed TextView, so every constructor needs a TextView or a
     * subclass for it, and callers can use it without a cast.
     */
    public final TextView titleView;

    /**
     * The top view of the bound layout. bind and the inflate methods cast it to ConstraintLayout,
     * so a layout with another top view fails with ClassCastException.
     */
    public final ConstraintLayout root;
    /**
     * Eight constructors store a fixed number (0, 2, 5, 6, 8, 15, 16 or 18). The four constructors
     * that take an int store the caller's value; the inflate methods pass 3, 10 and 19.
     */
    public final int variant;

    /**
     * Variant 0 takes a button, three images and a progress bar. The images go to iconView,
     * headerView and messageView, and the ProgressBar goes to actionView.
     */
    public MultiLayoutBinding(ConstraintLayout root, Button buttonView, ImageView iconView, ImageView headerView,
            ImageView messageView, ProgressBar actionView, TextView titleView) {
        this.variant = 0;
        this.root = root;
        this.buttonView = buttonView;
        this.iconView = iconView;
        this.headerView = headerView;
        this.messageView = messageView;
        this.actionView = actionView;
        this.titleView = titleView;
    }

    /**
     * Variant 5 puts a ToolbarBalanceButton in buttonView and a ConstraintLayout in actionView.
     */
    public MultiLayoutBinding(ConstraintLayout root, ToolbarBalanceButton buttonView, ConstraintLayout actionView,
            ImageView iconView, ImageView headerView, ImageView messageView, TextView titleView) {
        this.variant = 5;
        this.root = root;
        this.buttonView = buttonView;
        this.actionView = actionView;
        this.iconView = iconView;
        this.headerView = headerView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    /**
     * Variant 6 puts a ConstraintLayout in messageView and a second Button in actionView.
     */
    public MultiLayoutBinding(ConstraintLayout root, Button buttonView, ConstraintLayout messageView, Button actionView,
            ImageView iconView, ImageView headerView, TextView titleView) {
        this.variant = 6;
        this.root = root;
        this.buttonView = buttonView;
        this.messageView = messageView;
        this.actionView = actionView;
        this.iconView = iconView;
        this.headerView = headerView;
        this.titleView = titleView;
    }

    /**
     * Variant 16 puts three ToggleButtons in buttonView, iconView and headerView. ToggleButton
     * descends from TextView, so all six slots hold TextView subclasses here.
     */
    public MultiLayoutBinding(ConstraintLayout root, ToggleButton buttonView, ToggleButton iconView, ToggleButton headerView,
                              TextView titleView, TextView messageView, TextView actionView) {
        this.variant = 16;
        this.root = root;
        this.buttonView = buttonView;
        this.iconView = iconView;
        this.headerView = headerView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.actionView = actionView;
    }

    /**
     * Variant 18, used by bind, takes six TextViews. titleView comes first in the parameter list,
     * so bind's first found view lands in titleView rather than buttonView.
     */
    public MultiLayoutBinding(ConstraintLayout root, TextView titleView, TextView buttonView,
                              TextView iconView, TextView headerView, TextView messageView, TextView actionView) {
        this.variant = 18;
        this.root = root;
        this.titleView = titleView;
        this.buttonView = buttonView;
        this.iconView = iconView;
        this.headerView = headerView;
        this.messageView = messageView;
        this.actionView = actionView;
    }

    /**
     * Variant 2 accepts any View for headerView and actionView.
     */
    public MultiLayoutBinding(ConstraintLayout root, ImageView iconView, Button buttonView, View headerView,
            TextView titleView, TextView messageView, View actionView) {
        this.variant = 2;
        this.root = root;
        this.iconView = iconView;
        this.buttonView = buttonView;
        this.headerView = headerView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.actionView = actionView;
    }

    /**
     * headerView must be a ViewGroup, so overload resolution skips this constructor whenever a
     * TextView is passed in that position.
     */
    public MultiLayoutBinding(ConstraintLayout root, View buttonView, View iconView, ViewGroup headerView,
            View messageView, TextView titleView, TextView actionView, int variant) {
        this.variant = variant;
        this.root = root;
        this.buttonView = buttonView;
        this.iconView = iconView;
        this.headerView = headerView;
        this.messageView = messageView;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    /**
     * The third and fourth parameters are TextViews for titleView and headerView. Both
     * inflateNotVerifiedDialog and inflateQuitPromotionProgress resolve to this constructor.
     */
    public MultiLayoutBinding(ConstraintLayout root, View buttonView, View iconView, TextView titleView,
            TextView headerView, View messageView, View actionView, int variant) {
        this.variant = variant;
        this.root = root;
        this.buttonView = buttonView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.headerView = headerView;
        this.messageView = messageView;
        this.actionView = actionView;
    }

    /**
     * This constructor needs an ImageView first and a ViewGroup for buttonView.
     */
    public MultiLayoutBinding(ConstraintLayout root, ImageView iconView, ViewGroup buttonView, TextView titleView,
            TextView headerView, View messageView, View actionView, int variant) {
        this.variant = variant;
        this.root = root;
        this.iconView = iconView;
        this.buttonView = buttonView;
        this.titleView = titleView;
        this.headerView = headerView;
        this.messageView = messageView;
        this.actionView = actionView;
    }

    /**
     * inflateHomeBettingRow resolves here: an ImageView, then two TextViews that fill titleView
     * and buttonView.
     */
    public MultiLayoutBinding(ConstraintLayout root, ImageView iconView, TextView titleView, TextView buttonView,
            View headerView, View messageView, View actionView, int variant) {
        this.variant = variant;
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.buttonView = buttonView;
        this.headerView = headerView;
        this.messageView = messageView;
        this.actionView = actionView;
    }

    /**
     * Variant 15 takes two images, then any View for buttonView.
     */
    public MultiLayoutBinding(ConstraintLayout root, ImageView iconView, ImageView headerView, View buttonView,
            TextView titleView, View messageView, View actionView) {
        this.variant = 15;
        this.root = root;
        this.iconView = iconView;
        this.headerView = headerView;
        this.buttonView = buttonView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.actionView = actionView;
    }

    /**
     * Variant 8 puts its last parameter, an ImageView, in messageView, while buttonView and
     * actionView take TextViews.
     */
    public MultiLayoutBinding(ConstraintLayout root, ImageView iconView, ImageView headerView, TextView titleView,
            TextView buttonView, TextView actionView, ImageView messageView) {
        this.variant = 8;
        this.root = root;
        this.iconView = iconView;
        this.headerView = headerView;
        this.titleView = titleView;
        this.buttonView = buttonView;
        this.actionView = actionView;
        this.messageView = messageView;
    }

    // The six texts of a bind() row (variant 18) by the names WidgetNotificationInfoDialog.bindRow reads.
    public TextView getTitle_text() { return (TextView) actionView; }
    /**
     * On a binding from bind() the getters return these views: title is text_view_odds, start is
     * text_view_min, first is text_view_min_odds_value, center is text_view_comma, end is
     * text_view_max_odds and last is text_view_max_odds_value. Each cast throws ClassCastException
     * when its slot holds no TextView, for example getTitle_text on a variant 0 binding, whose
     * actionView is a ProgressBar.
     */
    public TextView getStart_text() { return (TextView) headerView; }
    public TextView getFirst_text() { return (TextView) messageView; }
    public TextView getCenter_text() { return titleView; }
    public TextView getEnd_text() { return (TextView) buttonView; }
    public TextView getLast_text() { return (TextView) iconView; }

    /**
     * Binds a row that is already inflated: it looks up six text views in a fixed order and passes
     * them to the all-TextView constructor.
     */
    public static MultiLayoutBinding bind(View rootView) {
        // id always holds the id being looked up. When the chain breaks, it names the first
        // missing view, and the later ids are never queried.
        int id = R.id.text_view_comma;
        // findChildViewById returns null when no descendant has the id. A view that is found but
        // has another type throws ClassCastException here and never reaches the message below.
        TextView backgroundView = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (backgroundView != null) {
            id = R.id.text_view_max_odds;
            TextView foregroundView = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (foregroundView != null) {
                id = R.id.text_view_max_odds_value;
                TextView maxOddsView = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (maxOddsView != null) {
                    id = R.id.text_view_min;
                    TextView minOddsView = (TextView) ViewBindings.findChildViewById(rootView, id);

                    if (minOddsView != null) {
                        id = R.id.text_view_min_odds_value;
                        TextView minOddsVal = (TextView) ViewBindings.findChildViewById(rootView, id);

                        if (minOddsVal != null) {
                            id = R.id.text_view_odds;
                            TextView oddsView = (TextView) ViewBindings.findChildViewById(rootView, id);

                            if (oddsView != null) {

                                ConstraintLayout container_view;
                                // rootView itself must be a ConstraintLayout, or this cast throws.
                                container_view = (ConstraintLayout) rootView;

                                // All six arguments are TextViews, so the variant 18 constructor
                                // is chosen. It puts text_view_comma in titleView,
                                // text_view_max_odds in buttonView, text_view_max_odds_value in
                                // iconView, text_view_min in headerView, text_view_min_odds_value
                                // in messageView and text_view_odds in actionView.
                                return new MultiLayoutBinding(container_view, backgroundView, foregroundView, maxOddsView, minOddsView, minOddsVal, oddsView);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full "package:type/entry" name. For example, if
        // text_view_min is absent, the message ends in "id/text_view_min".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates dialog_not_verified_sumsub and binds its views.
     */
    public static MultiLayoutBinding inflateNotVerifiedDialog(LayoutInflater inflater,
                                                              ViewGroup parent) {

        // With attachToRoot false, parent only supplies layout parameters and may be null. The
        // caller must add the returned root to a parent itself.
        View root = inflater.inflate(R.layout.dialog_not_verified_sumsub, parent, false);

        int id = R.id.cancel_button;
        Button buttonView = (Button) ViewBindings.findChildViewById(root, id);

        if (buttonView != null) {
            id = R.id.image_close;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);

            if (iconView != null) {
                id = R.id.image_warning;
                // image_warning, info_dialog and progress must be present but are not stored.
                // Removing any of them from the layout makes this method throw even though the
                // binding never uses them.
                ImageView imageWarning = (ImageView) ViewBindings.findChildViewById(root, id);

                if (imageWarning != null) {
                    id = R.id.info_dialog;
                ConstraintLayout containerView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (containerView != null) {
                        id = R.id.progress;
                        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, id);
                        if (progress != null) {
                        id = R.id.text_view_header;
                        TextView headerView = (TextView) ViewBindings.findChildViewById(root, id);

                        if (headerView != null) {
                            id = R.id.text_view_message;
                            TextView messageView = (TextView) ViewBindings.findChildViewById(root, id);

                            if (messageView != null) {
                                id = R.id.verify_button;
                                // The view found at verify_button is cast to ItemFastRegister, so
                                // a plain View at that id throws ClassCastException.
                                ItemFastRegister actionView = (ItemFastRegister) ViewBindings.findChildViewById(root, id);

                                if (actionView != null) {
                                    id = R.id.view_header;
                                    View titleView = ViewBindings.findChildViewById(root, id);

                                    if (titleView != null) {
                                        // The argument types (Button, ImageView, TextView,
                                        // TextView, ItemFastRegister, View, int) match only the
                                        // constructor that takes titleView before headerView. So
                                        // text_view_header fills titleView, text_view_message
                                        // fills headerView, verify_button fills messageView and
                                        // view_header fills actionView. The local variable names
                                        // do not match the slots they fill.
                                        return new MultiLayoutBinding(
                                                (ConstraintLayout) root,
                                                buttonView,
                                                iconView,
                                                headerView,
                                                messageView,
                                                actionView,
                                                titleView,
                                                3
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

        // After a failed lookup, id still holds the first missing id, so the message names it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates row_home_betting and binds its views.
     */
    public static MultiLayoutBinding inflateHomeBettingRow(LayoutInflater inflater,
                                                            ViewGroup parent) {

        View root = inflater.inflate(R.layout.row_home_betting, parent, false);

        int id = R.id.image_view_sport;
        // image_view_sport is held in a local called buttonView, but it ends up in the iconView
        // slot (see the call below).
        ImageView buttonView = (ImageView) ViewBindings.findChildViewById(root, id);

        if (buttonView != null) {
            id = R.id.text_view_sport_count;
            TextView iconView = (TextView) ViewBindings.findChildViewById(root, id);

            if (iconView != null) {
                id = R.id.text_view_sport_name;
                TextView headerView = (TextView) ViewBindings.findChildViewById(root, id);

                if (headerView != null) {
                    id = R.id.view_background;
                    View messageView = ViewBindings.findChildViewById(root, id);

                        if (messageView != null) {
                            id = R.id.view_bottom_selected;
                            View actionView = ViewBindings.findChildViewById(root, id);

                        if (actionView != null) {
                            id = R.id.view_clickable;
                            View titleView = ViewBindings.findChildViewById(root, id);

                            if (titleView != null) {
                                // Only the ImageView-first constructor fits these types. It puts
                                // image_view_sport in iconView, text_view_sport_count in
                                // titleView, text_view_sport_name in buttonView, view_background
                                // in headerView, view_bottom_selected in messageView and
                                // view_clickable in actionView, with variant 10.
                                return new MultiLayoutBinding(
                                        (ConstraintLayout) root,
                                        buttonView,
                                        iconView,
                                        headerView,
                                        messageView,
                                        actionView,
                                        titleView,
                                        10
                                );
                            }
                        }
                    }
                }
            }
        }

        // id holds the first missing id here, because every later lookup was skipped.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    /**
     * Inflates widget_quit_casino_promotion_progress and binds its views.
     * image_view_caution must be present but is not kept in the binding.
     */
    public static MultiLayoutBinding inflateQuitPromotionProgress(LayoutInflater inflater,
                                                                   ViewGroup parent) {

        View root = inflater.inflate(R.layout.widget_quit_casino_promotion_progress, parent, false);

        int id = R.id.button_no;
        Button buttonView = (Button) ViewBindings.findChildViewById(root, id);

        if (buttonView != null) {
            id = R.id.button_yes;
            Button iconView = (Button) ViewBindings.findChildViewById(root, id);

            if (iconView != null) {
                id = R.id.image_view_caution;
                ImageView imageViewCaution = (ImageView) ViewBindings.findChildViewById(root, id);
                
                if (imageViewCaution != null) {
                    id = R.id.info_dialog;
                    // info_dialog is also required and is not kept in the binding either.
                    ConstraintLayout containerView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                    if (containerView != null) {
                        id = R.id.text_view_header;
                        TextView headerView = (TextView) ViewBindings.findChildViewById(root, id);

                        if (headerView != null) {
                            id = R.id.text_view_message;
                            TextView messageView = (TextView) ViewBindings.findChildViewById(root, id);

                            if (messageView != null) {
                                id = R.id.view_background_click;
                                View actionView = ViewBindings.findChildViewById(root, id);

                                if (actionView != null) {
                                    id = R.id.view_header;
                                    View titleView = ViewBindings.findChildViewById(root, id);

                                    if (titleView != null) {
                                        // These types resolve to the titleView/headerView
                                        // constructor. button_no fills buttonView, button_yes
                                        // fills iconView, text_view_header fills titleView,
                                        // text_view_message fills headerView,
                                        // view_background_click fills messageView and view_header
                                        // fills actionView. Variant 19 has no case of its own in
                                        // getRoot and takes the default branch.
                                        return new MultiLayoutBinding(
                                                (ConstraintLayout) root,
                                                buttonView,
                                                iconView,
                                                headerView,
                                                messageView,
                                                actionView,
                                                titleView,
                                                19
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message names the first missing id, just as in the other factories.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Every case and the default return root, so variant never changes the result, and a new
        // variant number needs no case here.
        switch (variant) {
            case 0: return root;
            case 1: return root;
            case 2: return root;
            case 3: return root;
            case 4: return root;
            case 5: return root;
            case 6: return root;
            case 7: return root;
            case 8: return root;
            case 9: return root;
            case 10: return root;
            case 11: return root;
            case 12: return root;
            case 13: return root;

            case 14: return root;
            case 15: return root;
            case 16: return root;
            case 17: return root;
            case 18: return root;

            default:
                return root;
        }
    }
}

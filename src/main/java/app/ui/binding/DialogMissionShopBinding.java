/*
 * Inflates the mission shop dialog layout and collects its views into one holder. inflate always
 * inflates without attaching, optionally adds the root to the parent, then hands it to the private
 * constructor, which looks every view up by id. The constructor then points the second block of
 * fields at views it has already found. Each of those is therefore another name for the same view
 * object, and a change made through one is seen through the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for dialog_mission_shop (one award of the mission shop, MissionShopDialog). Its purchase
 * result handler (MissionStateAction) reads some of the views under other names: contentGroup is
 * the bought group, errorGroup the error group, buttonGroup the available group, actionButton (and
 * ShopClickListener's buyButton) the buy button, messageView the error text and title the award's name.
 */
public final class DialogMissionShopBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final Button buttonBack;
    @NonNull public final Button buttonBuy;
    @NonNull public final Button buttonClose;
    @NonNull public final Button buttonGoToMission;
    @NonNull public final Group groupAvailableAward;
    @NonNull public final Group groupBuyDone;
    @NonNull public final Group groupBuyError;
    @NonNull public final Group groupLockedAward;
    @NonNull public final ImageView imageViewChain;
    @NonNull public final ImageView imageViewClose;
    @NonNull public final ImageView imageViewIcon;
    @NonNull public final TextView textViewBuyError;
    @NonNull public final TextView textViewCoinReward;
    @NonNull public final TextView textViewCongrats;
    @NonNull public final TextView textViewDescription;
    @NonNull public final TextView textViewPoints;
    @NonNull public final TextView textViewPointsLabel;
    @NonNull public final TextView textViewTitle;
    @NonNull public final View viewOverlay;

    /**
     * contentGroup, errorGroup and buttonGroup are typed as View even though they hold Groups, so
     * callers needing Group methods must cast or use the group fields above.
     */
    @NonNull public final View contentGroup;
    @NonNull public final View errorGroup;
    @NonNull public final View buttonGroup;
    @NonNull public final View actionButton;
    @NonNull public final View buyButton;
    @NonNull public final TextView messageView;
    @NonNull public final TextView title;

    /**
     * The root must be a ConstraintLayout, as the first cast requires; each findViewById searches
     * the root and its descendants.
     */
    private DialogMissionShopBinding(@NonNull View root) {
        rootView = (ConstraintLayout) root;
        buttonBack = root.findViewById(R.id.button_back);
        buttonBuy = root.findViewById(R.id.button_buy);
        buttonClose = root.findViewById(R.id.button_close);
        buttonGoToMission = root.findViewById(R.id.button_go_to_mission);
        groupAvailableAward = root.findViewById(R.id.group_available_award);
        groupBuyDone = root.findViewById(R.id.group_buy_done);
        groupBuyError = root.findViewById(R.id.group_buy_error);
        groupLockedAward = root.findViewById(R.id.group_locked_award);
        imageViewChain = root.findViewById(R.id.image_view_chain);
        imageViewClose = root.findViewById(R.id.image_view_close);
        imageViewIcon = root.findViewById(R.id.image_view_icon);
        textViewBuyError = root.findViewById(R.id.text_view_buy_error);
        textViewCoinReward = root.findViewById(R.id.text_view_coin_reward);
        textViewCongrats = root.findViewById(R.id.text_view_congrats);
        textViewDescription = root.findViewById(R.id.text_view_description);
        textViewPoints = root.findViewById(R.id.text_view_points);
        textViewPointsLabel = root.findViewById(R.id.text_view_points_label);
        textViewTitle = root.findViewById(R.id.text_view_title);
        viewOverlay = root.findViewById(R.id.view_overlay);
        // These assignments must stay after the lookups because each reads a final field set
        // above. Reading a blank final field before it is assigned would not compile.
        contentGroup = groupBuyDone;
        errorGroup = groupBuyError;
        buttonGroup = groupAvailableAward;
        // actionButton and buyButton both refer to the buy button, so a click listener set through
        // one replaces a listener set through the other on the same view.
        actionButton = buttonBuy;
        buyButton = buttonBuy;
        messageView = textViewBuyError;
        title = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMissionShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the parent only supplies
        // layout parameters. Attaching is done by hand below so the constructor always receives
        // the inflated root itself.
        View root = inflater.inflate(R.layout.dialog_mission_shop, parent, false);
        // Passing attachToParent as true requires a non-null parent, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogMissionShopBinding(root);
    }
}

/*
 * Binds one of several different layouts to a single set of fields, and layoutType records which
 * constructor filled them. inflate inflates the bank-account chooser dialog, looks up sixteen
 * children in a fixed order and throws, naming the first one that is missing. inflateNotification
 * inflates a notification row and maps its children onto the same fields by position. Each
 * constructor puts different widget types into the same fields, so code must check layoutType
 * before casting any field to a concrete widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.missions.refer.WidgetReferAFriendRow;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget;

import app.header.databinding.DialogShowUrlBinding;

import co.codemind.meridianbet.pe.R;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Each of the six constructors fixes layoutType (0 to 5) and stores its own widget types in the
 * shared fields, so a field's runtime type depends on layoutType; e.g. recyclerViewBanks is a
 * RecyclerView for 0, 1 and 4, a WidgetReferAFriendRow for 2, a plain View for 3 and a TextView
 * for 5.
 */
public final class BottomChooseBankAccountBinding implements ViewBinding {
    // Tells which constructor created this binding
    public final int layoutType;

    /**
     * Declared as ViewGroup because the roots differ: a NestedScrollView for layoutType 2 and a
     * ConstraintLayout for every other constructor.
     */
    @NonNull
    public final ViewGroup rootView;

    /**
     * A Button for layoutTypes 0, 1, 2 and 5, an ImageView for 3 and an EditText for 4, so cast by
     * layoutType before using widget-specific methods.
     */
    @NonNull
    public final View buttonAddBankAccount;

    /**
     * A Button for layoutTypes 0 and 1, an ImageView for 2, 3 and 5, and an ImageFilterView for 4.
     */
    @NonNull
    public final View buttonCancelAddBankAccount;

    /**
     * A ConstraintLayout for layoutTypes 0, 1 and 3, an ImageView for 2 and 4, and a
     * MaterialCardView for 5.
     */
    @NonNull
    public final View layoutContentDelete;

    /**
     * Object rather than View because layoutType 4 stores an AppBarHeaderBinding, which implements
     * ViewBinding and is not a View; for that type reach its views through that binding. It is a
     * Group for layoutTypes 3 and 5.
     */
    @NonNull
    public final Object layoutList;

    /**
     * A ProgressBar only for layoutTypes 0 and 4; the other constructors pass a Button, a
     * WidgetReferAFriendRow, a LinearLayout or an ImageView.
     */
    @NonNull
    public final View progress;

    @NonNull
    public final View recyclerViewBanks;

    /**
     * layoutType 1 passes a Button here and in textViewDeleteCardDesc; Button is a TextView
     * subclass, so the declared type still fits.
     */
    @NonNull
    public final TextView textViewDeleteCard;

    @NonNull
    public final TextView textViewDeleteCardDesc;

    /**
     * Typed Object so that it can hold the DialogShowUrlBinding passed by the layoutType 1
     * constructor as well as the TextView passed by the others.
     */
    @NonNull
    public final Object textViewDeleteDesc;

    /**
     * A RecyclerView for layoutType 1 and a TextView for every other constructor.
     */
    @NonNull
    public final View textViewHeader;

    /**
     * A SegmentedButton for layoutType 1, a PayoutRetailTicketConfirmDialogWidget for layoutType
     * 4, and a TextView otherwise.
     */
    @NonNull
    public final View textViewTitle;

    /**
     * A SegmentedButton for layoutType 1, a WidgetReferAFriendRow for 2, a plain View for 4, and a
     * TextView for 0, 3 and 5.
     */
    @NonNull
    public final View textViewTitleDesc;

    @NonNull
    public final View view;

    @NonNull
    public final View viewHeader;

    /**
     * layoutType 0 is the form inflate builds, and every argument comes from a checked lookup.
     * Each final field must be assigned in all six constructors, so a new field needs an
     * assignment in every one of them.
     */
    public BottomChooseBankAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonAddBankAccount, @NonNull Button buttonCancelAddBankAccount,
            @NonNull ConstraintLayout layoutContentDelete, @NonNull ConstraintLayout layoutList,
            @NonNull ProgressBar progress, @NonNull RecyclerView recyclerViewBanks, @NonNull TextView textViewDeleteCard,
            @NonNull TextView textViewDeleteCardDesc, @NonNull TextView textViewDeleteDesc,
            @NonNull TextView textViewHeader, @NonNull TextView textViewTitle,
            @NonNull TextView textViewTitleDesc, @NonNull View view, @NonNull View viewHeader) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.buttonAddBankAccount = buttonAddBankAccount;
        this.buttonCancelAddBankAccount = buttonCancelAddBankAccount;
        this.layoutContentDelete = layoutContentDelete;
        this.layoutList = layoutList;
        this.progress = progress;
        this.recyclerViewBanks = recyclerViewBanks;
        this.textViewDeleteCard = textViewDeleteCard;
        this.textViewDeleteCardDesc = textViewDeleteCardDesc;
        this.textViewDeleteDesc = textViewDeleteDesc;
        this.textViewHeader = textViewHeader;
        this.textViewTitle = textViewTitle;
        this.textViewTitleDesc = textViewTitleDesc;
        this.view = view;
        this.viewHeader = viewHeader;
    }

    /**
     * layoutType 4. The parameters come in a different order from the fields, and layoutList
     * receives a whole AppBarHeaderBinding rather than a view.
     */
    public BottomChooseBankAccountBinding(ConstraintLayout rootView, ImageView layoutContentDelete,
            AppBarHeaderBinding layoutList, EditText buttonAddBankAccount, ImageFilterView buttonCancelAddBankAccount,
            PayoutRetailTicketConfirmDialogWidget textViewTitle, ProgressBar progress, RecyclerView recyclerViewBanks,
            TextView textViewDeleteCard, TextView textViewDeleteCardDesc, TextView textViewDeleteDesc,
            TextView textViewHeader, View view, View viewHeader, View textViewTitleDesc) {
        this.layoutType = 4;
        this.rootView = rootView;
        this.layoutContentDelete = layoutContentDelete;
        this.layoutList = layoutList;
        this.buttonAddBankAccount = buttonAddBankAccount;
        this.buttonCancelAddBankAccount = buttonCancelAddBankAccount;
        this.textViewTitle = textViewTitle;
        this.progress = progress;
        this.recyclerViewBanks = recyclerViewBanks;
        this.textViewDeleteCard = textViewDeleteCard;
        this.textViewDeleteCardDesc = textViewDeleteCardDesc;
        this.textViewDeleteDesc = textViewDeleteDesc;
        this.textViewHeader = textViewHeader;
        this.view = view;
        this.viewHeader = viewHeader;
        this.textViewTitleDesc = textViewTitleDesc;
    }

    /**
     * layoutType 5 is the form inflateNotification builds, mapping the notification views by
     * position; e.g. notif_body lands in recyclerViewBanks and notif_date in viewHeader.
     */
    public BottomChooseBankAccountBinding(ConstraintLayout rootView, Button buttonAddBankAccount,
            MaterialCardView layoutContentDelete, Group layoutList, ImageView buttonCancelAddBankAccount,
            ImageView progress, View view, TextView textViewDeleteCard, TextView textViewDeleteCardDesc,
            TextView textViewDeleteDesc, TextView textViewHeader, TextView textViewTitle,
            TextView textViewTitleDesc, TextView recyclerViewBanks, TextView viewHeader) {
        this.layoutType = 5;
        this.rootView = rootView;
        this.buttonAddBankAccount = buttonAddBankAccount;
        this.layoutContentDelete = layoutContentDelete;
        this.layoutList = layoutList;
        this.buttonCancelAddBankAccount = buttonCancelAddBankAccount;
        this.progress = progress;
        this.view = view;
        this.textViewDeleteCard = textViewDeleteCard;
        this.textViewDeleteCardDesc = textViewDeleteCardDesc;
        this.textViewDeleteDesc = textViewDeleteDesc;
        this.textViewHeader = textViewHeader;
        this.textViewTitle = textViewTitle;
        this.textViewTitleDesc = textViewTitleDesc;
        this.recyclerViewBanks = recyclerViewBanks;
        this.viewHeader = viewHeader;
    }

    /**
     * layoutType 2 is the only constructor whose root is a NestedScrollView; progress,
     * recyclerViewBanks and textViewTitleDesc all receive WidgetReferAFriendRow instances.
     */
    public BottomChooseBankAccountBinding(NestedScrollView rootView, Button buttonAddBankAccount,
            ImageView layoutContentDelete, ImageView layoutList, ImageView buttonCancelAddBankAccount,
            TextView textViewDeleteCard, TextView textViewDeleteCardDesc, TextView textViewDeleteDesc,
            TextView textViewHeader, TextView textViewTitle, View view, WidgetReferAFriendRow progress,
            View viewHeader, WidgetReferAFriendRow recyclerViewBanks, WidgetReferAFriendRow textViewTitleDesc) {
        this.layoutType = 2;
        this.rootView = rootView;
        this.buttonAddBankAccount = buttonAddBankAccount;
        this.layoutContentDelete = layoutContentDelete;
        this.layoutList = layoutList;
        this.buttonCancelAddBankAccount = buttonCancelAddBankAccount;
        this.textViewDeleteCard = textViewDeleteCard;
        this.textViewDeleteCardDesc = textViewDeleteCardDesc;
        this.textViewDeleteDesc = textViewDeleteDesc;
        this.textViewHeader = textViewHeader;
        this.textViewTitle = textViewTitle;
        this.view = view;
        this.progress = progress;
        this.viewHeader = viewHeader;
        this.recyclerViewBanks = recyclerViewBanks;
        this.textViewTitleDesc = textViewTitleDesc;
    }

    /**
     * layoutType 3: layoutList is a Group and progress is a LinearLayout, so code that expects the
     * ProgressBar of layoutType 0 must check layoutType first.
     */
    public BottomChooseBankAccountBinding(ConstraintLayout rootView, Group layoutList,
            ImageView buttonAddBankAccount, ImageView buttonCancelAddBankAccount, LinearLayout progress,
            ConstraintLayout layoutContentDelete, TextView textViewDeleteCard, TextView textViewDeleteCardDesc,
            TextView textViewDeleteDesc, TextView textViewHeader, TextView textViewTitle,
            TextView textViewTitleDesc, View view, View viewHeader, View recyclerViewBanks) {
        this.layoutType = 3;
        this.rootView = rootView;
        this.layoutList = layoutList;
        this.buttonAddBankAccount = buttonAddBankAccount;
        this.buttonCancelAddBankAccount = buttonCancelAddBankAccount;
        this.progress = progress;
        this.layoutContentDelete = layoutContentDelete;
        this.textViewDeleteCard = textViewDeleteCard;
        this.textViewDeleteCardDesc = textViewDeleteCardDesc;
        this.textViewDeleteDesc = textViewDeleteDesc;
        this.textViewHeader = textViewHeader;
        this.textViewTitle = textViewTitle;
        this.textViewTitleDesc = textViewTitleDesc;
        this.view = view;
        this.viewHeader = viewHeader;
        this.recyclerViewBanks = recyclerViewBanks;
    }

    /**
     * layoutType 1: several fields named for text views hold Buttons, a RecyclerView or
     * SegmentedButtons, and textViewDeleteDesc holds a DialogShowUrlBinding.
     */
    public BottomChooseBankAccountBinding(ConstraintLayout rootView, Button buttonAddBankAccount,
            Button buttonCancelAddBankAccount, Button progress, Button textViewDeleteCard,
            Button textViewDeleteCardDesc, DialogShowUrlBinding textViewDeleteDesc,
            ConstraintLayout layoutContentDelete, ConstraintLayout layoutList, RecyclerView recyclerViewBanks,
            RecyclerView textViewHeader, View view, SegmentedButton textViewTitle,
            SegmentedButton textViewTitleDesc, View viewHeader) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.buttonAddBankAccount = buttonAddBankAccount;
        this.buttonCancelAddBankAccount = buttonCancelAddBankAccount;
        this.progress = progress;
        this.textViewDeleteCard = textViewDeleteCard;
        this.textViewDeleteCardDesc = textViewDeleteCardDesc;
        this.textViewDeleteDesc = textViewDeleteDesc;
        this.layoutContentDelete = layoutContentDelete;
        this.layoutList = layoutList;
        this.recyclerViewBanks = recyclerViewBanks;
        this.textViewHeader = textViewHeader;
        this.view = view;
        this.textViewTitle = textViewTitle;
        this.textViewTitleDesc = textViewTitleDesc;
        this.viewHeader = viewHeader;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The cast in each case matches the root type its constructor accepts, so none fails for a
        // binding built here. layoutType 5 falls to default and returns its ConstraintLayout root.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (NestedScrollView) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    public static BottomChooseBankAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Inflated with attachToRoot false, so parent only supplies layout parameters and the
        // caller must add the returned root to a parent itself.
        View rootView = inflater.inflate(R.layout.dialog_bottom_choose_bank_account, parent, false);
        // id is reassigned before every lookup, so after a failed lookup it holds the ID of the
        // missing view.
        int id;
        id = R.id.barrier;
        // The barrier must be present for inflate to succeed even though the binding does not
        // store it; the same holds for imageCardWarning below.
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = R.id.button_add_bank_account;
            Button buttonAddBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddBankAccount != null) {
                id = R.id.button_cancel_add_bank_account;
                Button buttonCancelAddBankAccount = ViewBindings.findChildViewById(rootView, id);
                if (buttonCancelAddBankAccount != null) {
                    id = R.id.image_card_warning;
                    ImageView imageCardWarning = ViewBindings.findChildViewById(rootView, id);
                    if (imageCardWarning != null) {
                        id = R.id.layout_content_delete;
                        ConstraintLayout layoutContentDelete = ViewBindings.findChildViewById(rootView, id);
                        if (layoutContentDelete != null) {
                            id = R.id.layout_list;
                            ConstraintLayout layoutList = ViewBindings.findChildViewById(rootView, id);
                            if (layoutList != null) {
                                id = R.id.progress;
                                ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                                if (progress != null) {
                                    id = R.id.recycler_view_banks;
                                    RecyclerView recyclerViewBanks = ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerViewBanks != null) {
                                        id = R.id.text_view_delete_card;
                                        TextView textViewDeleteCard = ViewBindings.findChildViewById(rootView, id);
                                        if (textViewDeleteCard != null) {
                                            id = R.id.text_view_delete_card_desc;
                                            TextView textViewDeleteCardDesc = ViewBindings.findChildViewById(rootView, id);
                                            if (textViewDeleteCardDesc != null) {
                                                id = R.id.text_view_delete_desc;
                                                TextView textViewDeleteDesc = ViewBindings.findChildViewById(rootView, id);
                                                if (textViewDeleteDesc != null) {
                                                    id = R.id.text_view_header;
                                                    TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
                                                    if (textViewHeader != null) {
                                                        id = R.id.text_view_title;
                                                        TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (textViewTitle != null) {
                                                            id = R.id.text_view_title_desc;
                                                            TextView textViewTitleDesc = ViewBindings.findChildViewById(rootView, id);
                                                            if (textViewTitleDesc != null) {
                                                                id = R.id.view;
                                                                View view = ViewBindings.findChildViewById(rootView, id);
                                                                if (view != null) {
                                                                    id = R.id.view_header;
                                                                    View viewHeader = ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewHeader != null) {
                                                                        // All sixteen lookups succeeded. These exact widget
                                                                        // types select the layoutType 0 constructor by
                                                                        // overload resolution.
                                                                        return new BottomChooseBankAccountBinding((ConstraintLayout) rootView,
                                                                                buttonAddBankAccount, buttonCancelAddBankAccount,
                                                                                layoutContentDelete, layoutList, progress,
                                                                                recyclerViewBanks, textViewDeleteCard,
                                                                                textViewDeleteCardDesc, textViewDeleteDesc,
                                                                                textViewHeader, textViewTitle,
                                                                                textViewTitleDesc, view, viewHeader);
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
        // Reached only when a lookup returned null; e.g. if barrier through progress are found but
        // recycler_view_banks is not, id equals R.id.recycler_view_banks and the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The notification row (layoutType 5) over item_notification.
     */
    @NonNull
    public static BottomChooseBankAccountBinding inflateNotification(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Uses the same detached inflation as inflate; casting the root to ConstraintLayout throws
        // ClassCastException if the layout's root is another type.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        // The order of these arguments decides which field each view lands in. Each view is
        // fetched with findViewById and passed on without a null check, so an ID absent from the
        // layout reaches its field as null instead of raising the missing-view exception that
        // inflate throws.
        return new BottomChooseBankAccountBinding((ConstraintLayout) root,
                (Button) root.findViewById(R.id.notif_action), (MaterialCardView) root.findViewById(R.id.notif_card),
                (Group) root.findViewById(R.id.notif_mission_group), (ImageView) root.findViewById(R.id.notif_icon),
                (ImageView) root.findViewById(R.id.notif_read_icon), (View) root.findViewById(R.id.notif_header),
                (TextView) root.findViewById(R.id.notif_mission_value), (TextView) root.findViewById(R.id.notif_type),
                (TextView) root.findViewById(R.id.notif_headline), (TextView) root.findViewById(R.id.notif_mission_label),
                (TextView) root.findViewById(R.id.notif_expire_label), (TextView) root.findViewById(R.id.notif_status),
                (TextView) root.findViewById(R.id.notif_body), (TextView) root.findViewById(R.id.notif_date));
    }
}

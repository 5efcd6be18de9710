/*
 * One binding class serves four layouts, each with its own constructor: the early payout screen,
 * the casino settings screen (through bind), the Monri details dialog and the availability period
 * row. Each constructor fills its own layout's fields and sets every other final field to null.
 * The row constructor delegates to the early payout one and then fills its own non-final fields.
 * rootView holds the root passed in for every form, while root is null for the Monri form, so
 * callers must know which form they hold and read only its fields.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriSelectCardsWidget;

import co.codemind.meridianbet.pe.R;

/**
 * Binding shared by several layouts: fragment_early_payout (built by EarlyPayoutFragment from the
 * views it looked up), fragment_casino_settings (bind, CasinoSettingsFragment) and
 * fragment_monri_details (built by MonriDetailsDialog). Fields of the other layouts stay null.
 */
public final class BankAccountRowBinding implements ViewBinding {
    /**
     * ConstraintLayout root of the early payout, casino settings and availability row forms; the
     * Monri form has a NestedScrollView root, so there this is null.
     */
    public final ConstraintLayout root;
    /**
     * Early payout views, filled only by the first public constructor; the row constructor reaches
     * that constructor with nulls, so they are null there.
     */
    public final ImageView yellowLine1;
    public final ImageView yellowLine2;
    public final ImageView yellowLine3;
    public final RecyclerView eventsRecycler;
    public final RecyclerView positionsRecycler;
    public final RecyclerView sportRecycler;
    public final SportTabFilter sportTabFilter;
    public final SportTimeFilter sportTimeFilter;
    public final View topView;
    public final TextView tvDesc1;
    public final TextView tvDesc2;
    public final TextView tvTitle;
    public final View viewSeparator2;
    public final View viewSeparator3;
    public final View viewSeparator4;

    /** Root of whichever layout this binding holds. */
    public final View rootView;

    // fragment_casino_settings
    public final TextView textVersionValue;
    /**
     * Casino settings views, filled only through bind; null in every other form.
     */
    public final TextView textViewVersionName;
    public final TextView textViewLanguageLabel;
    /**
     * Nested binding for the included header; bind builds it from the cardview_header view.
     */
    public final AppBarHeaderBinding cardviewHeader;
    public final TextView textViewFingerprintLogin;
    public final Group groupFingerprintLogin;
    public final SwitchCompat switchDialogEnableFingerprintLogin;
    public final RecyclerView recyclerViewLanguages;
    public final ImageView imageViewLanguage;
    public final TextView textViewLanguage;
    public final View viewClickableLanguage;
    public final View separator6;
    public final ImageView imageArrowLanguage;

    // fragment_monri_details
    public final Button buttonCancel;
    /**
     * Monri details views, filled only by the NestedScrollView constructor; null in every other
     * form.
     */
    public final Button buttonWithdraw;
    /**
     * Nested binding for the payment provider row, passed in already built by the caller.
     */
    public final RegionRowBinding paymentProviderRow;
    public final ProgressBar progress;
    public final ProgressBar progressMonriCards;
    public final TextView textViewAccount;
    public final TextView textViewAccountDetail;
    public final TextView textViewAmount;
    public final TextView textViewAmountDetail;
    public final TextView textViewPaymentId;
    public final TextView textViewPaymentIdDetail;
    public final View separatorVertical;
    public final View separatorVertical2;
    public final WebView webViewInstruction;
    public final MonriSelectCardsWidget widgetMonriSelectCards;

    /**
     * Early payout form. Every casino settings and Monri field is nulled explicitly; the
     * availability row fields are not touched and keep their default null.
     */
    public BankAccountRowBinding(ConstraintLayout root, ImageView yellowLine1, ImageView yellowLine2, ImageView yellowLine3,
                                 RecyclerView eventsRecycler, RecyclerView positionsRecycler, RecyclerView sportRecycler,
                                 SportTabFilter sportTabFilter, SportTimeFilter sportTimeFilter, View topView, TextView tvDesc1,
                                 TextView tvDesc2, TextView tvTitle, View viewSeparator2, View viewSeparator3, View viewSeparator4) {
        this.root = root;
        this.yellowLine1 = yellowLine1;
        this.yellowLine2 = yellowLine2;
        this.yellowLine3 = yellowLine3;
        this.eventsRecycler = eventsRecycler;
        this.positionsRecycler = positionsRecycler;
        this.sportRecycler = sportRecycler;
        this.sportTabFilter = sportTabFilter;
        this.sportTimeFilter = sportTimeFilter;
        this.topView = topView;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvTitle = tvTitle;
        this.viewSeparator2 = viewSeparator2;
        this.viewSeparator3 = viewSeparator3;
        this.viewSeparator4 = viewSeparator4;
        // rootView mirrors root so getRoot returns this form's root.
        this.rootView = root;
        this.textVersionValue = null;
        this.textViewVersionName = null;
        this.textViewLanguageLabel = null;
        this.cardviewHeader = null;
        this.textViewFingerprintLogin = null;
        this.groupFingerprintLogin = null;
        this.switchDialogEnableFingerprintLogin = null;
        this.recyclerViewLanguages = null;
        this.imageViewLanguage = null;
        this.textViewLanguage = null;
        this.viewClickableLanguage = null;
        this.separator6 = null;
        this.imageArrowLanguage = null;
        this.buttonCancel = null;
        this.buttonWithdraw = null;
        this.paymentProviderRow = null;
        this.progress = null;
        this.progressMonriCards = null;
        this.textViewAccount = null;
        this.textViewAccountDetail = null;
        this.textViewAmount = null;
        this.textViewAmountDetail = null;
        this.textViewPaymentId = null;
        this.textViewPaymentIdDetail = null;
        this.separatorVertical = null;
        this.separatorVertical2 = null;
        this.webViewInstruction = null;
        this.widgetMonriSelectCards = null;
    }

    /** fragment_casino_settings, see {@link #bind(View)}. */
    private BankAccountRowBinding(ConstraintLayout root, TextView textVersionValue, TextView textViewVersionName,
                                  TextView textViewLanguageLabel, AppBarHeaderBinding cardviewHeader,
                                  TextView textViewFingerprintLogin, Group groupFingerprintLogin,
                                  SwitchCompat switchDialogEnableFingerprintLogin, RecyclerView recyclerViewLanguages,
                                  ImageView imageViewLanguage, TextView textViewLanguage, View viewClickableLanguage,
                                  View separator6, ImageView imageArrowLanguage) {
        // Reached only from bind, which has already checked that every view exists.
        this.root = root;
        this.rootView = root;
        this.textVersionValue = textVersionValue;
        this.textViewVersionName = textViewVersionName;
        this.textViewLanguageLabel = textViewLanguageLabel;
        this.cardviewHeader = cardviewHeader;
        this.textViewFingerprintLogin = textViewFingerprintLogin;
        this.groupFingerprintLogin = groupFingerprintLogin;
        this.switchDialogEnableFingerprintLogin = switchDialogEnableFingerprintLogin;
        this.recyclerViewLanguages = recyclerViewLanguages;
        this.imageViewLanguage = imageViewLanguage;
        this.textViewLanguage = textViewLanguage;
        this.viewClickableLanguage = viewClickableLanguage;
        this.separator6 = separator6;
        this.imageArrowLanguage = imageArrowLanguage;
        // Java requires every final field to be assigned exactly once in every constructor, which
        // is why each constructor nulls the other forms' fields explicitly; removing one of these
        // lines stops the class compiling.
        this.yellowLine1 = null;
        this.yellowLine2 = null;
        this.yellowLine3 = null;
        this.eventsRecycler = null;
        this.positionsRecycler = null;
        this.sportRecycler = null;
        this.sportTabFilter = null;
        this.sportTimeFilter = null;
        this.topView = null;
        this.tvDesc1 = null;
        this.tvDesc2 = null;
        this.tvTitle = null;
        this.viewSeparator2 = null;
        this.viewSeparator3 = null;
        this.viewSeparator4 = null;
        // The Monri fields are nulled here too, so reading them on a casino settings binding
        // yields null rather than a view.
        this.buttonCancel = null;
        this.buttonWithdraw = null;
        this.paymentProviderRow = null;
        this.progress = null;
        this.progressMonriCards = null;
        this.textViewAccount = null;
        this.textViewAccountDetail = null;
        this.textViewAmount = null;
        this.textViewAmountDetail = null;
        this.textViewPaymentId = null;
        this.textViewPaymentIdDetail = null;
        this.separatorVertical = null;
        this.separatorVertical2 = null;
        this.webViewInstruction = null;
        this.widgetMonriSelectCards = null;
    }

    /** fragment_monri_details, built by MonriDetailsDialog from the views it looked up. */
    public BankAccountRowBinding(NestedScrollView rootView, Button buttonCancel, Button buttonWithdraw,
                                 RegionRowBinding paymentProviderRow, ProgressBar progress, ProgressBar progressMonriCards,
                                 TextView textViewAccount, TextView textViewAccountDetail, TextView textViewAmount,
                                 TextView textViewAmountDetail, TextView textViewPaymentId, TextView textViewPaymentIdDetail,
                                 View separatorVertical, View separatorVertical2, WebView webViewInstruction,
                                 MonriSelectCardsWidget widgetMonriSelectCards) {
        // The Monri root is a NestedScrollView, not a ConstraintLayout, so root is null and only
        // rootView and getRoot reach the root of this form.
        this.root = null;
        this.rootView = rootView;
        // Every Monri argument is stored unchecked, as the caller looked it up.
        this.buttonCancel = buttonCancel;
        this.buttonWithdraw = buttonWithdraw;
        this.paymentProviderRow = paymentProviderRow;
        this.progress = progress;
        this.progressMonriCards = progressMonriCards;
        this.textViewAccount = textViewAccount;
        this.textViewAccountDetail = textViewAccountDetail;
        this.textViewAmount = textViewAmount;
        this.textViewAmountDetail = textViewAmountDetail;
        this.textViewPaymentId = textViewPaymentId;
        this.textViewPaymentIdDetail = textViewPaymentIdDetail;
        this.separatorVertical = separatorVertical;
        this.separatorVertical2 = separatorVertical2;
        this.webViewInstruction = webViewInstruction;
        this.widgetMonriSelectCards = widgetMonriSelectCards;
        this.yellowLine1 = null;
        this.yellowLine2 = null;
        this.yellowLine3 = null;
        this.eventsRecycler = null;
        this.positionsRecycler = null;
        this.sportRecycler = null;
        this.sportTabFilter = null;
        this.sportTimeFilter = null;
        this.topView = null;
        this.tvDesc1 = null;
        this.tvDesc2 = null;
        this.tvTitle = null;
        this.viewSeparator2 = null;
        this.viewSeparator3 = null;
        this.viewSeparator4 = null;
        this.textVersionValue = null;
        this.textViewVersionName = null;
        this.textViewLanguageLabel = null;
        this.cardviewHeader = null;
        this.textViewFingerprintLogin = null;
        this.groupFingerprintLogin = null;
        this.switchDialogEnableFingerprintLogin = null;
        this.recyclerViewLanguages = null;
        this.imageViewLanguage = null;
        this.textViewLanguage = null;
        this.viewClickableLanguage = null;
        this.separator6 = null;
        this.imageArrowLanguage = null;
    }

    /**
     * Binds the casino settings layout: looks up its thirteen children by id, throwing a
     * NullPointerException naming the first one missing, then builds the binding through the
     * private constructor.
     */
    public static BankAccountRowBinding bind(View root) {
        // Each id's position matches the index used below: position 3 becomes the nested header
        // binding, positions 10 and 11 stay plain views, and the rest are cast to their field
        // types.
        int[] ids = {R.id.text_version_value, R.id.text_view_version_name, R.id.text_view_language_label,
                R.id.cardview_header, R.id.text_view_fingerprint_login, R.id.group_fingerprint_login,
                R.id.switch_dialog_enable_fingerprint_login, R.id.recycler_view_languages, R.id.image_view_language,
                R.id.text_view_language, R.id.view_clickable_language, R.id.separator6, R.id.image_arrow_language};
        // Views are collected first so that nothing is constructed until every id has been found.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The loop stops at the first id not found, so later ids are not checked once one is
            // missing.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // views[3] is the included header's root and is bound again by AppBarHeaderBinding.bind,
        // which applies its own checks. The outer root must be a ConstraintLayout or the cast
        // throws.
        return new BankAccountRowBinding((ConstraintLayout) root, (TextView) views[0], (TextView) views[1],
                (TextView) views[2], AppBarHeaderBinding.bind(views[3]), (TextView) views[4], (Group) views[5],
                (SwitchCompat) views[6], (RecyclerView) views[7], (ImageView) views[8], (TextView) views[9], views[10],
                views[11], (ImageView) views[12]);
    }

    // row_availability_period_item (built by LimitPeriodAdapter from the views it looked up)
    public Group groupNext;
    /**
     * Availability row fields are not final, unlike the rest, so the row constructor can set them
     * after delegating. Every other constructor leaves them null, and any code holding the binding
     * can reassign them.
     */
    public Group groupRefresh1;
    public Group groupRefresh2;
    public ImageView icon1;
    public ImageView icon2;
    public ImageView iconRefresh2;
    public ImageView imageEdit;
    public TextView textViewDay;
    public TextView textViewStartFrom;
    public TextView textViewType1;
    public TextView textViewType2;
    public View viewRoundFirstRow;
    public View viewRoundFirstRowRefresh;
    public View viewRoundSecondRow;
    public View viewRoundSecondRowRefresh;

    /**
     * Availability row form, built by a caller from views it found; it delegates first, then fills
     * the row fields.
     */
    public BankAccountRowBinding(ConstraintLayout root, Group groupNext, Group groupRefresh1, Group groupRefresh2,
                                 ImageView icon1, ImageView icon2, ImageView iconRefresh2, ImageView imageEdit,
                                 TextView textViewDay, TextView textViewStartFrom, TextView textViewType1,
                                 TextView textViewType2, View viewRoundFirstRow, View viewRoundFirstRowRefresh,
                                 View viewRoundSecondRow, View viewRoundSecondRowRefresh) {
        // The (ImageView) cast on the first null selects the early payout constructor. With plain
        // nulls, this constructor would also match, since it too takes a ConstraintLayout and
        // fifteen more arguments. The early payout constructor nulls every other final field and
        // sets rootView to root.
        this(root, (ImageView) null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        // Assigned after the delegating call, since nothing may come before this(...) in a Java
        // constructor; until here these fields are null.
        this.groupNext = groupNext;
        this.groupRefresh1 = groupRefresh1;
        this.groupRefresh2 = groupRefresh2;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.iconRefresh2 = iconRefresh2;
        this.imageEdit = imageEdit;
        this.textViewDay = textViewDay;
        this.textViewStartFrom = textViewStartFrom;
        this.textViewType1 = textViewType1;
        this.textViewType2 = textViewType2;
        this.viewRoundFirstRow = viewRoundFirstRow;
        this.viewRoundFirstRowRefresh = viewRoundFirstRowRefresh;
        this.viewRoundSecondRow = viewRoundSecondRow;
        this.viewRoundSecondRowRefresh = viewRoundSecondRowRefresh;
    }

    /**
     * Returns rootView rather than root, so it gives the right root for all four forms, including
     * the Monri one where root is null.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}

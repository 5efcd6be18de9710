/*
 * Binds the views of the fragment_belberio_details layout into typed fields. inflate creates the
 * view tree, attaches it if asked and hands it to bind. bind finds fifteen child views by id,
 * fails on the first one missing and casts each to its field type. The provider row is wrapped in
 * its own binding through RegionRowBinding.bindProvider, and the root itself is cast to
 * NestedScrollView and returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteTextViewWidget;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of fragment_belberio_details (BelberioDetailsFragment): provider row, location
 * picker (a UniversalAutocompleteTextViewWidget over the provider's locations), transaction details,
 * instructions and the confirm/cancel buttons.
 */
public final class BelberioDetailsBinding implements ViewBinding {
    /**
     * Scroll container that getRoot returns; bind casts the view it is given to this type, so the
     * layout root must be a NestedScrollView.
     */
    public final NestedScrollView root;
    public final RegionRowBinding paymentProviderRow;
    public final UniversalAutocompleteTextViewWidget widgetLocation;
    public final TextView textViewAmountTitle;
    public final TextView textViewAccount;
    public final TextView textViewAccountDetail;
    public final TextView textViewPaymentId;
    public final TextView textViewPaymentIdDetail;
    public final TextView textViewDate;
    public final TextView textViewDateDetail;
    public final TextView textViewAmount;
    public final TextView textViewAmountDetail;
    public final WebView webViewInstruction;
    public final Button buttonCancel;
    public final Button buttonWithdraw;
    public final ProgressBar progress;

    /**
     * Public, so callers can also assemble the binding from views they already hold; no argument
     * is checked here, unlike the lookups in bind.
     */
    public BelberioDetailsBinding(NestedScrollView root, RegionRowBinding paymentProviderRow, UniversalAutocompleteTextViewWidget widgetLocation,
            TextView textViewAmountTitle, TextView textViewAccount, TextView textViewAccountDetail,
            TextView textViewPaymentId, TextView textViewPaymentIdDetail, TextView textViewDate,
            TextView textViewDateDetail, TextView textViewAmount, TextView textViewAmountDetail,
            WebView webViewInstruction, Button buttonCancel, Button buttonWithdraw, ProgressBar progress) {
        this.root = root;
        this.paymentProviderRow = paymentProviderRow;
        this.widgetLocation = widgetLocation;
        this.textViewAmountTitle = textViewAmountTitle;
        this.textViewAccount = textViewAccount;
        this.textViewAccountDetail = textViewAccountDetail;
        this.textViewPaymentId = textViewPaymentId;
        this.textViewPaymentIdDetail = textViewPaymentIdDetail;
        this.textViewDate = textViewDate;
        this.textViewDateDetail = textViewDateDetail;
        this.textViewAmount = textViewAmount;
        this.textViewAmountDetail = textViewAmountDetail;
        this.webViewInstruction = webViewInstruction;
        this.buttonCancel = buttonCancel;
        this.buttonWithdraw = buttonWithdraw;
        this.progress = progress;
    }

    public static BelberioDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take layout params from
        // the parent; it is added by hand below only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_belberio_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BelberioDetailsBinding bind(View rootView) {
        // Order matters: each index here is the index bind casts below, so ids[0] becomes the
        // provider row, ids[1] the location widget and ids[14] the progress bar; moving an id
        // without moving its cast gives a ClassCastException.
        int[] ids = {R.id.payment_provider_row, R.id.widget_location, R.id.text_view_amount_title, R.id.text_view_account,
                R.id.text_view_account_detail, R.id.text_view_payment_id, R.id.text_view_payment_id_detail,
                R.id.text_view_date, R.id.text_view_date_detail, R.id.text_view_amount, R.id.text_view_amount_detail,
                R.id.web_view_instruction, R.id.button_cancel, R.id.button_withdraw, R.id.progress};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first id with no matching child, so the message names only
            // that one, for example the resource name of widget_location if the picker is absent.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Only views[0] goes through a nested binding; the rest are plain casts of the found
        // views.
        return new BelberioDetailsBinding((NestedScrollView) rootView, RegionRowBinding.bindProvider(views[0]), (UniversalAutocompleteTextViewWidget) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6],
                (TextView) views[7], (TextView) views[8], (TextView) views[9], (TextView) views[10], (WebView) views[11],
                (Button) views[12], (Button) views[13], (ProgressBar) views[14]);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

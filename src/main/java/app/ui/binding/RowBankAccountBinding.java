/*
 * Turns a bank-account row layout into a holder of its fourteen child views plus the root, either
 * by inflating the layout or by binding an existing root. inflate delegates to bind, which checks
 * that every child exists before building the holder, so any returned instance has all fields
 * non-null. The constructor is private, so bind is the only way in, and its lookup order decides
 * which missing view gets reported.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of row_bank_account (one saved bank account in BankAccountAdapter).
 */
public final class RowBankAccountBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button buttonUploadFile;
    /**
     * A ConstraintLayout Group applies its own visibility to every view it references, which can
     * undo a visibility set on one of those views alone.
     */
    public final Group groupVerification;
    /**
     * Typed as plain View, so anything beyond View methods needs a cast.
     */
    public final View imageCardDelete;
    public final ImageView imageViewDeleteFile;
    public final TextView textViewAccountName;
    public final TextView textViewAccountNumber;
    public final TextView textViewBaSupportedDocumentTypes;
    public final TextView textViewChooseDocument;
    public final TextView textViewFileName;
    public final TextView textViewLoading;
    public final TextView textViewPrimary;
    public final TextView textViewStatus;
    public final View viewChooseDocument;
    public final View viewChooseDocumentOverlay;

    /**
     * Private, so instances come only from bind or inflate, and those pass nothing unless every
     * lookup succeeded.
     */
    private RowBankAccountBinding(ConstraintLayout root, Button buttonUploadFile, Group groupVerification, View imageCardDelete, ImageView imageViewDeleteFile, TextView textViewAccountName, TextView textViewAccountNumber, TextView textViewBaSupportedDocumentTypes, TextView textViewChooseDocument, TextView textViewFileName, TextView textViewLoading, TextView textViewPrimary, TextView textViewStatus, View viewChooseDocument, View viewChooseDocumentOverlay) {
        this.root = root;
        this.buttonUploadFile = buttonUploadFile;
        this.groupVerification = groupVerification;
        this.imageCardDelete = imageCardDelete;
        this.imageViewDeleteFile = imageViewDeleteFile;
        this.textViewAccountName = textViewAccountName;
        this.textViewAccountNumber = textViewAccountNumber;
        this.textViewBaSupportedDocumentTypes = textViewBaSupportedDocumentTypes;
        this.textViewChooseDocument = textViewChooseDocument;
        this.textViewFileName = textViewFileName;
        this.textViewLoading = textViewLoading;
        this.textViewPrimary = textViewPrimary;
        this.textViewStatus = textViewStatus;
        this.viewChooseDocument = viewChooseDocument;
        this.viewChooseDocumentOverlay = viewChooseDocumentOverlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false and then adds the view, so the row itself, not the parent,
     * is handed to bind. Passing true with a null parent fails in addView. Rows created for a
     * RecyclerView must not be added here, because RecyclerView attaches them itself.
     */
    public static RowBankAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up one by one in declaration order. Each found view guards the next
     * lookup, and id is reassigned before each one so it always names the view being searched.
     */
    public static RowBankAccountBinding bind(View rootView) {
        int id = R.id.button_upload_file;
        Button buttonUploadFile = ViewBindings.findChildViewById(rootView, id);
        if (buttonUploadFile != null) {
            id = R.id.group_verification;
            Group groupVerification = ViewBindings.findChildViewById(rootView, id);
            if (groupVerification != null) {
                id = R.id.image_card_delete;
                View imageCardDelete = ViewBindings.findChildViewById(rootView, id);
                if (imageCardDelete != null) {
                    id = R.id.image_view_delete_file;
                    ImageView imageViewDeleteFile = ViewBindings.findChildViewById(rootView, id);
                    if (imageViewDeleteFile != null) {
                        id = R.id.text_view_account_name;
                        TextView textViewAccountName = ViewBindings.findChildViewById(rootView, id);
                        if (textViewAccountName != null) {
                            id = R.id.text_view_account_number;
                            TextView textViewAccountNumber = ViewBindings.findChildViewById(rootView, id);
                            if (textViewAccountNumber != null) {
                                id = R.id.text_view_ba_supported_document_types;
                                TextView textViewBaSupportedDocumentTypes = ViewBindings.findChildViewById(rootView, id);
                                if (textViewBaSupportedDocumentTypes != null) {
                                    id = R.id.text_view_choose_document;
                                    TextView textViewChooseDocument = ViewBindings.findChildViewById(rootView, id);
                                    if (textViewChooseDocument != null) {
                                        id = R.id.text_view_file_name;
                                        TextView textViewFileName = ViewBindings.findChildViewById(rootView, id);
                                        if (textViewFileName != null) {
                                            id = R.id.text_view_loading;
                                            TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
                                            if (textViewLoading != null) {
                                                id = R.id.text_view_primary;
                                                TextView textViewPrimary = ViewBindings.findChildViewById(rootView, id);
                                                if (textViewPrimary != null) {
                                                    id = R.id.text_view_status;
                                                    TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
                                                    if (textViewStatus != null) {
                                                        id = R.id.view_choose_document;
                                                        View viewChooseDocument = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewChooseDocument != null) {
                                                            id = R.id.view_choose_document_overlay;
                                                            View viewChooseDocumentOverlay = ViewBindings.findChildViewById(rootView, id);
                                                            if (viewChooseDocumentOverlay != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null. The cast requires the root to be a
                                                                // ConstraintLayout and otherwise throws
                                                                // ClassCastException.
                                                                return new RowBankAccountBinding((ConstraintLayout) rootView, buttonUploadFile, groupVerification, imageCardDelete, imageViewDeleteFile, textViewAccountName, textViewAccountNumber, textViewBaSupportedDocumentTypes, textViewChooseDocument, textViewFileName, textViewLoading, textViewPrimary, textViewStatus, viewChooseDocument, viewChooseDocumentOverlay);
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
        // Every failed lookup falls through to here with id still set to that lookup. For example,
        // if the first eight views exist but text_view_file_name does not, the message ends with
        // that view's resource name. Throwing instead of returning null means callers never
        // receive a partly filled holder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a bottom sheet layout holding a confirm button, a text input layout, a recycler list and a
 * toolbar. bind casts the top view once and stores it as both content and root, then looks up the
 * four children in order. inflate feeds a freshly built tree into bind and may attach it to
 * parent.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBottomSheetView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSTextInputLayout;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class PickerMultiselectDialogBinding implements ViewBinding {
    /**
     * bind assigns the single cast rootView to both content and root, so after bind they are the
     * same object.
     */
    public final SNSBottomSheetView content;
    public final SNSPrimaryButton confirmButton;
    public final SNSTextInputLayout editorLayout;
    public final RecyclerView list;
    public final SNSToolbarView toolbar;
    public final SNSBottomSheetView root;

    public PickerMultiselectDialogBinding(SNSBottomSheetView root, SNSBottomSheetView content, SNSPrimaryButton confirmButton, SNSTextInputLayout editorLayout, RecyclerView list, SNSToolbarView toolbar) {
        this.root = root;
        this.content = content;
        this.confirmButton = confirmButton;
        this.editorLayout = editorLayout;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public SNSBottomSheetView getRoot() {
        return root;
    }

    public static PickerMultiselectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so the parent only supplies layout params; the view is added to
        // parent below only when attachToParent is true.
        View root = inflater.inflate(R.layout.sns_picker_multiselect_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PickerMultiselectDialogBinding bind(View rootView) {
        // This cast runs before any lookup, so a wrong top view type throws ClassCastException
        // even when every child is present.
        SNSBottomSheetView content = (SNSBottomSheetView) rootView;
        // The order is confirm button, editor layout, list, toolbar; e.g. finding the button and
        // the editor but no list makes the message name the list id.
        int id = R.id.sns_confirm;
        SNSPrimaryButton confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
            id = R.id.sns_editor_layout;
            SNSTextInputLayout editorLayout = ViewBindings.findChildViewById(rootView, id);
            if (editorLayout != null) {
                id = R.id.sns_list;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.sns_toolbar;
                    SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new PickerMultiselectDialogBinding((SNSBottomSheetView) rootView, content,
                                confirmButton, editorLayout, list, toolbar);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

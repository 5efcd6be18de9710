/*
 * Binds the signature-missing bottom sheet, a FrameLayout root. It holds three numbered
 * instruction rows (a container, an image and a text each), a warning animation, a try-again
 * button, a title and an inner ConstraintLayout. inflate builds the tree from its resource and
 * hands the root to bind. bind requires every one of these thirteen children and throws, naming
 * the first one missing, so a returned binding has no null fields.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sdk.getidlib.R;

public final class LayoutSignatureMissingBottomSheetBinding implements ViewBinding {
    /**
     * The FrameLayout passed to bind and returned by getRoot; it is a different view from
     * signatureMissingBottomSheetRootView, which bind finds below it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clInstruction1;

    @NonNull
    public final ConstraintLayout clInstruction2;

    @NonNull
    public final ConstraintLayout clInstruction3;

    @NonNull
    public final ImageView ivInstruction1;

    @NonNull
    public final ImageView ivInstruction2;

    @NonNull
    public final ImageView ivInstruction3;

    /**
     * Required here: a layout without this animation view makes bind throw, so this field is never
     * null.
     */
    @NonNull
    public final LottieAnimationView lavSignatureWarningAnimation;

    /**
     * Despite its name, this is a ConstraintLayout found by ID under the root, not the object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout signatureMissingBottomSheetRootView;

    @NonNull
    public final AppCompatButton signatureTryAgainButton;

    @NonNull
    public final AppCompatTextView tvInstruction1;

    @NonNull
    public final AppCompatTextView tvInstruction2;

    @NonNull
    public final AppCompatTextView tvInstruction3;

    @NonNull
    public final AppCompatTextView tvSignatureErrorTitle;

    /**
     * Arguments come in the same order as the fields. bind is the only caller, and it passes only
     * lookups that have passed a null check.
     */
    private LayoutSignatureMissingBottomSheetBinding(@NonNull FrameLayout rootView,
                                                     @NonNull ConstraintLayout clInstruction1, @NonNull ConstraintLayout clInstruction2,
                                                     @NonNull ConstraintLayout clInstruction3, @NonNull ImageView ivInstruction1,
                                                     @NonNull ImageView ivInstruction2, @NonNull ImageView ivInstruction3,
                                                     @NonNull LottieAnimationView lavSignatureWarningAnimation,
                                                     @NonNull ConstraintLayout signatureMissingBottomSheetRootView, @NonNull AppCompatButton signatureTryAgainButton, @NonNull AppCompatTextView tvInstruction1,
                                                     @NonNull AppCompatTextView tvInstruction2, @NonNull AppCompatTextView tvInstruction3,
                                                     @NonNull AppCompatTextView tvSignatureErrorTitle) {
        this.rootView = rootView;
        this.clInstruction1 = clInstruction1;
        this.clInstruction2 = clInstruction2;
        this.clInstruction3 = clInstruction3;
        this.ivInstruction1 = ivInstruction1;
        this.ivInstruction2 = ivInstruction2;
        this.ivInstruction3 = ivInstruction3;
        this.lavSignatureWarningAnimation = lavSignatureWarningAnimation;
        this.signatureMissingBottomSheetRootView = signatureMissingBottomSheetRootView;
        this.signatureTryAgainButton = signatureTryAgainButton;
        this.tvInstruction1 = tvInstruction1;
        this.tvInstruction2 = tvInstruction2;
        this.tvInstruction3 = tvInstruction3;
        this.tvSignatureErrorTitle = tvSignatureErrorTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSignatureMissingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root receives no layout params from a container and stays
        // detached; the caller must attach it or use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSignatureMissingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The addView below honours attachToParent, not the inflater, so a true flag requires a
        // non-null parent. Passing parent here still lets the inflater create matching layout
        // params.
        View root = inflater.inflate(R.layout.layout_signature_missing_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSignatureMissingBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each required lookup stores its ID in id before searching, so a break leaves id naming
        // the missing view. Lookups run in field order: if both cl_instruction_2 and
        // tv_instruction_1 are absent, the break happens at cl_instruction_2 and only that one is
        // reported.
        missingId: {
            id = R.id.cl_instruction_1;
            ConstraintLayout clInstruction1 = ViewBindings.findChildViewById(rootView, id);
            if (clInstruction1 == null) {
                break missingId;
            }

            id = R.id.cl_instruction_2;
            ConstraintLayout clInstruction2 = ViewBindings.findChildViewById(rootView, id);
            if (clInstruction2 == null) {
                break missingId;
            }

            id = R.id.cl_instruction_3;
            ConstraintLayout clInstruction3 = ViewBindings.findChildViewById(rootView, id);
            if (clInstruction3 == null) {
                break missingId;
            }

            id = R.id.iv_instruction_1;
            ImageView ivInstruction1 = ViewBindings.findChildViewById(rootView, id);
            if (ivInstruction1 == null) {
                break missingId;
            }

            id = R.id.iv_instruction_2;
            ImageView ivInstruction2 = ViewBindings.findChildViewById(rootView, id);
            if (ivInstruction2 == null) {
                break missingId;
            }

            id = R.id.iv_instruction_3;
            ImageView ivInstruction3 = ViewBindings.findChildViewById(rootView, id);
            if (ivInstruction3 == null) {
                break missingId;
            }

            id = R.id.lav_signatureWarningAnimation;
            LottieAnimationView lavSignatureWarningAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lavSignatureWarningAnimation == null) {
                break missingId;
            }

            // The lookup searches among the root's descendants, so this inner ConstraintLayout
            // must sit below the FrameLayout root rather than be the root itself.
            id = R.id.signatureMissingBottomSheetRootView;
            ConstraintLayout signatureMissingBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
            if (signatureMissingBottomSheetRootView == null) {
                break missingId;
            }

            id = R.id.signature_try_again_button;
            AppCompatButton signatureTryAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (signatureTryAgainButton == null) {
                break missingId;
            }

            id = R.id.tv_instruction_1;
            AppCompatTextView tvInstruction1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInstruction1 == null) {
                break missingId;
            }

            id = R.id.tv_instruction_2;
            AppCompatTextView tvInstruction2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInstruction2 == null) {
                break missingId;
            }

            id = R.id.tv_instruction_3;
            AppCompatTextView tvInstruction3 = ViewBindings.findChildViewById(rootView, id);
            if (tvInstruction3 == null) {
                break missingId;
            }

            id = R.id.tv_signature_error_title;
            AppCompatTextView tvSignatureErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSignatureErrorTitle == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a FrameLayout. Another root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new LayoutSignatureMissingBottomSheetBinding((FrameLayout) rootView, clInstruction1,
                    clInstruction2, clInstruction3, ivInstruction1, ivInstruction2, ivInstruction3,
                    lavSignatureWarningAnimation, signatureMissingBottomSheetRootView, signatureTryAgainButton,
                    tvInstruction1, tvInstruction2, tvInstruction3, tvSignatureErrorTitle);
        }
        // Reached only by a break; getResourceName converts the numeric ID to its
        // package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

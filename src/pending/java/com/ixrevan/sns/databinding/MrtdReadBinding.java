/*
 * Binds the MRTD reading layout to typed view references. inflate builds the view tree from
 * R.layout.sns_fragment_mrtd_read and passes its root to bind. bind casts the root to
 * ConstraintLayout first and then resolves twelve required descendants in a fixed order, each
 * lookup recording its ID so a failure can name the missing view. Both rootView and
 * snsRootContainer receive the same root object, so code may use either to reach the top-level
 * layout. A binding built through bind has no null field; a missing descendant raises an exception
 * instead.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSDotsProgressView;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSMrtdInstructionView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class MrtdReadBinding implements ViewBinding {

    /**
     * Set to the same instance as snsRootContainer when built through bind.
     */
    public final ConstraintLayout rootView;

    public final FrameLayout snsCustomView;

    public final Guideline snsGuidelineEnd;

    public final Guideline snsGuidelineStart;

    public final SNSSubtitle1TextView snsHint;

    public final SNSMrtdInstructionView snsInstructions;

    public final SNSPrimaryButton snsPrimaryButton;

    public final SNSDotsProgressView snsReadingProgress;

    /**
     * Not looked up by ID: bind passes the root itself here, so snsRootContainer == rootView for
     * any binding bind returns.
     */
    public final ConstraintLayout snsRootContainer;

    public final SNSSecondaryButton snsSecondaryButton;

    public final SNSImageView snsStatus;

    public final SNSSubtitle2TextView snsSubtitle;

    public final SNSH1TextView snsTitle;

    public final SNSToolbarView snsToolbar;

    /**
     * The first two parameters are the root and the root container. bind passes the same
     * ConstraintLayout for both, and the remaining twelve follow the lookup order in bind.
     */
    public MrtdReadBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, Guideline guideline, Guideline guideline2, SNSSubtitle1TextView sNSSubtitle1TextView, SNSMrtdInstructionView sNSMrtdInstructionView, SNSPrimaryButton sNSPrimaryButton, SNSDotsProgressView sNSDotsProgressView, SNSSecondaryButton sNSSecondaryButton, SNSImageView sNSImageView, SNSSubtitle2TextView sNSSubtitle2TextView, SNSH1TextView sNSH1TextView, SNSToolbarView sNSToolbarView) {
        this.rootView = constraintLayout;
        this.snsRootContainer = constraintLayout2;
        this.snsCustomView = frameLayout;
        this.snsGuidelineEnd = guideline;
        this.snsGuidelineStart = guideline2;
        this.snsHint = sNSSubtitle1TextView;
        this.snsInstructions = sNSMrtdInstructionView;
        this.snsPrimaryButton = sNSPrimaryButton;
        this.snsReadingProgress = sNSDotsProgressView;
        this.snsSecondaryButton = sNSSecondaryButton;
        this.snsStatus = sNSImageView;
        this.snsSubtitle = sNSSubtitle2TextView;
        this.snsTitle = sNSH1TextView;
        this.snsToolbar = sNSToolbarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated unattached, and the root is added to viewGroup afterwards only when
     * attachToParent is true. A null viewGroup is accepted only with false; with true, addView
     * throws a NullPointerException.
     */
    public static MrtdReadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.sns_fragment_mrtd_read, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static MrtdReadBinding bind(View view) {
        // Unlike the other lookups, this cast happens before any child is searched. A root that is
        // not a ConstraintLayout fails with ClassCastException before the missing-view checks run.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is overwritten before each lookup, and the nested ifs exit at the first null. For
        // example, if sns_reading_progress is absent, the first six lookups succeed, the seventh
        // fails, and id still holds R.id.sns_reading_progress for the message.
        int id = R.id.sns_custom_view;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.sns_guideline_end;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = R.id.sns_guideline_start;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline2 != null) {
                    id = R.id.sns_hint;
                    SNSSubtitle1TextView sNSSubtitle1TextView = (SNSSubtitle1TextView) ViewBindings.findChildViewById(view, id);
                    if (sNSSubtitle1TextView != null) {
                        id = R.id.sns_instructions;
                        SNSMrtdInstructionView sNSMrtdInstructionView = (SNSMrtdInstructionView) ViewBindings.findChildViewById(view, id);
                        if (sNSMrtdInstructionView != null) {
                            id = R.id.sns_primary_button;
                            SNSPrimaryButton sNSPrimaryButton = (SNSPrimaryButton) ViewBindings.findChildViewById(view, id);
                            if (sNSPrimaryButton != null) {
                                id = R.id.sns_reading_progress;
                                SNSDotsProgressView sNSDotsProgressView = (SNSDotsProgressView) ViewBindings.findChildViewById(view, id);
                                if (sNSDotsProgressView != null) {
                                    id = R.id.sns_secondary_button;
                                    SNSSecondaryButton sNSSecondaryButton = (SNSSecondaryButton) ViewBindings.findChildViewById(view, id);
                                    if (sNSSecondaryButton != null) {
                                        id = R.id.sns_status;
                                        SNSImageView sNSImageView = (SNSImageView) ViewBindings.findChildViewById(view, id);
                                        if (sNSImageView != null) {
                                            id = R.id.sns_subtitle;
                                            SNSSubtitle2TextView sNSSubtitle2TextView = (SNSSubtitle2TextView) ViewBindings.findChildViewById(view, id);
                                            if (sNSSubtitle2TextView != null) {
                                                id = R.id.sns_title;
                                                SNSH1TextView sNSH1TextView = (SNSH1TextView) ViewBindings.findChildViewById(view, id);
                                                if (sNSH1TextView != null) {
                                                    id = R.id.sns_toolbar;
                                                    SNSToolbarView sNSToolbarView = (SNSToolbarView) ViewBindings.findChildViewById(view, id);
                                                    if (sNSToolbarView != null) {
                                                        // constraintLayout appears twice because it fills
                                                        // both rootView and snsRootContainer.
                                                        return new MrtdReadBinding(constraintLayout, constraintLayout, frameLayout, guideline, guideline2, sNSSubtitle1TextView, sNSMrtdInstructionView, sNSPrimaryButton, sNSDotsProgressView, sNSSecondaryButton, sNSImageView, sNSSubtitle2TextView, sNSH1TextView, sNSToolbarView);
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
        // Only reached when a lookup returned null. id names the first missing view, and
        // getResourceName expands it to package:type/name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

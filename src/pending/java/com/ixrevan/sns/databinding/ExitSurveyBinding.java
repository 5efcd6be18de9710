/*
 * Binds the exit survey layout to typed view references. inflate builds the view tree from
 * R.layout.sns_fragment_exit_survey and hands its root to bind. bind looks up six required
 * descendants by ID and passes them, together with the root cast to ConstraintLayout, to the
 * constructor. If any descendant is missing, construction stops with an exception naming its ID,
 * so a binding built through bind has no null field. The public final fields are set once in the
 * constructor and nothing here reassigns them.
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
import com.ixrevan.sns.core.widget.SNSLinkButton;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class ExitSurveyBinding implements ViewBinding {

    /**
     * Same object as the view given to bind; getRoot returns it to satisfy ViewBinding.
     */
    public final ConstraintLayout rootView;

    public final FrameLayout snsContent;

    public final SNSPrimaryButton snsContinue;

    public final Guideline snsGuidelineEnd;

    public final Guideline snsGuidelineStart;

    public final SNSLinkButton snsSkip;

    public final SNSToolbarView snsToolbar;

    public ExitSurveyBinding(ConstraintLayout rootView, FrameLayout sNSContent, SNSPrimaryButton sNSPrimaryButton, Guideline guideline, Guideline guideline2, SNSLinkButton sNSLinkButton, SNSToolbarView sNSToolbarView) {
        this.rootView = rootView;
        this.snsContent = sNSContent;
        this.snsContinue = sNSPrimaryButton;
        this.snsGuidelineEnd = guideline;
        this.snsGuidelineStart = guideline2;
        this.snsSkip = sNSLinkButton;
        this.snsToolbar = sNSToolbarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The layout is always inflated unattached and then added by hand only when attachToParent is
     * true. viewGroup may therefore be null when attachToParent is false, but a null viewGroup
     * with true makes addView throw a NullPointerException.
     */
    public static ExitSurveyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.sns_fragment_exit_survey, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ExitSurveyBinding bind(View view) {
        // The lookups run in a fixed order and id is reassigned before each one, so the first null
        // result leaves id holding the missing view's ID. For example, if sns_skip is absent, the
        // nested ifs fall through and the message names R.id.sns_skip.
        int id = R.id.sns_content;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.sns_continue;
            SNSPrimaryButton sNSPrimaryButton = (SNSPrimaryButton) ViewBindings.findChildViewById(view, id);
            if (sNSPrimaryButton != null) {
                id = R.id.sns_guideline_end;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = R.id.sns_guideline_start;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline2 != null) {
                        id = R.id.sns_skip;
                        SNSLinkButton sNSLinkButton = (SNSLinkButton) ViewBindings.findChildViewById(view, id);
                        if (sNSLinkButton != null) {
                            id = R.id.sns_toolbar;
                            SNSToolbarView sNSToolbarView = (SNSToolbarView) ViewBindings.findChildViewById(view, id);
                            if (sNSToolbarView != null) {
                                // The root is cast only after every child is found, so a root of
                                // another type throws ClassCastException instead of the
                                // missing-view exception.
                                return new ExitSurveyBinding((ConstraintLayout) view, frameLayout, sNSPrimaryButton, guideline, guideline2, sNSLinkButton, sNSToolbarView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the int ID into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

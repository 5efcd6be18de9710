/*
 * Binds the layout R.layout.sns_fragment_sumsubid to typed view references. inflate builds the
 * view tree and passes the root to bind. bind resolves six required descendants in a fixed order
 * and passes them, with the root cast to SNSBackgroundConstraintLayout, to the constructor. The
 * primary button is looked up under R.id.sns_button, so field names and layout IDs do not match
 * one to one here. A missing descendant stops binding with an exception that names its ID.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class SumsubIdBinding implements ViewBinding {

    public final ConstraintLayout snsContent;

    public final Guideline snsGuidelineEnd;

    public final Guideline snsGuidelineStart;

    /**
     * Bound from the view with ID sns_button, not one named after this field.
     */
    public final SNSPrimaryButton snsPrimaryButton;

    public final SNSSecondaryButton snsSecondaryButton;

    public final SNSToolbarView snsToolbar;

    /**
     * Declared after the child fields but assigned first, because the constructor takes the root
     * as its first parameter.
     */
    public final SNSBackgroundConstraintLayout rootView;

    /**
     * The parameter order is root, primary button, content, end guideline, start guideline,
     * secondary button, toolbar. This order differs from the field declarations, so callers must
     * follow it rather than the field list.
     */
    public SumsubIdBinding(SNSBackgroundConstraintLayout sNSBackgroundConstraintLayout, SNSPrimaryButton sNSPrimaryButton, ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, SNSSecondaryButton sNSSecondaryButton, SNSToolbarView sNSToolbarView) {
        this.rootView = sNSBackgroundConstraintLayout;
        this.snsPrimaryButton = sNSPrimaryButton;
        this.snsContent = constraintLayout;
        this.snsGuidelineEnd = guideline;
        this.snsGuidelineStart = guideline2;
        this.snsSecondaryButton = sNSSecondaryButton;
        this.snsToolbar = sNSToolbarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public SNSBackgroundConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is added to viewGroup by hand only when attachToParent is true, and inflation
     * itself always runs unattached. With true, viewGroup must be non-null or addView throws a
     * NullPointerException.
     */
    public static SumsubIdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.sns_fragment_sumsubid, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SumsubIdBinding bind(View view) {
        // id tracks the current lookup, so a missing view is reported by its layout ID. For
        // example, if the layout lacks sns_button, the very first check fails and the message
        // names R.id.sns_button.
        int id = R.id.sns_button;
        SNSPrimaryButton sNSPrimaryButton = (SNSPrimaryButton) ViewBindings.findChildViewById(view, id);
        if (sNSPrimaryButton != null) {
            id = R.id.sns_content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.sns_guideline_end;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = R.id.sns_guideline_start;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline2 != null) {
                        id = R.id.sns_secondary_button;
                        SNSSecondaryButton sNSSecondaryButton = (SNSSecondaryButton) ViewBindings.findChildViewById(view, id);
                        if (sNSSecondaryButton != null) {
                            id = R.id.sns_toolbar;
                            SNSToolbarView sNSToolbarView = (SNSToolbarView) ViewBindings.findChildViewById(view, id);
                            if (sNSToolbarView != null) {
                                // The root is cast only once every child is found, so a root of
                                // another type throws ClassCastException here instead of the
                                // missing-view exception.
                                return new SumsubIdBinding((SNSBackgroundConstraintLayout) view, sNSPrimaryButton, constraintLayout, guideline, guideline2, sNSSecondaryButton, sNSToolbarView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName expands id to package:type/name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

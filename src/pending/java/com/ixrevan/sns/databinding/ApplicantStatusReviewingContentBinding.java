/*
 * Wraps an inflated layout whose top view is a background constraint layout holding two
 * guidelines, a progress bar and two text views. inflate builds the view tree from the layout
 * resource and passes it to bind, which finds each child by id and keeps them in final fields.
 * Callers read the widgets through those fields, and getRoot returns the top view to place on
 * screen.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSProgressBarView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class ApplicantStatusReviewingContentBinding implements ViewBinding {
    /**
     * bind passes the same cast top view for both container and root, so after bind these two
     * fields refer to one view.
     */
    public final SNSBackgroundConstraintLayout container;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final SNSProgressBarView progressBar;
    public final SNSSubtitle2TextView subtitle;
    public final SNSH1TextView title;
    public final SNSBackgroundConstraintLayout root;

    public ApplicantStatusReviewingContentBinding(SNSBackgroundConstraintLayout root, SNSBackgroundConstraintLayout container, Guideline guidelineEnd, Guideline guidelineStart, SNSProgressBarView progressBar, SNSSubtitle2TextView subtitle, SNSH1TextView title) {
        this.root = root;
        this.container = container;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public SNSBackgroundConstraintLayout getRoot() {
        return root;
    }

    public static ApplicantStatusReviewingContentBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the top view gets no parent layout params and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    public static ApplicantStatusReviewingContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below lets the parent supply layout params during
        // inflation, while attaching happens only on request; with attachToParent true and a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.sns_layout_applicant_status_reviewing_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ApplicantStatusReviewingContentBinding bind(View rootView) {
        // This cast runs before any lookup, so a top view of another type throws
        // ClassCastException.
        SNSBackgroundConstraintLayout root = (SNSBackgroundConstraintLayout) rootView;
        // id is reassigned before each lookup, so on the first miss it still holds that view's id;
        // e.g. with both guidelines found and no progress bar, the message names the progress bar
        // id.
        int id = R.id.sns_guideline_end;
        Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd != null) {
            id = R.id.sns_guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart != null) {
                id = R.id.sns_progress_bar;
                SNSProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.sns_subtitle;
                    SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = R.id.sns_title;
                        SNSH1TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            return new ApplicantStatusReviewingContentBinding((SNSBackgroundConstraintLayout) rootView, root, guidelineEnd, guidelineStart, progressBar, subtitle, title);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message; this
        // line runs only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

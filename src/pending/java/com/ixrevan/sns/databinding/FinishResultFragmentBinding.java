/*
 * Holds typed references to the finish result screen: three guidelines, an icon, a title, a
 * subtitle and a toolbar. bind looks up the seven children by id in a fixed order. It returns a
 * fully populated binding, or throws an exception naming the first id that was not found. inflate
 * creates the layout detached and delegates to bind.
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
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class FinishResultFragmentBinding implements ViewBinding {

    /**
     * Looked up first, so a layout lacking it fails on sns_guideline_center before any other check
     * runs.
     */
    public final Guideline guidelineCenter;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    /**
     * Typed as SNSImageView, so the view under sns_icon must be of that type for the cast in bind
     * to succeed.
     */
    public final SNSImageView icon;

    public final SNSSubtitle2TextView subtitle;

    public final SNSH2TextView title;

    public final SNSToolbarView toolbar;

    public final SNSBackgroundConstraintLayout rootView;

    public FinishResultFragmentBinding(SNSBackgroundConstraintLayout rootView, Guideline guidelineCenter, Guideline guidelineEnd, Guideline guidelineStart, SNSImageView icon, SNSSubtitle2TextView subtitle, SNSH2TextView title, SNSToolbarView toolbar) {
        this.rootView = rootView;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public SNSBackgroundConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FinishResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root returned here is the inflated layout and not the parent. It is added to parent
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.sns_finish_result_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FinishResultFragmentBinding bind(View rootView) {
        // i tracks the id being looked up so a missing view can be reported
        int i = R.id.sns_guideline_center;
        // Each lookup runs only if every earlier view was found, so a missing view stops the chain
        // at that point.
        Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, R.id.sns_guideline_center);
        if (guidelineCenter != null) {
            i = R.id.sns_guideline_end;
            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, R.id.sns_guideline_end);
            if (guidelineEnd != null) {
                i = R.id.sns_guideline_start;
                Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, R.id.sns_guideline_start);
                if (guidelineStart != null) {
                    i = R.id.sns_icon;
                    SNSImageView icon = (SNSImageView) ViewBindings.findChildViewById(rootView, R.id.sns_icon);
                    if (icon != null) {
                        i = R.id.sns_subtitle;
                        SNSSubtitle2TextView subtitle = (SNSSubtitle2TextView) ViewBindings.findChildViewById(rootView, R.id.sns_subtitle);
                        if (subtitle != null) {
                            i = R.id.sns_title;
                            SNSH2TextView title = (SNSH2TextView) ViewBindings.findChildViewById(rootView, R.id.sns_title);
                            if (title != null) {
                                i = R.id.sns_toolbar;
                                SNSToolbarView toolbar = (SNSToolbarView) ViewBindings.findChildViewById(rootView, R.id.sns_toolbar);
                                if (toolbar != null) {
                                    // All seven views are present. The root must be an
                                    // SNSBackgroundConstraintLayout for this cast.
                                    return new FinishResultFragmentBinding((SNSBackgroundConstraintLayout) rootView, guidelineCenter, guidelineEnd, guidelineStart, icon, subtitle, title, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the failed lookup. For example, without sns_subtitle the message names that
        // resource, even though the icon and guidelines were found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

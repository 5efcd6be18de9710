/*
 * Binds the restrictions layout to typed view references: an error icon, title and subtitle, two
 * guidelines, a primary button and a toolbar. inflate builds the view tree from
 * R.layout.sns_fragment_restrictions and gives its root to bind. bind resolves the seven
 * descendants by ID in a fixed order and then casts the root to SNSBackgroundConstraintLayout for
 * the constructor. If any descendant is missing, the exception names the first one not found, so a
 * binding built through bind carries no null field.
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
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class RestrictionsBinding implements ViewBinding {

    /**
     * The view given to bind, after its cast; getRoot returns it.
     */
    public final SNSBackgroundConstraintLayout rootView;

    public final SNSImageView snsErrorIcon;

    public final SNSSubtitle2TextView snsErrorSubtitle;

    public final SNSH2TextView snsErrorTitle;

    public final Guideline snsGuidelineEnd;

    public final Guideline snsGuidelineStart;

    public final SNSPrimaryButton snsPrimaryButton;

    public final SNSToolbarView snsToolbar;

    public RestrictionsBinding(SNSBackgroundConstraintLayout sNSBackgroundConstraintLayout, SNSImageView sNSImageView, SNSSubtitle2TextView sNSSubtitle2TextView, SNSH2TextView sNSH2TextView, Guideline guideline, Guideline guideline2, SNSPrimaryButton sNSPrimaryButton, SNSToolbarView sNSToolbarView) {
        this.rootView = sNSBackgroundConstraintLayout;
        this.snsErrorIcon = sNSImageView;
        this.snsErrorSubtitle = sNSSubtitle2TextView;
        this.snsErrorTitle = sNSH2TextView;
        this.snsGuidelineEnd = guideline;
        this.snsGuidelineStart = guideline2;
        this.snsPrimaryButton = sNSPrimaryButton;
        this.snsToolbar = sNSToolbarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public SNSBackgroundConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates unattached and adds the root to viewGroup only for attachToParent true. That
     * path needs a non-null viewGroup, because addView on null throws a NullPointerException.
     */
    public static RestrictionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.sns_fragment_restrictions, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static RestrictionsBinding bind(View view) {
        // Each step writes its ID to id before searching, so the exception reports the first
        // missing view. For example, a layout lacking sns_guideline_start clears the first four
        // checks, fails the fifth, and the message names R.id.sns_guideline_start.
        int id = R.id.sns_error_icon;
        SNSImageView sNSImageView = (SNSImageView) ViewBindings.findChildViewById(view, id);
        if (sNSImageView != null) {
            id = R.id.sns_error_subtitle;
            SNSSubtitle2TextView sNSSubtitle2TextView = (SNSSubtitle2TextView) ViewBindings.findChildViewById(view, id);
            if (sNSSubtitle2TextView != null) {
                id = R.id.sns_error_title;
                SNSH2TextView sNSH2TextView = (SNSH2TextView) ViewBindings.findChildViewById(view, id);
                if (sNSH2TextView != null) {
                    id = R.id.sns_guideline_end;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline != null) {
                        id = R.id.sns_guideline_start;
                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guideline2 != null) {
                            id = R.id.sns_primary_button;
                            SNSPrimaryButton sNSPrimaryButton = (SNSPrimaryButton) ViewBindings.findChildViewById(view, id);
                            if (sNSPrimaryButton != null) {
                                id = R.id.sns_toolbar;
                                SNSToolbarView sNSToolbarView = (SNSToolbarView) ViewBindings.findChildViewById(view, id);
                                if (sNSToolbarView != null) {
                                    // The cast of the root runs only after all seven lookups
                                    // succeed, so a root of another type throws ClassCastException
                                    // here.
                                    return new RestrictionsBinding((SNSBackgroundConstraintLayout) view, sNSImageView, sNSSubtitle2TextView, sNSH2TextView, guideline, guideline2, sNSPrimaryButton, sNSToolbarView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup. getResourceName turns id into its package:type/name
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

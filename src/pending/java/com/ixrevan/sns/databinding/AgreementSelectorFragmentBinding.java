/*
 * Holds typed references to the views of the agreement selector screen layout. inflate builds the
 * layout and hands its root to bind, which looks up each required child by id in a fixed order.
 * The lookup stops at the first view that is missing and throws an exception naming that id. A
 * binding is returned only once every view has been found, so no field of a constructed instance
 * is null.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSBodyTextView;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class AgreementSelectorFragmentBinding implements ViewBinding {

    public final SNSBodyTextView footer;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final ImageView icon;

    public final SNSPrimaryButton primaryButton;

    public final RadioGroup radioGroup;

    public final NestedScrollView scroller;

    public final SNSSubtitle2TextView subtitle;

    public final SNSH2TextView title;

    public final SNSToolbarView toolbar;

    /**
     * Root of the inflated layout, returned by getRoot, typed as the custom background layout that
     * bind casts to.
     */
    public final SNSBackgroundConstraintLayout rootView;

    /**
     * Layout barrier, kept so that the required-view check covers it.
     */
    public final Barrier startBarrier;

    /**
     * Nested binding for the included layout found under the sns_powered id. It is held as a
     * binding object, not as a raw view.
     */
    public final CaptionTextBinding powered;

    /**
     * Parameter order here differs from the field order and is matched positionally by the single
     * call in bind.
     */
    public AgreementSelectorFragmentBinding(SNSBackgroundConstraintLayout rootView, Barrier startBarrier, SNSBodyTextView footer, Guideline guidelineEnd, Guideline guidelineStart, ImageView icon, CaptionTextBinding powered, SNSPrimaryButton primaryButton, RadioGroup radioGroup, NestedScrollView scroller, SNSSubtitle2TextView subtitle, SNSH2TextView title, SNSToolbarView toolbar) {
        this.rootView = rootView;
        this.startBarrier = startBarrier;
        this.footer = footer;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.icon = icon;
        this.powered = powered;
        this.primaryButton = primaryButton;
        this.radioGroup = radioGroup;
        this.scroller = scroller;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public SNSBackgroundConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AgreementSelectorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself, not the parent,
        // which is what bind needs. When attachToParent is true, parent must be non-null for the
        // addView call.
        View root = inflater.inflate(R.layout.sns_fragment_agreement_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AgreementSelectorFragmentBinding bind(View rootView) {
        // i tracks the id being looked up so a missing view can be reported
        int i = R.id.sns_barrier_start;
        // Each lookup searches beneath rootView, and a null result sends control straight to the
        // exception below.
        Barrier startBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.sns_barrier_start);
        if (startBarrier != null) {
            i = R.id.sns_footer;
            SNSBodyTextView footer = (SNSBodyTextView) ViewBindings.findChildViewById(rootView, R.id.sns_footer);
            if (footer != null) {
                i = R.id.sns_guideline_end;
                Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, R.id.sns_guideline_end);
                if (guidelineEnd != null) {
                    i = R.id.sns_guideline_start;
                    Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, R.id.sns_guideline_start);
                    if (guidelineStart != null) {
                        i = R.id.sns_icon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sns_icon);
                        if (icon != null) {
                            i = R.id.sns_powered;
                            View poweredView = ViewBindings.findChildViewById(rootView, R.id.sns_powered);
                            if (poweredView != null) {
                                // The included view is wrapped in its own binding as soon as it is
                                // found, before the remaining lookups continue.
                                CaptionTextBinding powered = CaptionTextBinding.bind(poweredView);
                                i = R.id.sns_primary_button;
                                SNSPrimaryButton primaryButton = (SNSPrimaryButton) ViewBindings.findChildViewById(rootView, R.id.sns_primary_button);
                                if (primaryButton != null) {
                                    i = R.id.sns_radiogroup;
                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.sns_radiogroup);
                                    if (radioGroup != null) {
                                        i = R.id.sns_scroller;
                                        NestedScrollView scroller = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.sns_scroller);
                                        if (scroller != null) {
                                            i = R.id.sns_subtitle;
                                            SNSSubtitle2TextView subtitle = (SNSSubtitle2TextView) ViewBindings.findChildViewById(rootView, R.id.sns_subtitle);
                                            if (subtitle != null) {
                                                i = R.id.sns_title;
                                                SNSH2TextView title = (SNSH2TextView) ViewBindings.findChildViewById(rootView, R.id.sns_title);
                                                if (title != null) {
                                                    i = R.id.sns_toolbar;
                                                    SNSToolbarView toolbar = (SNSToolbarView) ViewBindings.findChildViewById(rootView, R.id.sns_toolbar);
                                                    if (toolbar != null) {
                                                        // All required views are present at this point. The
                                                        // cast needs the layout root to be an
                                                        // SNSBackgroundConstraintLayout, or it fails with a
                                                        // ClassCastException.
                                                        return new AgreementSelectorFragmentBinding((SNSBackgroundConstraintLayout) rootView, startBarrier, footer, guidelineEnd, guidelineStart, icon, powered, primaryButton, radioGroup, scroller, subtitle, title, toolbar);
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
        // Reached only when a lookup returned null. For example, if sns_radiogroup is absent, i
        // still holds R.id.sns_radiogroup and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

/*
 * Holds typed references to the document selector screen layout, including a country selector, a
 * radio group, a fragment container and a bottom control area. bind looks up twelve child views by
 * id, one after another, and builds the binding only when all of them are present. Otherwise it
 * throws an exception naming the id that failed, so a returned binding never holds a null field.
 * inflate creates the layout and then delegates to bind.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSCaptionTextView;
import com.ixrevan.sns.core.widget.SNSCountrySelectorView;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class DocumentSelectorFragmentBinding implements ViewBinding {

    /**
     * Container for the bottom controls. It is looked up first, so its id is the one reported when
     * the layout has none of these views.
     */
    public final ConstraintLayout bottomControls;

    /**
     * Host view for a child fragment inside this screen.
     */
    public final FragmentContainerView container;

    public final SNSPrimaryButton continueButton;

    public final SNSCountrySelectorView countrySelector;

    public final SNSSubtitle1TextView countryTitle;

    /**
     * Text view, separate from the radio group.
     */
    public final SNSSubtitle2TextView documentsEmpty;

    /**
     * The footer here is a caption text view, while the agreement selector layout uses a body text
     * view under the same sns_footer id.
     */
    public final SNSCaptionTextView footer;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final RadioGroup radioGroup;

    public final SNSH1TextView title;

    public final SNSToolbarView toolbar;

    /**
     * Layout root returned by getRoot, cast in bind to the custom background layout.
     */
    public final SNSBackgroundConstraintLayout rootView;

    /**
     * Arguments are stored one-to-one, and bind passes them in exactly this order.
     */
    public DocumentSelectorFragmentBinding(SNSBackgroundConstraintLayout rootView, ConstraintLayout bottomControls, FragmentContainerView container, SNSPrimaryButton continueButton, SNSCountrySelectorView countrySelector, SNSSubtitle1TextView countryTitle, SNSSubtitle2TextView documentsEmpty, SNSCaptionTextView footer, Guideline guidelineEnd, Guideline guidelineStart, RadioGroup radioGroup, SNSH1TextView title, SNSToolbarView toolbar) {
        this.rootView = rootView;
        this.bottomControls = bottomControls;
        this.container = container;
        this.continueButton = continueButton;
        this.countrySelector = countrySelector;
        this.countryTitle = countryTitle;
        this.documentsEmpty = documentsEmpty;
        this.footer = footer;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.radioGroup = radioGroup;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public SNSBackgroundConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DocumentSelectorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root. It is attached
        // afterwards only if requested, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.sns_fragment_document_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DocumentSelectorFragmentBinding bind(View rootView) {
        // i tracks the id being looked up so a missing view can be reported
        int i = R.id.sns_bottom_controls;
        // Lookups run in a fixed sequence, and each one is only reached if every earlier view was
        // found.
        ConstraintLayout bottomControls = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.sns_bottom_controls);
        if (bottomControls != null) {
            i = R.id.sns_container;
            FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.sns_container);
            if (container != null) {
                i = R.id.sns_continue;
                SNSPrimaryButton continueButton = (SNSPrimaryButton) ViewBindings.findChildViewById(rootView, R.id.sns_continue);
                if (continueButton != null) {
                    i = R.id.sns_country_selector;
                    SNSCountrySelectorView countrySelector = (SNSCountrySelectorView) ViewBindings.findChildViewById(rootView, R.id.sns_country_selector);
                    if (countrySelector != null) {
                        i = R.id.sns_country_title;
                        SNSSubtitle1TextView countryTitle = (SNSSubtitle1TextView) ViewBindings.findChildViewById(rootView, R.id.sns_country_title);
                        if (countryTitle != null) {
                            i = R.id.sns_documents_empty;
                            // Looked up under sns_documents_empty.
                            SNSSubtitle2TextView documentsEmpty = (SNSSubtitle2TextView) ViewBindings.findChildViewById(rootView, R.id.sns_documents_empty);
                            if (documentsEmpty != null) {
                                i = R.id.sns_footer;
                                SNSCaptionTextView footer = (SNSCaptionTextView) ViewBindings.findChildViewById(rootView, R.id.sns_footer);
                                if (footer != null) {
                                    i = R.id.sns_guideline_end;
                                    Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, R.id.sns_guideline_end);
                                    if (guidelineEnd != null) {
                                        i = R.id.sns_guideline_start;
                                        Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, R.id.sns_guideline_start);
                                        if (guidelineStart != null) {
                                            i = R.id.sns_radiogroup;
                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.sns_radiogroup);
                                            if (radioGroup != null) {
                                                i = R.id.sns_title;
                                                SNSH1TextView title = (SNSH1TextView) ViewBindings.findChildViewById(rootView, R.id.sns_title);
                                                if (title != null) {
                                                    i = R.id.sns_toolbar;
                                                    SNSToolbarView toolbar = (SNSToolbarView) ViewBindings.findChildViewById(rootView, R.id.sns_toolbar);
                                                    if (toolbar != null) {
                                                        // Every one of the twelve children was found. The
                                                        // root must be an SNSBackgroundConstraintLayout for
                                                        // this cast to succeed.
                                                        return new DocumentSelectorFragmentBinding((SNSBackgroundConstraintLayout) rootView, bottomControls, container, continueButton, countrySelector, countryTitle, documentsEmpty, footer, guidelineEnd, guidelineStart, radioGroup, title, toolbar);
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
        // Reached on the first null lookup. For example, a layout without sns_country_selector
        // produces a message naming that resource, because i was set just before the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

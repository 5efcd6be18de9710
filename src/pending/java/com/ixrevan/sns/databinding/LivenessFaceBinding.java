/*
 * Binds the liveness face-capture layout to typed view references. inflate builds the view tree
 * from R.layout.sns_fragment_liveness_3dface and passes its root to bind. bind resolves sixteen
 * required descendants in a fixed order, from camera frame and preview through status texts and
 * overlay to button and toolbar, and hands them with the root, cast to SNSBackgroundView, to the
 * constructor. One descendant, sns_powered, is wrapped in its own CaptionTextBinding, so this
 * binding owns a nested binding rather than a plain view. A missing descendant aborts binding with
 * an exception naming its ID, so every field of a binding built through bind is non-null.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundView;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSLivenessFaceView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class LivenessFaceBinding implements ViewBinding {

    /**
     * The view passed to bind, returned by getRoot.
     */
    public final SNSBackgroundView rootView;

    public final FrameLayout snsCamera;

    public final PreviewView snsCameraPreview;

    public final SNSImageView snsCompleteIcon;

    /**
     * Looked up among the root's descendants by ViewBindings.findChildViewById, which does not
     * match the root itself. This is a different SNSBackgroundView from rootView even though both
     * have the same type.
     */
    public final SNSBackgroundView snsContainer;

    public final ConstraintLayout snsContent;

    public final TextView snsDebug;

    public final SNSLivenessFaceView snsFaceView;

    public final SNSH2TextView snsHint;

    public final SNSImageView snsIcon;

    public final SNSSubtitle2TextView snsLivenessStatusSubtitle;

    public final SNSH2TextView snsLivenessStatusTitle;

    public final ConstraintLayout snsOverlay;

    /**
     * Kept as a plain View because bind reads it without a cast, so the layout may use any view
     * class for this ID.
     */
    public final View snsPlaceholder;

    /**
     * A nested binding created from the view found under sns_powered; its child views are reached
     * through this object, not through fields here.
     */
    public final CaptionTextBinding snsPowered;

    public final SNSPrimaryButton snsPrimaryButton;

    public final SNSToolbarView snsToolbar;

    /**
     * The parameter order matches the field order, and bind's single call passes the views in that
     * sequence. Adding a view means changing the constructor, the field list and that call
     * together.
     */
    public LivenessFaceBinding(SNSBackgroundView sNSBackgroundView, FrameLayout frameLayout, PreviewView previewView, SNSImageView sNSImageView, SNSBackgroundView sNSBackgroundView2, ConstraintLayout constraintLayout, TextView textView, SNSLivenessFaceView sNSLivenessFaceView, SNSH2TextView sNSH2TextView, SNSImageView sNSImageView2, SNSSubtitle2TextView sNSSubtitle2TextView, SNSH2TextView sNSH2TextView2, ConstraintLayout constraintLayout2, View view, CaptionTextBinding captionTextBinding, SNSPrimaryButton sNSPrimaryButton, SNSToolbarView sNSToolbarView) {
        this.rootView = sNSBackgroundView;
        this.snsCamera = frameLayout;
        this.snsCameraPreview = previewView;
        this.snsCompleteIcon = sNSImageView;
        this.snsContainer = sNSBackgroundView2;
        this.snsContent = constraintLayout;
        this.snsDebug = textView;
        this.snsFaceView = sNSLivenessFaceView;
        this.snsHint = sNSH2TextView;
        this.snsIcon = sNSImageView2;
        this.snsLivenessStatusSubtitle = sNSSubtitle2TextView;
        this.snsLivenessStatusTitle = sNSH2TextView2;
        this.snsOverlay = constraintLayout2;
        this.snsPlaceholder = view;
        this.snsPowered = captionTextBinding;
        this.snsPrimaryButton = sNSPrimaryButton;
        this.snsToolbar = sNSToolbarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public SNSBackgroundView getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates unattached, then adds the root to viewGroup itself when attachToParent is
     * true. In that case viewGroup must be non-null or addView throws a NullPointerException.
     */
    public static LivenessFaceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.sns_fragment_liveness_3dface, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static LivenessFaceBinding bind(View view) {
        // Each lookup first stores its ID in id, so whichever lookup returns null leaves id set to
        // that view. For example, a layout without sns_hint passes the first seven checks, fails
        // the eighth, and the exception names R.id.sns_hint.
        int id = R.id.sns_camera;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.sns_camera_preview;
            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, id);
            if (previewView != null) {
                id = R.id.sns_complete_icon;
                SNSImageView sNSImageView = (SNSImageView) ViewBindings.findChildViewById(view, id);
                if (sNSImageView != null) {
                    id = R.id.sns_container;
                    SNSBackgroundView sNSBackgroundView = (SNSBackgroundView) ViewBindings.findChildViewById(view, id);
                    if (sNSBackgroundView != null) {
                        id = R.id.sns_content;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = R.id.sns_debug;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.sns_face_view;
                                SNSLivenessFaceView sNSLivenessFaceView = (SNSLivenessFaceView) ViewBindings.findChildViewById(view, id);
                                if (sNSLivenessFaceView != null) {
                                    id = R.id.sns_hint;
                                    SNSH2TextView sNSH2TextView = (SNSH2TextView) ViewBindings.findChildViewById(view, id);
                                    if (sNSH2TextView != null) {
                                        id = R.id.sns_icon;
                                        SNSImageView sNSImageView2 = (SNSImageView) ViewBindings.findChildViewById(view, id);
                                        if (sNSImageView2 != null) {
                                            id = R.id.sns_liveness_status_subtitle;
                                            SNSSubtitle2TextView sNSSubtitle2TextView = (SNSSubtitle2TextView) ViewBindings.findChildViewById(view, id);
                                            if (sNSSubtitle2TextView != null) {
                                                id = R.id.sns_liveness_status_title;
                                                SNSH2TextView sNSH2TextView2 = (SNSH2TextView) ViewBindings.findChildViewById(view, id);
                                                if (sNSH2TextView2 != null) {
                                                    id = R.id.sns_overlay;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (constraintLayout2 != null) {
                                                        id = R.id.sns_placeholder;
                                                        // No cast here, so any view type found under
                                                        // sns_placeholder is accepted.
                                                        View placeholder = ViewBindings.findChildViewById(view, id);
                                                        if (placeholder != null) {
                                                            id = R.id.sns_powered;
                                                            View poweredView = ViewBindings.findChildViewById(view, id);
                                                            // The nested binding is created only after the
                                                            // sns_powered view exists. Any failure inside
                                                            // CaptionTextBinding.bind is raised here, before the
                                                            // remaining lookups for the primary button and
                                                            // toolbar run.
                                                            if (poweredView != null) {
                                                                CaptionTextBinding powered = CaptionTextBinding.bind(poweredView);
                                                                id = R.id.sns_primary_button;
                                                                SNSPrimaryButton sNSPrimaryButton = (SNSPrimaryButton) ViewBindings.findChildViewById(view, id);
                                                                if (sNSPrimaryButton != null) {
                                                                    id = R.id.sns_toolbar;
                                                                    SNSToolbarView sNSToolbarView = (SNSToolbarView) ViewBindings.findChildViewById(view, id);
                                                                    if (sNSToolbarView != null) {
                                                                        // The root is cast to SNSBackgroundView only at this
                                                                        // point, so a root of another type fails with
                                                                        // ClassCastException after all lookups succeed.
                                                                        return new LivenessFaceBinding((SNSBackgroundView) view, frameLayout, previewView, sNSImageView, sNSBackgroundView, constraintLayout, textView, sNSLivenessFaceView, sNSH2TextView, sNSImageView2, sNSSubtitle2TextView, sNSH2TextView2, constraintLayout2, placeholder, powered, sNSPrimaryButton, sNSToolbarView);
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
                    }
                }
            }
        }
        // Reached only through a null lookup, never after the nested binding or a cast fails.
        // getResourceName turns id into its full package:type/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

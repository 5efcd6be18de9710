/*
 * Gives typed access to a viewer layout made of a zoomable, rotatable image view, a ViewPager2,
 * two rotate buttons and a toolbar under a constraint layout. inflate creates the tree from the
 * layout resource and bind resolves each child by id in a fixed order. The fields are final, so
 * one instance stays tied to one inflated tree.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSImageButton;
import com.ixrevan.sns.core.widget.SNSRotationZoomableImageView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class ImageViewerBinding implements ViewBinding {
    /**
     * bind requires all five of these children; a layout that lacks any one of them cannot be
     * bound.
     */
    public final SNSRotationZoomableImageView imageView;
    public final ViewPager2 pager;
    public final SNSImageButton rotateCcwButton;
    public final SNSImageButton rotateCwButton;
    public final SNSToolbarView toolbar;
    public final ConstraintLayout root;

    public ImageViewerBinding(ConstraintLayout root, SNSRotationZoomableImageView imageView, ViewPager2 pager, SNSImageButton rotateCcwButton, SNSImageButton rotateCwButton, SNSToolbarView toolbar) {
        this.root = root;
        this.imageView = imageView;
        this.pager = pager;
        this.rotateCcwButton = rotateCcwButton;
        this.rotateCwButton = rotateCwButton;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the parent only supplies layout params; attaching
        // happens through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.sns_layout_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageViewerBinding bind(View rootView) {
        // Lookups run image view, pager, counter-clockwise button, clockwise button, toolbar; e.g.
        // a layout with everything but the toolbar fails after four successful lookups and reports
        // the toolbar id.
        int id = R.id.sns_image_view;
        SNSRotationZoomableImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.sns_pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                id = R.id.sns_rotate_ccw;
                SNSImageButton rotateCcwButton = ViewBindings.findChildViewById(rootView, id);
                if (rotateCcwButton != null) {
                    id = R.id.sns_rotate_cw;
                    SNSImageButton rotateCwButton = ViewBindings.findChildViewById(rootView, id);
                    if (rotateCwButton != null) {
                        id = R.id.sns_toolbar;
                        SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            return new ImageViewerBinding((ConstraintLayout) rootView, imageView, pager, rotateCcwButton, rotateCwButton, toolbar);
                        }
                    }
                }
            }
        }
        // Resolving the name uses the view's Resources, and the thrown exception carries that name
        // rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

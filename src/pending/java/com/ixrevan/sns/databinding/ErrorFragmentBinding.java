/*
 * Binds the error screen layout, whose only view is a FrameLayout root. That root also serves as
 * the content area.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ixrevan.sns.R;

public final class ErrorFragmentBinding implements ViewBinding {

    /**
     * The same instance as rootView, because bind passes the root for both.
     */
    public final FrameLayout content;

    public final FrameLayout rootView;

    public ErrorFragmentBinding(FrameLayout rootView, FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ErrorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sns_fragment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookup happens here. The root only has to be non-null and a FrameLayout, or the
     * cast fails.
     */
    public static ErrorFragmentBinding bind(View rootView) {
        if (rootView != null) {
            // the root layout is also the content container
            FrameLayout frameLayout = (FrameLayout) rootView;
            return new ErrorFragmentBinding(frameLayout, frameLayout);
        }
        // A null root is reported with a message naming the parameter, instead of failing later on
        // first use.
        throw new NullPointerException("rootView");
    }
}

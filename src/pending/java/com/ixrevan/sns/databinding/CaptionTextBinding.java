/*
 * Binds a layout whose only view is a caption text view, exposing that one view both as root and
 * as textView.
 */
package com.ixrevan.sns.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ixrevan.sns.core.widget.SNSCaptionTextView;

public final class CaptionTextBinding implements ViewBinding {
    public final SNSCaptionTextView root;
    public final SNSCaptionTextView textView;

    public CaptionTextBinding(SNSCaptionTextView root, SNSCaptionTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public SNSCaptionTextView getRoot() {
        return root;
    }

    public static CaptionTextBinding bind(View rootView) {
        // Null is rejected with a NullPointerException named rootView before the cast; a view of
        // another type fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        SNSCaptionTextView textView = (SNSCaptionTextView) rootView;
        return new CaptionTextBinding(textView, textView);
    }
}

/*
 * Binds a layout that is inflated straight into a caller's parent. inflate adds the layout's views
 * to that parent and then binds against the parent itself, so the four widget fields are found
 * beneath it and root is the parent. bind can also be called on its own with any view that holds
 * those four ids.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBodyTextView;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;

public final class BannerBinding implements ViewBinding {
    public final AppCompatCheckBox checkbox;
    public final ImageView icon;
    public final SNSBodyTextView subtitle;
    public final SNSSubtitle1TextView title;
    /**
     * Typed as plain View because bind stores rootView without a cast; after inflate it is the
     * parent ViewGroup, not a newly created view.
     */
    public final View root;

    public BannerBinding(View root, AppCompatCheckBox checkbox, ImageView icon, SNSBodyTextView subtitle, SNSSubtitle1TextView title) {
        this.root = root;
        this.checkbox = checkbox;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root == null) {
            throw new NullPointerException("parent");
        }

        // With a non-null root, this overload attaches the inflated views to root and returns
        // root, which is why root is bound and not the return value.
        inflater.inflate(R.layout.sns_sumsubid_banner, root);
        return bind(root);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BannerBinding bind(View rootView) {
        // Lookups run checkbox, icon, subtitle, title; the first null leaves id on that view, so a
        // missing icon reports the icon id.
        int id = R.id.sns_sumsubid_banner_checkbox;
        AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox != null) {
            id = R.id.sns_sumsubid_banner_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.sns_sumsubid_banner_subtitle;
                SNSBodyTextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = R.id.sns_sumsubid_banner_title;
                    SNSSubtitle1TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new BannerBinding(rootView, checkbox, icon, subtitle, title);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

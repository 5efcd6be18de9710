/*
 * Holds typed references to one row of the multi-select country list: a flag, a checkbox and a
 * text view. bind finds the flag and text under framework ids and the checkbox under an app id. It
 * throws an exception naming the first id it cannot find.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSFlagView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class CountriesListMultiselectItemBinding implements ViewBinding {

    /**
     * Filled from the constructor parameter named icon, which bind looks up under
     * android.R.id.icon.
     */
    public final SNSFlagView flag;

    public final AppCompatCheckBox checkbox;

    public final SNSSubtitle2TextView text;

    /**
     * Row root, cast to ConstraintLayout in bind.
     */
    public final ConstraintLayout rootView;

    public CountriesListMultiselectItemBinding(ConstraintLayout rootView, SNSFlagView icon, AppCompatCheckBox checkbox, SNSSubtitle2TextView text) {
        this.rootView = rootView;
        this.flag = icon;
        this.checkbox = checkbox;
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CountriesListMultiselectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached and added by hand only when asked, so bind always receives
        // the row root.
        View root = inflater.inflate(R.layout.sns_countries_list_multiselect_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CountriesListMultiselectItemBinding bind(View rootView) {
        // i tracks the id being looked up so a missing view can be reported
        int i = android.R.id.icon;
        // The framework ids icon and text1 are used here instead of app-specific ids, so the row
        // layout must declare its views with those ids.
        SNSFlagView icon = (SNSFlagView) ViewBindings.findChildViewById(rootView, android.R.id.icon);
        if (icon != null) {
            i = R.id.sns_checkbox;
            AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.sns_checkbox);
            if (checkbox != null) {
                i = android.R.id.text1;
                SNSSubtitle2TextView text = (SNSSubtitle2TextView) ViewBindings.findChildViewById(rootView, android.R.id.text1);
                if (text != null) {
                    // Reached only when all three views are found. The root must be a
                    // ConstraintLayout for this cast.
                    return new CountriesListMultiselectItemBinding((ConstraintLayout) rootView, icon, checkbox, text);
                }
            }
        }
        // i holds the id of the lookup that failed. For example, a missing checkbox gives a
        // message naming the sns_checkbox resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

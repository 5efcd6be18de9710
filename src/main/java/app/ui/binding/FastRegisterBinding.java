/*
 * Finds a set of row items and a set of panel widgets under a root view and keeps them as typed
 * public fields. It fails on the first absent ID. inflate builds the root from the layout,
 * optionally adds it to a parent, then hands it to bind. bind can also be called directly on a
 * root inflated elsewhere. The class holds no state beyond these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.BlinkingWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationMtsWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationTelecomWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItsmeWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.YettelWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout widget_fast_register: the fast-registration provider list (FastRegisterWidget): one item per provider and the provider panels.
 */
public final class FastRegisterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ItemFastRegister yettelItem;
    public final ItemFastRegister telecomItem;
    public final ItemFastRegister mtsItem;
    public final ItemFastRegister blinkingItem;
    public final ItemFastRegister itsmeItem;
    public final YettelWidget yettelWidget;
    public final IpificationTelecomWidget ipificationTelecom;
    public final IpificationMtsWidget ipificationMts;
    public final BlinkingWidget blinkingWidget;
    public final ItsmeWidget itsmeWidget;

    private FastRegisterBinding(ConstraintLayout rootView, ItemFastRegister yettelItem, ItemFastRegister telecomItem, ItemFastRegister mtsItem, ItemFastRegister blinkingItem, ItemFastRegister itsmeItem, YettelWidget yettelWidget, IpificationTelecomWidget ipificationTelecom, IpificationMtsWidget ipificationMts, BlinkingWidget blinkingWidget, ItsmeWidget itsmeWidget) {
        this.rootView = rootView;
        this.yettelItem = yettelItem;
        this.telecomItem = telecomItem;
        this.mtsItem = mtsItem;
        this.blinkingItem = blinkingItem;
        this.itsmeItem = itsmeItem;
        this.yettelWidget = yettelWidget;
        this.ipificationTelecom = ipificationTelecom;
        this.ipificationMts = ipificationMts;
        this.blinkingWidget = blinkingWidget;
        this.itsmeWidget = itsmeWidget;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater never attaches the root itself; with a non-null parent it only supplies layout
     * params. The root is added with addView afterwards, so parent must be non-null whenever
     * attachToParent is true, and a failing bind still leaves the root added.
     */
    public static FastRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_fast_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FastRegisterBinding bind(View root) {
        // The order of ids must match the constructor. Entries 0 to 4 are cast to ItemFastRegister
        // and entries 5 to 9 to the five panel types, so swapping two IDs of different types makes
        // a cast on the return line throw ClassCastException.
        int[] ids = {R.id.yettel_item, R.id.telecom_item, R.id.mts_item, R.id.blinking_item, R.id.itsme_item, R.id.yettel_widget, R.id.ipification_telecom, R.id.ipification_mts, R.id.blinking_widget, R.id.itsme_widget};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The loop stops at the first null, so IDs after it are never looked up. For example,
            // if ids[2] is absent, the message names that ID and entries 3 to 9 are skipped.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new FastRegisterBinding((ConstraintLayout) root, (ItemFastRegister) views[0], (ItemFastRegister) views[1], (ItemFastRegister) views[2], (ItemFastRegister) views[3], (ItemFastRegister) views[4], (YettelWidget) views[5], (IpificationTelecomWidget) views[6], (IpificationMtsWidget) views[7], (BlinkingWidget) views[8], (ItsmeWidget) views[9]);
    }
}

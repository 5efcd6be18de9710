/*
 * Gives typed access to the in-app update dialog's two buttons and two texts. inflate takes only
 * an inflater and builds the layout with no parent. bind then finds the four children by id,
 * throws a NullPointerException naming the first one absent, and casts them into the private
 * constructor.
 */
package co.codemind.meridianbet.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout dialog_in_app_update.
 */
public final class DialogInAppUpdateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonRemindMeLater;
    public final Button buttonUpdate;
    public final TextView textViewInAppUpdateText;
    public final TextView textViewUpdateApp;

    private DialogInAppUpdateBinding(LinearLayout rootView, Button buttonRemindMeLater, Button buttonUpdate,
            TextView textViewInAppUpdateText, TextView textViewUpdateApp) {
        this.rootView = rootView;
        this.buttonRemindMeLater = buttonRemindMeLater;
        this.buttonUpdate = buttonUpdate;
        this.textViewInAppUpdateText = textViewInAppUpdateText;
        this.textViewUpdateApp = textViewUpdateApp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogInAppUpdateBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams, so whatever
        // shows this view must size it.
        return bind(inflater.inflate(R.layout.dialog_in_app_update, null, false));
    }

    public static DialogInAppUpdateBinding bind(View root) {
        // The two buttons come first both in ids and in the constructor arguments, and the two
        // orders must stay in step.
        int[] ids = {R.id.button_remind_me_later, R.id.button_update, R.id.text_view_in_app_update_text, R.id.text_view_update_app};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new DialogInAppUpdateBinding((LinearLayout) root, (Button) views[0], (Button) views[1],
                (TextView) views[2], (TextView) views[3]);
    }
}

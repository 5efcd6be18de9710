/*
 * Inflates or wraps a LinearLayout and resolves seven required children in one table-driven loop.
 * It then casts each found view to its field type in the constructor call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStepsTab;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationWidget;
import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout widget_registration_pages (RegistrationPagesWidget): b the 18+ notice,
 * c/d/e the three registration pages, f the step tabs, g the page description, h the title.
 */
public final class RegistrationPagesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView b;
    public final RegistrationWidget c;
    public final RegistrationWidget d;
    public final RegistrationWidget e;
    public final RegisterStepsTab f;
    public final TextView g;
    public final TextView h;

    private RegistrationPagesBinding(LinearLayout rootView, TextView b, RegistrationWidget c, RegistrationWidget d, RegistrationWidget e, RegisterStepsTab f, TextView g, TextView h) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RegistrationPagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params are applied, then added only when
        // attachToParent is true; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.widget_registration_pages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegistrationPagesBinding bind(View root) {
        // An id's position in the array decides which field its view lands in: index 0 goes to b,
        // 1 to 3 go to c, d and e, 4 to f, 5 to g and 6 to h. Reordering the array without
        // changing the casts below mismatches the views or throws ClassCastException.
        int[] ids = {R.id.registration_18_plus, R.id.registration_page_1, R.id.registration_page_2, R.id.registration_page_3, R.id.registration_steps_tab, R.id.registration_description, R.id.registration_title};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The loop stops at the first null, so the message names the earliest missing id in
            // array order; the partly filled views array is dropped on that path.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The casts are the only type check: a view found at the right id but of the wrong class
        // fails here with ClassCastException, not with the missing-view NullPointerException.
        return new RegistrationPagesBinding((LinearLayout) root, (TextView) views[0], (RegistrationWidget) views[1], (RegistrationWidget) views[2], (RegistrationWidget) views[3], (RegisterStepsTab) views[4], (TextView) views[5], (TextView) views[6]);
    }
}

/*
 * Binds a placeholder row with seven slots, viewPlaceholder0 to 6. Thirteen constructors fill
 * these slots with different widget types, and each records in layoutType a value that is either
 * fixed or passed by the caller. inflate inflates row_game_placeholder, requires a guideline plus
 * the seven placeholder views in order, and builds the layoutType 8 form; a missing child aborts
 * with an exception that names it. The same slot can hold a Button, a TextView, a ToggleButton or
 * another binding, so code must check layoutType before casting a slot. getRoot ignores
 * layoutType.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget;
import app.header.databinding.CardRowBinding;

import co.codemind.meridianbet.pe.R;

public final class GamePlaceholderBinding implements ViewBinding {
    // Tells which constructor created this binding
    public final int layoutType;

    /**
     * Every constructor takes a ConstraintLayout root, so unlike the slots this field has the same
     * type for every layoutType.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed Object so that it accepts every argument type the constructors pass: a CardRowBinding
     * for layoutType 3, a VerificationCodeWidget for 4, a ToggleButton for 11, and a View or
     * TextView otherwise.
     */
    @NonNull
    public final Object viewPlaceholder0;

    /**
     * Typed Object because layoutType 4 stores an AppBarHeaderBinding here, which is a ViewBinding
     * rather than a View; layoutType 3 passes a DefaultPasswordWidget, 11 a ToggleButton, and
     * several other constructors an ImageView.
     */
    @NonNull
    public final Object viewPlaceholder1;

    /**
     * A Button for layoutTypes 1, 3, 4 and 14 and for one caller-typed constructor, a
     * ConstraintLayout for 9 and 12, a DonateButton for 7 and a ToggleButton for 11.
     */
    @NonNull
    public final View viewPlaceholder2;

    /**
     * A Button for layoutTypes 1, 3, 4 and 14, a ConstraintLayout for 7, a ToggleButton for 11,
     * and a TextView or plain View otherwise.
     */
    @NonNull
    public final View viewPlaceholder3;

    /**
     * viewPlaceholder4 and viewPlaceholder5 receive a TextView from every constructor except the
     * one inflate uses, which declares them as plain Views.
     */
    @NonNull
    public final View viewPlaceholder4;

    @NonNull
    public final View viewPlaceholder5;

    /**
     * A ProgressBar only for layoutType 4; a plain View for layoutTypes 1, 8 and 10, and a
     * TextView otherwise.
     */
    @NonNull
    public final View viewPlaceholder6;

    /**
     * layoutType 8 is chosen by inflate, because this is the only signature that takes seven plain
     * Views. Each final slot must be assigned in all thirteen constructors.
     */
    public GamePlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View viewPlaceholder0,
            @NonNull View viewPlaceholder1, @NonNull View viewPlaceholder2,
            @NonNull View viewPlaceholder3, @NonNull View viewPlaceholder4,
            @NonNull View viewPlaceholder5, @NonNull View viewPlaceholder6) {
        this.layoutType = 8;
        this.rootView = rootView;
        this.viewPlaceholder0 = viewPlaceholder0;
        this.viewPlaceholder1 = viewPlaceholder1;
        this.viewPlaceholder2 = viewPlaceholder2;
        this.viewPlaceholder3 = viewPlaceholder3;
        this.viewPlaceholder4 = viewPlaceholder4;
        this.viewPlaceholder5 = viewPlaceholder5;
        this.viewPlaceholder6 = viewPlaceholder6;
    }

    /**
     * Takes layoutType from the caller instead of fixing it; getRoot sends any value outside 0 to
     * 13 to its default branch, which returns the same root.
     */
    public GamePlaceholderBinding(ConstraintLayout rootView, View viewPlaceholder2, View viewPlaceholder1,
            TextView viewPlaceholder4, TextView viewPlaceholder5, TextView viewPlaceholder6,
            TextView viewPlaceholder3, View viewPlaceholder0, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.viewPlaceholder2 = viewPlaceholder2;
        this.viewPlaceholder1 = viewPlaceholder1;
        this.viewPlaceholder4 = viewPlaceholder4;
        this.viewPlaceholder5 = viewPlaceholder5;
        this.viewPlaceholder6 = viewPlaceholder6;
        this.viewPlaceholder3 = viewPlaceholder3;
        this.viewPlaceholder0 = viewPlaceholder0;
    }

    /**
     * Also takes layoutType from the caller. It differs from the previous constructor by taking an
     * ImageView and a Button first, so overload resolution picks between the two by argument
     * types.
     */
    public GamePlaceholderBinding(ConstraintLayout rootView, ImageView viewPlaceholder1, Button viewPlaceholder2,
            View viewPlaceholder3, TextView viewPlaceholder4, TextView viewPlaceholder5,
            TextView viewPlaceholder6, View viewPlaceholder0, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.viewPlaceholder1 = viewPlaceholder1;
        this.viewPlaceholder2 = viewPlaceholder2;
        this.viewPlaceholder3 = viewPlaceholder3;
        this.viewPlaceholder4 = viewPlaceholder4;
        this.viewPlaceholder5 = viewPlaceholder5;
        this.viewPlaceholder6 = viewPlaceholder6;
        this.viewPlaceholder0 = viewPlaceholder0;
    }

    /**
     * layoutType 10: the parameters come in a different order from the fields, so match arguments
     * by name, not by position.
     */
    public GamePlaceholderBinding(ConstraintLayout rootView, ImageView viewPlaceholder1,
            ImageView viewPlaceholder2, TextView viewPlaceholder4, TextView viewPlaceholder5,
            View viewPlaceholder0, View viewPlaceholder3, View viewPlaceholder6) {
        this.layoutType = 10;
        this.rootView = rootView;
        this.viewPlaceholder1 = viewPlaceholder1;
        this.viewPlaceholder2 = viewPlaceholder2;
        this.viewPlaceholder4 = viewPlaceholder4;
        this.viewPlaceholder5 = viewPlaceholder5;
        this.viewPlaceholder0 = viewPlaceholder0;
        this.viewPlaceholder3 = viewPlaceholder3;
        this.viewPlaceholder6 = viewPlaceholder6;
    }

    /**
     * layoutType 12: every slot except viewPlaceholder1 and viewPlaceholder2 is a TextView.
     */
    public GamePlaceholderBinding(ConstraintLayout rootView, ImageView viewPlaceholder1,
            ConstraintLayout viewPlaceholder2, TextView viewPlaceholder4, TextView viewPlaceholder5,
            TextView viewPlaceholder6, TextView viewPlaceholder3, TextView viewPlaceholder0) {
        this.layoutType = 12;
        this.rootView = rootView;
        this.viewPlaceholder1 = viewPlaceholder1;
        this.viewPlaceholder2 = viewPlaceholder2;
        this.viewPlaceholder4 = viewPlaceholder4;
        this.viewPlaceholder5 = viewPlaceholder5;
        this.viewPlaceholder6 = viewPlaceholder6;
        this.viewPlaceholder3 = viewPlaceholder3;
        this.viewPlaceholder0 = viewPlaceholder0;
    }

    /**
     * layoutType 6: placeholders 1, 2, 4, 5 and 6 are TextViews, and only 0 and 3 are plain Views.
     */
    public GamePlaceholderBinding(ConstraintLayout rootView, TextView viewPlaceholder4,
            TextView viewPlaceholder5, TextView viewPlaceholder6, TextView viewPlaceholder1,
            TextView viewPlaceholder2, View viewPlaceholder0, View viewPlaceholder3) {
        this.layoutType = 6;
        this.rootView = rootView;
        this.viewPlaceholder4 = viewPlaceholder4;
        this.viewPlaceholder5 = viewPlaceholder5;
        this.viewPlaceholder6 = viewPlaceholder6;
        this.viewPlaceholder1 = viewPlaceholder1;
        this.viewPlaceholder2 = viewPlaceholder2;
        this.viewPlaceholder0 = viewPlaceholder0;
        this.viewPlaceholder3 = viewPlaceholder3;
    }

    /**
     * layoutType 11: four ToggleButtons go into placeholders 0 to 3.
     */
    public GamePlaceholderBinding(ConstraintLayout rootView, ToggleButton viewPlaceholder1,
            ToggleButton viewPlaceholder2, ToggleButton viewPlaceholder3, ToggleButton viewPlaceholder0,
            TextView viewPlaceholder4, TextView viewPlaceholder5, TextView viewPlaceholder6) {
        this.layoutType = 11;
        this.rootView = rootView;
        this.viewPlaceholder1 = viewPlaceholder1;
        this.viewPlaceholder2 = viewPlaceholder2;
        this.viewPlaceholder3 = viewPlaceholder3;
        this.viewPlaceholder0 = viewPlaceholder0;
        this.viewPlaceholder4 = viewPlaceholder4;
        this.viewPlaceholder5 = viewPlaceholder5;
        this.viewPlaceholder6 = viewPlaceholder6;
    }

    public GamePlaceholderBinding(ConstraintLayout rootView, Button viewPlaceholder2, Button viewPlaceholder3,
            ImageView viewPlaceholder1, TextView viewPlaceholder4, TextView viewPlaceholder5,
            View viewPlaceholder0, View viewPlaceholder6) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.viewPlaceholder2 = viewPlaceholder2;
        this.viewPlaceholder3 = viewPlaceholder3;
        this.viewPlaceholder1 = viewPlaceholder1;
        this.viewPlaceholder4 = viewPlaceholder4;
        this.viewPlaceholder5 = viewPlaceholder5;
        this.viewPlaceholder0 = viewPlaceholder0;
        this.viewPlaceholder6 = viewPlaceholder6;
    }

    /**
     * layoutType 4: viewPlaceholder1 gets a whole AppBarHeaderBinding, so its back button and
     * header text are reached through that binding's fields.
     */
    public GamePlaceholderBinding(ConstraintLayout rootView, Button viewPlaceholder2, Button viewPlaceholder3,
            AppBarHeaderBinding viewPlaceholder1, ProgressBar viewPlaceholder6, TextView viewPlaceholder4,
            TextView viewPlaceholder5, VerificationCodeWidget viewPlaceholder0) {
        this.layoutType = 4;
        this.rootView = rootView;
        this.viewPlaceholder2 = viewPlaceholder2;
        this.viewPlaceholder3 = viewPlaceholder3;
        this.viewPlaceholder1 = viewPlaceholder1;
        this.viewPlaceholder6 = viewPlaceholder6;
        this.viewPlaceholder4 = viewPlaceholder4;
        this.viewPlaceholder5 = viewPlaceholder5;
        this.viewPlaceholder0 = viewPlaceholder0;
    }

    public GamePlaceholderBinding(ConstraintLayout rootView, ConstraintLayout viewPlaceholder2,
            ImageView viewPlaceholder1, TextView viewPlaceholder4, TextView viewPlaceholder5,
            TextView viewPlaceholder6, View viewPlaceholder0, View viewPlaceholder3) {
        this.layoutType = 9;
        this.rootView = rootView;
        this.viewPlaceholder2 = viewPlaceholder2;
        this.viewPlaceholder1 = viewPlaceholder1;
        this.viewPlaceholder4 = viewPlaceholder4;
        this.viewPlaceholder5 = viewPlaceholder5;
        this.viewPlaceholder6 = viewPlaceholder6;
        this.viewPlaceholder0 = viewPlaceholder0;
        this.viewPlaceholder3 = viewPlaceholder3;
    }

    public GamePlaceholderBinding(ConstraintLayout rootView, DonateButton viewPlaceholder2,
            ImageView viewPlaceholder1, ConstraintLayout viewPlaceholder3, TextView viewPlaceholder4,
            TextView viewPlaceholder5, TextView viewPlaceholder6, TextView viewPlaceholder0) {
        this.layoutType = 7;
        this.rootView = rootView;
        this.viewPlaceholder2 = viewPlaceholder2;
        this.viewPlaceholder1 = viewPlaceholder1;
        this.viewPlaceholder3 = viewPlaceholder3;
        this.viewPlaceholder4 = viewPlaceholder4;
        this.viewPlaceholder5 = viewPlaceholder5;
        this.viewPlaceholder6 = viewPlaceholder6;
        this.viewPlaceholder0 = viewPlaceholder0;
    }

    /**
     * layoutType 3: viewPlaceholder0 holds a CardRowBinding and viewPlaceholder1 a
     * DefaultPasswordWidget.
     */
    public GamePlaceholderBinding(ConstraintLayout rootView, Button viewPlaceholder2, Button viewPlaceholder3,
            DefaultPasswordWidget viewPlaceholder1, CardRowBinding viewPlaceholder0, TextView viewPlaceholder4,
            TextView viewPlaceholder5, TextView viewPlaceholder6) {
        this.layoutType = 3;
        this.rootView = rootView;
        this.viewPlaceholder2 = viewPlaceholder2;
        this.viewPlaceholder3 = viewPlaceholder3;
        this.viewPlaceholder1 = viewPlaceholder1;
        this.viewPlaceholder0 = viewPlaceholder0;
        this.viewPlaceholder4 = viewPlaceholder4;
        this.viewPlaceholder5 = viewPlaceholder5;
        this.viewPlaceholder6 = viewPlaceholder6;
    }

    /**
     * layoutType 14 has no case of its own in getRoot and is served by the default branch.
     */
    public GamePlaceholderBinding(ConstraintLayout rootView, Button viewPlaceholder2, Button viewPlaceholder3,
            TextView viewPlaceholder4, TextView viewPlaceholder5, TextView viewPlaceholder6,
            View viewPlaceholder0, View viewPlaceholder1) {
        this.layoutType = 14;
        this.rootView = rootView;
        this.viewPlaceholder2 = viewPlaceholder2;
        this.viewPlaceholder3 = viewPlaceholder3;
        this.viewPlaceholder4 = viewPlaceholder4;
        this.viewPlaceholder5 = viewPlaceholder5;
        this.viewPlaceholder6 = viewPlaceholder6;
        this.viewPlaceholder0 = viewPlaceholder0;
        this.viewPlaceholder1 = viewPlaceholder1;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Every case, including default for 14 or a caller-supplied value, returns the same
        // rootView, so the result never depends on layoutType.
        switch (layoutType) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            case 2:
                return rootView;
            case 3:
                return rootView;
            case 4:
                return rootView;
            case 5:
                return rootView;
            case 6:
                return rootView;
            case 7:
                return rootView;
            case 8:
                return rootView;
            case 9:
                return rootView;
            case 10:
                return rootView;
            case 11:
                return rootView;
            case 12:
                return rootView;
            case 13:
                return rootView;
            default:
                return rootView;
        }
    }

    @NonNull
    public static GamePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Inflated with attachToRoot false, so the caller must add the returned root to a parent
        // itself.
        View rootView = inflater.inflate(R.layout.row_game_placeholder, parent, false);
        int id;
        // The guideline must be present for inflate to succeed even though the binding does not
        // store it.
        id = R.id.guideline_limit;
        Guideline guidelineLimit = ViewBindings.findChildViewById(rootView, id);
        if (guidelineLimit != null) {
            id = R.id.view_placeholder_0;
            View viewPlaceholder0 = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder0 != null) {
                id = R.id.view_placeholder_1;
                View viewPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
                if (viewPlaceholder1 != null) {
                    id = R.id.view_placeholder_2;
                    View viewPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
                    if (viewPlaceholder2 != null) {
                        id = R.id.view_placeholder_3;
                        View viewPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
                        if (viewPlaceholder3 != null) {
                            id = R.id.view_placeholder_4;
                            View viewPlaceholder4 = ViewBindings.findChildViewById(rootView, id);
                            if (viewPlaceholder4 != null) {
                                id = R.id.view_placeholder_5;
                                View viewPlaceholder5 = ViewBindings.findChildViewById(rootView, id);
                                if (viewPlaceholder5 != null) {
                                    id = R.id.view_placeholder_6;
                                    View viewPlaceholder6 = ViewBindings.findChildViewById(rootView, id);
                                    if (viewPlaceholder6 != null) {
                                        // Overload resolution picks the layoutType 8 constructor
                                        // here because all seven children are passed as plain
                                        // Views.
                                        return new GamePlaceholderBinding((ConstraintLayout) rootView,
                                                viewPlaceholder0, viewPlaceholder1, viewPlaceholder2,
                                                viewPlaceholder3, viewPlaceholder4, viewPlaceholder5,
                                                viewPlaceholder6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // e.g. if guideline_limit and placeholders 0 to 2 are found but view_placeholder_3 is not,
        // id holds R.id.view_placeholder_3, and getResourceName turns it into the name shown in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Groups the two autocomplete inputs of the PaySpot layout and their two progress bars under its
 * ConstraintLayout root. The class does no lookups, inflation or checks of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteTextViewWidget;

/**
 * View binding of layout widget_payspot (PaySpotWidget), built by the widget after its own lookups.
 */
public final class PaySpotBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final UniversalAutocompleteTextViewWidget addressWidget;
    public final UniversalAutocompleteTextViewWidget citiesWidget;
    public final ProgressBar progressCities;
    public final ProgressBar progressLocations;

    /**
     * Stores each reference as given, with no null or type check, so the fields hold exactly what
     * the caller found, including any null.
     */
    public PaySpotBinding(ConstraintLayout rootView, UniversalAutocompleteTextViewWidget addressWidget, UniversalAutocompleteTextViewWidget citiesWidget, ProgressBar progressCities, ProgressBar progressLocations) {
        this.rootView = rootView;
        this.addressWidget = addressWidget;
        this.citiesWidget = citiesWidget;
        this.progressCities = progressCities;
        this.progressLocations = progressLocations;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

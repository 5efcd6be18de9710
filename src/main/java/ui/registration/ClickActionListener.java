/*
 * Serves several click actions from one listener class, choosing by variant and casting owner and
 * argument to the types that variant needs. Variant 0 reports a dropdown click to a city widget, 2
 * sends a terms click with an item id, 3 clicks a country arrow icon, and every other value
 * forwards a prediction to an adapter's handler.
 */
package ui.registration;

import android.view.View;

import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterPeruCityAutocompleteTextWidget;

import kotlin.jvm.functions.Function1;

import app.ui.binding.CountryAutocompleteBinding;
import app.ui.binding.PeruCityAutocompleteBinding;
import ui.events.OnTermsAndConditionsClick;

public final class ClickActionListener implements View.OnClickListener {
    public final int variant;
    public final Object owner;
    public final Object argument;

    public ClickActionListener(int variant, Object owner, Object argument) {
        this.variant = variant;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // The casts are unchecked, so a variant paired with the wrong owner or argument throws
        // ClassCastException on click.
        switch (this.variant) {
            case 0:
                ((RegisterPeruCityAutocompleteTextWidget) this.owner).onDropdownClicked();
                break;
            case 2:
                BaseRegistrationFieldView switchWidget = (SwitchWidget) this.owner;
                String itemId = (String) this.argument;
                Function1 event = switchWidget.getEvent();
                // With no event callback set, the click does nothing.
                if (event != null) {
                    event.invoke(new OnTermsAndConditionsClick(itemId));
                    break;
                }
                break;
            case 3:
                ((CountryAutocompleteBinding) this.argument).arrowIcon.performClick();
                break;
            default:
                PredictionAdapter adapter = (PredictionAdapter) this.owner;
                GeoPredictionModel geoPredictionModel = (GeoPredictionModel) this.argument;
                adapter.onItemClick.invoke(geoPredictionModel);
                break;
        }
    }
}

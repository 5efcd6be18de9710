/*
 * Routes one value to a CountrySelectorField by variant: 0 confirms a country, 1 handles a chosen
 * autocomplete item, and any other value selects a country through selectCountry$default. Each
 * branch returns Unit.INSTANCE.
 */
package ui.registration;

import be.evvaria.meridianbet.core.modelui.AutocompleteUI;
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountrySelectionAction implements Function1 {
    public final int variant;
    public final CountrySelectorField field;

    public CountrySelectionAction(CountrySelectorField countrySelectorField, int i) {
        this.variant = i;
        this.field = countrySelectorField;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast per variant, so a value of the wrong type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                // These static helpers take the field as their first argument.
                CountrySelectorField.confirmCountry(this.field, (AllowedCountriesModel) obj);
                break;
            case 1:
                CountrySelectorField.onItemChosen(this.field, (AutocompleteUI) obj);
                break;
            default:
                AllowedCountriesModel selectedCountry = (AllowedCountriesModel) obj;
                CountrySelectorField.selectCountry$default(this.field, selectedCountry, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}

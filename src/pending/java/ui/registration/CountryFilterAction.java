/*
 * Serves two PhoneNumberInputView callbacks by variant: 0 stores the typed text as filterText and
 * notifies the view, and any other value resets the view to the chosen AllowedCountriesModel. Both
 * return Unit.INSTANCE.
 */
package ui.registration;

import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountryFilterAction implements Function1 {
    public final int variant;
    public final PhoneNumberInputView inputView;

    public CountryFilterAction(PhoneNumberInputView phoneNumberInputView, int i) {
        this.variant = i;
        this.inputView = phoneNumberInputView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String it = (String) obj;
                PhoneNumberInputView phoneNumberInputView = this.inputView;
                // The filter is stored before notifyChanged so the notification runs with the new
                // text.
                phoneNumberInputView.filterText = it;
                phoneNumberInputView.notifyChanged();
                break;
            default:
                AllowedCountriesModel selectedCountry = (AllowedCountriesModel) obj;
                PhoneNumberInputView.resetCountry(this.inputView, selectedCountry);
                break;
        }
        return Unit.INSTANCE;
    }
}

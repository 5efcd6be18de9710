package ui.registration;

// Left out of src/main/java/ui/registration/ClickActionListener.java: its case 1 (a country row of the phone
// verification widget), moved here unchanged from the first commit. It waits because `app.ui.binding.CountryItemBinding`
// stands nowhere (main, pending, stubs, libraries) and the built PhoneVerificationWidget has no country list
// (`onCountryClick`). It comes back into the class's switch when its part joins.

import app.ui.binding.CountryItemBinding;

// first commit, onClick's case 1:
            case 1:
                PhoneVerificationWidget.onCountryClick((PhoneVerificationWidget) this.owner, (CountryItemBinding) this.argument);
                break;

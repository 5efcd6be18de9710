/*
 * Static profile-form data: gender choices for an autocomplete field, the field keys that must be
 * filled, and a lookup from an upper-case field key to the name a request uses for that field. The
 * lookup keeps no state, so its result depends only on the key passed in.
 */
package profile.fields;

import be.evvaria.meridianbet.core.modelui.AutocompleteUI;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public abstract class ProfileFieldNames {
    /**
     * Each option pairs a key with "label_" plus that key lower-cased under Locale.ROOT, so
     * "RATHER_WONT_SAY" gets "label_rather_wont_say" whatever the device locale.
     */
    public static final List genderOptions = CollectionsKt.listOf(new AutocompleteUI("MALE", "label_".concat("MALE".toLowerCase(Locale.ROOT))), new AutocompleteUI("FEMALE", "label_".concat("FEMALE".toLowerCase(Locale.ROOT))), new AutocompleteUI("OTHER", "label_".concat("OTHER".toLowerCase(Locale.ROOT))), new AutocompleteUI("RATHER_WONT_SAY", "label_".concat("RATHER_WONT_SAY".toLowerCase(Locale.ROOT))));
    public static final List requiredFieldNames = CollectionsKt.listOf("FIRST_NAME", "BIRTH_DAY");

    // Maps a field key to its request field name, or "" when unknown
    public static String toFieldName(String key) {
        // A String switch calls key.hashCode(), so a null key throws NullPointerException instead
        // of reaching the default.
        switch (key) {
            case "CITY":
                return "city";
            case "COUNTRY":
                return "country";
            case "CURRENCY":
                return "currency";
            case "EMAIL":
                return "email";
            case "FIRST_NAME":
                return "firstName";
            case "GENDER":
                return "gender";
            case "LAST_NAME":
                return "lastName";
            case "NEWSLETTER_LANGUAGE":
                return "notificationLanguage";
            case "NEW_LETTER_EMAIL":
                return "newsletterEmail";
            case "NEW_LETTER_PUSH":
                return "newsletterPush";
            case "NEW_LETTER_SMS":
                return "newsletterSms";
            case "PASSPORT_NUMBER":
                return "passportNumber";
            case "PERSONAL_ID":
                return "personalId";
            case "PHONE":
                return "phone";
            case "POSTAL_CODE":
                return "postalCode";
            case "REFERRAL_CODE":
                return "refferalCode";
            case "REGION":
                return "region";
            case "STREET":
                return "street";
            default:
                // Matching is case-sensitive, so "city" returns "" here, as does "BIRTH_DAY",
                // which has no case of its own.
                return "";
        }
    }
}

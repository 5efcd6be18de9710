package app.core.model;

/**
 * A street that is not one of the address autocomplete's suggestions, where the configuration
 * accepts only those (allowAddressEntryOnlyFromGoogleResponse).
 */
public final class StreetNotValidError extends FormErrorBase {
    /**
     * Shared singleton; compare by identity.
     */
    public static final StreetNotValidError INSTANCE = new StreetNotValidError();
}

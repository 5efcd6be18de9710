/*
 * Holds registration progress as static fields: the results and states of two document lookups,
 * several verification flags, the personal data entered, a set of verified keys and the list of
 * registration UI types on offer. The getters return the stored references directly, so every
 * caller shares and can change the same verifiedKeys set. The three register-UI checks test
 * whether a shared marker instance appears in registerUiTypes.
 */
package app.session2;

import be.evvaria.meridianbet.core.api.dto.response.cpf.CpfConsultApiResponse;
import be.evvaria.meridianbet.core.api.dto.response.factiliza.PeruPersonFactilizaResponse;
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI;

import app.core.model.ErrorBase;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RegistrationState {
    public static CpfConsultApiResponse cpfConsultResponse;
    public static boolean isCpfChecked;
    /**
     * Starts as an empty string, while birthDate, firstName, lastName and the other String fields
     * start as null, so readers must handle both.
     */
    public static String documentNumber = "";
    public static ErrorBase cpfLookupState;
    public static CpfConsultApiResponse cpfConsultResult;
    public static String birthDate;
    public static boolean isUnicoVerified;
    public static boolean isSumSubVerified;
    public static boolean isFactilizaChecked;
    public static String email = "";
    public static PeruPersonFactilizaResponse peruPersonResponse;
    public static ErrorBase peruLookupState;
    public static String firstName;
    public static String lastName;
    public static String peruDocumentNumber;
    public static PeruPersonFactilizaResponse peruPersonResult;
    public static ErrorBase identityLookupState;
    /** Region and postal code of the prefilled (fast-registration) user, kept for the address step. */
    public static String region;
    public static String postalCode;
    /**
     * Final and insertion-ordered: iteration follows the order in which keys were first added, and
     * adding a key again does not move it.
     */
    public static final LinkedHashSet verifiedKeys = new LinkedHashSet<>();
    /**
     * Starts as an immutable empty list, so all three register-UI checks return false until a list
     * is assigned.
     */
    public static List registerUiTypes = CollectionsKt.emptyList();

    public static CpfConsultApiResponse getCpfConsultResponse() {
        return cpfConsultResponse;
    }

    public static PeruPersonFactilizaResponse getPeruPersonResponse() {
        return peruPersonResponse;
    }

    public static boolean isCpfChecked() {
        return isCpfChecked;
    }

    public static LinkedHashSet getVerifiedKeys() {
        return verifiedKeys;
    }

    /**
     * Membership uses equals against the shared INSTANCE marker, so only that marker, or an object
     * equal to it, makes the check true.
     */
    public static boolean isSumSubRegisterUi() {
        return registerUiTypes.contains(FastRegisterCheckUI.SumSubRegisterUI.INSTANCE);
    }

    public static boolean isUnicoRegisterUi() {
        return registerUiTypes.contains(FastRegisterCheckUI.UnicoRegisterUI.INSTANCE);
    }

    public static boolean isItsmeRegisterUi() {
        return registerUiTypes.contains(FastRegisterCheckUI.ItsmeRegisterUI.INSTANCE);
    }

    /**
     * Resets to an empty string rather than null, so after a clear birthDate is non-null even
     * though it starts as null.
     */
    public static void clearBirthDate() {
        birthDate = "";
    }

    public static void clearEmail() {
        email = "";
    }
}

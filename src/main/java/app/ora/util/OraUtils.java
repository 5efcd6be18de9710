package app.ora.util;

/**
 * Common base of the app's use-case and holder classes (PaymentStatusHolder, LeagueStore,
 * NavigationViewModel, ...); its subclasses use no inherited member. The class exists in no source
 * of the tree; only the base-class role is written here.
 */
public class OraUtils {
    public OraUtils() {
    }
}

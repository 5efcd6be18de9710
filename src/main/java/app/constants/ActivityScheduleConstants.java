package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds schedule constants and maps activity schedule names to their ap_ keys.
 */
public abstract class ActivityScheduleConstants {
    public static final List weekDays = CollectionsKt.listOf(new String[]{"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"});

    /**
     * Unknown or unmatched input falls back to ap_active_all_day; a null str throws from hashCode.
     */
    public static String toApStatus(String str) {
        // The hash only narrows the candidates; equals still decides, so a colliding string falls
        // through to the default.
        int hashCode = str.hashCode();
        if (hashCode != -1274770676) {
            if (hashCode != -877694831) {
                if (hashCode == 684183937 && str.equals("ACTIVE_ON_SPECIFIC_TIME_FRAME")) {
                    return "ap_specific_time";
                }
            } else if (str.equals("ACTIVE_THROUGHOUT_THE_DAY")) {
                return "ap_active_all_day";
            }
        } else if (str.equals("INACTIVE_THROUGHOUT_THE_DAY")) {
            return "ap_inactive";
        }
        return "ap_active_all_day";
    }
}

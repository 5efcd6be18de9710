/*
 * Holds the seven weekday names in Monday-first order and converts a schedule status name into one
 * of three ap_ status strings.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ActivityScheduleConstants {
    public static final List weekDays = CollectionsKt.listOf(new String[]{"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"});

    /**
     * Unknown or unmatched input falls back to ap_active_all_day; a null status throws from hashCode.
     */
    public static String toApStatus(String status) {
        // The hash only narrows the choice and equals confirms it, so the match is exact and
        // case-sensitive: "inactive_throughout_the_day" in lower case falls through and returns
        // ap_active_all_day.
        int hashCode = status.hashCode();
        if (hashCode != -1274770676) {
            if (hashCode != -877694831) {
                if (hashCode == 684183937 && status.equals("ACTIVE_ON_SPECIFIC_TIME_FRAME")) {
                    return "ap_specific_time";
                }
            } else if (status.equals("ACTIVE_THROUGHOUT_THE_DAY")) {
                return "ap_active_all_day";
            }
        } else if (status.equals("INACTIVE_THROUGHOUT_THE_DAY")) {
            return "ap_inactive";
        }
        return "ap_active_all_day";
    }
}

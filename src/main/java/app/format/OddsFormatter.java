/*
 * Formats betting odds as text and builds hour-based time choices for a picker. formatOdds reads
 * the mutable static oddsFormat on every call, so changing that field changes the output of every
 * later call. The time helpers build ChooseTimeUI entries whose id has the form "hour.minute", for
 * example "9.0", and whose label is "HH:MM". parseHour reads the hour back out of such an id, and
 * activeForText uses it to compute a duration from two chosen entries.
 */
package app.format;

import be.evvaria.meridianbet.core.modelui.ChooseTimeUI;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import unnamed.CollectionUtils;

public final class OddsFormatter {
    /**
     * Global display setting read by formatOdds; any value other than the four matched strings
     * falls through to printing odds minus one.
     */
    public static String oddsFormat = "Decimal";
    /**
     * The prime factors of 100, tried once each by the Fractional branch.
     */
    public static final int[] FRACTION_DIVISORS = {2, 2, 5, 5};

    /**
     * Values below 10, negatives included, go through withPrefix with "0"; 10 and above are
     * printed unchanged.
     */
    public static String padTwoDigits(int value) {
        if (value < 10) {
            return CollectionUtils.withPrefix(value, "0");
        }
        return String.valueOf(value);
    }

    // mask bit 1 leaves out the closing "24:00" entry, mask bit 4 starts from hour 0
    public static ArrayList timeOptions(int hour, int mask) {
        // Taken from the mask before the hour can be reset, so the two bits act independently.
        int includeMidnight = (mask & 1) != 0 ? 0 : 1;
        // A single minute value, so each hour yields exactly one entry.
        List minutes = CollectionsKt.listOf(Integer.valueOf(0));
        if ((mask & 4) != 0) {
            hour = 0;
        }
        ArrayList arrayList = new ArrayList<>();
        // Example: hour 22 with mask 0 yields ids "22.0", "23.0" and then "24.0"; a starting hour
        // of 24 or more adds nothing here.
        for (; hour < 24; hour++) {
            for (Number number : (List<Number>) minutes) {
                int minute = number.intValue();
                // The id keeps the hour and minute unpadded so that parseHour can read the hour
                // back.
                arrayList.add(new ChooseTimeUI(hour + "." + minute, CollectionUtils.concat(padTwoDigits(hour), ":", padTwoDigits(minute))));
            }
        }
        if (includeMidnight != 0) {
            arrayList.add(new ChooseTimeUI("24.0", CollectionUtils.concat(padTwoDigits(24), ":", padTwoDigits(0))));
        }
        return arrayList;
    }

    /**
     * Subtracts the start hour from the end hour, ignoring minutes; for example "9.0" to "12.0"
     * gives 3 with the plural key. Any difference of 1 or less, including zero or a negative, uses
     * the singular key.
     */
    public static String activeForText(ChooseTimeUI chooseTimeUI, ChooseTimeUI chooseTimeUI2) {
        int startHour = parseHour(chooseTimeUI.getId());
        int hours = parseHour(chooseTimeUI2.getId()) - startHour;
        String str = hours > 1 ? "ap_hours" : "ap_hour";
        NameResolver nameResolver = NameResolver.instance;
        return NameResolver.resolveAlias("ap_active_for") + " " + hours + " " + NameResolver.resolveAlias(str);
    }

    /**
     * Takes the text before the first "." and parses it, so "24.0" gives 24; a non-numeric hour or
     * any exception gives 0.
     */
    public static int parseHour(String value) {
        try {
            Integer intOrNull = StringsKt.toIntOrNull(StringsKt.split(value, new String[]{"."}, false, 0).get(0));
            if (intOrNull != null) {
                return intOrNull.intValue();
            }
        } catch (Exception unused) {
        }
        return 0;
    }

    public static String formatDecimal(double value) {
        // The scale shrinks as the value grows: 2.5 gives "2.50", 45.25 gives "45.3" and 150.4
        // gives "150". HALF_UP rounding acts on the exact binary value of the double.
        return new BigDecimal(value).setScale(value < 10.0d ? 2 : value < 100.0d ? 1 : 0, RoundingMode.HALF_UP).toPlainString();
    }

    public static ChooseTimeUI hourOption(int hour) {
        // Builds the same id and label shape as timeOptions, with the minute fixed at 0.
        return new ChooseTimeUI(hour + ".0", CollectionUtils.concat(padTwoDigits(hour), ":", padTwoDigits(0)));
    }

    public static String formatOdds(double odds, boolean twoDecimals) {
        if (twoDecimals) {
            // Ignores the oddsFormat setting entirely.
            return TicketFormatUtils.formatTwoDecimalsCeiling(odds);
        }
        // Only odds above 1.0 are formatted; 1.0 or below print "-".
        if (!(odds <= 1.0d) && (!(0.0d <= odds) || !(odds <= 1.0d))) {
            String str = oddsFormat;
            // The hash selects a case, and equals then confirms the match; a string that fails the
            // check breaks out to the fallback.
            switch (str.hashCode()) {
                case -1727739840:
                    if (str.equals("American")) {
                        // For example, 2.5 gives "+ 150" and 1.5 gives "- 200", since 100 / 0.5 =
                        // 200.
                        return odds >= 2.0d ? "+ ".concat(formatDecimal((odds - 1) * 100)) : odds > 1.0d ? "- ".concat(formatDecimal(Math.abs(100 / (odds - 1)))) : "-";
                    }
                    break;
                case -1088050383:
                    if (str.equals("Decimal")) {
                        return formatDecimal(odds);
                    }
                    break;
                case 3662:
                    if (str.equals("sa")) {
                        // Shows the profit part only, the same output as the fallback.
                        return formatDecimal(odds - 1);
                    }
                    break;
                case 1876373965:
                    if (str.equals("Fractional")) {
                        // reduce numerator over a denominator of 100 by its factors 2, 2, 5, 5
                        int numerator = (int) Math.round((odds - 1) * 100);
                        int divisor = 1;
                        for (int i = 0; i < 4; i++) {
                            int factor = FRACTION_DIVISORS[i];
                            if (numerator % factor == 0) {
                                numerator /= factor;
                                divisor *= factor;
                            }
                        }
                        return numerator + "/" + 100 / divisor;
                    }
                    break;
            }
            // Reached by unknown format names.
            return formatDecimal(odds - 1);
        }
        return "-";
    }
}

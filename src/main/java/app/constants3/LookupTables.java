/*
 * Two static maps from string keys to integer codes, filled once when the class is first loaded;
 * because they are LinkedHashMaps, iteration yields DEPOSIT, WAGER, LOSS and DAILY, WEEKLY,
 * MONTHLY in that order.
 */
package app.constants3;

import java.util.LinkedHashMap;

public abstract class LookupTables {

    public static final LinkedHashMap<String, Integer> transactionTypes = new LinkedHashMap<>();
    public static final LinkedHashMap<String, Integer> rewardPeriods = new LinkedHashMap<>();

    static {
        transactionTypes.put("DEPOSIT", 100);
        transactionTypes.put("WAGER", 200);
        transactionTypes.put("LOSS", 300);

        rewardPeriods.put("DAILY", 1);
        rewardPeriods.put("WEEKLY", 2);
        rewardPeriods.put("MONTHLY", 3);
    }
}

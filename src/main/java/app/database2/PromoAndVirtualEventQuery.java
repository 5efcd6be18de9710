/*
 * Runs one of two read queries through a SQLiteConnection, chosen by switching_condition. One
 * reads promo headers for a locale and source that end after a timestamp; the other reads ids of
 * virtual events of one subtype that start after a timestamp. The three stored values take a
 * different meaning per branch: textParam is the locale or the subtype, intParam the source or the
 * row limit, and timestamp the end-date floor or the start-time floor. Each branch prepares,
 * binds, steps and closes its own statement, with the close in a finally block.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.modelui.PromoModelUI;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * invoke takes a SQLiteConnection and returns an ArrayList of PromoModelUI for cases 0 and 1, or
 * an ArrayList of Long ids otherwise.
 */
public final class PromoAndVirtualEventQuery implements Function1 {
    // 0 and 1 read promo headers, any other value reads virtual event ids
    public final int switching_condition;
    public final long timestamp;
    public final String textParam;
    public final int intParam;

    /**
     * Fixes switching_condition to 2, so this constructor always builds the virtual event query;
     * note that its parameters come in a different order from the other constructor's.
     */
    public PromoAndVirtualEventQuery(int intParam, String textParam, long timestamp) {
        this.switching_condition = 2;
        this.timestamp = timestamp;
        this.textParam = textParam;
        this.intParam = intParam;
    }

    /**
     * General form: switchingCondition 0 or 1 gives the promo read, and any other value gives the
     * virtual event read.
     */
    public PromoAndVirtualEventQuery(long timestamp, String textParam, int intParam, int switchingCondition) {
        this.switching_condition = switchingCondition;
        this.textParam = textParam;
        this.intParam = intParam;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        switch (this.switching_condition) {
            case 0:
                String locale = this.textParam;
                int source = this.intParam;
                long minEndDate = this.timestamp;
                // endDate > ? is strict, so a promo whose endDate equals timestamp is left out;
                // ORDER BY id fixes the order of the list.
                SQLiteStatement statementPrepare = ((SQLiteConnection) connection).prepare("SELECT * FROM promo_header WHERE locale = ? AND src = ? AND endDate > ? ORDER BY id");
                try {
                    statementPrepare.bindText(1, locale);
                    statementPrepare.bindLong(2, source);
                    statementPrepare.bindLong(3, minEndDate);
                    int columnIndex = SQLiteStatementUtil.getColumnIndex(statementPrepare, "primaryKey");
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "title");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "subtitleUp");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "subtitleDown");
                    int columnIndex5 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "imageUrl");
                    int columnIndex6 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "linkId");
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "provider");
                    ArrayList arrayList = new ArrayList();
                    while (statementPrepare.step()) {
                        // PromoModelUI takes its values in a different order from the lookups
                        // above: primaryKey, imageUrl, linkId, title, subtitleUp, subtitleDown,
                        // provider. Keep this order in step with the constructor if either side
                        // changes.
                        arrayList.add(new PromoModelUI(statementPrepare.getText(columnIndex), statementPrepare.getText(columnIndex5), statementPrepare.getText(columnIndex6), statementPrepare.getText(columnIndex2), statementPrepare.getText(columnIndex3), statementPrepare.getText(columnIndex4), statementPrepare.getText(columnIndex7)));
                    }
                    return arrayList;
                } finally {
                    statementPrepare.close();
                }
            // Runs the same SQL and mapping as case 0.
            case 1:
                String locale2 = this.textParam;
                int source2 = this.intParam;
                long minEndDate2 = this.timestamp;
                SQLiteStatement statementPrepare2 = ((SQLiteConnection) connection).prepare("SELECT * FROM promo_header WHERE locale = ? AND src = ? AND endDate > ? ORDER BY id");
                try {
                    statementPrepare2.bindText(1, locale2);
                    statementPrepare2.bindLong(2, source2);
                    statementPrepare2.bindLong(3, minEndDate2);
                    int columnIndex8 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "primaryKey");
                    int columnIndex9 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "title");
                    int columnIndex10 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "subtitleUp");
                    int columnIndex11 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "subtitleDown");
                    int columnIndex12 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "imageUrl");
                    int columnIndex13 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "linkId");
                    int columnIndex14 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "provider");
                    ArrayList arrayList2 = new ArrayList();
                    while (statementPrepare2.step()) {
                        arrayList2.add(new PromoModelUI(statementPrepare2.getText(columnIndex8), statementPrepare2.getText(columnIndex12), statementPrepare2.getText(columnIndex13), statementPrepare2.getText(columnIndex9), statementPrepare2.getText(columnIndex10), statementPrepare2.getText(columnIndex11), statementPrepare2.getText(columnIndex14)));
                    }
                    return arrayList2;
                } finally {
                    statementPrepare2.close();
                }
            default:
                long startTime = this.timestamp;
                String subtype = this.textParam;
                int limit = this.intParam;
                // startTime must be strictly greater than the bound value, and at most limit ids
                // come back. Without ORDER BY, which ids fall inside the limit is not defined. In
                // SQLite a negative limit means no upper bound, so -1 returns every match.
                SQLiteStatement statementPrepare3 = ((SQLiteConnection) connection).prepare("SELECT id FROM virtual_event where startTime > ? and subtype = ? limit ?");
                try {
                    statementPrepare3.bindLong(1, startTime);
                    statementPrepare3.bindText(2, subtype);
                    statementPrepare3.bindLong(3, limit);
                    ArrayList arrayList3 = new ArrayList();
                    while (statementPrepare3.step()) {
                        // Only id is selected, so column 0 is read and boxed as a Long.
                        arrayList3.add(Long.valueOf(statementPrepare3.getLong(0)));
                    }
                    return arrayList3;
                } finally {
                    statementPrepare3.close();
                }
        }
    }
}

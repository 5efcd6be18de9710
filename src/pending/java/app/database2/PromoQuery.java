/*
 * Reads the promo_header rows for one event group, locale and source whose endDate is later than a
 * given time, ordered by id, and turns each row into a PromoModelUI. It is used as a Room block:
 * invoke receives the SQLiteConnection, binds the four filters, walks the rows and closes the
 * statement.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.util.CursorUtil;

import be.evvaria.meridianbet.core.modelui.PromoModelUI;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PromoQuery implements Function1 {
    public final String eventGroup;
    public final long endDate;
    public final String locale;
    public final int src;

    /**
     * The parameter order differs from the SQL order: callers pass (eventGroup, locale, endDate,
     * src), while src is bound before endDate.
     */
    public PromoQuery(String eventGroup, String locale, long endDate, int src) {
        this.eventGroup = eventGroup;
        this.locale = locale;
        this.src = src;
        this.endDate = endDate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // endDate > ? is strict, so a promo whose endDate equals the given time is excluded.
        final String str = "SELECT * FROM promo_header WHERE eventGroup = ? AND locale = ? AND src = ? AND endDate > ? ORDER BY id";
        final SQLiteConnection _connection = (SQLiteConnection) obj;
        final String eventGroup = this.eventGroup;
        final String locale = this.locale;
        final int src = this.src;
        final long endDate = this.endDate;
        final SQLiteStatement statement = _connection.prepare(str);
        try {
            statement.bindText(1, eventGroup);
            statement.bindText(2, locale);
            statement.bindLong(3, src);
            statement.bindLong(4, endDate);
            // Only these seven columns are read; any other columns returned by SELECT * are
            // ignored.
            int primaryKeyColumn = CursorUtil.getColumnIndex(statement, "primaryKey");
            int titleColumn = CursorUtil.getColumnIndex(statement, "title");
            int subtitleUpColumn = CursorUtil.getColumnIndex(statement, "subtitleUp");
            int subtitleDownColumn = CursorUtil.getColumnIndex(statement, "subtitleDown");
            int imageUrlColumn = CursorUtil.getColumnIndex(statement, "imageUrl");
            int linkIdColumn = CursorUtil.getColumnIndex(statement, "linkId");
            int providerColumn = CursorUtil.getColumnIndex(statement, "provider");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // The constructor order is not the lookup order: imageUrl and linkId come before
                // title and the two subtitles.
                arrayList.add(new PromoModelUI(statement.getText(primaryKeyColumn), statement.getText(imageUrlColumn), statement.getText(linkIdColumn), statement.getText(titleColumn), statement.getText(subtitleUpColumn), statement.getText(subtitleDownColumn), statement.getText(providerColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }
}

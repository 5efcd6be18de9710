package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Write on casino_promotion_report keyed by a playerPromotionId: the report with that id is set to
 * expanded and every other report collapsed. A null id matches no row, so it collapses them all.
 */
public final class JobInfo implements Function1<SQLiteConnection, Unit> {
    public final String key;
    public final int kind;

    public JobInfo(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("UPDATE casino_promotion_report SET isExpanded = CASE WHEN playerPromotionId = ? THEN 1 ELSE 0 END");
        try {
            if (this.key == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, this.key);
            }
            stmt.step();
        } finally {
            stmt.close();
        }
        return Unit.INSTANCE;
    }
}

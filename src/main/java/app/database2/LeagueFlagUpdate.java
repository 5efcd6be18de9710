/*
 * Writes a single boolean flag for one league id through a SQLiteConnection. It is a Function1
 * whose invoke picks the UPDATE by switching_condition, binds the flag as 1 or 0 and then the id,
 * and steps the statement once.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Sets one boolean league flag for one id; the constant picks the table and column, and invoke
 * always returns kotlin.Unit.INSTANCE.
 */
public final class LeagueFlagUpdate implements Function1 {
    // selects which league column is updated
    public final int switching_condition;
    /**
     * New value for the chosen column, stored as 1 for true and 0 for false.
     */
    public final boolean $flag;
    /**
     * For cases 0 and 1 this is matched against league.id; otherwise it is matched against
     * league_outright.leagueId.
     */
    public final long $id;

    public LeagueFlagUpdate(int switchingCondition, long id, boolean flag) {
        this.switching_condition = switchingCondition;
        this.$flag = flag;
        this.$id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        // 0 sets league.isBetbooster, 1 sets league.favoriteLeague, and any other value sets
        // league_outright.favoriteLeague.
        switch (this.switching_condition) {
            case 0:
                boolean flag = this.$flag;
                long id = this.$id;
                SQLiteStatement statementPrepare = ((SQLiteConnection) connection).prepare("UPDATE league SET isBetbooster = ? WHERE id = ? ");
                try {
                    statementPrepare.bindLong(1, flag ? 1L : 0L);
                    statementPrepare.bindLong(2, id);
                    // One step executes the UPDATE; an id with no matching row changes nothing and
                    // raises no error.
                    statementPrepare.step();
                    // Leaving through break still runs the finally block, so the statement is
                    // closed before the shared return.
                    break;
                } finally {
                    statementPrepare.close();
                }
            case 1:
                SQLiteStatement statementPrepare2 = ((SQLiteConnection) connection).prepare("UPDATE league SET favoriteLeague = ? WHERE id = ? ");
                try {
                    statementPrepare2.bindLong(1, this.$flag ? 1L : 0L);
                    statementPrepare2.bindLong(2, this.$id);
                    statementPrepare2.step();
                    break;
                } finally {
                    statementPrepare2.close();
                }
            default:
                SQLiteStatement statementPrepare3 = ((SQLiteConnection) connection).prepare("UPDATE league_outright SET favoriteLeague = ? WHERE leagueId = ? ");
                try {
                    statementPrepare3.bindLong(1, this.$flag ? 1L : 0L);
                    statementPrepare3.bindLong(2, this.$id);
                    statementPrepare3.step();
                    break;
                } finally {
                    statementPrepare3.close();
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}

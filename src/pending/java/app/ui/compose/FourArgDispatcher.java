/*
 * Routes a four-argument callback to one of three private handlers picked by caseIndex, casting
 * the stored target and each argument to that handler's types. One handler passes a character as a
 * one-character string to q5_2.b, one builds an SQLiteCursor after binding a query, and one
 * resolves a Typeface through a loader. An argument of the wrong type throws ClassCastException.
 */
package app.ui.compose;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import app.db.props.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import n1.q5_2;

import r3.m0_2;

import t1.r_2;

import v3.l_2;

/**
 * Dispatcher for four-argument compose/lambda call sites.
 */
public final class FourArgDispatcher implements Function4 {
    public final int caseIndex;
    public final Object target;

    public FourArgDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        // Any index other than 0 or 1, including a negative one, falls to the typeface handler.
        switch (caseIndex) {
            case 0:
                return invoke((m0_2) target, (r0.g_2) arg1, ((Character) arg2).charValue(), (r_2) arg3, ((Integer) arg4).intValue());
            case 1:
                return invoke((m9.g_2) target, (SQLiteDatabase) arg1, (SQLiteCursorDriver) arg2, (String) arg3, (SQLiteQuery) arg4);
            default:
                return invoke((z3.c_2) target, (v3.b_2) arg1, (l_2) arg2, (v3.j_2) arg3, (v3.k_2) arg4);
        }
    }

    private static Unit invoke(m0_2 fontWeightStyle, r0.g_2 composeScope, char numberChar, r_2 composer, int changed) {
        q5_2.b(String.valueOf(numberChar), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                fontWeightStyle, composer, 0, 384, 61438);
        return Unit.INSTANCE;
    }

    private static Object invoke(m9.g_2 supportSQLiteQuery, SQLiteDatabase database, SQLiteCursorDriver driver, String countQuery, SQLiteQuery query) {
        // Binding runs before the cursor is built, so the SQLiteQuery the cursor executes already
        // carries the bound arguments.
        supportSQLiteQuery.bindTo(new x_2(query));
        return new SQLiteCursor(driver, countQuery, query);
    }

    private static Object invoke(z3.c_2 typefaceCache, v3.b_2 fontFamily, l_2 fontWeight, v3.j_2 fontStyle, v3.k_2 fontSynthesis) {
        v3.d_2 loader = typefaceCache.h;
        int fontStyleValue = fontStyle.a;
        int fontSynthesisValue = fontSynthesis.a;
        t1.t2_2 loadTypeface = ((v3.e_2) loader).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue);
        // A v3.r_2 result already holds the Typeface in d and is returned at once.
        if (loadTypeface instanceof v3.r_2) {
            return (Typeface) ((v3.r_2) loadTypeface).d;
        }
        // Otherwise the result is wrapped in a uq.j_2 together with the previous m, that wrapper
        // is stored back into m, and its g is returned.
        return (Typeface) (typefaceCache.m = new uq.j_2(loadTypeface, typefaceCache.m)).g;
    }
}

/*
 * Wraps a close-title rendering call as a function of a Composer2 and an Integer, and the
 * constructor used sets initialWidthKey. The (a_2, String, int) constructor selects
 * CloseableTitleComponents.CloseableTitle with flags from updateFlags(7). The (String, a_2, int)
 * constructor selects CasinoHeader.CasinoCloseHeader in the same way. The (String, a_2)
 * constructor renders CloseableTitle with flag 6, using a GuardedInvoker around the stored a_2
 * that the composer remembers.
 */
package casino.gamelist;

import app.callbacks.GuardedInvoker;
import app.casino.ui4.CloseableTitleComponents;

import e10.a_2;

import kotlin.jvm.functions.Function2;

import composition.Composer2;
import composition.ComposerCompanion;
import composition.ComposerUtils;

import w00.c0_2;

public final class ContentWrapper implements Function2 {
    public final int initialWidthKey;
    public final a_2 action;
    public final String index;

    public ContentWrapper(a_2 action, String index, int callback) {
        this.initialWidthKey = 1;
        this.action = action;
        this.index = index;
    }

    public ContentWrapper(String action, a_2 index, int callback) {
        this.initialWidthKey = 0;
        this.action = index;
        this.index = action;
    }

    public ContentWrapper(String action, a_2 index) {
        this.initialWidthKey = 2;
        this.index = action;
        this.action = index;
    }

    public final Object invoke(Object local, Object th) {
        Composer2 indexOrNull = (Composer2) local;
        Integer action = (Integer) th;
        switch (this.initialWidthKey) {
            case 0:
                action.intValue();
                CasinoHeader.CasinoCloseHeader(ComposerUtils.updateFlags(7), this.action, this.index, indexOrNull);
                break;
            case 1:
                action.intValue();
                CloseableTitleComponents.CloseableTitle(ComposerUtils.updateFlags(7), this.action, this.index, indexOrNull);
                break;
            default:
                int index = action.intValue();
                // Rendering happens only when shouldExecute agrees. It receives bit 0 of the
                // incoming flags and whether bits 0 and 1 differ from 2. For example, flags 2 give
                // (0, false) and flags 3 give (1, true).
                if (indexOrNull.shouldExecute(index & 1, (index & 3) != 2)) {
                    a_2 trailingWidthKey = this.action;
                    boolean initialWidthKey = indexOrNull.changed(trailingWidthKey);
                    Object generatedWidthKey = indexOrNull.rememberedValue();
                    // A new GuardedInvoker is built only when the stored a_2 has changed or
                    // nothing has been remembered yet. Otherwise the remembered one is reused, so
                    // CloseableTitle keeps getting the same callback object across calls.
                    if (initialWidthKey || generatedWidthKey == ComposerCompanion.empty) {
                        generatedWidthKey = new GuardedInvoker(trailingWidthKey, 27);
                        indexOrNull.updateRememberedValue(generatedWidthKey);
                    }
                    CloseableTitleComponents.CloseableTitle(6, (a_2) generatedWidthKey, this.index, indexOrNull);
                } else {
                    // When execution is skipped, the composer jumps past this group and nothing is
                    // rendered.
                    indexOrNull.skipToGroupEnd();
                    return c0_2.a;
                }
        }
        return c0_2.a;

    }
}

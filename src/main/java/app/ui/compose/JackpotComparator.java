/*
 * Orders jackpot items for display: a comparator whose caseIndex, fixed at construction, picks the
 * sort key, so one class serves both expanse and amusnet lists.
 */
package app.ui.compose;

import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI;
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparators for jackpot sort order usage in Compose section rendering.
 */
public final class JackpotComparator implements Comparator {
    public final int caseIndex;

    public JackpotComparator(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public int compare(Object a, Object b) {
        Comparable keyA;
        Comparable keyB;
        // Index 0 compares ExpanseJackpotUI template ids, and every other index compares
        // AmusnetJackpotUI order values. compareValues ranks a null key before any non-null key
        // and treats two nulls as equal.
        switch (caseIndex) {
            case 0:
                keyA = ((ExpanseJackpotUI) a).getTemplateId();
                keyB = ((ExpanseJackpotUI) b).getTemplateId();
                break;
            default:
                keyA = ((AmusnetJackpotUI) a).getOrder();
                keyB = ((AmusnetJackpotUI) b).getOrder();
                break;
        }
        return ComparisonsKt.compareValues(keyA, keyB);
    }
}

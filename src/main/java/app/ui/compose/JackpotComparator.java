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
        Comparable a0;
        Comparable b0;
        switch (caseIndex) {
            // Case 0 sorts by template id and the default by order; each case casts to a different
            // jackpot type.
            case 0:
                a0 = ((ExpanseJackpotUI) a).getTemplateId();
                b0 = ((ExpanseJackpotUI) b).getTemplateId();
                break;
            default:
                a0 = ((AmusnetJackpotUI) a).getOrder();
                b0 = ((AmusnetJackpotUI) b).getOrder();
                break;
        }
        return ComparisonsKt.compareValues(a0, b0);
    }
}

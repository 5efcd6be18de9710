/*
 * Fills a lazy list scope with up to three jackpot sections in a fixed order: the single epic
 * jackpot if present, then the primary list sorted by template id, then the secondary list sorted
 * by order. Each section is added by one J call with the item count, an ItemProvider over the
 * list, and a JackpotItemContent tied to the activity and to its own state holder. A null epic
 * jackpot, or a null or empty list, adds no section.
 */
package app.ui.compose;

import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI;

import app.coroutines.ItemProvider;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import t1.c1_2;

/**
 * LazyColumn scope block for epic, amusnet, and expanse jackpot sections.
 */
public final class JackpotSectionsBlock implements Function1 {
    public final EpicJackpotUI jackpot;
    public final CasinoActivity activity;
    public final List primaryJackpots;
    public final List secondaryJackpots;
    public final c1_2 primaryState;
    public final c1_2 secondaryState;
    public final c1_2 tertiaryState;

    public JackpotSectionsBlock(
            EpicJackpotUI jackpot,
            List primaryJackpots,
            List secondaryJackpots,
            CasinoActivity activity,
            c1_2 primaryState,
            c1_2 secondaryState,
            c1_2 tertiaryState) {
        this.jackpot = jackpot;
        this.activity = activity;
        this.primaryJackpots = primaryJackpots;
        this.secondaryJackpots = secondaryJackpots;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }

    @Override
    public Object invoke(Object lazyColumn) {
        z0.f_2 lazyColumn2 = (z0.f_2) lazyColumn;
        EpicJackpotUI epicJackpotItem = jackpot;
        CasinoActivity activityRef = activity;
        if (epicJackpotItem != null) {
            // The lone epic jackpot is wrapped in a one-element list so it goes through the same J
            // path as the lists, with a count of 1.
            List epicJackpots = CollectionsKt.listOf(epicJackpotItem);
            lazyColumn2.J(
                    epicJackpots.size(),
                    null,
                    new ItemProvider(epicJackpots, 2),
                    new b2.f_2(new JackpotItemContent(epicJackpots, activityRef, primaryState, 1), -632812321, true));
        }

        Collection primaryCheck = (Collection) primaryJackpots;
        // The null test runs first, so a null list is never sorted.
        if (primaryCheck != null && !primaryCheck.isEmpty()) {
            // sortedWith returns a new list and leaves primaryJackpots unchanged; comparator 0
            // casts each element to ExpanseJackpotUI, so every element must be one.
            List filteredPrimaryJackpots = CollectionsKt.sortedWith((Iterable) primaryJackpots, new JackpotComparator(0));
            lazyColumn2.J(
                    filteredPrimaryJackpots.size(),
                    null,
                    new ItemProvider(filteredPrimaryJackpots, 3),
                    new b2.f_2(new JackpotItemContent(filteredPrimaryJackpots, activityRef, secondaryState, 2), -632812321, true));
        }

        Collection secondaryCheck = (Collection) secondaryJackpots;
        if (secondaryCheck != null && !secondaryCheck.isEmpty()) {
            // Comparator 1 casts each element to AmusnetJackpotUI; elements with equal order keep
            // their input order, since sortedWith is stable.
            List sortedSecondary = CollectionsKt.sortedWith((Iterable) secondaryJackpots, new JackpotComparator(1));
            lazyColumn2.J(
                    sortedSecondary.size(),
                    null,
                    new ItemProvider(sortedSecondary, 1),
                    new b2.f_2(new JackpotItemContent(sortedSecondary, activityRef, tertiaryState, 0), -632812321, true));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Acts as a one-argument Kotlin callback for SolroLixFragment, with its behaviour fixed by mode.
 * Mode 1 resets the selection, modes 2 and 4 forward an EventState to handleEvent, and mode 3
 * loads a ticket for add/remove selection events. Every path returns Unit, including the modes it
 * does not handle.
 */
package app.solrolix;

import app.betting.actions.AddRemoveSelection;
import app.betting.actions.UiEvent;
import solrolix.ui.EventState;
import app.viewmodel.JalveDorViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MainObserver implements Function1 {
    public final int mode;

    public final SolroLixFragment owner;

    public MainObserver(SolroLixFragment solroLixFragment, int i) {
        this.mode = i;
        this.owner = solroLixFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        final SolroLixFragment solroLixFragment = this.owner;
        switch (i) {
            case 1:
                {
                    // The cast only checks that the argument is Unit; a value of any other type
                    // throws ClassCastException.
                    Unit ignore = (Unit) obj;
                    solroLixFragment.resetSelection();
                    return unit;
                }
            case 2:
                solroLixFragment.handleEvent((EventState) obj);
                return unit;
            case 3:
                {
                    UiEvent event = (UiEvent) obj;
                    // Other UiEvent kinds are ignored; for an add/remove event, the selection id
                    // is passed to JalveDorViewModel.loadTicket.
                    if (event instanceof AddRemoveSelection) {
                        AddRemoveSelection addRemoveSelection = (AddRemoveSelection) event;
                        JalveDorViewModel.loadTicket((JalveDorViewModel) solroLixFragment.eventViewModel.getValue(), addRemoveSelection.getSelectionId());
                    }
                    return unit;
                }
            case 4:
                solroLixFragment.handleEvent((EventState) obj);
                return unit;
            default:
                // Modes 0 and 5 and the event-id mode wait in src/pending at this class's path.
                return unit;
        }
    }
}

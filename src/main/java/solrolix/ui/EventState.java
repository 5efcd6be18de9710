package solrolix.ui;

/**
 * An event of the Lucky Six page (button states, the draws sheet's choice), handed to
 * SolroLixFragment.handleEvent.
 */
public abstract class EventState {
}

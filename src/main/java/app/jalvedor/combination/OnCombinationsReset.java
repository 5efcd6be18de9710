/*
 * A reset action with no fields, shared through the single INSTANCE.
 */
package app.jalvedor.combination;

public final class OnCombinationsReset extends JalveDorAction {
    public static final OnCombinationsReset INSTANCE = new OnCombinationsReset();
}

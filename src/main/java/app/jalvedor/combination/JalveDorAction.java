package app.jalvedor.combination;

/**
 * Common supertype for the events of the bet slip's combinations list (CombinationAdapter and its
 * rows), handled by the slip's SimulationEventHandler (kind 2); it holds no state.
 */
public abstract class JalveDorAction {
}

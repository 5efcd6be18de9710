/*
 * No-state value of SealedState, shared through INSTANCE.
 */
package app.casino.report;

public final class NoneState extends SealedState {
    public static final NoneState INSTANCE = new NoneState();
}

/*
 * Loading value of SealedState, with one shared instance to reuse.
 */
package app.casino.report;

public final class LoadingState extends SealedState {
    public static final LoadingState instance = new LoadingState();
}

/*
 * Empty base type for screen states such as LoadingState and NoneState.
 */
package app.casino.report;

public abstract class SealedState {
}

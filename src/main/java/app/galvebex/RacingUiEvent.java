/*
 * Empty base type that racing UI events such as OnSubmitAllowed extend.
 */
package app.galvebex;

public abstract class RacingUiEvent {
}

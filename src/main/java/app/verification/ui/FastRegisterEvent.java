/*
 * Common base type for the fast-register click events that widget listeners receive.
 */
package app.verification.ui;

public abstract class FastRegisterEvent {
}

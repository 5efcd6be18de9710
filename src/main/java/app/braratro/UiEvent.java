/*
 * Empty abstract base for the click and open event classes, giving them one common type.
 */
package app.braratro;

public abstract class UiEvent {}

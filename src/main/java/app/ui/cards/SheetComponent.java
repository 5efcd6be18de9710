/*
 * Declares no members; it serves only as a type name.
 */
package app.ui.cards;

public interface SheetComponent {
}

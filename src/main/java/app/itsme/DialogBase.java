/*
 * Abstract class with no members; ItsmeDialog extends it and keeps one shared instance.
 */
package app.itsme;

public abstract class DialogBase {
}

/*
 * Keeps one shared ItsmeDialog in INSTANCE; the type adds no members to DialogBase.
 */
package app.itsme;

public final class ItsmeDialog extends DialogBase {
    public static final ItsmeDialog INSTANCE = new ItsmeDialog();
}

/*
 * Carries no data; INSTANCE lets callers reuse one object, and equals stays identity-based.
 */
package app.keno2;

public final class ResetKenoSelection extends KenoEvent {
    public static final ResetKenoSelection INSTANCE = new ResetKenoSelection();
}

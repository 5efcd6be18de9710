/*
 * Stateless refresh marker with one shared INSTANCE; unlike the other actions it extends no base
 * class.
 */
package jalvedor.ticket2;

public final class RefreshAction {
    public static final RefreshAction INSTANCE = new RefreshAction();
}

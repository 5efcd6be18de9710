/*
 * Stateless dismiss action with one shared INSTANCE, compared by identity.
 */
package jalvedor.ticket2;

public final class DismissAction extends BaseAction {
    public static final DismissAction INSTANCE = new DismissAction();
}

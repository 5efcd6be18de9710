/*
 * Stateless close action with one shared INSTANCE, compared by identity.
 */
package jalvedor.ticket2;

public final class CloseAction extends BaseAction {
    public static final CloseAction INSTANCE = new CloseAction();
}

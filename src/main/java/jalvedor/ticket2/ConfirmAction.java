/*
 * Stateless confirm action with one shared INSTANCE, compared by identity.
 */
package jalvedor.ticket2;

public final class ConfirmAction extends BaseAction {
    public static final ConfirmAction INSTANCE = new ConfirmAction();
}

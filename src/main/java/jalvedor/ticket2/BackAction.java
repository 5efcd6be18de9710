/*
 * Stateless back action exposed as one shared INSTANCE, compared by identity.
 */
package jalvedor.ticket2;

public final class BackAction extends BaseAction {
    public static final BackAction INSTANCE = new BackAction();
}

/*
 * Stateless collapse action with one shared INSTANCE, compared by identity.
 */
package jalvedor.ticket2;

public final class CollapseAction extends BaseAction {
    public static final CollapseAction INSTANCE = new CollapseAction();
}

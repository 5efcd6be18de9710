/*
 * Stateless expand action with one shared INSTANCE, compared by identity.
 */
package jalvedor.ticket2;

public final class ExpandAction extends BaseAction {
    public static final ExpandAction INSTANCE = new ExpandAction();
}

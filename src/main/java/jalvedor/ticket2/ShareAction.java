/*
 * Stateless share action with one shared INSTANCE, compared by identity.
 */
package jalvedor.ticket2;

public final class ShareAction extends BaseAction {
    public static final ShareAction INSTANCE = new ShareAction();
}

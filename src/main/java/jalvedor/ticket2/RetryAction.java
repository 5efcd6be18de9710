/*
 * Stateless retry action with one shared INSTANCE, compared by identity.
 */
package jalvedor.ticket2;

public final class RetryAction extends BaseAction {
    public static final RetryAction INSTANCE = new RetryAction();
}

/*
 * Stateless BaseAction subclass; callers share the single object in INSTANCE.
 */
package jalvedor.ticket2;

public final class JalvedorErrorItem extends BaseAction {
    public static final JalvedorErrorItem INSTANCE = new JalvedorErrorItem();
}

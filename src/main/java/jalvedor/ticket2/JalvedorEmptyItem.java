/*
 * Stateless BaseAction subclass whose only shared object is held in INSTANCE.
 */
package jalvedor.ticket2;

public final class JalvedorEmptyItem extends BaseAction {
    public static final JalvedorEmptyItem INSTANCE = new JalvedorEmptyItem();
}

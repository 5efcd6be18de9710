/*
 * Stateless BaseAction subclass; every use shares the one object in INSTANCE.
 */
package jalvedor.ticket2;

public final class JalvedorDividerItem extends BaseAction {
    public static final JalvedorDividerItem INSTANCE = new JalvedorDividerItem();
}

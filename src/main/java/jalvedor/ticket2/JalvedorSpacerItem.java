/*
 * Stateless BaseAction subclass reached through its single shared INSTANCE.
 */
package jalvedor.ticket2;

public final class JalvedorSpacerItem extends BaseAction {
    public static final JalvedorSpacerItem INSTANCE = new JalvedorSpacerItem();
}

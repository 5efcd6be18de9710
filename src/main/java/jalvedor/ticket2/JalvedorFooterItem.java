/*
 * Stateless BaseAction subclass exposing one shared object through INSTANCE.
 */
package jalvedor.ticket2;

public final class JalvedorFooterItem extends BaseAction {
    public static final JalvedorFooterItem INSTANCE = new JalvedorFooterItem();
}

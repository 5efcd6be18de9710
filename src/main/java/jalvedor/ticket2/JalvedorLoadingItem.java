/*
 * Stateless BaseAction subclass; the one shared object lives in INSTANCE.
 */
package jalvedor.ticket2;

public final class JalvedorLoadingItem extends BaseAction {
    public static final JalvedorLoadingItem INSTANCE = new JalvedorLoadingItem();
}

/*
 * Holds a single shared INSTANCE and declares no other fields or methods.
 */
package jalvedor.ticket2;

public final class JalvedorViewTypes {
    public static final JalvedorViewTypes INSTANCE = new JalvedorViewTypes();
}

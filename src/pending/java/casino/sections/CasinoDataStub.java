/*
 * Declares a final subclass of n6.d_2 that adds no members.
 */
package casino.sections;

public final class CasinoDataStub extends n6.d_2 {
}

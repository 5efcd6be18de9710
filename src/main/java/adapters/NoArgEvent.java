/*
 * One shared BankEvent that carries no data, used through INSTANCE.
 */
package adapters;

public final class NoArgEvent extends BankEvent {
    public static final NoArgEvent INSTANCE = new NoArgEvent();
}

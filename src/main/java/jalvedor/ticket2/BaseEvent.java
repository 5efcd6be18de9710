/*
 * Empty abstract base type with no members; OpenEvent extends it.
 */
package jalvedor.ticket2;

public abstract class BaseEvent {
}

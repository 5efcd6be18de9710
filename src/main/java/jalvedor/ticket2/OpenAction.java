/*
 * Empty abstract base type that OpenMenuItem and OnOpenEvent extend.
 */
package jalvedor.ticket2;

public abstract class OpenAction {
}

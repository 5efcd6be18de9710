/*
 * Empty abstract base type extended by action classes such as BackAction.
 */
package jalvedor.ticket2;

public abstract class BaseAction {
}

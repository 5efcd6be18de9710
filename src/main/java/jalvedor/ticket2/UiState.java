/*
 * Empty abstract type declaring no members or behaviour.
 */
package jalvedor.ticket2;

public abstract class UiState {
}

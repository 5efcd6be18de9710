/*
 * Carries a new stake as a raw String inside a BaseAction.
 */
package jalvedor.ticket2

data class StakeChange(val newValue: String) : BaseAction()

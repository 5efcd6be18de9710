/*
 * Handles a selection callback for a SetLimitItemWidget: mode 0 only fires the widget's event, and
 * any other mode first stores the matching time period as transactionData.
 */
package app.limit2

class LimitSelectionHandler(
    private val state: SetLimitItemWidget,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                arg as String
                state.event?.invoke(NoOpLimitHandler)
            }
            else -> {
                arg as ExclusionSelection
                // This is null when setLimitItemUI or its timePeriod list is null, or when no
                // period matches the exclusion limit's id.
                state.transactionData = state.setLimitItemUI?.timePeriod
                    ?.firstOrNull { tp -> tp.timePeriod == arg.exclusionLimit?.id }
                state.event?.invoke(NoOpLimitHandler)
            }
        }
        return Unit
    }
}

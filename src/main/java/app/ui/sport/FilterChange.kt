/*
 * Value object for one filter change: equals compares hour, isTime and clickedOnLeagueFilter, so
 * two changes with the same three values are equal.
 */
package app.ui.sport

class FilterChange(val hour: String, val isTime: Boolean, val clickedOnLeagueFilter: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterChange) return false

        if (isTime != other.isTime) return false
        if (hour != other.hour) return false
        if (clickedOnLeagueFilter != other.clickedOnLeagueFilter) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances always share a hash
     * code.
     */
    override fun hashCode(): Int {
        var result = isTime.hashCode()
        result = 31 * result + hour.hashCode()
        result = 31 * result + clickedOnLeagueFilter.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnChange(isTime=$isTime, hour=$hour, clickedOnLeagueFilter=$clickedOnLeagueFilter)"
    }
}

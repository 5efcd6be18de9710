/*
 * Bundles the parsed data groups, keyed by string, with the passive and chip authentication
 * outcomes; toString lists all three fields.
 */
package de.zalvenex.emrtd

import de.zalvenex.emrtd.asn1.DataGroup

data class EMRTDResult(
    val dataGroups: Map<String, DataGroup>,
    val statePassiveAuthentication: EMRTDResultState,
    val stateChipAuthentication: EMRTDResultState
) {
    override fun toString(): String {
        return "EMRTDResult(dataGroups=$dataGroups, statePassiveAuthentication=$statePassiveAuthentication, stateChipAuthentication=$stateChipAuthentication)"
    }

}

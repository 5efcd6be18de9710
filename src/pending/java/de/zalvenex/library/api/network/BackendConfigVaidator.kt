/*
 * Checks a RestMobileContext from the backend against an expected eID access type. The public
 * method first compares the context's eID access type with the one the given EidAccessType
 * requires. On a match, PIN goes to the strict ident check of completion conditions and any other
 * type to the looser onsite check. Each failing path logs an error and returns false rather than
 * throwing.
 */
package de.zalvenex.library.api.network

import de.zalvenex.library.LogUtil
import de.zalvenex.library.network.model.RestMobileContext

/**
 * Validates that a MobileContext is suited for specific Scenarios (rightEidAccessTypeConfigured required)
 */
class BackendConfigVaidator {
    private val logger = LogUtil.getLogger(BackendConfigVaidator::class.java)

    private fun areCompletionConditionsSuitableForIdent(completionConditions: List<List<String>>?): Boolean {
        // Each inner list is one accepted condition set; list equality depends on order, so both
        // orderings of each two-element pair are listed.
        val validConditions = setOf(
            listOf("EID"),
            listOf("EID", "DOCUMENT_IMAGES"),
            listOf("DOCUMENT_IMAGES", "EID"),
            listOf("DOCUMENT_DATA", "EID"),
            listOf("EID", "DOCUMENT_DATA")
        )

        val receivedConditions: Set<List<String>> = completionConditions?.toSet() ?: emptySet()

        // At least one received list must equal an accepted one exactly: [[EID, DOCUMENT_IMAGES]]
        // passes, but [[EID, DOCUMENT_DATA, DOCUMENT_IMAGES]] fails, as does null, which becomes
        // an empty set.
        val outcome = receivedConditions.intersect(validConditions).isNotEmpty()
        if (outcome) {
            return true
        }
        logger.error("Invalid MobileContext: wrong completion conditions. Received conditions:$completionConditions")
        return false
    }

    private fun areCompletionConditionsSuitableForOnsite(completionConditions: List<List<String>>?): Boolean {
        // Any single list containing EID is enough, whatever else it holds; null or empty input
        // falls through to the error.
        completionConditions?.forEach { condition ->
            if (condition.contains("EID")) {
                return true
            }
        }
        logger.error("Invalid MobileContext: wrong completion conditions. Received conditions:$completionConditions")
        return false
    }

    fun isMobileContextSuitableForRightEidAccessType(
        eidAccessType: BackendCommunicatorImpl.Companion.EidAccessType,
        answer: RestMobileContext
    ): Boolean {
        // A mismatched access type is rejected in the else branch before completion conditions are
        // examined.
        return when (answer.featureContexts?.eid?.accessType) {
            eidAccessType.requiredEidAccessType -> {
                if (eidAccessType == BackendCommunicatorImpl.Companion.EidAccessType.PIN) {
                    areCompletionConditionsSuitableForIdent(answer.completionConditions)
                } else {
                    areCompletionConditionsSuitableForOnsite(answer.completionConditions)
                }
            }

            else -> {
                logger.error("Invalid MobileContext: Only ${eidAccessType.requiredEidAccessType} supported as eid accessType. Found: ${answer.featureContexts?.eid?.accessType}")
                false
            }
        }
    }
}

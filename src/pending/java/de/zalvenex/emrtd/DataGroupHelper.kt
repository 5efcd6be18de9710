/*
 * Sorts data group identifiers into fixed lists and checks that a chip's reported groups include
 * every mandatory one, throwing if any are absent.
 */
package de.zalvenex.emrtd

import de.zalvenex.eid.card.api.CardProcessingException
import de.zalvenex.emrtd.asn1.DataGroupIdentifier
import v60.LoggerFactory

object DataGroupHelper {
	private val LOGGER = LoggerFactory.getLogger(DataGroupHelper::class.java)
	val mandatoryDataGroups = listOf(DataGroupIdentifier.DG1, DataGroupIdentifier.DG2)
	val prohibitedDataGroups = listOf(DataGroupIdentifier.DG3, DataGroupIdentifier.DG4)
	val conditionalDataGroups = listOf(DataGroupIdentifier.DG14, DataGroupIdentifier.DG15)
	val optionalDataGroups = listOf(
		DataGroupIdentifier.DG5,
		DataGroupIdentifier.DG7,
		DataGroupIdentifier.DG11,
		DataGroupIdentifier.DG12,
		DataGroupIdentifier.DG13,
		DataGroupIdentifier.DG16)
	/**
	 * The list keeps the conditional groups first and the optional ones after them, so DG14 and
	 * DG15 come before DG5.
	 */
	val conditionalAndOptionalDataGroups = conditionalDataGroups + optionalDataGroups

	@Throws(CardProcessingException::class)
	fun containsAllMandatoryDataGroups(dgIdentifierList: List<DataGroupIdentifier>) {
		// The result is the set of mandatory identifiers not in the argument, and duplicates in
		// the input have no effect. For example, [DG1, DG14] leaves {DG2} and the check throws,
		// while an empty list leaves both DG1 and DG2.
		val missingDataGroups = mandatoryDataGroups.subtract(dgIdentifierList)
		if (missingDataGroups.isNotEmpty()) {
			// Every missing name is logged before the single exception is raised.
			LOGGER.error("Missing mandatory DataGroups: ${missingDataGroups.map { it.name }}")
			throw CardProcessingException(
				"Chip does not contain all mandatory DataGroups")
		}
	}
}

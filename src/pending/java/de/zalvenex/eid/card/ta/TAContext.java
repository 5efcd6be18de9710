package de.zalvenex.eid.card.ta;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.card.asn1.ta.AuthenticatedAuxiliaryData;
import de.zalvenex.eid.card.asn1.ta.TAInfo;
import de.zalvenex.eid.core.support.Optional;

import org.immutables.value.Value;

/**
 * Context for Terminal Authentication
 */
@Value.Immutable
@Value.Style(depluralize = true, stagedBuilder = true)
public interface TAContext {

	/**
	 * @return optional AuthenticatedAuxiliaryData
	 */
	Optional<AuthenticatedAuxiliaryData> getAuthenticatedAuxiliaryData();

	/**
	 * @return the card
	 */
	Card getCard();

	/**
	 * @return TA Infos
	 */
	Iterable<TAInfo> getTAInfos();

	/**
	 * @return terminal certificate
	 */
	CVCertificate getTerminalCertificate();

}

/*
 * Immutable set of inputs shared by the PAOS steps, built once through a strict builder.
 * InitPAOSStep reads the server address, config, session identifier, PSK and optional eservice
 * connection from it, and StartPAOSStep reads the session identifier.
 */
package de.zalvenex.eid.core.authentication.paos.steps;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProvider;
import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.core.CoreProcessImpl;
import de.zalvenex.eid.core.api.process.Config;
import de.zalvenex.eid.core.authentication.AdditionalEACInfo;
import de.zalvenex.eid.core.callback.AuthenticationCallbackHelper;
import de.zalvenex.eid.core.pace.BasePaceExecutor;
import de.zalvenex.eid.core.pace.PaceChatSupplier;
import de.zalvenex.eid.core.support.BiFunction;
import de.zalvenex.eid.core.support.Consumer;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.support.ThrowingSupplier;
import de.zalvenex.eid.core.tls.EserviceConnection;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;

import java.net.URL;
import java.util.Set;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(strictBuilder = true)
public interface PAOSContext {

	/**
	 * Builds a BasePaceExecutor from a card supplier that may throw CardLostException and a PACE
	 * CHAT supplier.
	 */
	interface PaceExecutorSupplier extends BiFunction<ThrowingSupplier<Card, CardLostException>, PaceChatSupplier, BasePaceExecutor> {
	}

	URL getServerAddress();
	URL getTCTokenURL();
	Config getConfig();
	String getSessionIdentifier();
	/**
	 * Read with get when a new eID server connection is opened, so it must be present whenever no
	 * eservice connection is given.
	 */
	Optional<ByteArray> getPSK();
	/**
	 * When present, the connection is reused for PAOS instead of dialing the server address.
	 */
	Optional<EserviceConnection> getEserviceConnection();
	CoreProcessImpl.ProcessContext getProcessContext();
	PaceExecutorSupplier getBasePaceExecutorFactory();
	AuthenticationCallbackHelper getCallbackHelper();
	CardProvider getCardProvider();
	UserSecretType getUserSecretType();
	Consumer<AdditionalEACInfo> getAdditionalEACInfoConsumer();
	Set<TlsCertificate> getEserviceCertificates();
}

/*
 * Holds the collaborators for one eMRTD read and exposes them through the BaseContext and
 * PasswordCallbackProvider accessors. PACE settings come from the config's security config when it
 * has one, and otherwise from eMRTD defaults. Both are resolved once, when the object is
 * constructed. Two factory functions take a password callback typed for CAN or for MRZ and store
 * it as an unchangeable-password callback, so the rest of the code sees a single type.
 */
package de.zalvenex.emrtd

import de.zalvenex.eid.callback.CallbackDispatcher
import de.zalvenex.eid.card.api.CardProvider
import de.zalvenex.eid.card.api.security.PACEObjectIdentifiers
import de.zalvenex.eid.card.api.security.PACESupportedCurves
import de.zalvenex.eid.core.api.callbacks.CardStatusCallback
import de.zalvenex.eid.core.api.callbacks.PasswordCallback
import de.zalvenex.eid.core.api.callbacks.PasswordCallbackProvider
import de.zalvenex.eid.core.api.passwords.CardAccessNumber
import de.zalvenex.eid.core.api.passwords.MachineReadableZone
import de.zalvenex.eid.core.api.passwords.UnchangeablePassword
import de.zalvenex.eid.core.api.process.BaseContext
import de.zalvenex.eid.core.api.process.Config
import de.zalvenex.eid.core.api.process.SecurityConfig
import de.zalvenex.eid.core.api.process.SecurityConfigBuilder

data class EMRTDContext(
	val config: Config,
	val cardProvider: CardProvider,
	val callbackHandler: CallbackDispatcher,
	val cardStatusCallback: CardStatusCallback,
	val emrtdStateCallback: EMRTDStateCallback,
	val resultCallback: EMRTDResultCallback,
	val passwordCallback: PasswordCallback<UnchangeablePassword>,
	val emrtdConfig: EMRTDConfig,
) : BaseContext<EMRTDResultCallback>, PasswordCallbackProvider<PasswordCallback<UnchangeablePassword>> {

	/**
	 * Optional.orElse evaluates its argument eagerly, so the default SecurityConfig is built even
	 * when the config supplies one, and only the chosen one is kept. Because this property sits in
	 * the class body, copy() recomputes it from the new config.
	 */
	private val securityConfig: SecurityConfig =
		config.securityConfig.orElse(
			SecurityConfigBuilder().addAllValidPACEOids(
				PACEObjectIdentifiers.DEFAULT_VALID_OIDS_EMRTD
			).putAllPACEIdCurveMap(
				PACESupportedCurves.ID_CURVE_MAP_EMRTD
			).build())

	override fun callbackHandler() = callbackHandler
	override fun cardProvider() = cardProvider
	override fun cardStatusCallback() = cardStatusCallback
	override fun config() = config
	/**
	 * Both PACE accessors read the same securityConfig, so the curves and the OIDs always come
	 * from one source.
	 */
	override fun curveMapPACE() = securityConfig.paceIdCurveMap
	override fun passwordCallback() = passwordCallback
	override fun validPACEOids() = securityConfig.validPACEOids
	override fun resultCallback() = resultCallback

	companion object {
		/**
		 * Because of generic erasure the cast changes only the static type, and the same callback
		 * object is stored.
		 */
		fun getInstanceWithCAN(
			config: Config,
			cardProvider: CardProvider,
			callbackHandler: CallbackDispatcher,
			cardStatusCallback: CardStatusCallback,
			emrtdStateCallback: EMRTDStateCallback,
			resultCallback: EMRTDResultCallback,
			passwordCallback: PasswordCallback<CardAccessNumber>,
			emrtdConfig: EMRTDConfig,
		) = EMRTDContext(config,
			cardProvider,
			callbackHandler,
			cardStatusCallback,
			emrtdStateCallback,
			resultCallback,
			passwordCallback as PasswordCallback<UnchangeablePassword>, emrtdConfig)

		/**
		 * Builds the context in the same way as the CAN factory, but from an MRZ callback.
		 */
		fun getInstanceWithMRZ(
			config: Config,
			cardProvider: CardProvider,
			callbackHandler: CallbackDispatcher,
			cardStatusCallback: CardStatusCallback,
			emrtdStateCallback: EMRTDStateCallback,
			resultCallback: EMRTDResultCallback,
			passwordCallback: PasswordCallback<MachineReadableZone>,
			emrtdConfig: EMRTDConfig,
		) = EMRTDContext(config,
			cardProvider,
			callbackHandler,
			cardStatusCallback,
			emrtdStateCallback,
			resultCallback,
			passwordCallback as PasswordCallback<UnchangeablePassword>, emrtdConfig)
	}
}

/*
 * Builds the map for the second EAC step on top of ResultResponse. When a challenge is given, it
 * is the only entry added beside the result keys. Otherwise each present value among
 * EF.CardSecurity, authentication token and nonce is hex-encoded under its own key. The public
 * static accept* methods let other code add those values to an already built instance, because the
 * put* helpers are private.
 */
package de.zalvenex.eid.paos.models.output;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.ca.AuthenticationToken;
import de.zalvenex.eid.card.asn1.ca.EFCardSecurity;
import de.zalvenex.eid.card.asn1.ca.Nonce;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.paos.models.Result;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(depluralize = true, strictBuilder = true)
public final class EAC2OutputType extends ResultResponse {	
	
	/**
	 * Puts run after construction, so they overwrite an earlier entry with the same key and also
	 * work when a challenge was set.
	 */
	public static void acceptEfCardSecurity(EAC2OutputType eac2OutputType, EFCardSecurity efCardSecurity) {
		eac2OutputType.putEfCardSecurity(efCardSecurity);	
	}
	
	public static void acceptNonce(EAC2OutputType eac2OutputType, Nonce nonce) {		
		eac2OutputType.putNonce(nonce);
	}
	
	public static void acceptAuthenticationToken(EAC2OutputType eAC2OutputType, AuthenticationToken authenticationToken) {
		eAC2OutputType.putAuthenticationToken(authenticationToken);		
	}	
	
	@Builder.Factory
	public static EAC2OutputType eAC2OutputType(Result result, Optional<EFCardSecurity> efCardSecurity, Optional<AuthenticationToken> authenticationToken,
			Optional<Nonce> nonce, Optional<ByteArray> challenge) {
		return new EAC2OutputType(result, efCardSecurity, authenticationToken, nonce, challenge);		
	}
	
	private EAC2OutputType(Result result, Optional<EFCardSecurity> efCardSecurity, Optional<AuthenticationToken> authenticationToken, 
														Optional<Nonce> nonce, Optional<ByteArray> challenge) {				
		super(result);
		// a present challenge replaces all other values
		if (challenge.isPresent()) {
			valueMap.put("challenge", Hex.toHexString(challenge.get().getBytes()));
		} else {
			// An absent Optional leaves its key out of the map.
			efCardSecurity.ifPresent(p -> putEfCardSecurity(p));			
			authenticationToken.ifPresent(p -> putAuthenticationToken(p));
			nonce.ifPresent(p -> putNonce(p));			
		}
	}

	private void putEfCardSecurity(EFCardSecurity efCardSecurity) {
		valueMap.put("efCardSecurity", Hex.toHexString(efCardSecurity.getASN1Encoded()));
	}

	private void putAuthenticationToken(AuthenticationToken authenticationToken) {
		// Unwraps the token to its ByteArray, then to raw bytes, before hex-encoding.
		valueMap.put("authenticationToken", Hex.toHexString(authenticationToken.getBytes().getBytes()));
	}

	private void putNonce(Nonce nonce) {
		valueMap.put("nonce", Hex.toHexString(nonce.getBytes().getBytes()));
	}	

}

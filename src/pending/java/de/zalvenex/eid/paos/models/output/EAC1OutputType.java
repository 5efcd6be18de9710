/*
 * Packs the outcome of the first EAC step into the shared value map as strings, after
 * ResultResponse has stored the result keys. The stored values are the optional CHAT, the
 * certification authority references, EF.CardAccess, the card's compressed ephemeral key and the
 * challenge. Binary values are stored as hex text and references as ISO-8859-1 strings.
 * EAC1OutputTypeBuilder checks that each single-valued attribute is set exactly once, then calls
 * the factory, which calls the private constructor.
 */
package de.zalvenex.eid.paos.models.output;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;
import de.zalvenex.eid.card.asn1.EFCardAccess;
import de.zalvenex.eid.card.asn1.ta.CompressedEphemeralPublicKey;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.paos.models.Result;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(depluralize=true,strictBuilder = true)
public final class EAC1OutputType extends ResultResponse {
	
	/**
	 * Only forwards to the constructor; the IOException comes from ASN.1 encoding of the CHAT.
	 */
	@Builder.Factory
	public static EAC1OutputType eAC1OutputType(Result result, Optional<CertificateHolderAuthorizationTemplate> certificateHolderAuthorizationTemplate, 
			List<ByteArray> certificationAuthorityReferences, EFCardAccess efCardAccess, CompressedEphemeralPublicKey iDPICC, ByteArray challenge) throws IOException {
			return new EAC1OutputType(result, certificateHolderAuthorizationTemplate, certificationAuthorityReferences, efCardAccess, iDPICC, challenge);
	}
	
	private EAC1OutputType(Result result, Optional<CertificateHolderAuthorizationTemplate> certificateHolderAuthorizationTemplate, 
								List<ByteArray> certificationAuthorityReferences, EFCardAccess efCardAccess, CompressedEphemeralPublicKey iDPICC, ByteArray challenge) throws IOException {
		super(result);		
		// Without a template the "chat" key is left out entirely rather than mapped to null.
		if (certificateHolderAuthorizationTemplate.isPresent()) {
			valueMap.put("chat", Hex.toHexString(certificateHolderAuthorizationTemplate.get().toASN1Primitive().getEncoded()));	
		}				
		// ISO-8859-1 maps each byte to one char, so bytes 0x41 0x42 become "AB"; an empty list
		// yields an empty array.
		String[] cars = new String[certificationAuthorityReferences.size()];
		for (int i = 0; i < certificationAuthorityReferences.size(); i++) {
			cars[i] = new String(certificationAuthorityReferences.get(i).getBytes(), StandardCharsets.ISO_8859_1);
		}		
		valueMap.put("cars", cars);
		// The file is stored in its ASN.1 encoding, hex-encoded.
		valueMap.put("efCardAccess", Hex.toHexString(efCardAccess.getASN1Encoded()));
		
		valueMap.put("idpicc", Hex.toHexString(iDPICC.getCompressedBytes().getBytes()));		
		valueMap.put("challenge", Hex.toHexString(challenge.getBytes()));				
	}
	
}

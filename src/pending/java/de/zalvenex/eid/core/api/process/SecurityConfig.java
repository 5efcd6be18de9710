/*
 * Immutable security settings listing the accepted PACE object identifiers and curve parameters
 * keyed by integer.
 */
package de.zalvenex.eid.core.api.process;

import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

/**
 * The generated implementation stays private, nested inside its builder.
 */
@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE, overshadowImplementation = true, implementationNestedInBuilder = true)
public interface SecurityConfig {

  List<ASN1ObjectIdentifier> getValidPACEOids();

  Map<Integer, X9ECParameters> getPACEIdCurveMap();
}

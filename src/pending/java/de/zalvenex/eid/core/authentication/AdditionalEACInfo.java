/*
 * Immutable value holding a required digest, plus a subject URL and a list of certificate hashes
 * that may each be null.
 */
package de.zalvenex.eid.core.authentication;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.org.bouncycastle.crypto.Digest;

import java.net.URL;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(depluralize = true)
public interface AdditionalEACInfo {

  @Nullable
  URL getSubjectURL();

  Digest getDigest();

  @Nullable
  List<ByteArray> getCertificateHashes();

  @interface Nullable {}
}

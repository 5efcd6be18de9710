/*
 * Immutable value type for an eService TLS connection, built through a package-private strict
 * builder.
 */
package de.zalvenex.eid.core.tls;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(strictBuilder = true, builderVisibility = Value.Style.BuilderVisibility.PACKAGE)
public abstract class EserviceConnection extends TlsConnection {

  public interface Builder extends TlsConnection.Builder {
  }
}

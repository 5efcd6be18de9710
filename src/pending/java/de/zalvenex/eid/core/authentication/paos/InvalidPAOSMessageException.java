/*
 * Checked exception for a PAOS message that could not be parsed. It may carry a StartPAOSResponse
 * received in its place, which callers can recover and use.
 */
package de.zalvenex.eid.core.authentication.paos;

import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.paos.models.input.StartPAOSResponse;

class InvalidPAOSMessageException extends Exception {

  private static final long serialVersionUID = -4822074025327040008L;

  private final StartPAOSResponse wildStartPaosResponse;

  public InvalidPAOSMessageException(final String message, final Exception e) {
    // No response is attached, so the getter returns an empty Optional.
    this(message, null, e);
  }

  public InvalidPAOSMessageException(final String message,
      final StartPAOSResponse wildStartPaosResponse, final Exception e) {
    super(message, e);
    this.wildStartPaosResponse = wildStartPaosResponse;
  }

  public Optional<StartPAOSResponse> getWildStartPaosResponse() {
    return Optional.ofNullable(this.wildStartPaosResponse);
  }
}

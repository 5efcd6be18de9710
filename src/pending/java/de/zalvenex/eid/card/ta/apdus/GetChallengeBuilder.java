package de.zalvenex.eid.card.ta.apdus;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CommandAPDU;

import org.immutables.value.Generated;

@Generated(
    from = "GetChallengeFactory.getChallenge",
    generator = "Immutables")
public final class GetChallengeBuilder {

  public CommandAPDU<ByteArray> build() {
    return GetChallengeFactory.getChallenge();
  }
}

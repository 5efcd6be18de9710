/*
 * Immutable pair of the first and second EAC step contexts, built through a strict generated
 * builder.
 */
package de.zalvenex.eid.core.authentication.paos;

import de.zalvenex.eid.core.authentication.paos.steps.EAC1Step;
import de.zalvenex.eid.core.authentication.paos.steps.EAC2Step;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(strictBuilder = true)
public interface EACResult {

  EAC1Step.EAC1Context getEAC1Context();

  EAC2Step.EAC2Context getEAC2Context();

}

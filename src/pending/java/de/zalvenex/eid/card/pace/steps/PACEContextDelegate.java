/*
 * Holds the single PACEContext that each step context wraps, so every step shares its result
 * builder.
 */
package de.zalvenex.eid.card.pace.steps;

class PACEContextDelegate {

  private final PACEContext paceContext;

  public PACEContextDelegate(final PACEContext paceContext) {
    this.paceContext = paceContext;
  }

  public PACEContext getPACEContext() {
    return paceContext;
  }
}

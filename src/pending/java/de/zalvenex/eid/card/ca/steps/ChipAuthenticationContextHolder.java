/*
 * Base for the step contexts, holding the StartChipAuthenticationContext they pass along, so the
 * steps share one card, key and result builder.
 */
package de.zalvenex.eid.card.ca.steps;

class ChipAuthenticationContextHolder {
    private final StartChipAuthenticationContext chipAuthenticationContext;

    public ChipAuthenticationContextHolder(StartChipAuthenticationContext chipAuthenticationContext) {
        this.chipAuthenticationContext = chipAuthenticationContext;
    }

    public StartChipAuthenticationContext getChipAuthenticationContext() {
        return chipAuthenticationContext;
    }
}

/*
 * Sends an Integer given to accept into either the minor or the subminor user-agent handler of
 * StartPAOS, with the choice fixed by kind at construction.
 */
package de.zalvenex.eid.paos.models.output;

import de.zalvenex.eid.core.support.Consumer;

public final class StartPAOSConsumer implements Consumer {

    public final int kind;
    public final StartPAOS paos;

    public StartPAOSConsumer(StartPAOS paos, int kind) {
        this.kind = kind;
        this.paos = paos;
    }

    // kind selects which StartPAOS handler receives the value
    @Override
    public final void accept(Object p) {
        switch (this.kind) {
            case 0:
                StartPAOS.acceptUserAgentMinor(this.paos, (Integer) p);
                break;
            // Every kind except 0 goes to the subminor handler.
            default:
                StartPAOS.acceptUserAgentSubminor(this.paos, (Integer) p);
        }
    }
}

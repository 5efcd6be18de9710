/*
 * A continuation for JalveDorInteractor.runSimulationAndSessionLimits. On resume it stores the
 * result, marks label and calls that method again with itself.
 */
package app.express;

import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketResponseForSimulation;

import continuation.BaseContinuation;

import app.ticket.JalveDorInteractor;

public final class SimulationStep extends BaseContinuation {
    public int amount;
    public int index;
    public int label;
    public Object result;
    public TicketResponseForSimulation response;
    public final JalveDorInteractor owner;

    public SimulationStep(JalveDorInteractor owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the top bit, so label 1 becomes -2147483647 while
        // its low bits still read 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSimulationAndSessionLimits(this);
    }
}

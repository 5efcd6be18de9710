/*
 * Resumption object that stores the delivered value and re-enters AppUseCases.getEventsByLeague
 * with a null first argument and itself.
 */
package app.regions;

import be.evvaria.meridianbet.core.usecase.model.GetEventByLeagueValue;

import app.account2.AppUseCases;

import java.util.List;

import z00.c_2;

public final class EventByLeagueContinuation extends c_2 {
    public final AppUseCases owner;
    /**
     * events and request are never assigned in this class.
     */
    public List events;
    public GetEventByLeagueValue request;
    public Object result;
    public int suspendLabel;

    public EventByLeagueContinuation(AppUseCases appUseCases, c_2 continuation2) {
        super(continuation2);
        this.owner = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 2 becomes -2147483646.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.getEventsByLeague(null, this);
    }
}

/*
 * Resume state for AppUseCases.updateSelection. It keeps the UpdateSelectionValue and the last
 * resumed value between suspensions.
 */
package app.betting;

import be.evvaria.meridianbet.core.usecase.model.UpdateSelectionValue;
import app.account2.AppUseCases;
import z00.c_2;

public final class UpdateSelectionContinuation extends c_2 {
    public Object result;
    public final AppUseCases repository;
    public int resumeFlags;
    public UpdateSelectionValue updateValue;

    public UpdateSelectionContinuation(AppUseCases appUseCases, c_2 continuation2) {
        super(continuation2);
        this.repository = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Null stands in for the argument, so the resumed call gets the value only through this
        // object's updateValue field.
        return this.repository.updateSelection(null, this);
    }
}

/*
 * Resume frame for the suspending changeFavoriteLeague call, keeping both the favorite session
 * object and the favorite-league request across the suspension.
 */
package telvenex;

import app.account2.AppUseCases;

import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue;

import app.result.SessionBase;

import async.Continuation2;

public final class FavoriteLeagueContinuation extends Continuation2 {
    public SessionBase favorite;
    public FavoriteLeagueValue request;
    public final AppUseCases repository;
    public Object result;
    public int signBits;

    public FavoriteLeagueContinuation(AppUseCases appUseCases, Continuation2 object) {
        super(object);
        this.repository = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        // The first argument is null, and the favorite and request fields carry the data between
        // resumes.
        return this.repository.changeFavoriteLeague(null, this);
    }
}

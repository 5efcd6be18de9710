/*
 * Retries a request that got a 401 by attaching a Bearer access token, first refreshing the token
 * if AuthenticationManager says a refresh is due. It gives up by returning null when the response
 * is not a 401, when the chain already holds too many responses, or when no access token is
 * stored. The refresh runs under a lock on this authenticator. A refresh that fails with an API
 * status of 401 starts a logout cleanup coroutine on GlobalScope, but the retry still goes out
 * with whatever token is stored.
 */
package app.api;

import android.content.Context;

import be.evvaria.meridianbet.auth.AuthenticationManager;
import be.evvaria.meridianbet.auth.data.errors.ApiError;
import be.evvaria.meridianbet.auth.data.remote.calls.AuthState;
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState;
import be.evvaria.meridianbet.auth.data.remote.models.ErrorResponse;

import app.account2.AppUseCases;

import app.functions.LogoutCleanupBlock;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import strings.StringFormatter;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class TokenAuthenticator implements Authenticator {
    public final Context context;
    public final AppUseCases sessionStore;

    public TokenAuthenticator(Context context, AppUseCases appUseCases) {
        this.context = context;
        this.sessionStore = appUseCases;
    }

    @Override
    public final Request authenticate(Route route, Response response2) {
        AuthenticationManager authenticationManager = AuthenticationManager.INSTANCE;
        // Read before the status check; it only decides whether a retry is possible at all, and
        // the header later reads the token again.
        String rT = authenticationManager.getAccessToken(this.context);
        if (response2.code() != 401) {
            return null;
        }
        // Counts this response together with every earlier one in the chain
        int i = 1;
        Response prior = response2;
        while (prior != null) {
            prior = prior.priorResponse();
            i++;
        }
        // With a single 401 the loop leaves i at 2, and with one earlier response at 3, so a third
        // response in the chain (i = 4) stops the retries.
        if (i > 3) {
            return null;
        }
        if (rT == null || rT.length() == 0) {
            return null;
        }
        if (authenticationManager.shouldRefreshToken(this.context)) {
            synchronized (this) {
                // The check is repeated after taking the lock so that concurrent 401s queue up and
                // only the first one refreshes, while later ones see the refreshed state and skip
                // it.
                if (authenticationManager.shouldRefreshToken(this.context)) {
                    AuthState refreshTokenSync = authenticationManager.refreshTokenSync(this.context);
                    if ((refreshTokenSync instanceof ErrorAuthState)
                            && (((ErrorAuthState) refreshTokenSync).getError() instanceof ApiError)) {
                        ApiError apiError = (ApiError) ((ErrorAuthState) refreshTokenSync).getError();
                        if (apiError != null) {
                            ErrorResponse errorResponse = apiError.getErrorResponse();
                            if (errorResponse != null) {
                                Integer num = errorResponse.getStatusCode();
                                if (num != null && num == 401) {
                                    // Launched without waiting, so authenticate still returns a
                                    // retry request while the cleanup runs on its own.
                                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutCleanupBlock(this, null, 8));
                                }
                            }
                        }
                    }
                }
            }
        }
        // The token is read again here so the retry carries the refreshed value rather than rT.
        return response2.request().newBuilder().header(
                "Authorization",
                StringFormatter.format("Bearer ", authenticationManager.getAccessToken(this.context))
        ).build();
    }
}

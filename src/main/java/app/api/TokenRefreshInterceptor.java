/*
 * Runs before every outgoing request. When AuthenticationManager reports a refresh is due, it
 * refreshes the token synchronously under a lock on this interceptor. It logs refresh failures to
 * ErrorLogger when the loaded remote configuration enables Android logging. It then adds JSON
 * content type, language, Bearer token and client details headers and sends the request. The
 * response body is read fully into memory and put back into a rebuilt response.
 */
package app.api;

import android.content.Context;

import be.evvaria.meridianbet.auth.AuthenticationManager;
import be.evvaria.meridianbet.auth.data.errors.ApiError;
import be.evvaria.meridianbet.auth.data.errors.ExceptionError;
import be.evvaria.meridianbet.auth.data.errors.MeridianError;
import be.evvaria.meridianbet.auth.data.errors.ThrowableError;
import be.evvaria.meridianbet.auth.data.remote.calls.AuthState;
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState;
import be.evvaria.meridianbet.auth.data.remote.models.ErrorResponse;
import be.evvaria.meridianbet.common.util.BuildConfigUtil;
import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import java.net.ProtocolException;
import java.net.SocketException;
import java.util.Date;

import config.AppConfigHolder;

import app.log.ErrorLogger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import strings.StringFormatter;

public final class TokenRefreshInterceptor implements Interceptor {
    public final Context context;

    public TokenRefreshInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain interceptorChain) throws java.io.IOException {
        AuthenticationManager authenticationManager = AuthenticationManager.INSTANCE;
        // The flag is checked once without the lock and again inside it, so parallel requests wait
        // for a single refresh instead of each starting their own.
        if (authenticationManager.shouldRefreshToken(this.context)) {
            synchronized (this) {
                if (authenticationManager.shouldRefreshToken(this.context)) {
                    // Blocks the calling OkHttp thread until the refresh finishes, and other
                    // requests entering this block wait behind it.
                    AuthState refreshTokenSync = authenticationManager.refreshTokenSync(this.context);
                    if (refreshTokenSync instanceof ErrorAuthState) {
                        InitialConfigurationModel initialConfigurationModel =
                                AppConfigHolder.initialConfiguration;
                        // Before the configuration is loaded the holder is null and no logging
                        // happens, but the request still proceeds.
                        if (initialConfigurationModel != null &&
                                initialConfigurationModel.getEnableAndroidLogging()) {
                            // Any exception from building or sending the log is swallowed, so a
                            // logging failure never stops the request.
                            try {
                                ErrorLogger instance = ErrorLogger.getInstance();
                                long time = new Date().getTime();
                                MeridianError error =
                                        ((ErrorAuthState) refreshTokenSync).getError();
                                String details;
                                // Each error type gets its own detail text: the API refresh log,
                                // the throwable or exception message, or, for any other type, only
                                // whether a refresh token is stored.
                                if (error instanceof ApiError) {
                                    details = String.valueOf(
                                            ((ApiError) ((ErrorAuthState) refreshTokenSync).getError())
                                                    .getRefreshTokenLog());
                                } else if (error instanceof ThrowableError) {
                                    ThrowableError throwableError =
                                            (ThrowableError) ((ErrorAuthState) refreshTokenSync).getError();
                                    String message = null;
                                    if (throwableError != null) {
                                        Throwable throwable = throwableError.getThrowable();
                                        if (throwable != null) {
                                            message = throwable.getMessage();
                                        }
                                    }
                                    // If the throwable or its message is missing, this becomes
                                    // "ThrowableError: null".
                                    details = "ThrowableError: " + message;
                                } else if (error instanceof ExceptionError) {
                                    ExceptionError exceptionError =
                                            (ExceptionError) ((ErrorAuthState) refreshTokenSync).getError();
                                    String message = null;
                                    if (exceptionError != null) {
                                        Throwable exception = exceptionError.getException();
                                        if (exception != null) {
                                            message = exception.getMessage();
                                        }
                                    }
                                    details = "ExceptionError: " + message;
                                } else {
                                    // Only whether a refresh token exists is reported, never its value
                                    details = "ElseError: refreshToken present: "
                                            + (authenticationManager.getRefreshToken(this.context) != null);
                                }
                                // The message has the form "RefreshTokenExceptionInter - current
                                // time: <millis> \n<details>".
                                instance.logError(new Throwable(
                                        "RefreshTokenExceptionInter - current time: " + time
                                                + " \n"
                                                + details));
                            } catch (Exception unused) {
                            }
                        }
                    }

                    // An API error whose response status is 401 is logged a second time under the
                    // "[401]" tag, with the same refresh log, when logging is enabled.
                    if ((refreshTokenSync instanceof ErrorAuthState) &&
                            (((ErrorAuthState) refreshTokenSync).getError() instanceof ApiError)) {
                        ApiError apiError =
                                (ApiError) ((ErrorAuthState) refreshTokenSync).getError();
                        if (apiError != null) {
                            ErrorResponse errorResponse = apiError.getErrorResponse();
                            if (errorResponse != null) {
                                Integer num = errorResponse.getStatusCode();
                                if (num != null && num == 401) {
                                    InitialConfigurationModel initialConfigurationModel2 =
                                            AppConfigHolder.initialConfiguration;
                                    if (initialConfigurationModel2 != null &&
                                            initialConfigurationModel2.getEnableAndroidLogging()) {
                                        try {
                                            ErrorLogger.getInstance().logError(new Throwable(
                                                    "RefreshTokenExceptionInter[401] - current " +
                                                            "time: "
                                                            + new Date().getTime() + " \n"
                                                            +
                                                            ((ApiError) ((ErrorAuthState) refreshTokenSync).getError()).getRefreshTokenLog()));
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // addHeader appends to any value already on the request rather than replacing it.
        Request.Builder builder = interceptorChain.request().newBuilder();
        // String.valueOf turns a null language into the text "null" rather than throwing.
        String language = String.valueOf(LanguageUtil.INSTANCE.selectedLanguage());
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Accept-Language", language);
        // Read after any refresh above, so the header carries the newest token, or "Bearer " plus
        // whatever the formatter makes of null when none is stored.
        builder.addHeader("Authorization", StringFormatter.format(
                "Bearer ", AuthenticationManager.INSTANCE.getAccessToken(this.context)));
        BuildConfigUtil buildConfigUtil = BuildConfigUtil.INSTANCE;
        // The value takes the form "ANDROID_<flavor>_<buildType>", built from BuildConfigUtil.
        builder.addHeader("client_details", "ANDROID_" + buildConfigUtil.getFLAVOR() + "_" + buildConfigUtil.getBUILD_TYPE());

        Response response = interceptorChain.proceed(builder.build());
        // string() reads the body and closes it, so it can be read only once; the text is kept to
        // build a fresh body.
        String string = response.body().string();
        Response.Builder responseBuilder = response.newBuilder();
        ResponseBody responseBody = response.body();

        // The new body reuses the original content type, so later consumers can read the response
        // again from memory.
        responseBuilder.body(ResponseBody.create(string, responseBody.contentType()));
        return responseBuilder.build();
    }
}

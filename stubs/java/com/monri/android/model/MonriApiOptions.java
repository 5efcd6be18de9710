package com.monri.android.model;

/**
 * Stand-in for the Monri payment SDK (not served by any registry): the options a Monri client is
 * created with, the merchant's authenticity token and whether the test environment is used.
 */
public final class MonriApiOptions {
    private final String authenticityToken;
    private final boolean developmentMode;

    public MonriApiOptions(String authenticityToken, boolean developmentMode) {
        this.authenticityToken = authenticityToken;
        this.developmentMode = developmentMode;
    }

    public static MonriApiOptions create(String authenticityToken, boolean developmentMode) {
        return new MonriApiOptions(authenticityToken, developmentMode);
    }

    public String getAuthenticityToken() {
        return authenticityToken;
    }

    public boolean isDevelopmentMode() {
        return developmentMode;
    }
}

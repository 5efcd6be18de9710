/*
 * Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: the outcome of
 * SFMCSdk.configure handed to the app's listener.
 */
package com.salesforce.marketingcloud.sfmcsdk;

public final class InitializationStatus {
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;

    private final int status;

    public InitializationStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}

/*
 * Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: told when the SDK instance
 * can be used.
 */
package com.salesforce.marketingcloud.sfmcsdk;

public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
}

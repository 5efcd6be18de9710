/*
 * Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: told when the push module
 * can be used.
 */
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public interface PushModuleReadyListener {
    void ready(PushModuleInterface pmi);
}

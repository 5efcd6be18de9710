/*
 * Contract for reporting device model, brand, serial, feature list and version strings.
 */
package com.ixrevan.sns.internal.fingerprint.infoproviders;

public interface DeviceInfoProvider {
    String getModel();

    String getBrand();

    String getSerial();

    String[] getFeatures();

    String getVersion();

}

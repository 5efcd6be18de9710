/*
 * Single-method contract that supplies an untyped list of sensors.
 */
package com.ixrevan.sns.internal.fingerprint.infoproviders;

import java.util.List;

public interface SensorListProvider {

    List getSensors();
}

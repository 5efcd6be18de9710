/*
 * Single-method contract that supplies an untyped list of readings.
 */
package com.ixrevan.sns.internal.fingerprint.infoproviders;

import java.util.List;

public interface ReadingListProvider {
    List getReadings();
}

/*
 * Contract for a range given as a start and an end value of type long.
 */
package com.ixrevan.sns.internal.fingerprint.infoproviders;

public interface TimeRangeProvider {
    long getStartTime();
    long getEndTime();

}

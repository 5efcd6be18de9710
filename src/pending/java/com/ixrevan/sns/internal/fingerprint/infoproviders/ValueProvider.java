/*
 * Single-method contract that supplies one string value.
 */
package com.ixrevan.sns.internal.fingerprint.infoproviders;

public interface ValueProvider {
    String getValue();

}

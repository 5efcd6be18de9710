/*
 * Contract for a source of an attribute map with a label and count.
 */
package com.ixrevan.sns.internal.fingerprint.infoproviders;

import java.util.Map;

public interface AttributeProvider {

    Map getAttributes();

    String getLabel();

    int getCount();
}

/*
 * Contract for a titled list of entries with an enabled flag.
 */
package com.ixrevan.sns.internal.fingerprint.infoproviders;

import java.util.List;

public interface EntryListProvider {

    List getEntries();

    String getTitle();

    boolean isEnabled();
}

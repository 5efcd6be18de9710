/*
 * Contract for a source that supplies a list of camera information entries.
 */
package com.ixrevan.sns.internal.fingerprint.infoproviders;

import java.util.List;

public interface CameraInfoProvider {
    List getCameraInfo();

}

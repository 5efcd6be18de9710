/*
 * Marker interface that declares no members.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session;

public interface LivenessSessionTag {
}

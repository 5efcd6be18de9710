/*
 * Groups the nine verification status strings that mean a player's verification is still in
 * progress or waiting on a further step.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VerificationStatusConstants {
    public static final List verificationStatuses = CollectionsKt.listOf(new String[]{"UPDATE_IN_PROGRESS", "VIDEO_SESSION_IN_PROGRESS", "BLINKING_IN_PROGRESS", "PENDING_BACK_OFFICE_APPROVAL", "PENDING_FOR_ONBOARDING", "PENDING_FOR_CONFIRMATION", "ONBOARDING_IN_PROGRESS", "PENDING_FOR_VIDEO_SESSION", "INFORMATION_MISMATCH"});
}

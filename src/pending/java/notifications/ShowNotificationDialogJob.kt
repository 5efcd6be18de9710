// Left out of src/main/java/notifications/ShowNotificationDialogJob.kt: one term of its gate as the first commit has
// it, moved here unchanged. `d4_2.u()` is a member of a scrambled class name that stands for different classes in
// different files; no `u()` of it exists anywhere and nothing tells what it checks (issue 21, 99).

import com.google.android.gms.internal.measurement.d4_2
    if (holder.items.isEmpty() || holder.isBlocked || d4_2.u() || activity.isFinishing || activity.isDestroyed || activity.supportFragmentManager.isStateSaved || !activity.lifecycle.currentState.isAtLeast(

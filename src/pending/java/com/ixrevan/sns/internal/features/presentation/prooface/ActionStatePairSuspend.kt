package com.ixrevan.sns.internal.features.presentation.prooface

// Pairs the latest action with its enabled flag so both can be combined into one flow
internal class ActionStatePairSuspend : suspend (suspend () -> Unit, Boolean) -> Pair<suspend () -> Unit, Boolean> {

    /**
     * Returns the pair unchanged, so the action keeps its identity and can still be invoked after
     * the flag filter.
     */
    override suspend fun invoke(action: suspend () -> Unit, enabled: Boolean): Pair<suspend () -> Unit, Boolean> {
        return Pair(action, enabled)
    }
}

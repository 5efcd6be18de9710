package com.ixrevan.sns.internal.fingerprint.tools;

import androidx.fragment.app.UnmatchedBranchError;

import runtime.LoadFailure;
import runtime.ResultWrapper;

import support.ResultChecks;

public abstract class ResultUtils {

    // Returns the wrapped value of a success, or a new failure carrying the same error.
    public static final Object unwrap(Object result) {
        // Only a LoadFailure takes the failure path; any other object is treated as a success.
        boolean isFailure = result instanceof LoadFailure;
        if (!isFailure) {
            ResultChecks.throwIfFailure(result);
            return ((ResultWrapper) result).value;
        }
        // isFailure is always true at this point, so this throw cannot run.
        if (!isFailure) {
            throw new UnmatchedBranchError(0);
        }
        Throwable error = ResultWrapper.exceptionOrNull(result);
        return new LoadFailure(error);
    }
}

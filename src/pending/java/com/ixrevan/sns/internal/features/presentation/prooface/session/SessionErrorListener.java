/*
 * Single callback that receives any Throwable a session component reports.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session;

public interface SessionErrorListener {
    void onError(Throwable throwable);
}

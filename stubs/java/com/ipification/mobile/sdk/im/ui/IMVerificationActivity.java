/*
 * Stand-in for the IPification phone-number sign-in SDK, which no registry serves: the screen of its
 * instant-messaging verification (started with startActivityForResult and the extra "init"). This build
 * has no IPification client, so the screen closes at once with RESULT_CANCELED: the verification is
 * unavailable and nothing reaches a server.
 */
package com.ipification.mobile.sdk.im.ui;

import android.app.Activity;
import android.os.Bundle;

public final class IMVerificationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

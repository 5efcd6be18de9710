/*
 * Exposes the single LocalBroadcastManager handed to the events repository.
 */
package com.sdk.getidlib.app.di.service

import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal interface ServiceComponent {
    val localBroadcast: LocalBroadcastManager
}

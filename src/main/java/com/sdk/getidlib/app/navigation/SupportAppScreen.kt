package com.sdk.getidlib.app.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

/**
 * A screen of the flow (app.common.objects.Screens): a fragment shown in the SDK's activity, or an
 * intent (ExternalBrowserFlow) that leaves it.
 */
abstract class SupportAppScreen {
    open val fragment: Fragment? get() = null
    open val screenKey: String get() = this::class.java.name
    open fun getActivityIntent(context: Context): Intent? = null
}

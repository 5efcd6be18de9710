/*
 * Records analytics for the restrictions screen. Every event carries the step name given at
 * construction and a restrictionCode parameter built from the caller's code.
 */
package com.ixrevan.sns.internal.features.presentation.restrictions;

import androidx.lifecycle.i;

import com.ixrevan.sns.internal.core.analytics.AnalyticsHelper;
import com.ixrevan.sns.internal.core.analytics.Control;
import com.ixrevan.sns.internal.core.analytics.Screen;

import java.util.Map;

public final class RestrictionsAnalytics {

    public final String stepName;

    public RestrictionsAnalytics(String str) {
        this.stepName = str;
    }

    /**
     * A new helper is built for every tracked event rather than kept in a field.
     */
    public final AnalyticsHelper createEvent() {
        return new AnalyticsHelper(Screen.RestrictionsScreen, this.stepName, null, 4, null);
    }

    public final Map buildParams(String str) {
        return i.t("restrictionCode", str);
    }

    public final void trackControl(String str, Control control) {
        // Logs a control interaction, while trackRestriction logs the screen itself; both use the
        // same parameter map.
        createEvent().trackControlEvent(Screen.RestrictionsScreen, this.stepName, control, buildParams(str));
    }

    public final void trackRestriction(String str) {
        createEvent().trackScreenEvent(Screen.RestrictionsScreen, this.stepName, buildParams(str));
    }
}

/*
 * Turns a list of calibration samples into the string "ok" or "fail" by comparing the spread of
 * their values with the largest value.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session;

import com.ixrevan.sns.internal.features.data.model.prooface.CalibrationSample;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ResultEvaluator {
    // Passes only when the smallest value lies more than 30% below the largest one.
    public final String evaluateSpread(List<CalibrationSample> list) {
        // Fewer than two samples can't show a spread, so they fail at once.
        if (list.size() < 2) {
            return "fail";
        }
        Iterator<CalibrationSample> it = list.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        float max = it.next().getValue();
        while (it.hasNext()) {
            max = Math.max(max, it.next().getValue());
        }
        Iterator<CalibrationSample> it2 = list.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        float value = it2.next().getValue();
        while (it2.hasNext()) {
            value = Math.min(value, it2.next().getValue());
        }
        // With a max of 10 and a min of 6, f is (10 - 6) / 10 = 0.4, which is above 0.3, so the
        // result is "ok"; if max is 0 or negative, f stays 0 and the result is "fail".
        float f = 0.0f;
        if (max > 0.0f) {
            f = (max - value) / max;
        }
        return f > 0.3f ? "ok" : "fail";
    }
}

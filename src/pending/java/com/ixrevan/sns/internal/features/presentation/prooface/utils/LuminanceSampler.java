/*
 * Reduces a bitmap to one colour and a brightness score through a shared singleton sampler.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import tuples.CharPair;

public final class LuminanceSampler {

    public static final LuminanceSampler instance = new LuminanceSampler();

    // Averages the bitmap down to one pixel and returns it with its Rec. 709 luminance scaled to 0..200.
    public final CharPair measureLuminance(Bitmap bitmap) {
        try {
            int pixel = Bitmap.createScaledBitmap(bitmap, 1, 1, false).getPixel(0, 0);
            double dRed = Color.red(pixel) / 255.0d;
            double dGreen = Color.green(pixel) / 255.0d;
            double dBlue = Color.blue(pixel) / 255.0d;
            // The channel weights sum to 1, so white gives 200 and pure green gives 0.7152 × 200 ≈
            // 143.
            return new CharPair(pixel, ((float) 200) * ((float) ((0.2126d * dRed) + (0.7152d * dGreen) + (0.0722d * dBlue))));
        } catch (Exception unused) {
            // Any exception falls back to colour 0 with luminance 0.
            return new CharPair(0, 0.0f);
        }
    }
}

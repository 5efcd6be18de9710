/*
 * Makes a small, mirrored, blurred copy of a bitmap, sending any failure to the session error
 * listener given at construction.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.ixrevan.sns.internal.core.common.BitmapBlur;
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionErrorListener;

public final class FaceBitmapBlurer {

    public final SessionErrorListener session;

    public FaceBitmapBlurer(SessionErrorListener sessionErrorListener) {
        this.session = sessionErrorListener;
    }

    // Downscales and mirrors the frame horizontally, then blurs it; errors are reported and yield null.
    public final Bitmap prepareBlurred(Bitmap bitmap) {
        try {
            Matrix matrix = new Matrix();
            // The scale is set first and the negative x scale applied after, so a 1000×500 frame
            // comes out as 200×100 and flipped left to right.
            matrix.setScale(0.2f, 0.2f);
            matrix.postScale(-1.0f, 1.0f);
            Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            return BitmapBlur.instance.blur(scaled, 20, true);
        } catch (Throwable throwable) {
            this.session.onError(throwable);
            return null;
        }
    }
}

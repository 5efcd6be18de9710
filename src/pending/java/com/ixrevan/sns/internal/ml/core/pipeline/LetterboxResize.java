/*
 * Pipeline stage that turns a bitmap of any size into a new ARGB_8888 bitmap of the width and
 * height given at construction, without scaling. Each axis is either padded with transparent space
 * or center-cropped, and the input bitmap is left unchanged.
 */
package com.ixrevan.sns.internal.ml.core.pipeline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.ixrevan.sns.internal.ml.core.pipeline.core.AbstractStage;

public final class LetterboxResize extends AbstractStage<Bitmap, Bitmap> {
    public final int width;
    public final int height;

    public LetterboxResize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Centers the bitmap on a canvas of the target size, cropping or padding each axis as needed
    public final Bitmap letterbox(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int dstRight = this.width;
        int srcTop = 0;
        int dstLeft;
        int srcLeft;
        // A wider target pads: target 100 with source 60 gives dstLeft 20 and dstRight 80, copying
        // source columns 0 to 60. Otherwise the source is cropped: source 140 gives srcLeft 20 and
        // a right edge of 120, because width is reused as the source right edge.
        if (dstRight > width) {
            dstLeft = (dstRight - width) / 2;
            dstRight = dstLeft + width;
            srcLeft = 0;
        } else {
            srcLeft = (width - dstRight) / 2;
            width = srcLeft + dstRight;
            dstLeft = 0;
        }
        int dstBottom = this.height;
        int dstTop;
        if (dstBottom > height) {
            dstTop = (dstBottom - height) / 2;
            dstBottom = dstTop + height;
        } else {
            srcTop = (height - dstBottom) / 2;
            height = srcTop + dstBottom;
            dstTop = 0;
        }
        // The source and destination rectangles always have equal sizes, so drawBitmap copies
        // pixels one to one.
        Rect rect = new Rect(srcLeft, srcTop, width, height);
        Rect rect2 = new Rect(dstLeft, dstTop, dstRight, dstBottom);
        Bitmap createBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        new Canvas(createBitmap).drawBitmap(bitmap, rect, rect2, null);
        return createBitmap;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        return letterbox(bitmap);
    }
}

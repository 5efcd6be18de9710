/*
 * Pipeline stage that copies every pixel of a bitmap, row by row, into a new int array and returns
 * it as a Pixels value together with the bitmap's width and height.
 */
package com.ixrevan.sns.internal.ml.core.pipeline;

import android.graphics.Bitmap;

import com.ixrevan.sns.internal.ml.core.pipeline.core.AbstractStage;

public final class PixelExtractor extends AbstractStage<Bitmap, PixelExtractor.Pixels> {

    /**
     * Stores the array reference as passed, and getPixels returns that same array.
     */
    public static final class Pixels {
        public final int width;
        public final int height;
        public final int[] pixels;

        public Pixels(int width, int height, int[] pixels) {
            this.width = width;
            this.height = height;
            this.pixels = pixels;
        }

        public final int getHeight() {
            return this.height;
        }

        public final int[] getPixels() {
            return this.pixels;
        }

        public final int getWidth() {
            return this.width;
        }
    }

    public Pixels extract(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Passing the width as the stride puts pixel (x, y) at index y * width + x.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new Pixels(bitmap.getWidth(), bitmap.getHeight(), pixels);
    }

    @Override
    public Pixels process(Bitmap bitmap) {
        return extract(bitmap);
    }
}

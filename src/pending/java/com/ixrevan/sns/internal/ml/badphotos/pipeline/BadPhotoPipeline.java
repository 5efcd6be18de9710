/*
 * Pipeline stage that turns extracted pixels into a normalized RGB tensor. process casts its input
 * to PixelExtractor.Pixels and hands it to toTensor, which writes every red value, then every
 * green, then every blue.
 */
package com.ixrevan.sns.internal.ml.badphotos.pipeline;

import android.content.Context;

import com.ixrevan.sns.internal.ml.core.buffer.TensorBuffer;
import com.ixrevan.sns.internal.ml.core.pipeline.PixelExtractor;
import com.ixrevan.sns.internal.ml.core.pipeline.core.AbstractStage;

public final class BadPhotoPipeline extends AbstractStage {

    public final Context context;

    public BadPhotoPipeline(Context context) {
        this.context = context;
    }

    // Converts ARGB pixels into a planar RGB tensor of shape [1, 3, height, width] with values in [0, 1].
    public TensorBuffer toTensor(PixelExtractor.Pixels pixels) {
        int width = pixels.getWidth();
        int height = pixels.getHeight();
        int[] argbPixels = pixels.getPixels();
        // Three channel planes of width times height each; the loops assume the pixel array holds
        // exactly width times height entries.
        float[] values = new float[width * height * 3];
        int index = 0;
        for (int pixel : argbPixels) {
            // Bits 16 to 23 hold red; for 0xFF336699 that is 0x33 = 51, stored as 51/255 = 0.2.
            // Alpha is dropped.
            values[index] = ((pixel >> 16) & 255) / 255.0f;
            index++;
        }
        for (int pixel : argbPixels) {
            values[index] = ((pixel >> 8) & 255) / 255.0f;
            index++;
        }
        for (int pixel : argbPixels) {
            values[index] = (pixel & 255) / 255.0f;
            index++;
        }
        return new TensorBuffer(values, new int[]{1, 3, height, width});
    }

    @Override // com.ixrevan.sns.internal.ml.core.pipeline.core.AbstractStage
    public Object process(Object input) {
        // Any input that is not PixelExtractor.Pixels throws ClassCastException.
        return toTensor((PixelExtractor.Pixels) input);
    }
}

/*
 * Lets a Deflater be polled as a no-argument function that boxes the Boolean from
 * DeflaterKt.continueDeflating or continueFinishing.
 */
package de.zalvenex.mobile.io.ktor.util;

import java.util.zip.Deflater;

import functions.Function0;

// Evaluates one of two deflater checks, chosen by dispatchId.
public final class DeflaterFlagSupplier implements Function0 {
    public final int dispatchId;
    public final Deflater deflater;

    public DeflaterFlagSupplier(Deflater deflater, int id) {
        this.dispatchId = id;
        this.deflater = deflater;
    }

    @Override
    public final Object invoke() {
        switch (this.dispatchId) {
            case 0:
                return Boolean.valueOf(DeflaterKt.continueDeflating(this.deflater));

            // Any id other than 0, not only 1, runs the finishing check on the same deflater.
            default:
                return Boolean.valueOf(DeflaterKt.continueFinishing(this.deflater));
        }
    }
}

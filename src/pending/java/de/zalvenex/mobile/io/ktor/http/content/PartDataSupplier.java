/*
 * Lazily returns a property of the captured PartData, recomputed on each call.
 * PartData.dispositionOf is used for index 0, and PartData.typeOf for any other index.
 */
package de.zalvenex.mobile.io.ktor.http.content;

import functions.Producer;

public final class PartDataSupplier implements Producer {
    public final int caseIndex;
    public final PartData data;

    public PartDataSupplier(PartData partData, int i) {
        this.caseIndex = i;
        this.data = partData;
    }

    @Override // functions.Producer
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return PartData.dispositionOf(this.data);
            default:
                return PartData.typeOf(this.data);
        }
    }
}

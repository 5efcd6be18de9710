/*
 * Holds no data. invoke reports whether BlockingBridgeKt allows parking for index 0, and returns
 * PartData.BinaryChannelItem.noopDispose() for any other index.
 */
package de.zalvenex.mobile.io.ktor.http.content;

import functions.Producer;

public final class BridgeOrPartSupplier implements Producer {
    public final int caseIndex;

    public BridgeOrPartSupplier(int i) {
        this.caseIndex = i;
    }

    @Override // functions.Producer
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BlockingBridgeKt.isParkingAllowed();
            default:
                return PartData.BinaryChannelItem.noopDispose();
        }
    }
}

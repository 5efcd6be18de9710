/*
 * Builds two lookup tables when the class loads. They turn enum ordinals into the case numbers 1
 * to 3 that TicketItemViewHolder switches on: $EnumSwitchMapping$0 for PriceChangeStatus and
 * $EnumSwitchMapping$1 for BankerStatus. A slot that is not set stays 0, which lands in a switch's
 * default branch.
 */
package jalvedor.ticket2;

import be.evvaria.meridianbet.core.modelui.BankerStatus;
import be.evvaria.meridianbet.core.modelui.PriceChangeStatus;

public abstract class PriceBankerStatusMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[PriceChangeStatus.values().length];
        // Each store has its own guard, so if one constant is absent from the enum at run time the
        // NoSuchFieldError is swallowed, that entry stays 0 and the other entries are still
        // filled.
        try {
            iArr[PriceChangeStatus.NO_CHANGES.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PriceChangeStatus.PRICE_DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PriceChangeStatus.PRICE_UP.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[BankerStatus.values().length];
        try {
            iArr2[BankerStatus.NO_BANKER.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[BankerStatus.BANKER_SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[BankerStatus.BANKER_UNSELECTED.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}

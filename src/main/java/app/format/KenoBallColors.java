/*
 * Picks a selected-ball drawable resource by ball position, but only for market ids listed in
 * kenoBallIds; any other market gets null.
 */
package app.format;

import be.evvaria.meridianbet.common.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class KenoBallColors {
    public static final List<Long> kenoBallIds = CollectionsKt.listOf(new Long[]{2550L, 2551L});

    public static Integer getKenoBallDrawable(int ballIndex, long marketId) {
        if (!kenoBallIds.contains(Long.valueOf(marketId))) {
            return null;
        }
        // Indexes 0, 1 and 2 give green, blue and orange; any other index, negatives included,
        // gives yellow.
        switch (ballIndex) {
            case 0:
                return Integer.valueOf(R.drawable.ball_keno_green_selected_24);
            case 1:
                return Integer.valueOf(R.drawable.ball_keno_blue_selected_24);
            case 2:
                return Integer.valueOf(R.drawable.ball_keno_orange_selected_24);
            default:
                return Integer.valueOf(R.drawable.ball_keno_yellow_selected_24);
        }
    }
}

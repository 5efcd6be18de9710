/*
 * Maps a ball number to a drawable resource by the number's remainder modulo 8, returning the
 * filled image when active is true and the blank one otherwise. A single stateless instance is
 * shared through the static field.
 */
package app.solrolix;

import android.util.Log;

import be.evvaria.meridianbet.common.R;

public final class BallBackgroundResolver {

    public static final BallBackgroundResolver instance = new BallBackgroundResolver();

    public final int getBallBackground(int numberBall, boolean active) {
        // Example: 51 % 8 is 3, which gives ui_lucky_3, while 8, 16 or 48 give remainder 0 and the
        // ui_lucky_8 pair.
        switch (numberBall % 8) {
            case 0:
                if (active) {
                    return R.drawable.ui_lucky_8;
                }
                return R.drawable.ui_lucky_8_blank;
            case 1:
                if (active) {
                    return R.drawable.ui_lucky_1;
                }
                return R.drawable.ui_lucky_1_blank;
            case 2:
                if (active) {
                    return R.drawable.ui_lucky_2;
                }
                return R.drawable.ui_lucky_2_blank;
            case 3:
                if (active) {
                    return R.drawable.ui_lucky_3;
                }
                return R.drawable.ui_lucky_3_blank;
            case 4:
                if (active) {
                    return R.drawable.ui_lucky_4;
                }
                return R.drawable.ui_lucky_4_blank;
            case 5:
                if (active) {
                    return R.drawable.ui_lucky_5;
                }
                return R.drawable.ui_lucky_5_blank;
            case 6:
                if (active) {
                    return R.drawable.ui_lucky_6;
                }
                return R.drawable.ui_lucky_6_blank;
            case 7:
                if (active) {
                    return R.drawable.ui_lucky_7;
                }
                return R.drawable.ui_lucky_7_blank;
            // This branch is reached only for negative numbers, because Java's remainder keeps the
            // sign of the dividend; the caller then gets 0 instead of a drawable id.
            default:
                Log.d("o", "getBallBackground: (numberBall) " + this);
                return 0;
        }
    }
}

/*
 * Counts down to a deadline, sending a "Xd Xh Xm Xs" remaining-time string through onTickCallback
 * on each one-second tick. When time runs out it sends an all-zero string and then runs
 * onFinished.
 */
package app.casino.home;

import android.os.CountDownTimer;
import android.util.Log;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class MissionCountdownTimer extends CountDownTimer {
    public final Function1 onTickCallback;
    public final CasinoTournamentViewHolder formatter;
    public final Function0 onFinished;

    public MissionCountdownTimer(long millisInFuture, Function1 onTickCallback, CasinoTournamentViewHolder formatter, Function0 onFinished) {
        // The tick interval is 1000 ms.
        super(millisInFuture, 1000L);
        this.onTickCallback = onTickCallback;
        this.formatter = formatter;
        this.onFinished = onFinished;
    }

    @Override
    public void onFinish() {
        // The zero text goes out before onFinished, so the display is final before the finish
        // action runs.
        this.onTickCallback.invoke("0d 0h 0m 0s");
        this.onFinished.invoke();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Throws NullPointerException here if formatter is null.
        this.formatter.getClass();
        // toSeconds truncates, so 1999 ms shows as 1s.
        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
        // 90061 s splits into 1d, remainder 3661 gives 1h, remainder 61 gives 1m 1s.
        long day = totalSeconds / 86400;
        long hours = (totalSeconds % 86400) / 3600;
        long rest = (totalSeconds % 86400) % 3600;
        long min = rest / 60;
        long sec = rest % 60;
        Log.d("TEST____", "for mills " + millisUntilFinished + " result is {" + day + "d " + hours + "h " + min + "m " + sec + "s}");
        this.onTickCallback.invoke(day + "d " + hours + "h " + min + "m " + sec + "s");
    }
}

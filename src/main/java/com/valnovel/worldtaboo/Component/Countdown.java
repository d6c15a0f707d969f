package com.valnovel.worldtaboo.Component;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Countdown that ticks on the main thread's Handler and can be paused; resume() goes on from
 * where pause() left it, and release() from where hold() left it. A cancelled or finished
 * countdown does not resume.
 */
public abstract class Countdown {

    private final long millisInFuture;
    /**
     * Must be above zero, or the modulo in tick throws ArithmeticException.
     */
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisLeft;
    private long stopTime;
    private boolean running;
    private boolean held;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The time left comes from the fixed stop time, not from counting ticks, so late ticks
            // don't make it drift.
            millisLeft = stopTime - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                running = false;
                millisLeft = 0;
                onFinish();
            } else {
                onTick(millisLeft);
                // The next tick lands on a whole interval of the time left.
                long delay = millisLeft % countDownInterval;
                handler.postDelayed(this, delay > 0 ? delay : countDownInterval);
            }
        }
    };

    public Countdown(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final void start() {
        // Cancelling first stops a second start from posting another tick.
        cancel();
        millisLeft = millisInFuture;
        resume();
    }

    public final void cancel() {
        pause();
        // With nothing left, resume() does nothing until start().
        millisLeft = 0;
    }

    public final void pause() {
        if (running) {
            running = false;
            handler.removeCallbacks(tick);
            millisLeft = stopTime - SystemClock.elapsedRealtime();
        }
    }

    /**
     * Pauses a running countdown until release(); one that was not running stays as it is.
     */
    public final void hold() {
        // On a countdown that pause() had already stopped, held is false, so release() does not
        // undo that pause.
        held = running;
        pause();
    }

    /**
     * Goes on with a countdown that hold() paused.
     */
    public final void release() {
        if (held) {
            held = false;
            resume();
        }
    }

    public final void resume() {
        if (!running && millisLeft > 0) {
            running = true;
            // The stop time is set anew on each resume, so the paused time is not counted.
            stopTime = SystemClock.elapsedRealtime() + millisLeft;
            // The first tick runs at once, so onTick reports the full time left.
            handler.post(tick);
        }
    }
}

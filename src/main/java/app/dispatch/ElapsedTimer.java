/*
 * Measures wall-clock milliseconds since a start time that the constructor, lap and reset set to
 * the current time.
 */
package app.dispatch;

import java.io.Serializable;

public final class ElapsedTimer implements Serializable {
    public long startTime = 0;


    public ElapsedTimer() {
        startTime = System.currentTimeMillis();
    }

    public final long now() {
        return System.currentTimeMillis();
    }

    public final long lap() {
        // Returns the time since the last start and then restarts, so successive laps cover
        // back-to-back periods.
        long lapTime = elapsed();
        startTime = System.currentTimeMillis();
        return lapTime;
    }

    public final Long elapsed() {
        return now() - startTime;
    }

    public final void reset() {
        startTime = System.currentTimeMillis();
    }
}

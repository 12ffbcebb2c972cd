/*
 * Estimates the current time by anchoring a wall-clock reading to the elapsed time since boot.
 * offset is the wall time minus the elapsed time at the last setClock, and getServerTime adds
 * offset to the current elapsed time. Example: wall time 1,000,000 at elapsed 200 gives an offset
 * of 999,800, so elapsed 700 reads 1,000,300.
 */
package app.analytics.user;

import android.os.SystemClock;

public final class ServerClock {
    public static volatile long offset;
    public static volatile boolean synced;
    public static volatile long syncElapsedTime;
    public static volatile long syncWallTime;

    static {
        long elapsedTime = SystemClock.elapsedRealtime();
        setClock(false, System.currentTimeMillis(), elapsedTime);
    }

    public static synchronized void setClock(boolean synced, long wallTime, long elapsedTime) {
        ServerClock.synced = synced;
        ServerClock.syncWallTime = wallTime;
        ServerClock.syncElapsedTime = elapsedTime;
        ServerClock.offset = ServerClock.syncWallTime - ServerClock.syncElapsedTime;

        SystemClock.elapsedRealtime();
        System.currentTimeMillis();
    }

    public static long getServerTime() {
        return SystemClock.elapsedRealtime() + offset;
    }
}

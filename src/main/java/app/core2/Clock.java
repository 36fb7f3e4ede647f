package app.core2;

import java.util.TimeZone;

/**
 * Current time, time zone and the zone's offset, read from the system.
 */
public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }

    public String zone() {
        return TimeZone.getDefault().getID();
    }

    /** Offset of the current zone from UTC, in minutes. */
    public int offset() {
        return TimeZone.getDefault().getOffset(now()) / 60000;
    }

    public long nanoTime() {
        return System.nanoTime();
    }
}

package app.core2;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the SDK's tracking events, keeps the latest ones in memory and writes each to the log.
 */
public final class Analytics {
    private static final int MAX_EVENTS = 100;
    private static final List<TrackingEvent> events = new ArrayList<>();

    private Analytics() {
    }

    public static void track(TrackingEvent event) {
        if (event == null) {
            return;
        }
        synchronized (events) {
            if (events.size() >= MAX_EVENTS) {
                events.remove(0);
            }
            events.add(event);
        }
        Logger.d("CBTracking", event.toString());
    }

    /** Tracks the ad unit an ad request was filled with. */
    public static void report(AdUnitInfoEvent event) {
        track(event);
    }

    /** Notes that the impression of a request is let go. */
    public static void releaseImpression(String trackingKey, String location) {
        Logger.d("CBTracking", "Released impression " + trackingKey + " at " + location);
    }

    /** The tracked events, oldest first. */
    public static List<TrackingEvent> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}

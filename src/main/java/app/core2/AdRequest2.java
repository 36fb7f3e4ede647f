package app.core2;

/**
 * One ad request for a location: its state, the ad unit it was filled with and its timings.
 * Requests order by id, so the queues serve them first come, first served.
 */
public class AdRequest2 implements Comparable<AdRequest2> {
    public final int id;
    public final String location;
    public final String bidResponse;
    public AdState state;
    public AdUnit adUnit;
    public boolean cacheStartLogged;
    public boolean cacheStarted;
    public boolean showStartLogged;
    public Long queuedAt;
    public Long askedAt;
    public Long showStartedAt;
    public Integer durationMs;
    public int requestDurationMs;
    public int networkTimeMs;
    public int readTimeMs;

    public AdRequest2(int id, String location, AdState state, String bidResponse) {
        this.id = id;
        this.location = location;
        this.state = state;
        this.bidResponse = bidResponse;
    }

    public AdRequest2(int id, String location, AdState state) {
        this(id, location, state, null);
    }

    @Override
    public int compareTo(AdRequest2 other) {
        return Integer.compare(id, other.id);
    }
}

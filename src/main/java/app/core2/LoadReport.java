package app.core2;

/**
 * Timings of a load in nanoseconds.
 */
public class LoadReport {
    public final long requestNs;
    public final long readNs;

    public LoadReport(long requestNs, long readNs) {
        this.requestNs = requestNs;
        this.readNs = readNs;
    }
}

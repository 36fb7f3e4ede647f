package app.ads5;

import java.util.Random;

/**
 * Stand-in cache size for the cleaner when it may not read the storage.
 */
public final class AdTimingCalculator {

    public static final AdTimingCalculator INSTANCE = new AdTimingCalculator();

    private final Random random = new Random();

    /** A size in bytes between 300 KB and 5 MB, the range the scan screen also draws from. */
    public final double randomCacheSize() {
        return 300 * 1000 + random.nextInt(1024 * 1024 * 5 - 300 * 1000 + 1);
    }
}

package adloader;

import java.util.Comparator;

import comparison.IntComparator;

import tabbing.MATCHING;

// Orders ads by bidding eCPM, highest first.
public final class EcpmComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Passing second before first is what makes the order descending.
        return IntComparator.compare(((MATCHING) second).getBiddingEcpmLevel(), ((MATCHING) first).getBiddingEcpmLevel());
    }
}

/*
 * Gives countResult the order it needs to treat the ad at index zero as the winner.
 */
package adloader;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import tabbing.MATCHING;

// Orders ads by bidding eCPM, highest first.
public final class EcpmComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The arguments are swapped, so 3.0 against 1.0 compares as negative and puts 3.0 first.
        return ComparisonsKt.compareValues(((MATCHING) second).getBiddingEcpmLevel(), ((MATCHING) first).getBiddingEcpmLevel());
    }
}

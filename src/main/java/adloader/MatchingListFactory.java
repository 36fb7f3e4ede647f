package adloader;

import java.util.ArrayList;
import java.util.List;

import functions.OooO00o_2;

import o00O0000.o0OoOo0_2;

import tabbing.BiddingAd;

public final class MatchingListFactory extends o0OoOo0_2<List<BiddingAd>> implements OooO00o_2<List<BiddingAd>> {
    public static final MatchingListFactory INSTANCE = new MatchingListFactory();

    /**
     * Each call returns a new, empty, modifiable list, which onAdLoaded fills and countResult
     * sorts.
     */
    @Override
    public final List<BiddingAd> invoke() {
        return new ArrayList<>();
    }

    public MatchingListFactory() {
        super(0);
    }
}

package adloader;

import java.util.ArrayList;
import java.util.List;

import functions.OooO00o_2;

import o00O0000.o0OoOo0_2;

import tabbing.MATCHING;

public final class MatchingListFactory extends o0OoOo0_2<List<MATCHING>> implements OooO00o_2<List<MATCHING>> {
    public static final MatchingListFactory INSTANCE = new MatchingListFactory();

    /**
     * Each call returns a new, empty, modifiable list, which onAdLoaded fills and countResult
     * sorts.
     */
    @Override
    public final List<MATCHING> invoke() {
        return new ArrayList<>();
    }

    public MatchingListFactory() {
        super(0);
    }
}

package ads.loader;

import java.util.ArrayList;
import java.util.List;

import functions.OooO00o_2;

import o00O0000.o0OoOo0_2;

import tabbing.MATCHING;

public final class BidListFactory extends o0OoOo0_2<List<MATCHING>> implements OooO00o_2<List<MATCHING>> {
    public static final BidListFactory INSTANCE = new BidListFactory();

    public BidListFactory() {
        super(0);
    }

    /**
     * Each call returns a new, empty, mutable ArrayList, and addBidAd appends to it.
     */
    @Override
    public final List<MATCHING> invoke() {
        return new ArrayList<>();
    }
}

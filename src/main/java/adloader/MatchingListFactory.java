/*
 * A zero-argument Kotlin function that the loader's lazy delegate calls once, to create the
 * mutable list that holds accepted ads.
 */
package adloader;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import tabbing.MATCHING;

public final class MatchingListFactory extends Lambda<List<MATCHING>> implements Function0<List<MATCHING>> {
    public static final MatchingListFactory INSTANCE = new MatchingListFactory();

    @Override
    public final List<MATCHING> invoke() {
        // Each call returns a new list, which is why the lazy delegate must keep the first one.
        return new ArrayList<>();
    }

    public MatchingListFactory() {
        // Zero is the arity passed to Lambda, matching Function0.
        super(0);
    }
}

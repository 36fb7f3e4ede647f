/*
 * Returns a new empty ArrayList on every invoke; AdLoader2 passes the shared INSTANCE to
 * LazyKt.lazy, so its bid list is created on first access.
 */
package ads.loader;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import tabbing.MATCHING;

public final class BidListFactory extends Lambda<List<MATCHING>> implements Function0<List<MATCHING>> {
    public static final BidListFactory INSTANCE = new BidListFactory();

    public BidListFactory() {
        super(0);
    }

    @Override
    public final List<MATCHING> invoke() {
        return new ArrayList<>();
    }
}

package eun.kru;

/**
 * Only aghast and tcf are compile-time constants. The rest are assigned at class initialization
 * and read at runtime.
 */
public final class R$id {
    public static final int aghast = 2131361884;
    public static final int core_layout_open_ad;
    public static final int dogcarts;
    public static final int feyly;
    public static final int golfers;
    public static final int grigris;
    public static final int layout_lock_root;
    public static final int malodors;
    public static final int pyrectic;
    public static final int tcf = 2131363285;

    static {
        core_layout_open_ad = 2131362388;
        dogcarts = 2131362447;
        feyly = 2131362514;
        golfers = 2131362554;
        grigris = 2131362561;
        layout_lock_root = 2131362669;
        malodors = 2131362704;
        pyrectic = 2131363088;
    }
}

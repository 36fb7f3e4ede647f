package eun.kru;

/**
 * Set in the static block, so these are read at runtime, not inlined.
 */
public final class R$anim {
    public static final int detainal;
    public static final int overapt;

    static {
        detainal = 2130772005;
        overapt = 2130772019;
    }
}

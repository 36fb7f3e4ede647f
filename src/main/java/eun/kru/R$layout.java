package eun.kru;

/**
 * Only schmoe is inlined as a constant. The others come from the static block at runtime.
 */
public final class R$layout {
    public static final int parroket;
    public static final int schmoe = 2131558804;
    public static final int segged;
    public static final int sketchee;
    public static final int smarts;
    public static final int tampoy;
    public static final int toehold;

    static {
        parroket = 2131558771;
        segged = 2131558806;
        sketchee = 2131558813;
        smarts = 2131558814;
        tampoy = 2131558822;
        toehold = 2131558843;
    }
}

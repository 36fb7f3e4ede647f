package eun.kru;

/**
 * All values are compile-time constants, inlined into any class that reads them.
 */
public final class R$style {
    public static final int gingival = 2131952816;
    public static final int jehup = 2131952819;
    public static final int waer = 2131952852;
}

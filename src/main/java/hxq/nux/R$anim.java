package hxq.nux;

/**
 * Generated resource IDs; being compile-time constants, their values are copied into every caller
 * that reads them.
 */
public final class R$anim {
    public static final int briefly = 0x7f010010;
    public static final int brike = 0x7f010011;
    public static final int clerkly = 0x7f01001e;
    public static final int deme = 0x7f010020;
    public static final int embole = 0x7f010026;
    public static final int hoopster = 0x7f010028;
    public static final int weddings = 0x7f01003c;
}

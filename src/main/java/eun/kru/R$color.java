package eun.kru;

/**
 * All values are compile-time constants, inlined into any class that reads them.
 */
public final class R$color {
    public static final int casettes = 2131099800;
    public static final int sliced = 2131100507;
    public static final int stutters = 2131100511;
    public static final int tuath = 2131100581;
    public static final int twills = 2131100584;
    public static final int whenness = 2131100590;
}

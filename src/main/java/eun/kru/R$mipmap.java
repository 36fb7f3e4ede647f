package eun.kru;

/**
 * All values are compile-time constants, inlined into any class that reads them.
 */
public final class R$mipmap {
    public static final int abrazo = 2131689472;
    public static final int calendry = 2131689474;
    public static final int syngas = 2131689476;
    public static final int vakeels = 2131689477;
}

package eun.kru;

/**
 * A compile-time constant, inlined into any class that reads it.
 */
public final class R$xml {
    public static final int obsesses = 2132082693;
}

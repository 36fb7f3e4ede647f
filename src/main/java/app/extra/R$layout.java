package app.extra;

/**
 * Assigned in the static block, so not inlined; it is read at runtime.
 */
public final class R$layout {
    public static final int testitis;

    static {
        testitis = 2131558836;
    }
}

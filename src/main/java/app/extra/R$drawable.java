package app.extra;

/**
 * Assigned in the static block, so not inlined; it is read at runtime.
 */
public final class R$drawable {
    public static final int upquiver;

    static {
        upquiver = 2131231946;
    }
}

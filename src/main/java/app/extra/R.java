package app.extra;

/** Resource IDs of this package, one nested class per resource type. */
public final class R {
    /**
     * Assigned in the static block, so not inlined; it is read at runtime.
     */
    public static final class drawable {
        public static final int upquiver;

        static {
            upquiver = 2131231946;
        }
    }

    /**
     * Assigned in the static block, so not inlined; it is read at runtime.
     */
    public static final class layout {
        public static final int testitis;

        static {
            testitis = 2131558836;
        }
    }
}

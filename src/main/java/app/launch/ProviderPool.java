package app.launch;

/**
 * The screens a launcher opens next, by the kind of ad its placement answered with.
 */
public final class ProviderPool {

    private ProviderPool() {
    }

    /**
     * The cleaner home screen.
     */
    public static Class nextSeawareClass() {
        return classOf("iy.JAMBONE");
    }

    /**
     * The file manager's screen.
     */
    public static Class nextBfClass() {
        return classOf("nt.TURB");
    }

    /**
     * The file manager's home screen.
     */
    public static Class nextHierarchyClass() {
        return classOf("ellavo.MISPAINT");
    }

    private static Class classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}

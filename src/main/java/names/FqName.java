package names;

/**
 * A dot-separated name, such as "kotlin" or "kotlin.UInt"; two names are equal when their text is.
 */
public final class FqName {
    private final String name;

    private FqName(String name) {
        this.name = name;
    }

    public static FqName of(String name) {
        return new FqName(name);
    }

    /** This name followed by a dot and the given short name. */
    public FqName child(String shortName) {
        return name.isEmpty() ? of(shortName) : of(name + "." + shortName);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && name.equals(((FqName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

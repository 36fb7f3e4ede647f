package names;

/**
 * A top-level class named by its package and its short name.
 */
public final class ClassId {
    private final FqName packageFqName;
    private final String shortName;

    public ClassId(FqName packageFqName, String shortName) {
        this.packageFqName = packageFqName;
        this.shortName = shortName;
    }

    /** The package and the short name as one name, such as "kotlin.UInt". */
    public FqName asSingleFqName() {
        return packageFqName.child(shortName);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassId && asSingleFqName().equals(((ClassId) other).asSingleFqName());
    }

    @Override
    public int hashCode() {
        return asSingleFqName().hashCode();
    }

    @Override
    public String toString() {
        return asSingleFqName().toString();
    }
}

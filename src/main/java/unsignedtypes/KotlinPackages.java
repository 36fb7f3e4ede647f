package unsignedtypes;

import names.FqName;

/**
 * Names of the Kotlin standard packages.
 */
public final class KotlinPackages {
    public static final FqName KOTLIN_PACKAGE = FqName.of("kotlin");

    private KotlinPackages() {
    }
}

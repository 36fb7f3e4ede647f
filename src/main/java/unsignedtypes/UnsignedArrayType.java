package unsignedtypes;

import names.FqName;

/**
 * The unsigned array classes of the kotlin package.
 */
public enum UnsignedArrayType {
    UBYTEARRAY("UByteArray"),
    USHORTARRAY("UShortArray"),
    UINTARRAY("UIntArray"),
    ULONGARRAY("ULongArray");

    private final FqName typeName;

    UnsignedArrayType(String typeName) {
        this.typeName = FqName.of(typeName);
    }

    /** The short name of the class, such as "UIntArray". */
    public FqName getTypeName() {
        return typeName;
    }
}

package unsignedtypes;

import names.ClassId;
import names.FqName;

/**
 * The unsigned number classes of the kotlin package, each with its array class.
 */
public enum ClassNameMatcher {
    UBYTE("UByte"),
    USHORT("UShort"),
    UINT("UInt"),
    ULONG("ULong");

    private final FqName typeName;
    private final ClassId classId;
    private final ClassId arrayClassId;

    ClassNameMatcher(String typeName) {
        this.typeName = FqName.of(typeName);
        this.classId = new ClassId(KotlinPackages.KOTLIN_PACKAGE, typeName);
        this.arrayClassId = new ClassId(KotlinPackages.KOTLIN_PACKAGE, typeName + "Array");
    }

    /** The short name of the class, such as "UInt". */
    public FqName getTypeName() {
        return typeName;
    }

    public ClassId getClassId() {
        return classId;
    }

    public ClassId getArrayClassId() {
        return arrayClassId;
    }
}

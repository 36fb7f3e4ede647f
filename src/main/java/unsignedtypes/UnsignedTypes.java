/*
 * Holds lookup tables for Kotlin unsigned types and tests descriptors, types and names against
 * them. The static initializer builds every table once from the ClassNameMatcher and
 * UnsignedArrayType enum values, so the sets and maps stay fixed afterwards. isUnsignedClass and
 * isUnsignedArrayType accept a declaration only when it sits directly in a package fragment whose
 * name equals KotlinPackages.KOTLIN_PACKAGE and its own name is in the matching set. The two
 * ClassId maps link each unsigned class to its array class in both directions.
 */
package unsignedtypes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import descriptors.ClassifierDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.PackageFragment;

import names.ClassId;
import names.FqName;

import kotlin.jvm.internal.Intrinsics;

import types.KotlinType;
import types.TypeUtils;

public final class UnsignedTypes {
    /**
     * Instance methods are reached through this singleton, while the tables they read are static.
     */
    public static final UnsignedTypes INSTANCE = new UnsignedTypes();
    public static final Set<FqName> unsignedTypeNames;
    public static final Set<FqName> unsignedArrayTypeNames;
    public static final HashMap<ClassId, ClassId> arrayToClassIdMap;
    public static final HashMap<ClassId, ClassId> classToArrayIdMap;
    public static final HashMap<UnsignedArrayType, FqName> unsignedArrayFunctions;
    public static final Set<FqName> unsignedArrayClassIds;

    static {
        ClassNameMatcher[] numberMatchers = ClassNameMatcher.values();
        Collection<FqName> numberTypeNames = new ArrayList<>(numberMatchers.length);
        for (ClassNameMatcher numberMatcher : numberMatchers) {
            numberTypeNames.add(numberMatcher.getTypeName());
        }
        // Building a set collapses any duplicate type names.
        unsignedTypeNames = CollectionsKt.toSet(numberTypeNames);
        UnsignedArrayType[] arrayTypes = UnsignedArrayType.values();
        Collection<FqName> arrayTypeNames = new ArrayList<>(arrayTypes.length);
        for (UnsignedArrayType arrayType : arrayTypes) {
            arrayTypeNames.add(arrayType.getTypeName());
        }
        unsignedArrayTypeNames = CollectionsKt.toSet(arrayTypeNames);
        arrayToClassIdMap = new HashMap<>();
        classToArrayIdMap = new HashMap<>();
        // Unlike the other tables, these four entries are written out by hand rather than derived
        // from an enum; for example, UINTARRAY maps to uintArrayOf.
        unsignedArrayFunctions = MapsKt.hashMapOf(TuplesKt.to(UnsignedArrayType.UBYTEARRAY, FqName.of("ubyteArrayOf")), TuplesKt.to(UnsignedArrayType.USHORTARRAY, FqName.of("ushortArrayOf")), TuplesKt.to(UnsignedArrayType.UINTARRAY, FqName.of("uintArrayOf")), TuplesKt.to(UnsignedArrayType.ULONGARRAY, FqName.of("ulongArrayOf")));
        ClassNameMatcher[] arrayMatchers = ClassNameMatcher.values();
        // LinkedHashSet keeps the enum declaration order and drops duplicates.
        LinkedHashSet<FqName> arrayClassNames = new LinkedHashSet<>();
        for (ClassNameMatcher arrayMatcher : arrayMatchers) {
            arrayClassNames.add(arrayMatcher.getArrayClassId().asSingleFqName());
        }
        unsignedArrayClassIds = arrayClassNames;
        ClassNameMatcher[] classIdMatchers = ClassNameMatcher.values();
        // Filling both maps in one pass makes each the inverse of the other; if two matchers
        // shared an id, the later one would overwrite the earlier.
        for (ClassNameMatcher classIdMatcher : classIdMatchers) {
            arrayToClassIdMap.put(classIdMatcher.getArrayClassId(), classIdMatcher.getClassId());
            classToArrayIdMap.put(classIdMatcher.getClassId(), classIdMatcher.getArrayClassId());
        }
    }

    /**
     * A class nested inside another class has a class, not a package fragment, as its container,
     * so it returns false.
     */
    public final boolean isUnsignedClass(DeclarationDescriptor descriptor) {
        DeclarationDescriptor containingDeclaration = descriptor.getContainingDeclaration();
        return (containingDeclaration instanceof PackageFragment) && Intrinsics.areEqual(((PackageFragment) containingDeclaration).getFqName(), KotlinPackages.KOTLIN_PACKAGE) && unsignedTypeNames.contains(descriptor.getName());
    }

    public static final boolean isUnsignedArrayType(KotlinType type) {
        // A no-expected-type placeholder returns false before its constructor is read.
        if (TypeUtils.noExpectedType(type)) {
            return false;
        }
        ClassifierDescriptor declarationDescriptor = type.getConstructor().getDeclarationDescriptor();
        // A type whose constructor has no declaration descriptor returns false.
        if (declarationDescriptor == null) {
            return false;
        }
        DeclarationDescriptor containingDeclaration = declarationDescriptor.getContainingDeclaration();
        return (containingDeclaration instanceof PackageFragment) && Intrinsics.areEqual(((PackageFragment) containingDeclaration).getFqName(), KotlinPackages.KOTLIN_PACKAGE) && unsignedArrayTypeNames.contains(declarationDescriptor.getName());
    }

    public final boolean isUnsignedArrayClassId(FqName fqName) {
        // Only an exact fully qualified name of an unsigned array class matches.
        return unsignedArrayClassIds.contains(fqName);
    }

    public final ClassId toUnsignedClassId(ClassId classId) {
        // Returns null for any classId that is not an unsigned array class; classToArrayIdMap
        // gives the reverse direction.
        return arrayToClassIdMap.get(classId);
    }
}

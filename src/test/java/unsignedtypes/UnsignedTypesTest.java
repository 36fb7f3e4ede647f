/*
 * Exercises UnsignedTypes with hand-built descriptors. packageNamed gives a package fragment whose
 * fq name and name are both the given string, classIn gives a classifier with a container and a
 * simple name, and typeOf wraps a classifier in a KotlinType. The tests check that the unsigned
 * class check needs the kotlin package as the direct container, and that the array type check
 * accepts only unsigned array classes and returns false for a null descriptor or NO_EXPECTED_TYPE.
 * They also check that array class ids map to their element class ids.
 */
package unsignedtypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import descriptors.ClassifierDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.PackageFragment;
import names.ClassId;
import names.FqName;
import types.KotlinType;
import types.TypeUtils;

/**
 * The unsigned tables tell the unsigned classes and their arrays of the kotlin package apart from
 * other classes.
 */
public class UnsignedTypesTest {

    private static PackageFragment packageNamed(String name) {
        return new PackageFragment() {
            @Override
            public FqName getFqName() {
                return FqName.of(name);
            }

            @Override
            public DeclarationDescriptor getContainingDeclaration() {
                // A null container makes the package top level, with nothing above it.
                return null;
            }

            @Override
            public FqName getName() {
                return FqName.of(name);
            }
        };
    }

    private static ClassifierDescriptor classIn(DeclarationDescriptor container, String name) {
        return new ClassifierDescriptor() {
            @Override
            public DeclarationDescriptor getContainingDeclaration() {
                return container;
            }

            @Override
            public FqName getName() {
                return FqName.of(name);
            }
        };
    }

    private static KotlinType typeOf(ClassifierDescriptor descriptor) {
        // KotlinType and the object it returns are both single-method types here, so two nested
        // lambdas supply them; typeOf(null) gives a type with no classifier.
        return () -> () -> descriptor;
    }

    @Test
    public void unsignedClassesAreFoundOnlyInTheKotlinPackage() {
        PackageFragment kotlin = packageNamed("kotlin");

        assertTrue(UnsignedTypes.INSTANCE.isUnsignedClass(classIn(kotlin, "ULong")));
        assertFalse(UnsignedTypes.INSTANCE.isUnsignedClass(classIn(kotlin, "Long")));
        // The same name ULong in another package, or nested in a class Outer inside kotlin, is
        // rejected, because the container must be the kotlin package itself.
        assertFalse(UnsignedTypes.INSTANCE.isUnsignedClass(classIn(packageNamed("other"), "ULong")));
        assertFalse(UnsignedTypes.INSTANCE.isUnsignedClass(classIn(classIn(kotlin, "Outer"), "ULong")));
    }

    @Test
    public void arrayTypesAreTheUnsignedArraysNotTheNumbers() {
        PackageFragment kotlin = packageNamed("kotlin");

        assertTrue(UnsignedTypes.isUnsignedArrayType(typeOf(classIn(kotlin, "UIntArray"))));
        assertFalse(UnsignedTypes.isUnsignedArrayType(typeOf(classIn(kotlin, "UInt"))));
        // A null classifier returns false rather than throwing.
        assertFalse(UnsignedTypes.isUnsignedArrayType(typeOf(null)));
        assertFalse(UnsignedTypes.isUnsignedArrayType(TypeUtils.NO_EXPECTED_TYPE));
    }

    @Test
    public void arrayClassIdsMapToTheirElementClassIds() {
        FqName kotlin = FqName.of("kotlin");

        assertTrue(UnsignedTypes.INSTANCE.isUnsignedArrayClassId(FqName.of("kotlin.UByteArray")));
        assertFalse(UnsignedTypes.INSTANCE.isUnsignedArrayClassId(FqName.of("kotlin.ByteArray")));
        assertEquals(new ClassId(kotlin, "UShort"), UnsignedTypes.INSTANCE.toUnsignedClassId(new ClassId(kotlin, "UShortArray")));
        // A class id that is already an element type, not an array, maps to null.
        assertNull(UnsignedTypes.INSTANCE.toUnsignedClassId(new ClassId(kotlin, "UShort")));
    }
}

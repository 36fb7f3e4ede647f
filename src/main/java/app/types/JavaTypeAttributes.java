/*
 * Immutable bundle of how a Java type is used: usage, flexibility, raw and annotation-parameter
 * flags, visited type parameters and a default type. The with* methods make modified copies
 * through copy$default, whose bit mask picks, per argument, the current value or the passed one.
 * equals and hashCode use five fields and leave out visitedTypeParameters, so instances that
 * differ only in visited parameters are equal.
 */
package app.types;

import java.util.Set;

import app.types.base.JsonUtil;
import app.types.base.TypeAttributesBase;
import app.types.base.TypeUsage;

import app.types.kinds.TypeParameter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

public final class JavaTypeAttributes extends TypeAttributesBase {
    public final AdResponseModels flexibility;
    public final boolean isForAnnotationParameter;
    public final boolean isRaw;
    public final JsonUtil defaultType;
    public final TypeUsage howThisTypeIsUsed;
    public final Set<TypeParameter> visitedTypeParameters;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes other = (JavaTypeAttributes) obj;
        return Intrinsics.areEqual(other.getDefaultType(), getDefaultType()) && other.getHowThisTypeIsUsed() == getHowThisTypeIsUsed() && other.flexibility == this.flexibility && other.isRaw == this.isRaw && other.isForAnnotationParameter == this.isForAnnotationParameter;
    }

    @Override
    public int hashCode() {
        JsonUtil defaultType2 = getDefaultType();
        int result = defaultType2 != null ? defaultType2.hashCode() : 0;
        // result + result*31 equals 32*result, so each step multiplies by 32 and adds the next
        // field's hash. With a null default type, the first step yields just the usage hash.
        int hashCode = result + (result * 31) + getHowThisTypeIsUsed().hashCode();
        int result2 = hashCode + (hashCode * 31) + this.flexibility.hashCode();
        int result3 = result2 + (result2 * 31) + (this.isRaw ? 1 : 0);
        return result3 + (result3 * 31) + (this.isForAnnotationParameter ? 1 : 0);
    }

    public JavaTypeAttributes(TypeUsage howThisTypeIsUsed2, AdResponseModels flexibility2, boolean isRaw2, boolean isForAnnotationParameter2, Set<? extends TypeParameter> visitedTypeParameters2, JsonUtil defaultType2) {
        super(howThisTypeIsUsed2, visitedTypeParameters2, defaultType2);
        this.howThisTypeIsUsed = howThisTypeIsUsed2;
        this.flexibility = flexibility2;
        this.isRaw = isRaw2;
        this.isForAnnotationParameter = isForAnnotationParameter2;
        // The given set is stored directly, not copied, so it is shared with the caller.
        this.visitedTypeParameters = (Set<TypeParameter>) visitedTypeParameters2;
        this.defaultType = defaultType2;
    }

    // Each set bit in the mask selects the current value instead of the given argument.
    public static JavaTypeAttributes copy$default(JavaTypeAttributes attributes, TypeUsage typeUsage, AdResponseModels adResponseModels, boolean isRaw, boolean isForAnnotationParameter, Set set, JsonUtil jsonUtil, int mask, Object marker) {
        return attributes.copy((mask & 1) != 0 ? attributes.getHowThisTypeIsUsed() : typeUsage, (mask & 2) != 0 ? attributes.flexibility : adResponseModels,
                (mask & 4) != 0 ? attributes.isRaw : isRaw, (mask & 8) != 0 ? attributes.isForAnnotationParameter : isForAnnotationParameter,
                (mask & 16) != 0 ? attributes.getVisitedTypeParameters() : set, (mask & 32) != 0 ? attributes.getDefaultType() : jsonUtil);
    }

    public final boolean isRaw() {
        return this.isRaw;
    }

    @Override
    public JsonUtil getDefaultType() {
        return this.defaultType;
    }

    @Override
    public TypeUsage getHowThisTypeIsUsed() {
        return this.howThisTypeIsUsed;
    }

    @Override
    public Set<TypeParameter> getVisitedTypeParameters() {
        return this.visitedTypeParameters;
    }

    public final JavaTypeAttributes copy(TypeUsage howThisTypeIsUsed2, AdResponseModels flexibility2, boolean isRaw2, boolean isForAnnotationParameter2, Set<? extends TypeParameter> visitedTypeParameters2, JsonUtil defaultType2) {
        return new JavaTypeAttributes(howThisTypeIsUsed2, flexibility2, isRaw2, isForAnnotationParameter2, visitedTypeParameters2, defaultType2);
    }

    public final AdResponseModels getFlexibility() {
        return this.flexibility;
    }

    public final boolean isForAnnotationParameter() {
        return this.isForAnnotationParameter;
    }

    public final JavaTypeAttributes withIsRaw(boolean isRaw2) {
        // 59 is binary 111011: every bit except 4 is set, so only isRaw comes from the argument.
        return copy$default(this, null, null, isRaw2, false, null, null, 59, null);
    }

    public JavaTypeAttributes withDefaultType(JsonUtil defaultType2) {
        // 31 sets bits 1 through 16 but not 32, so only defaultType is replaced.
        return copy$default(this, null, null, false, false, null, defaultType2, 31, null);
    }

    public final JavaTypeAttributes withFlexibility(AdResponseModels flexibility2) {
        // 61 leaves bit 2 clear, so only flexibility takes the passed value.
        return copy$default(this, null, flexibility2, false, false, null, null, 61, null);
    }

    @Override
    public JavaTypeAttributes withVisitedTypeParameter(TypeParameter typeParameter) {
        // 47 leaves bit 16 clear, so only the visited set changes. A null set starts a one-element
        // set. Otherwise SetsKt.plus builds a new set with the parameter added, leaving the
        // current set as it was.
        return copy$default(this, null, null, false, false,
                getVisitedTypeParameters() != null ? SetsKt.plus(getVisitedTypeParameters(), typeParameter) : SetsKt.setOf(typeParameter), null, 47, null);
    }

    @Override
    public String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + getHowThisTypeIsUsed() + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw
                + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + getVisitedTypeParameters() + ", defaultType="
                + getDefaultType() + ")";
    }

    /**
     * Bits 2, 4, 8, 16 and 32 replace flexibility with INFLEXIBLE, both flags with false, and the
     * set and default type with null. Bit 1 is never tested, so typeUsage always comes from the
     * argument.
     */
    public JavaTypeAttributes(TypeUsage typeUsage, AdResponseModels adResponseModels, boolean isRaw2, boolean isForAnnotationParameter2, Set set, JsonUtil jsonUtil, int mask, DefaultConstructorMarker marker) {
        this(typeUsage, (mask & 2) != 0 ? AdResponseModels.INFLEXIBLE : adResponseModels, (mask & 4) != 0 ? false : isRaw2, (mask & 8) != 0 ? false : isForAnnotationParameter2, (mask & 16) != 0 ? null : set, (mask & 32) != 0 ? null : jsonUtil);
    }
}

/*
 * Carries three attributes of a type under resolution: how it is used, the type parameters already
 * visited, and a default type. The constructor stores them in private final fields that nothing
 * here reads, so every abstract getter's answer comes from the subclass.
 */
package app.types.base;

import java.util.Set;

import app.types.kinds.TypeParameter;

/**
 * Attributes that go with a type while it is being resolved.
 */
public abstract class TypeAttributesBase {
    private final TypeUsage howThisTypeIsUsed;
    private final Set<? extends TypeParameter> visitedTypeParameters;
    private final JsonUtil defaultType;

    public TypeAttributesBase(TypeUsage howThisTypeIsUsed, Set<? extends TypeParameter> visitedTypeParameters, JsonUtil defaultType) {
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.visitedTypeParameters = visitedTypeParameters;
        this.defaultType = defaultType;
    }

    public abstract JsonUtil getDefaultType();

    public abstract TypeUsage getHowThisTypeIsUsed();

    public abstract Set<? extends TypeParameter> getVisitedTypeParameters();

    public abstract TypeAttributesBase withVisitedTypeParameter(TypeParameter typeParameter);

    public abstract TypeAttributesBase withDefaultType(JsonUtil defaultType);
}

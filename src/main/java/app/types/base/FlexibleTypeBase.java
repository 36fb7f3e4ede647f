/*
 * Holds the lower and upper bounds of a flexible type, both fixed at construction, and answers
 * constructor and argument lookups by forwarding them to the type a subclass returns from
 * getDelegate. Substitution, nullability changes, refinement, expansion and rendering are left to
 * subclasses.
 */
package app.types.base;

import java.util.List;

import app.render.MainThreadHandler;
import app.render.SystemBarUtil;
import app.types.match.ClassNameMatcher;
import app.types.refine.TypeRefiner;

/**
 * A type between a lower and an upper bound; it takes its constructor and arguments from its
 * delegate.
 */
public abstract class FlexibleTypeBase implements JsonUtil {
    private final JsonUtil lower;
    private final JsonUtil upper;

    public FlexibleTypeBase(JsonUtil lower, JsonUtil upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public JsonUtil getLower() {
        return lower;
    }

    public JsonUtil getUpper() {
        return upper;
    }

    @Override
    public TypeConstructor constructor() {
        return getDelegate().constructor();
    }

    @Override
    public List<TypeArgument> getArguments() {
        return getDelegate().getArguments();
    }

    /**
     * These overrides narrow the interface's JsonUtil return type to FlexibleTypeBase, so
     * substituting or changing nullability keeps the result flexible.
     */
    @Override
    public abstract FlexibleTypeBase substitute(TypeSubstitution substitution);

    @Override
    public abstract FlexibleTypeBase withNullability(boolean nullable);

    public abstract FlexibleTypeBase refineWith(TypeRefiner typeRefiner);

    public abstract TypeArgumentList refineType(TypeRefiner typeRefiner);

    public abstract JsonUtil getDelegate();

    public abstract ClassNameMatcher getExpandedType();

    public abstract String renderType(MainThreadHandler renderer, SystemBarUtil options);

    @Override
    public String toString() {
        // Prints both bounds in order, so bounds A and B give "(A..B)".
        return "(" + lower + ".." + upper + ")";
    }
}

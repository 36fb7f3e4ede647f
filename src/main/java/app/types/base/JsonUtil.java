package app.types.base;

import java.util.List;

/**
 * A type: its constructor, its arguments and its nullability. toString renders it.
 */
public interface JsonUtil extends TypeArgumentList {
    TypeConstructor constructor();

    @Override
    List<TypeArgument> getArguments();

    JsonUtil substitute(TypeSubstitution substitution);

    JsonUtil withNullability(boolean nullable);
}

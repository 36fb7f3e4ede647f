package app.types.base;

import java.util.List;

/**
 * A type with a list of arguments.
 */
public interface TypeArgumentList {
    List<TypeArgument> getArguments();
}

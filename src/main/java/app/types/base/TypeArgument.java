package app.types.base;

/**
 * One argument of a type, such as "String" or "*" in "Map<String, *>".
 */
public interface TypeArgument {
}

package app.types.match;

/**
 * The members of a class, looked up by name.
 */
public interface ClassNameMatcher {
}

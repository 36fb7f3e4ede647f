package app.types.base;

/**
 * Where a type is used: as a supertype or anywhere else.
 */
public enum TypeUsage {
    SUPERTYPE,
    COMMON
}

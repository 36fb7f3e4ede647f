package app.types;

/**
 * How flexible a Java type is read; attributes start as INFLEXIBLE.
 */
public enum AdResponseModels {
    INFLEXIBLE
}

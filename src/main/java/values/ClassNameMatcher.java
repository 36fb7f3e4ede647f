package values;

/**
 * An opacity value of a gradient.
 */
public class ClassNameMatcher {
}

package values;

/**
 * The start point of a gradient.
 */
public class AppConfig {
}
